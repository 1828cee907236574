/*
 * Builds the exit screen's list by pairing the two resource arrays index by index into AppItem
 * objects, then hands them to an AppStoreAdapter on the list_apps view.
 */
package zenvitec.screenmirroring.mirroring.screentvmirror.mobilescreenconnect.Splashexitmatrixapps34.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import appstore.adapter.AppStoreAdapter;
import appstore.model.AppItem;

import java.util.ArrayList;

import zenvitec.screenmirroring.mirroring.screentvmirror.mobilescreenconnect.R;

/**
 * Exit screen: lists the apps that ship with the app as string arrays of names and logos.
 */
public class Splash2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first; otherwise findViewById below finds no list_apps, returns
        // null and setAdapter throws NullPointerException.
        setContentView(R.layout.activity_splash2);
        String[] names = getResources().getStringArray(R.array.app_names);
        String[] logos = getResources().getStringArray(R.array.app_logos);
        ArrayList<AppItem> items = new ArrayList<>();
        // The loop runs over the names array's length. A logos array shorter than that throws
        // ArrayIndexOutOfBoundsException, and extra logos are ignored: 3 names and 5 logos give 3
        // items.
        for (int i = 0; i < names.length; i++) {
            items.add(new AppItem(names[i], logos[i]));
        }
        ((ListView) findViewById(R.id.list_apps)).setAdapter(new AppStoreAdapter(this, items));
    }
}
