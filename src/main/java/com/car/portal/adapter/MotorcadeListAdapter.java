package com.car.portal.adapter;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.car.portal.R;
import com.car.portal.entity.MotorcadeEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/** My fleets: name and fleet number (copyable). */
public class MotorcadeListAdapter extends BaseQuickAdapter<MotorcadeEntity, BaseViewHolder> {

    public MotorcadeListAdapter(List<MotorcadeEntity> data) {
        super(0, data);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = Rows.row(parent.getContext(), R.id.iv_copy_id);
        row.setId(R.id.ll_item);
        return createBaseViewHolder(row);
    }

    @Override
    protected void convert(BaseViewHolder holder, MotorcadeEntity item) {
        holder.setText(R.id.tv_row_title, item.getMotorcade_name());
        holder.setText(R.id.tv_row_sub, "ID:" + item.getMotorcade_num());
        holder.setText(R.id.iv_copy_id, "复制");
    }
}
