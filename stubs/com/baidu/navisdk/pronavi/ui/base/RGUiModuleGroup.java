// Stand-in for the navigation SDK's route-guide module group (pronavi.ui.base.RGUiModuleGroup): a
// route-guide component that holds child components inside its own view.
package com.baidu.navisdk.pronavi.ui.base;

public abstract class RGUiModuleGroup<C extends UiContext> extends RGUiComponent<C> {
    public RGUiModuleGroup(C context) {
        super(context);
    }
}
