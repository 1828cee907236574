/*
 * Binds a list of AppItem entries to list rows, each showing an app's name and a logo loaded with
 * Glide. Rows are inflated once and then recycled, with a ViewHolder kept in the row's tag so
 * later binds skip the view lookups. For the count, the item and the id, the position indexes
 * straight into items.
 */
package appstore.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import appstore.model.AppItem;

import java.util.ArrayList;

import zenvitec.screenmirroring.mirroring.screentvmirror.mobilescreenconnect.R;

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

        // A null view means no recycled row is available, so one is inflated and its holder is
        // stored as the tag. Otherwise the holder stored by that earlier inflate is reused.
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
        // Marking the TextView selected is what lets marquee ellipsizing scroll a long name, if
        // the row layout uses marquee.
        holder.name.setSelected(true);

        // The launcher icon shows while the logo loads. Glide also clears any earlier request on a
        // recycled ImageView, so an old logo can't land in a reused row.
        Glide.with(this.activity).load(this.items.get(position).logo)
                .apply(new RequestOptions().placeholder(R.mipmap.ic_launcher)).into(holder.logo);
        return view;
    }

    public AppStoreAdapter(Activity activity, ArrayList<AppItem> items) {
        this.activity = activity;
        this.items = items;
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
        // The position doubles as the id, so ids change if items are reordered.
        return position;
    }
}
