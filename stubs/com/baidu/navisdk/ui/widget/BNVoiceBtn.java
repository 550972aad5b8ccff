// Stand-in for the navigation SDK's voice button (BNVoiceBtn): the callback that says whether the
// button is drawn as switched on and whether it may show.
package com.baidu.navisdk.ui.widget;

public class BNVoiceBtn {
    public interface XDVoiceBtnCallback {
        boolean isSwitchOn();

        boolean isAllowedBtnShow();
    }
}
