package com.car.portal.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.car.portal.R;
import com.car.portal.entity.GoodsOrderEntity;

import java.util.ArrayList;
import java.util.List;

/** The progress nodes of an order, one row per node, in the order the server sends them. */
public class ProcessNodeAdapter extends RecyclerView.Adapter<ProcessNodeAdapter.Holder> {
    private final Context context;
    private List<GoodsOrderEntity.FlowStatus> dataList = new ArrayList<>();

    public ProcessNodeAdapter(Context context) {
        this.context = context;
    }

    public void setDataList(List<GoodsOrderEntity.FlowStatus> dataList) {
        this.dataList = dataList;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(Rows.row(context));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.name.setText(dataList.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_row_title);
        }
    }
}
