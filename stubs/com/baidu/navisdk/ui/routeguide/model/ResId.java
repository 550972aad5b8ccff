// Stand-in for the navigation SDK's guidance icon table (ResId): the turn and speed icons by type
// and style, and the names of the guidance types.
package com.baidu.navisdk.ui.routeguide.model;

public class ResId {
    /** The icon style in use (0 the plain style). */
    public static int iconStyle;

    /** The stand-in has one icon for every type and style: the placeholder turn icon. */
    public static int getIconResId(int type, int style) {
        return com.baidu.navisdk.embed.R.drawable.nsdk_turn_icon;
    }

    public static String getNaviTypeName(int type) {
        return "type" + type;
    }
}
