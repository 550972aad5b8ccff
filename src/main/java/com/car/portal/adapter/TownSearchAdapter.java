/*
 * RecyclerView adapter listing CityTown entries by area name, each in a padded, dark-grey TextView
 * made in code. A row hands its town to the TextListener that is set when the tap happens; with
 * none set, the tap is ignored.
 */
package com.car.portal.adapter;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.car.portal.entity.CityTown;

import java.util.ArrayList;
import java.util.List;

/** Towns of a county in the town picker; a tap hands the town to the picker. */
public class TownSearchAdapter extends RecyclerView.Adapter<TownSearchAdapter.Holder> {

    public interface TextListener {
        void onText(CityTown town);
    }

    private List<CityTown> data;
    private TextListener textListener;

    public TownSearchAdapter(List<CityTown> data) {
        // Null becomes an empty list so that getItemCount returns 0 before data arrives; setData
        // does no such substitution.
        this.data = data == null ? new ArrayList<>() : data;
    }

    public void setData(List<CityTown> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setTextListener(TextListener textListener) {
        this.textListener = textListener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView tv = new TextView(parent.getContext());
        // Eight dp in whole pixels; at density 3.0 this is 24 px.
        int pad = (int) (8 * parent.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setTextColor(Color.parseColor("#333333"));
        return new Holder(tv);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The lambda captures this town, so a tap reports the town bound at this position. A later
        // rebind replaces the listener.
        CityTown town = data.get(position);
        holder.text.setText(town.getAreaName());
        holder.text.setOnClickListener(v -> {
            if (textListener != null) textListener.onText(town);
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
