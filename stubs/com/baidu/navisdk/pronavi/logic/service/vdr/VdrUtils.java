// Stand-in for the navigation SDK's dead-reckoning helper (VdrUtils): the stand-in engine always
// has a position fix, so guidance never runs on dead reckoning.
package com.baidu.navisdk.pronavi.logic.service.vdr;

import com.baidu.navisdk.pageframe.ui.PageContainer;

public class VdrUtils {
    public static boolean isVdrGuiding(PageContainer page) {
        return false;
    }
}
