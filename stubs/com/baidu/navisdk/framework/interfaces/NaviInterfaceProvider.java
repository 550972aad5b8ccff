// Stand-in for the navigation SDK's host interface provider (NaviInterfaceProvider). This app is
// no in-car host, so it provides no pro-navigation interface.
package com.baidu.navisdk.framework.interfaces;

import com.baidu.navisdk.framework.interfaces.pronavi.ProNaviInterface;

public class NaviInterfaceProvider {
    private static final NaviInterfaceProvider INSTANCE = new NaviInterfaceProvider();

    public static NaviInterfaceProvider getInstance() {
        return INSTANCE;
    }

    public ProNaviInterface getProNaviInterface() {
        return null;
    }
}
