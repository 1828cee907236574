/*
 * Shows a static information screen from its layout, with no behaviour beyond inflating it.
 */
package zenvitec.screenmirroring.mirroring.screentvmirror.mobilescreenconnect;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;

public class InformationActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information);
    }
}
