// Stand-in for the navigation SDK's route-guide module groups (module.pronavi.model.ProNaviModel):
// the name of the main group a route-guide UI frame loads.
package com.baidu.navisdk.module.pronavi.model;

public class ProNaviModel {
    public static final String MAIN = "main";
}
