/*
 * Renders a grid of areas as TextViews built in code, each showing the city and its goods count. A
 * tap passes the city name and code to the click listener, if one is set. setList swaps the
 * backing list and does not notify, so the caller refreshes the grid.
 */
package com.car.portal.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.car.portal.entity.LoadAreaEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 装货/卸货地区宫格：每格显示地区和货源条数，点击按该地区筛选
 */
public class GoodInfoAdapter extends BaseAdapter {

    public interface GoodInfoClickListener {
        void txtOnClick(String txt, int code);

        void imgOnClick(String url, int pos);
    }

    private final Context context;
    /**
     * Starts empty, so getCount is 0 before setList is called.
     */
    private List<LoadAreaEntity> list = new ArrayList<>();
    private GoodInfoClickListener clickListener;

    public GoodInfoAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<LoadAreaEntity> list) {
        // The caller's list is kept by reference rather than copied.
        this.list = list;
    }

    public void setClickListener(GoodInfoClickListener clickListener) {
        this.clickListener = clickListener;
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
        // A recycled view is reused only when it is already a TextView, and otherwise a new one is
        // made.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        view.setGravity(Gravity.CENTER);
        // Padding values are in pixels, not dp.
        view.setPadding(8, 24, 8, 24);
        LoadAreaEntity entity = list.get(position);
        // Two lines, for example a city with 12 entries shows the city, then "12条".
        view.setText(entity.getCity() + "\n" + entity.getNum() + "条");
        view.setOnClickListener(v -> {
            // The listener is read at click time, so one set after the grid is drawn still works.
            if (clickListener != null) {
                clickListener.txtOnClick(entity.getCity(), entity.getCode());
            }
        });
        return view;
    }
}
