/*
 * Binds the custom-length history rows of CarTypeLengthFm, writing straight into that fragment's
 * package-private fields. Tapping a row copies its text into the length box and clears the grid
 * picks. Deleting removes the entry from SharedPreferences, reloads the fragment's history list
 * and shows that list, newest first, in place of the adapter's list.
 */
package com.car.portal.fragment.deliver.v2;

import androidx.recyclerview.widget.DiffUtil;

import com.car.portal.adapter.DiffBindingAdapter;
import com.car.portal.databinding.ItemDeliverHistoryBinding;
import com.car.portal.util.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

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
            List<String> source = new ArrayList<>(fragment.customCarLength);
            Collections.reverse(source);
            submitList(source);
        });
    }
}
