// Stand-in for the navigation SDK's host configuration (NaviConfig): whether the host enabled the
// SDK's own branding.
package com.baidu.navisdk;

public class NaviConfig {
    public static final NaviConfig instance = new NaviConfig();
    private boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
