/*
 * Lists the option strings in adapter_call_record_good and colours the chosen one with
 * colorPrimary and the rest black.
 */
package com.car.portal.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.car.portal.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 下拉选项列表，选中项高亮
 */
public class ChoiceListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private final Context context;
    /**
     * Starts at 0, so the first option is highlighted until setChoosePosition is called.
     */
    private int choosePosition;

    public ChoiceListAdapter(Context context, List<String> data) {
        super(R.layout.adapter_call_record_good, data);
        this.context = context;
    }

    public void setChoosePosition(int choosePosition) {
        // No refresh is sent here; the new highlight appears once the rows are rebound.
        this.choosePosition = choosePosition;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_title, item);
        // The row's index is looked up from the item at bind time and compared with the chosen
        // index.
        helper.setTextColor(R.id.tv_title, ContextCompat.getColor(context,
                getItemPosition(item) == choosePosition ? R.color.colorPrimary : R.color.black));
    }
}
