package com.car.portal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.car.portal.databinding.PairedListIteBinding;
import com.car.portal.entity.OrderListEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of my orders (paired_list_ite): driver, contact, route, information fee and date. Partner
 * orders show the same row (PairedListAdapter).
 */
public class OrderListAdapter<T extends OrderListEntity> extends BaseAdapter {

    public interface MyItemClick {
        void onClick(View v, int position);
    }

    private final Context context;
    private final List<T> list = new ArrayList<>();
    private MyItemClick myItemClick;

    public OrderListAdapter(Context context, List<T> data) {
        this.context = context;
        if (data != null) list.addAll(data);
    }

    public void setmyItemClick(MyItemClick myItemClick) {
        this.myItemClick = myItemClick;
    }

    public T setP(int position) {
        return list.get(position);
    }

    public void clean() {
        list.clear();
    }

    public void setData(List<T> data) {
        list.addAll(data);
    }

    public void addValue(T data) {
        list.add(data);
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
        PairedListIteBinding b = convertView == null
                ? PairedListIteBinding.inflate(LayoutInflater.from(context), parent, false)
                : (PairedListIteBinding) convertView.getTag();
        b.getRoot().setTag(b);
        OrderListEntity e = list.get(position);
        b.txtDriverName.setText(e.getDriverName());
        b.txtContactsName.setText(e.getContact());
        b.txtLoadingPoint.setText(e.getStart_address());
        b.txtTargetPoint.setText(e.getEnd_address());
        b.txtTransportCost.setText(e.getInfoMoney() + "元");
        b.txtUnloadDate.setText(e.getChangeDate());
        b.getRoot().setOnClickListener(v -> {
            if (myItemClick != null) myItemClick.onClick(v, position);
        });
        return b.getRoot();
    }
}
