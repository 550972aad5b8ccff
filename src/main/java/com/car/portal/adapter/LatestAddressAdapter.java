/*
 * Shows recently used addresses as plain TextViews created in code, with no layout resource. A
 * recycled view is reused only when it is a TextView. update swaps in the list and refreshes the
 * view.
 */
package com.car.portal.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.car.portal.entity.LatestDetailedAddressEntity;

import java.util.ArrayList;
import java.util.List;

/** Recently used addresses: region on one line, detail on the next. */
public class LatestAddressAdapter extends BaseAdapter {
    private final Context context;
    private List<LatestDetailedAddressEntity> list;

    /**
     * A null list becomes empty, and the given list is kept by reference.
     */
    public LatestAddressAdapter(Context context, List<LatestDetailedAddressEntity> list) {
        this.context = context;
        this.list = list == null ? new ArrayList<>() : list;
    }

    public void update(List<LatestDetailedAddressEntity> list) {
        this.list = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        // This converts 10 dp to pixels, so a density of 2.0 gives 20 px padding on each side.
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setTextColor(Color.parseColor("#333333"));
        LatestDetailedAddressEntity e = list.get(position);
        // Province P, city C, county X and detail D show "P C X", then D on a second line. Null
        // parts become empty, but their spaces stay.
        tv.setText(String.format("%s %s %s\n%s", n(e.getProvice()), n(e.getCity()), n(e.getCoun()), n(e.getAddress_details())));
        return tv;
    }

    /**
     * Turns null into an empty string, so format never prints "null".
     */
    private static String n(String s) {
        return s == null ? "" : s;
    }
}
