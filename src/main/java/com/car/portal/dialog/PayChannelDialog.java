/*
 * Bottom sheet listing the pay channels of an OrderValid (name, and the fee when there is one);
 * tapping a row hands its position in that list to the PayChannelListener.
 */
package com.car.portal.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.car.portal.entity.OrderValid;
import com.car.portal.entity.PayChannels;

import java.util.List;

public class PayChannelDialog extends Dialog {

    public interface PayChannelListener {
        void onPayChannel(int position);
    }

    private PayChannelListener payChannelListener;

    /**
     * Builds one centered row per channel in a white column, then pins the window to the bottom at
     * full width.
     */
    public PayChannelDialog(Context context, int themeResId, OrderValid orderValid) {
        super(context, themeResId);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        List<PayChannels> channels = orderValid.getPayChannels();
        // A null channel list leaves the sheet empty.
        for (int i = 0; channels != null && i < channels.size(); i++) {
            PayChannels channel = channels.get(i);
            TextView row = new TextView(context);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            row.setGravity(Gravity.CENTER);
            // 14 dp in pixels, e.g. 42 at density 3.
            int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
            row.setPadding(pad, pad, pad, pad);
            // The fee is shown divided by 100 in yuan, so a fee of 150 reads 1.5; a fee of 0 or
            // less shows only the channel name.
            row.setText(channel.getFee() > 0 ? channel.getChannelName() + "（手续费" + channel.getFee() / 100.0 + "元）" : channel.getChannelName());
            // A final copy of i for the lambda, so each row reports its own index in
            // getPayChannels().
            final int position = i;
            row.setOnClickListener(v -> {
                // The listener is read at tap time and the sheet stays open; closing it is left to
                // the listener.
                if (payChannelListener != null) payChannelListener.onPayChannel(position);
            });
            root.addView(row);
        }
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setPayChannelListener(PayChannelListener payChannelListener) {
        this.payChannelListener = payChannelListener;
    }
}
