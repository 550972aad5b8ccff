// Stand-in for the navigation SDK's A/B test manager (AbTestManager): no test flow is assigned
// here (state 0), so the flow is never started or ended by its callers.
package com.baidu.navisdk.module.abtest.model;

public class AbTestManager {
    private static final AbTestManager INSTANCE = new AbTestManager();

    public static AbTestManager getInstance() {
        return INSTANCE;
    }

    public int getFlowState() {
        return 0;
    }

    public void startAbFlow() {
    }

    public void endAbFlow() {
    }
}
