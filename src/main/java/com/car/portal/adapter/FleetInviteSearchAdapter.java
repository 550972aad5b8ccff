/*
 * Lists users found for a fleet invitation, each with name, phone and an invite button.
 */
package com.car.portal.adapter;

import android.view.ViewGroup;

import com.car.portal.R;
import com.car.portal.entity.MotorcadeInfoEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/** Users found to invite into the fleet, each with an invite button. */
public class FleetInviteSearchAdapter extends BaseQuickAdapter<MotorcadeInfoEntity.Users, BaseViewHolder> {

    public FleetInviteSearchAdapter() {
        super(0);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Passing btn_apply gives the built row a button with that id, which convert then labels.
        return createBaseViewHolder(Rows.row(parent.getContext(), R.id.btn_apply));
    }

    @Override
    protected void convert(BaseViewHolder holder, MotorcadeInfoEntity.Users item) {
        holder.setText(R.id.tv_row_title, item.getCname());
        holder.setText(R.id.tv_row_sub, item.getTel());
        // The label is set on every bind, so recycled rows always read "邀请".
        holder.setText(R.id.btn_apply, "邀请");
    }
}
