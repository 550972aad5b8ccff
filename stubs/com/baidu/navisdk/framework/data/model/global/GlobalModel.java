// Stand-in for the navigation SDK's global data model (framework.data.model.global.GlobalModel):
// page-wide settings of the positioning; no Beidou positioning runs here.
package com.baidu.navisdk.framework.data.model.global;

public class GlobalModel {
    public boolean isBeidouEnabled() {
        return false;
    }
}
