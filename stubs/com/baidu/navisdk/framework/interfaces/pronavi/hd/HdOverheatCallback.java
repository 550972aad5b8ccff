// Stand-in for the navigation SDK's HD-map overheat callback (framework.interfaces.pronavi.hd.HdOverheatCallback):
// asks whether the overheat prompt may show, tells that it showed and that the user confirmed it.
package com.baidu.navisdk.framework.interfaces.pronavi.hd;

public interface HdOverheatCallback {
    void onConfirmClick();

    boolean canShow();

    void onShown();
}
