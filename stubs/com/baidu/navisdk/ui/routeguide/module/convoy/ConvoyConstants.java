// Stand-in for the navigation SDK's convoy constants (ConvoyConstants).
package com.baidu.navisdk.ui.routeguide.module.convoy;

public class ConvoyConstants {
    public static final int STATE_CLOSE = 0;
    /** Whether the settings changed for a convoy are to be restored after it. */
    public static boolean needRestoreSetting;
}
