// Stand-in for the navigation SDK's statistics manager (StatsManager): nothing is collected or
// uploaded here.
package com.baidu.navisdk.util.statistic;

public class StatsManager {
    private static final StatsManager INSTANCE = new StatsManager();

    public static StatsManager getInstance() {
        return INSTANCE;
    }

    public void record(String id, String value) {
    }
}
