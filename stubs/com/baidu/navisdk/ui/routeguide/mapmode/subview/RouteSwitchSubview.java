// Stand-in for the navigation SDK's route switch notification view (RouteSwitchSubview): only its
// listener type is used.
package com.baidu.navisdk.ui.routeguide.mapmode.subview;

public class RouteSwitchSubview {
    public interface NotificationListener {
        void onCancel();

        void onContinue();

        void onSwitch();
    }
}
