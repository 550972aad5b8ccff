package com.car.portal.adapter;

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
        super(R.layout.item_freight_settlement, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, FreightSettlementEntity item) {
        holder.setText(R.id.tv_settle_contract, "合同：" + item.getContractID() + "  " + item.getContractDate());
        holder.setText(R.id.tv_settle_people, "司机：" + item.getDriverName() + "  厂家：" + item.getBossName());
        holder.setText(R.id.tv_settle_money, "运费：" + item.getTotalExes());
        holder.setGone(R.id.btnSettleDriver, item.isFreightSettledDone());
        holder.setGone(R.id.btnSettleBoss, item.isBossSettledDone());
        holder.setGone(R.id.btnCollectReceived, !item.isCollectPayFlow() || item.isCollectReceivedDone());
        holder.setGone(R.id.btnCollectPaid, !item.isCollectPayFlow() || item.isCollectPaidDone());
    }
}
