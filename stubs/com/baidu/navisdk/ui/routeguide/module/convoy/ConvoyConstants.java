// Stand-in for the navigation SDK's convoy constants (ConvoyConstants).
package com.baidu.navisdk.ui.routeguide.module.convoy;

public class ConvoyConstants {
    public static final int STATE_CLOSE = 0;
}
