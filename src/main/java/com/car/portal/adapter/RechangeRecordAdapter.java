package com.car.portal.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portal.databinding.ItemRechangeRecordBinding;
import com.car.portal.entity.RechangeRecordData;

/** Member recharge records: package, amount and months, time. */
public class RechangeRecordAdapter extends ListAdapter<RechangeRecordData, RechangeRecordAdapter.Holder> {
    private final int layoutId;

    private static final DiffUtil.ItemCallback<RechangeRecordData> DIFF = new DiffUtil.ItemCallback<RechangeRecordData>() {
        @Override
        public boolean areItemsTheSame(RechangeRecordData a, RechangeRecordData b) {
            return a.getId() == b.getId();
        }

        @Override
        public boolean areContentsTheSame(RechangeRecordData a, RechangeRecordData b) {
            return a.toString().equals(b.toString());
        }
    };

    public RechangeRecordAdapter(int layoutId, boolean isSelected) {
        super(DIFF);
        this.layoutId = layoutId;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemRechangeRecordBinding b = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        return new Holder(b);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        RechangeRecordData d = getItem(position);
        holder.binding.meal.setText(d.getSet_meal_type_name());
        holder.binding.type.setText(d.getMoney() + "元/" + d.getMonths() + "个月");
        holder.binding.time.setText(d.getOptTime());
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ItemRechangeRecordBinding binding;

        Holder(ItemRechangeRecordBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
