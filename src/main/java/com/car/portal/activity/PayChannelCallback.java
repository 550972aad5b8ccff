/*
 * Opens a bottom pay channel dialog for an OrderValid response, then passes the picked channel's
 * numeric code and fee to the activity's toPay.
 */
package com.car.portal.activity;

import com.car.portal.R;
import com.car.portal.dialog.PayChannelDialog;
import com.car.portal.entity.OrderValid;
import com.car.portal.entity.PayChannels;
import com.car.portal.http.HttpCallBack;

public class PayChannelCallback extends HttpCallBack{

    final GoodsOrderInsureDetailsActivity activity;

    public PayChannelCallback(GoodsOrderInsureDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object... results) {
        OrderValid entity = (OrderValid) results[0];
        PayChannelDialog payChannelDialog = new PayChannelDialog(activity, R.style.dialog_bottom_full, entity);
        payChannelDialog.setPayChannelListener((pos) -> {
            payChannelDialog.dismiss();
            PayChannels channel = entity.getPayChannels().get(pos);
            // The fee is divided by 100, so 250 becomes 2.5; zero or negative fees become 0.
            double fee = channel.getFee() > 0 ? ((double) channel.getFee()/100) : 0;
            activity.toPay(Integer.parseInt(channel.getChannel()), fee);
        });
        payChannelDialog.show();
    }
}
