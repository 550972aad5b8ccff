// Stand-in for the navigation SDK's replenish list (ugc.replenishdetails.ReplenishManager): the
// reported events still waiting for the user's details; the server asks for none here.
package com.baidu.navisdk.ugc.replenishdetails;

import java.util.ArrayList;
import java.util.List;

public class ReplenishManager {
    private static final List<ReplenishDetailData> pending = new ArrayList<>();

    public static List<ReplenishDetailData> getPendingList() {
        return pending;
    }

    public static void clear() {
        pending.clear();
        ReplenishDetailsManager.getInstance().reset();
    }
}
