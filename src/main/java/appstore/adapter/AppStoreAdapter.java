package appstore.adapter;

import a.b.k.v;

import android.app.Activity;
import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import b.b.a.c_2;
import b.b.a.e;
import b.b.a.i;
import b.b.a.r.b_2;
import b.b.a.t.h;

import appstore.model.AppItem;

import java.util.ArrayList;

import zenvitec.screenmirroring.mirroring.screentvmirror.mobilescreenconnect.R;

/**
 * List adapter with one row per AppItem. Each row shows the item's name and loads its logo into an
 * ImageView.
 */
public class AppStoreAdapter extends BaseAdapter {
    public ArrayList<AppItem> items = new ArrayList<>();


    public class ViewHolder {
        public ImageView logo;
        public TextView name;
    }
    public Activity activity;

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        ViewHolder holder;

        // Rows are recycled. A row is inflated only when no convertView is passed in, and its
        // child views are cached in a ViewHolder tag so later calls skip findViewById.
        if (view == null) {
            view = LayoutInflater.from(this.activity).inflate(R.layout.list_appstore, parent, false);
            holder = new ViewHolder();
            holder.logo = (ImageView) view.findViewById(R.id.imglogo);
            holder.name = (TextView) view.findViewById(R.id.txtname);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.name.setText(this.items.get(position).name);
        // A TextView has to be selected before a marquee ellipsize will scroll, so the name is
        // selected on every bind.
        holder.name.setSelected(true);

        Activity activity = this.activity;
        i request = c_2.c(activity).a(activity).a(this.items.get(position).logo);
        request.a(new b_2().b(R.mipmap.ic_launcher));
        ImageView logo = holder.logo;
        h.a();
        v.a((Object) logo, "Argument must not be null");
        // Pick the default transformation from the view's scale type unless one was already set
        if (!request.f.a(2048) && request.f.o && logo.getScaleType() != null) {
            b_2 options = request.f;
            // The switch below changes request.f, so when options.u is set that object is replaced
            // by a clone first.
            if (options.u) {
                request.f = options.clone();
            }
            // CENTER_CROP calls c(), CENTER_INSIDE and FIT_XY call d(), and the three FIT_ types
            // call e(). Any other scale type leaves the options unchanged.
            switch (logo.getScaleType()) {
                case CENTER_CROP:
                    request.f.c();
                    break;
                case CENTER_INSIDE:
                case FIT_XY:
                    request.f.d();
                    break;
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    request.f.e();
                    break;
                default:
                    break;
            }
        }
        e glideContext = request.b_4;
        Class transcodeClass = request.d_3;
        // The request is bound to the logo view on every call. A recycled row's ImageView
        // therefore gets a new request for the new position.
        request.a(glideContext.c.a(logo, transcodeClass));
        return view;
    }

    public AppStoreAdapter(Activity activity, ArrayList<AppItem> items) {
        this.activity = activity;
        this.items = items;
        LayoutInflater inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        new SparseBooleanArray(items.size());
    }


    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so an item's id changes when the list is reordered.
        return position;
    }
}
