/*
 * RecyclerView adapter that shows each City by its name in a padded, dark-grey TextView built in
 * code, with no layout file. The list is kept by reference. Each bind attaches a fresh click
 * listener that passes the bound City to the current TextListener.
 */
package com.car.portal.adapter;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.car.portal.entity.City;

import java.util.ArrayList;
import java.util.List;

/** Cities or counties found by the region search; a tap hands the place to the picker. */
public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.Holder> {

    public interface TextListener {
        void onText(City city);
    }

    /**
     * The constructor puts an empty list in place of null; setData stores its argument as given.
     */
    private List<City> data;
    private TextListener textListener;

    public SearchResultAdapter(List<City> data) {
        this.data = data == null ? new ArrayList<>() : data;
    }

    public void setData(List<City> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setTextListener(TextListener textListener) {
        this.textListener = textListener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView tv = new TextView(parent.getContext());
        // Eight dp converted to whole pixels, with the cast truncating. At density 2.0 this is 16
        // px; at 1.33 it is 10.64, which becomes 10.
        int pad = (int) (8 * parent.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setTextColor(Color.parseColor("#333333"));
        return new Holder(tv);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        City city = data.get(position);
        holder.text.setText(city.getName());
        // The field is read at tap time, so a listener set after binding still gets taps. With no
        // listener set, a tap does nothing.
        holder.text.setOnClickListener(v -> {
            if (textListener != null) textListener.onText(city);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
