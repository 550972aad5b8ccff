/*
 * ListView adapter over two lists of map search hits, where the POI list wins whenever it is
 * non-empty. getCount, getItem and getView each test the POI list first, so all three switch
 * source together. Each row is a single TextView, reused from convertView when possible, showing a
 * name or key above its address.
 */
package com.car.portal.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.sug.SuggestionResult;

import java.util.ArrayList;
import java.util.List;

/** Place search hits under the address box: POI results when there are any, else suggestions. */
public class SuggestionPoiAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Both lists start empty, so getCount returns 0 before any results arrive. The setters store
     * lists as given.
     */
    private List<SuggestionResult.SuggestionInfo> list = new ArrayList<>();
    private List<PoiInfo> listPoi = new ArrayList<>();

    public SuggestionPoiAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<SuggestionResult.SuggestionInfo> list) {
        this.list = list;
    }

    public List<SuggestionResult.SuggestionInfo> getList() {
        return list;
    }

    public void setListPoi(List<PoiInfo> listPoi) {
        this.listPoi = listPoi;
    }

    public List<PoiInfo> getListPoi() {
        return listPoi;
    }

    @Override
    public int getCount() {
        // Example: 3 POIs and 5 suggestions give 3 rows; 0 POIs and 5 suggestions give 5.
        return !listPoi.isEmpty() ? listPoi.size() : list.size();
    }

    @Override
    public Object getItem(int position) {
        return !listPoi.isEmpty() ? listPoi.get(position) : list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Any recycled TextView is reused, and its padding and colour are set again on each call.
        TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setTextColor(Color.parseColor("#333333"));
        if (!listPoi.isEmpty()) {
            PoiInfo poi = listPoi.get(position);
            // String concatenation would print a null address as "null", so an empty second line
            // is used instead.
            tv.setText(poi.name + "\n" + (poi.address == null ? "" : poi.address));
        } else {
            SuggestionResult.SuggestionInfo info = list.get(position);
            tv.setText(info.key + "\n" + (info.address == null ? "" : info.address));
        }
        return tv;
    }
}
