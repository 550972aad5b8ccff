package com.car.portal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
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
    private final List<MoneyRecordEntity> list;

    public MoneyRecordAdapter(Context context, List<MoneyRecordEntity> list) {
        this.context = context;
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
        View v = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_money_record, parent, false);
        MoneyRecordEntity e = list.get(position);
        ((TextView) v.findViewById(R.id.tv_money_type)).setText(e.getTypeName());
        ((TextView) v.findViewById(R.id.tv_money_amount)).setText(e.getAvailableMoneyStr());
        ((TextView) v.findViewById(R.id.tv_money_date)).setText(e.getChangeDate());
        ((TextView) v.findViewById(R.id.tv_money_remarks)).setText(e.getRemarks());
        return v;
    }
}
