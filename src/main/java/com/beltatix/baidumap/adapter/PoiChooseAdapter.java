/*
 * Lists places as rows of name and address and highlights the one whose index is held in position.
 * A tap moves the highlight to the tapped row before the listener is told, and setPosition moves
 * it from outside.
 */
package com.beltatix.baidumap.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.car.portal.R;
import com.car.portal.adapter.Rows;

import java.util.List;

/** Places around the map centre (reverse geocoding): the picked one is highlighted. */
public class PoiChooseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private List<PoiInfo> data;
    /**
     * -1 highlights nothing; updateData keeps this value, so the highlight stays on the same index
     * in the new data.
     */
    private int position = -1;
    private OnItemClickListener listener;

    public PoiChooseAdapter(String address, List<PoiInfo> data) {
        this.data = data;
    }

    public void updateData(String address, List<PoiInfo> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setPosition(int position) {
        this.position = position;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(Rows.row(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        PoiInfo poi = data.get(i);
        ((TextView) holder.itemView.findViewById(R.id.tv_row_title)).setText(poi.name);
        ((TextView) holder.itemView.findViewById(R.id.tv_row_sub)).setText(poi.address);
        // Every bind sets the background, so a recycled row does not carry an old highlight.
        holder.itemView.setBackgroundColor(i == position ? Color.parseColor("#E3F2FD") : Color.WHITE);
        holder.itemView.setOnClickListener(v -> {
            // The position is stored before the redraw and the callback, so the listener sees the
            // new selection; during a pending layout it is -1.
            position = holder.getAdapterPosition();
            notifyDataSetChanged();
            if (listener != null) listener.onItemClick(v, position);
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }
}
