/*
 * Lists applications to join a fleet, one row each with the applicant and phone as the title and
 * the note below.
 */
package com.car.portal.adapter;

import android.view.ViewGroup;

import com.car.portal.R;
import com.car.portal.entity.ApplySeletEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/** Applications to join my fleet: who applied and the note. */
public class FleetApplyListAdapter extends BaseQuickAdapter<ApplySeletEntity, BaseViewHolder> {

    public FleetApplyListAdapter() {
        // Layout id 0 is never inflated, because onCreateDefViewHolder builds the row in code.
        super(0);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(Rows.row(parent.getContext()));
    }

    @Override
    protected void convert(BaseViewHolder holder, ApplySeletEntity item) {
        // A null tel shows as empty, so the title becomes the name followed by a single space.
        holder.setText(R.id.tv_row_title, item.cname + " " + (item.tel == null ? "" : item.tel));
        holder.setText(R.id.tv_row_sub, item.note);
    }
}
