// Stand-in for the navigation SDK's new-energy page context (NewEnergyContext): the route-guide
// UI context of an electric vehicle's guidance.
package com.baidu.navisdk.pronavi.newenergy;

import android.app.Activity;

import com.baidu.navisdk.pronavi.ui.base.UiContext;

public class NewEnergyContext extends UiContext {
    public NewEnergyContext(Activity activity) {
        super(activity);
    }

    private boolean skipNaviModules;

    /** The talos (extended UI) charge-station list, where the build has it. */
    public boolean useTalosChargeStationList() {
        return com.baidu.navisdk.NaviFlags.isExtendedUiEnabled();
    }

    /** Whether the page leaves out the guidance-only modules. */
    public boolean skipNaviModules() {
        return skipNaviModules;
    }

    public void setSkipNaviModules(boolean skip) {
        skipNaviModules = skip;
    }
}
