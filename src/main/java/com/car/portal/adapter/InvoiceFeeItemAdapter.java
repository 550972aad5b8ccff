/*
 * Fills a ListView with fee items, using rows built by Rows.row and reusing a recycled row when
 * one is passed in. setData does not refresh the list, so the caller must call
 * notifyDataSetChanged afterwards.
 */
package com.car.portal.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.car.portal.R;
import com.car.portal.entity.FeeItemEntity;

import java.util.ArrayList;
import java.util.List;

/** Fee items of an invoiced freight: name and description, money in yuan. */
public class InvoiceFeeItemAdapter extends BaseAdapter {
    private final Context context;
    private List<FeeItemEntity> data = new ArrayList<>();

    public InvoiceFeeItemAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<FeeItemEntity> data) {
        // Null becomes an empty list. Otherwise the caller's list is kept by reference, not
        // copied.
        this.data = data == null ? new ArrayList<>() : data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row already has the three text views, so only their texts are reset.
        View v = convertView != null ? convertView : Rows.row(context);
        FeeItemEntity e = data.get(position);
        ((TextView) v.findViewById(R.id.tv_row_title)).setText(e.getName());
        ((TextView) v.findViewById(R.id.tv_row_sub)).setText(e.getDescription());
        ((TextView) v.findViewById(R.id.tv_row_right)).setText(String.format("%s元", e.getMoney() / 100F));
        // The money value is divided by 100 as a float: 1250 shows "12.5元" and 1200 shows "12.0元".
        return v;
    }
}
