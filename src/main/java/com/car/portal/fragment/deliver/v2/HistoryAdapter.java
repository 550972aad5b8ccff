/*
 * Binds the custom-length history rows of CarTypeLengthFm, writing straight into that fragment's
 * package-private fields. Tapping a row copies its text into the length box and clears the grid
 * picks. Deleting removes the entry from SharedPreferences, reloads the fragment's history list
 * and collapses the row to zero size instead of changing the adapter's list.
 */
package com.car.portal.fragment.deliver.v2;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portal.adapter.DiffBindingAdapter;
import com.car.portal.databinding.ItemDeliverHistoryBinding;
import com.car.portal.util.SharedPreferenceUtil;

public class HistoryAdapter extends DiffBindingAdapter {
    final CarTypeLengthFm fragment;

    public HistoryAdapter(CarTypeLengthFm fm, int layout, DiffUtil.ItemCallback<String> holder, boolean isSingleLayout) {
        super(layout, holder, isSingleLayout);
        fragment = fm;
    }

    @Override
    public void bindItem(BaseViewHolder2 holder, int position) {
        ItemDeliverHistoryBinding bind = (ItemDeliverHistoryBinding) holder.getBinding();
        bind.setData((String) getItem(position));

        bind.txtType.setOnClickListener(v -> {
            fragment.binding.editCarLength.setText(bind.txtType.getText().toString());
            fragment.carLengthViewHelper.clearAllPick(false);
        });
        bind.btnDelete.setOnClickListener(v -> {
            SharedPreferenceUtil.getIntence().
                    deleteCarLength(fragment.requireContext(), bind.txtType.getText().toString());
            fragment.customCarLength = SharedPreferenceUtil.getIntence().getCarLength(fragment.requireContext());
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.getBinding().getRoot().getLayoutParams();
            params.width = 0;
            params.height = 0;
            holder.getBinding().getRoot().setLayoutParams(params);
        });
    }
}
