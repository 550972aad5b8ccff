/*
 * Renders each City name as a padded TextView, reusing the recycled view when it is one. update
 * swaps the list, and optionally the alignment type. setSelcetItem moves the highlight. Both
 * refresh the list at once.
 */
package com.car.portal.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.car.portal.entity.City;

import java.util.ArrayList;
import java.util.List;

/** One column of the region picker (provinces, cities, districts or frequent places); the picked row is highlighted. */
public class CityListAdapter extends BaseAdapter {
    private final Context context;
    private List<City> list;
    /** 0: province column (left aligned), 1: city/district columns (centred). */
    private int type;
    /**
     * -1 matches no row, so nothing is highlighted until a row is picked.
     */
    private int selectItem = -1;

    public CityListAdapter(Context context, List<City> list) {
        this(context, list, 0);
    }

    public CityListAdapter(Context context, List<City> list, int type) {
        this.context = context;
        // A null list is stored as empty, here and in update, so getCount returns 0.
        this.list = list == null ? new ArrayList<>() : list;
        this.type = type;
    }

    public void update(List<City> list) {
        this.list = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public void update(List<City> list, int type) {
        this.type = type;
        update(list);
    }

    public void setSelcetItem(int selectItem) {
        this.selectItem = selectItem;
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
        // 10 dp in pixels: at density 2.0 this is 20 px on each side.
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setGravity(type == 0 ? Gravity.START : Gravity.CENTER);
        tv.setText(list.get(position).getName());
        boolean selected = position == selectItem;
        // The picked row gets blue text on light grey, and the others get dark grey text on a
        // clear background. Both colours are set every time, so a reused view does not keep an old
        // highlight.
        tv.setTextColor(selected ? Color.parseColor("#1E88E5") : Color.parseColor("#333333"));
        tv.setBackgroundColor(selected ? Color.parseColor("#F2F2F2") : Color.TRANSPARENT);
        return tv;
    }
}
