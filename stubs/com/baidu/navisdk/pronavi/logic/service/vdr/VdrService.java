// Stand-in for the navigation SDK's dead-reckoning service helpers (VdrService): the stand-in
// engine always has a position fix, so dead reckoning is never active.
package com.baidu.navisdk.pronavi.logic.service.vdr;

import com.baidu.navisdk.pageframe.ui.PageContainer;

public class VdrService {
    public static boolean isVdrActive(PageContainer page) {
        return VdrUtils.isVdrGuiding(page);
    }
}
