/*
 * Shows the places from a place search as rows of name and address, and reports a tapped row
 * through an AdapterView.OnItemClickListener.
 */
package com.beltatix.baidumap.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.car.portal.adapter.Rows;
import com.car.portal.R;

import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Places found by the place search: name and address; a tap reports the row. */
public class CityItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<PoiInfo> data;
    private AdapterView.OnItemClickListener listener;

    public CityItemAdapter() {
        // Starts with an empty list, so nothing is shown before updateData.
        this(new ArrayList<>());
    }

    public CityItemAdapter(List<PoiInfo> data) {
        this.data = data;
    }

    public void updateData(List<PoiInfo> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public PoiInfo getItemPoiInfo(int position) {
        return data.get(position);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, hence the empty subclass wrapped around the row
        // that Rows.row builds.
        return new RecyclerView.ViewHolder(Rows.row(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PoiInfo poi = data.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_row_title)).setText(poi.name);
        ((TextView) holder.itemView.findViewById(R.id.tv_row_sub)).setText(poi.address);
        holder.itemView.setOnClickListener(v -> {
            // The listener gets a null parent and the adapter position as both position and id,
            // read at tap time; the position is -1 (NO_POSITION) while a data change is waiting
            // for layout.
            if (listener != null) listener.onItemClick(null, v, holder.getAdapterPosition(), holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data == null ? 0 : data.size();
    }
}
