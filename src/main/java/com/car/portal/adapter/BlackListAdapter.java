/*
 * Fills the shared row views from each blacklist entry: the plate as title, driver, phone and
 * score in the second line, and the description on the right.
 */
package com.car.portal.adapter;

import android.view.ViewGroup;

import com.car.portal.R;
import com.car.portal.entity.blacklist.BlackListEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/** Blacklist rows: plate, driver and phone, score and description. */
public class BlackListAdapter extends BaseQuickAdapter<BlackListEntity, BaseViewHolder> {

    public BlackListAdapter(List<BlackListEntity> data) {
        // Layout id 0 is never inflated, since onCreateDefViewHolder builds the row itself.
        super(0, data);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(Rows.row(parent.getContext()));
    }

    @Override
    protected void convert(BaseViewHolder holder, BlackListEntity item) {
        holder.setText(R.id.tv_row_title, item.getCarNum());
        // A null driver name or phone becomes empty text, so the two-space gaps stay in place.
        holder.setText(R.id.tv_row_sub, (item.getDriverName() == null ? "" : item.getDriverName())
                + "  " + (item.getTel() == null ? "" : item.getTel()) + "  " + item.getScoreDesc());
        holder.setText(R.id.tv_row_right, item.getDescription());
    }
}
