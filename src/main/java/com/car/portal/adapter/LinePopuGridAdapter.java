/*
 * Draws the popup's choices as centred TextViews created in code. The row at the selected position
 * is drawn blue and the others dark grey. Neither setter refreshes the grid, so the caller must
 * call notifyDataSetChanged after changing the list or the selection.
 */
package com.car.portal.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Grid of choices in the drop-down popups; the selected entry is drawn highlighted. */
public class LinePopuGridAdapter extends BaseAdapter {
    private final Context context;
    private List<String> list = new ArrayList<>();
    /**
     * Positions start at 0, so -1 marks no row as selected.
     */
    private int selectId = -1;

    public LinePopuGridAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<String> list) {
        // Null becomes an empty list, and the given list is kept by reference.
        this.list = list == null ? new ArrayList<>() : list;
    }

    public void setSelectId(int selectId) {
        this.selectId = selectId;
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
        // This converts 8 dp to pixels, so a density of 3.0 gives 24 px padding.
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setGravity(Gravity.CENTER);
        tv.setText(list.get(position));
        // The colour is set on every bind, so a recycled view that was blue turns grey again when
        // it is not the selected row.
        tv.setTextColor(position == selectId ? Color.parseColor("#1E88E5") : Color.parseColor("#333333"));
        return tv;
    }
}
