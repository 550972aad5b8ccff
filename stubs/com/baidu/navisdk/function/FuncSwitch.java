// Stand-in for the navigation SDK's feature switches (function.FuncSwitch): guidance features that
// a page turns off and on again, on by default.
package com.baidu.navisdk.function;

public enum FuncSwitch {
    FUNC_INDOOR_PACK,
    FUNC_ENLARGE;

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
