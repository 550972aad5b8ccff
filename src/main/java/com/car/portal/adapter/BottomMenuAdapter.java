/*
 * Puts each menu string into the content view of the layout given at construction.
 */
package com.car.portal.adapter;

import android.content.Context;

import com.car.portal.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/** Rows of a bottom menu dialog: one text per entry (item_bottom_dialog_menu). */
public class BottomMenuAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private final Context context;

    public BottomMenuAdapter(int layoutResId, List<String> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.content, item);
    }
}
