// Stand-in for the navigation SDK's route-guide layout sizes (pronavi.util.LayoutDimens).
package com.baidu.navisdk.pronavi.util;

import com.baidu.navisdk.embed.R;

public class LayoutDimens {
    /** The width of the side panel in landscape. */
    public static int getLandPanelWidthRes() {
        return R.dimen.nsdk_rg_land_panel_width;
    }

    /** The width of the left guide panel in landscape. */
    public static int getLandLeftPanelWidthRes() {
        return R.dimen.nsdk_rg_land_left_panel_width_new;
    }
}
