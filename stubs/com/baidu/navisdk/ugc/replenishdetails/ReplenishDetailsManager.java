// Stand-in for the navigation SDK's UGC detail-replenish manager (ugc.replenishdetails.
// ReplenishDetailsManager): whether a report may ask the user for more details. No report event
// waits for details here, so replenishing is off until the server would ask for it.
package com.baidu.navisdk.ugc.replenishdetails;

import android.os.Bundle;

public class ReplenishDetailsManager {
    private static final ReplenishDetailsManager INSTANCE = new ReplenishDetailsManager();
    private boolean reporting;
    private boolean supplyDetailMode;
    private int supplyCount;
    private Bundle supplyDetailParams;

    public static ReplenishDetailsManager getInstance() {
        return INSTANCE;
    }

    public void setReporting(boolean reporting) {
        this.reporting = reporting;
    }

    /** Clears the pending replenish state. */
    public void reset() {
        reporting = false;
        supplyDetailMode = false;
        supplyCount = 0;
        supplyDetailParams = null;
    }

    public boolean isReplenishEnabled(int from) {
        return supplyDetailMode;
    }

    public boolean isReplenishDisabled(int from) {
        return !supplyDetailMode;
    }

    public boolean canReplenish(int from) {
        return supplyDetailMode && !reporting;
    }

    public boolean isSupplyDetailMode() {
        return supplyDetailMode;
    }

    public Bundle getTalosSupplyDetailParams() {
        return supplyDetailParams;
    }

    public int getSupplyCount() {
        return supplyCount;
    }
}
