/*
 * Backs a ListView of cities with a name-or-pinyin filter and a letter index. all keeps the full
 * list and shown holds the cities on screen. The filter builds a new list from all and swaps it
 * into shown, and getPositionForSelection searches shown, so a letter jump works within the
 * current filter result. Each row is a plain TextView whose tap reports its city.
 */
package com.beltatix.baidumap.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.beltatix.baidumap.entity.CitysModel;

import java.util.ArrayList;
import java.util.List;

/** The pinyin-sorted city list; the filter matches name or pinyin, a tap reports the city. */
public class CityListAdapter extends BaseAdapter implements Filterable {

    public interface OnItemListener {
        void onItemListener(CitysModel city);
    }

    private final Context context;
    private final List<CitysModel> all;
    private List<CitysModel> shown;
    private OnItemListener listener;

    public CityListAdapter(Context context, List<CitysModel> list) {
        this.context = context;
        this.all = list;
        this.shown = list;
    }

    public void setOnClickListener(OnItemListener listener) {
        this.listener = listener;
    }

    /** The first shown city whose pinyin starts with the letter, or -1. */
    public int getPositionForSelection(char letter) {
        for (int i = 0; i < shown.size(); i++) {
            String p = shown.get(i).getPinyin();
            // A null or empty pinyin is filed under '#'.
            char first = p == null || p.isEmpty() ? '#' : p.charAt(0);
            // letter must be upper case: pinyin "beijing" matches 'B' but not 'b', and '#' matches
            // the first pinyin that does not start with a letter.
            if (letter == '#' ? !Character.isLetter(first) : Character.toUpperCase(first) == letter) return i;
        }
        return -1;
    }

    @Override
    public int getCount() {
        return shown.size();
    }

    @Override
    public Object getItem(int position) {
        return shown.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        // This is 12 dp in pixels, so at density 2.0 the padding is 24 px on each side.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setTextColor(Color.parseColor("#333333"));
        CitysModel city = shown.get(position);
        tv.setText(city.getName());
        // A new listener is set on every bind, so a reused view reports the city at its current
        // position.
        tv.setOnClickListener(v -> {
            if (listener != null) listener.onItemListener(city);
        });
        return tv;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence query) {
                // Example: " bj " becomes "BJ", and both the name test and the pinyin prefix test
                // compare against it case-sensitively.
                String q = query == null ? "" : query.toString().trim().toUpperCase();
                List<CitysModel> hits = new ArrayList<>();
                for (CitysModel c : all) {
                    // An empty or null query keeps every city.
                    if (q.isEmpty() || (c.getName() != null && c.getName().contains(q)) || (c.getPinyin() != null && c.getPinyin().startsWith(q))) hits.add(c);
                }
                FilterResults r = new FilterResults();
                r.values = hits;
                r.count = hits.size();
                return r;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence query, FilterResults results) {
                // performFiltering runs on a worker thread, and shown is swapped here on the UI
                // thread before the list is redrawn.
                shown = (List<CitysModel>) results.values;
                notifyDataSetChanged();
            }
        };
    }
}
