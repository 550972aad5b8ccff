// Stand-in for the navigation SDK's indoor-park check (IndoorParkChecker): whether the guidance is
// in an indoor car park, from the page's state.
package com.baidu.navisdk.pronavi.logic.service.indoorpark;

public class IndoorParkChecker {
    public static boolean isIndoorParkNavi(Object naviInfo) {
        return naviInfo instanceof String && IndoorParkHelper.isInPark((String) naviInfo);
    }
}
