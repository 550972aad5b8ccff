// Stand-in for the navigation SDK's CarLife controller (CarlifeController): no CarLife head unit
// is connected here, so it only keeps the exit view it is given and tells no car of the quit.
package com.baidu.navisdk.pronavi.ui.carlife.controller;

import android.widget.TextView;

public class CarlifeController {
    private static final CarlifeController INSTANCE = new CarlifeController();
    private TextView exitView;

    public static CarlifeController getInstance() {
        return INSTANCE;
    }

    public void bindExitView(TextView view) {
        exitView = view;
    }

    public void onQuitDialogShow() {
    }

    public void onQuitNavi() {
    }
}
