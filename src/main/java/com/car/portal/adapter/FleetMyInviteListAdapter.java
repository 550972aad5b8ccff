/*
 * Lists fleet invitations the user received, showing the fleet name, the note, and refuse and
 * agree buttons.
 */
package com.car.portal.adapter;

import android.view.ViewGroup;

import com.car.portal.R;
import com.car.portal.entity.ApplySeletEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/** Invitations I received: the fleet, the note, refuse and agree buttons. */
public class FleetMyInviteListAdapter extends BaseQuickAdapter<ApplySeletEntity, BaseViewHolder> {

    public FleetMyInviteListAdapter() {
        super(0);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // The two ids passed here are the buttons convert labels. The row is built in code, so
        // layout id 0 goes unused.
        return createBaseViewHolder(Rows.row(parent.getContext(), R.id.btn_refuse, R.id.btn_agree));
    }

    @Override
    protected void convert(BaseViewHolder holder, ApplySeletEntity item) {
        holder.setText(R.id.tv_row_title, item.motorcade_name);
        holder.setText(R.id.tv_row_sub, item.note);
        // Labels are written on each bind rather than once, matching how the other code-built rows
        // set them.
        holder.setText(R.id.btn_refuse, "拒绝");
        holder.setText(R.id.btn_agree, "同意");
    }
}
