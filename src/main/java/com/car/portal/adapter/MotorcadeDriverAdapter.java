package com.car.portal.adapter;

import android.view.ViewGroup;

import com.car.portal.R;
import com.car.portal.entity.MotorcadeInfoEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/** Members of a fleet; the leader (owneUid) is marked. */
public class MotorcadeDriverAdapter extends BaseQuickAdapter<MotorcadeInfoEntity.Users, BaseViewHolder> {
    private int owneUid;

    public MotorcadeDriverAdapter() {
        super(0);
    }

    public void setOwneUid(int owneUid) {
        this.owneUid = owneUid;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(Rows.row(parent.getContext()));
    }

    @Override
    protected void convert(BaseViewHolder holder, MotorcadeInfoEntity.Users item) {
        holder.setText(R.id.tv_row_title, item.getCname() + (item.getUid() == owneUid ? "（队长）" : ""));
        holder.setText(R.id.tv_row_sub, item.getTel());
    }
}
