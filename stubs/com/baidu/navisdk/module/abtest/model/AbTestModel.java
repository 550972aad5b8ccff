// Stand-in for the navigation SDK's A/B test model (AbTestModel): no A/B test runs here, so the
// end of guidance is recorded for none.
package com.baidu.navisdk.module.abtest.model;

public class AbTestModel {
    private static final AbTestModel INSTANCE = new AbTestModel();

    public static AbTestModel getInstance() {
        return INSTANCE;
    }

    public void onNaviQuit() {
    }
}
