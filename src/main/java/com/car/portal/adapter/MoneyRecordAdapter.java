package com.car.portal.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.car.portal.R;
import com.car.portal.entity.MoneyRecordEntity;

import java.util.List;

/** Money change records: type, available-balance change, date and remarks. */
public class MoneyRecordAdapter extends BaseAdapter {
    private final Context context;
    private List<MoneyRecordEntity> list;

    public MoneyRecordAdapter(Context context, List<MoneyRecordEntity> list) {
        this.context = context;
        this.list = list;
    }

    public void setData(List<MoneyRecordEntity> list) {
        this.list = list;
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
        View v = convertView != null ? convertView : Rows.row(context);
        MoneyRecordEntity e = list.get(position);
        ((TextView) v.findViewById(R.id.tv_row_title)).setText(e.getTypeName());
        ((TextView) v.findViewById(R.id.tv_row_right)).setText(e.getAvailableMoneyStr());
        ((TextView) v.findViewById(R.id.tv_row_sub)).setText(e.getChangeDate() + (e.getRemarks() == null ? "" : "  " + e.getRemarks()));
        return v;
    }
}
