/*
 * Fills settlement rows with contract, people and freight, and shows each action button only while
 * its step is open. Driver and customer settle buttons depend on their own done flags, while the
 * two collect buttons also require the collect-on-delivery flow.
 */
package com.car.portal.adapter;

import android.view.ViewGroup;

import com.car.portal.R;
import com.car.portal.entity.settlement.FreightSettlementEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Freight settlement rows: contract, driver and customer, total. The settle buttons show only while
 * their step is still open; the collect buttons only for freight collected on delivery.
 */
public class FreightSettlementAdapter extends BaseQuickAdapter<FreightSettlementEntity, BaseViewHolder> {

    public FreightSettlementAdapter(List<FreightSettlementEntity> data) {
        // Layout 0 is never inflated, because onCreateDefViewHolder builds the row with the four
        // button ids.
        super(0, data);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(Rows.row(parent.getContext(), R.id.btnSettleDriver, R.id.btnSettleBoss, R.id.btnCollectReceived, R.id.btnCollectPaid));
    }

    @Override
    protected void convert(BaseViewHolder holder, FreightSettlementEntity item) {
        holder.setText(R.id.tv_row_title, "合同：" + item.getContractID() + "  " + item.getContractDate());
        holder.setText(R.id.tv_row_sub, "司机：" + item.getDriverName() + "  厂家：" + item.getBossName());
        holder.setText(R.id.tv_row_right, "运费：" + item.getTotalExes());
        holder.setText(R.id.btnSettleDriver, "司机结账");
        holder.setText(R.id.btnSettleBoss, "厂家结账");
        holder.setText(R.id.btnCollectReceived, "已收款");
        holder.setText(R.id.btnCollectPaid, "已付款");
        // setGone hides the view when its flag is true and shows it otherwise, so a settled driver
        // hides the driver button.
        holder.setGone(R.id.btnSettleDriver, item.isFreightSettledDone());
        holder.setGone(R.id.btnSettleBoss, item.isBossSettledDone());
        // Hidden unless the item uses the collect flow and payment is not yet received. For
        // example, collect flow true with received false shows it, and collect flow false hides it
        // whatever was received.
        holder.setGone(R.id.btnCollectReceived, !item.isCollectPayFlow() || item.isCollectReceivedDone());
        // Same rule as above, keyed on the paid flag instead of received.
        holder.setGone(R.id.btnCollectPaid, !item.isCollectPayFlow() || item.isCollectPaidDone());
    }
}
