package com.car.portal.adapter;

import android.view.ViewGroup;

import com.car.portal.R;
import com.car.portal.entity.ReleaseEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/** My recruitment notices: what is sought and when it was published. */
public class MyReleaseAdapter extends BaseQuickAdapter<ReleaseEntity, BaseViewHolder> {

    public MyReleaseAdapter() {
        super(0);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(Rows.row(parent.getContext()));
    }

    @Override
    protected void convert(BaseViewHolder holder, ReleaseEntity item) {
        holder.setText(R.id.tv_row_title, item.getCar_long() + " " + item.getCar_type());
        holder.setText(R.id.tv_row_sub, item.getCreate_date());
        holder.setText(R.id.tv_row_right, item.getApplication_num() + "人申请");
    }
}
