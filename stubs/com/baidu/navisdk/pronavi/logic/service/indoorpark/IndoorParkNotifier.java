// Stand-in for the navigation SDK's indoor-park notifications (IndoorParkNotifier): the operable
// notifications of the indoor park, shown through the page's notification builder.
package com.baidu.navisdk.pronavi.logic.service.indoorpark;

import com.baidu.navisdk.ui.routeguide.control.CommonNotifyBuilder;
import com.baidu.navisdk.ui.routeguide.mapmode.subview.MapModeSubview3;

public class IndoorParkNotifier {
    private static CommonNotifyBuilder.Notification create(int type, String title, String confirm, String cancel,
                                                           MapModeSubview3.NotificationListener listener) {
        return CommonNotifyBuilder.getInstance().newOperableNotification(type)
                .setMainTitleText(title)
                .setConfirmText(confirm).setConfirmVisible(true)
                .setCancelText(cancel).setCancelVisible(true)
                .setCancelBtnClickListener(v -> listener.onMoreSpaces())
                .setNotificationListener(listener);
    }

    public static CommonNotifyBuilder.Notification createOpenBluetoothNotification(MapModeSubview3.NotificationListener listener) {
        return create(129, "打开蓝牙，室内停车更准确", "去打开", "不用了", listener);
    }

    public static CommonNotifyBuilder.Notification createArriveStallNotification(String stallName, boolean continuousPark,
                                                                                  MapModeSubview3.NotificationListener listener) {
        return create(128, "已到达车位" + (stallName == null ? "" : stallName), "结束导航", "更多车位", listener);
    }

    public static CommonNotifyBuilder.Notification createParkSpaceNotification(Object parkSpace,
                                                                                MapModeSubview3.NotificationListener listener) {
        return create(130, "去这个车位" + (parkSpace == null ? "" : parkSpace), "去这里", "更多车位", listener);
    }
}
