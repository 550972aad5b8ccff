/*
 * Backs a RecyclerView whose rows all use one layout, with list changes diffed by the ItemCallback
 * given to the constructor. onCreateViewHolder inflates that layout, through DataBindingUtil when
 * isBinding is set and plainly otherwise. onBindViewHolder hands the row to the subclass's
 * bindItem, then flushes any bindings. Subclasses read the row's item through getItem and its
 * views through BaseViewHolder2.
 */
package com.car.portal.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 以 DiffUtil 比较列表差异的单一布局适配器；布局为数据绑定布局时 holder 带绑定对象
 */
public abstract class DiffBindingAdapter<T, B extends ViewDataBinding> extends ListAdapter<T, DiffBindingAdapter.BaseViewHolder2> {

    /**
     * The single row layout used for every position, since no view type is read.
     */
    private final int layoutId;
    /** true: 布局是数据绑定布局 */
    private final boolean isBinding;

    public DiffBindingAdapter(int layoutId, @NonNull DiffUtil.ItemCallback<T> callback, boolean isBinding) {
        super(callback);
        this.layoutId = layoutId;
        // When isBinding is true the layout must be a data binding layout, because
        // DataBindingUtil.inflate returns null for a plain one and getRoot would then fail.
        this.isBinding = isBinding;
    }

    public abstract void bindItem(BaseViewHolder2 holder, int position);

    @NonNull
    @Override
    public BaseViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (isBinding) {
            // Passing false for attach leaves adding the row to the RecyclerView itself.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
            return new BaseViewHolder2(binding.getRoot(), binding);
        }
        return new BaseViewHolder2(inflater.inflate(layoutId, parent, false), null);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder2 holder, int position) {
        // bindItem runs first so the flush below applies the values the subclass just set.
        bindItem(holder, position);
        if (holder.getBinding() != null) {
            // Applies the bindings at once rather than on the next frame, so a recycled row does
            // not briefly show the previous item's values.
            holder.getBinding().executePendingBindings();
        }
    }

    @Override
    public T getItem(int position) {
        // Makes ListAdapter's protected getItem public for callers outside the adapter.
        return super.getItem(position);
    }

    public static class BaseViewHolder2 extends RecyclerView.ViewHolder {
        /**
         * Null when the row was inflated without data binding.
         */
        private final ViewDataBinding binding;

        public BaseViewHolder2(@NonNull View itemView, ViewDataBinding binding) {
            super(itemView);
            this.binding = binding;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }

        public View getView(int id) {
            return itemView.findViewById(id);
        }
    }
}
