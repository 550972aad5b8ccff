// Stand-in for the navigation SDK's host options (NaviOptions): what the host app is told about
// the guidance page.
package com.baidu.navisdk.framework.interfaces;

public interface NaviOptions {
    void onFullViewChanged(boolean fullView);
}
