// Stand-in for the navigation SDK's guidance state (NaviState): whether guidance has begun; the
// route-guide manager sets it.
package com.baidu.navisdk.module.pronavi.model;

public class NaviState {
    public static boolean naviBegin;
}
