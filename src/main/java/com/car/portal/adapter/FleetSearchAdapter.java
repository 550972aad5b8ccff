/*
 * Lists fleets returned by a search, showing the name, the fleet number and an apply button.
 */
package com.car.portal.adapter;

import android.view.ViewGroup;

import com.car.portal.R;
import com.car.portal.entity.MotorcadeEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/** Fleets found by search, each with an apply button. */
public class FleetSearchAdapter extends BaseQuickAdapter<MotorcadeEntity, BaseViewHolder> {

    public FleetSearchAdapter() {
        // Layout 0 is never inflated, because onCreateDefViewHolder supplies a code-built row.
        super(0);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(Rows.row(parent.getContext(), R.id.btn_apply));
    }

    @Override
    protected void convert(BaseViewHolder holder, MotorcadeEntity item) {
        holder.setText(R.id.tv_row_title, item.getMotorcade_name());
        // Prefixes the fleet number, for example 1024 shows as "ID:1024".
        holder.setText(R.id.tv_row_sub, "ID:" + item.getMotorcade_num());
        holder.setText(R.id.btn_apply, "申请加入");
    }
}
