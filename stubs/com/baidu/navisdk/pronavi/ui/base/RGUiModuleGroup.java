// Stand-in for the navigation SDK's route-guide module group (pronavi.ui.base.RGUiModuleGroup): a
// route-guide component that holds child components inside its own view.
package com.baidu.navisdk.pronavi.ui.base;

import com.baidu.navisdk.uiframe.state.UiStateModule;

public abstract class RGUiModuleGroup<C extends UiContext> extends RGUiComponent<C> {
    public RGUiModuleGroup(C context) {
        super(context);
    }

    /** The layout params of the group's view in its container; null keeps the view's own. */
    public android.view.ViewGroup.LayoutParams createLayoutParams(int orientation) {
        return null;
    }

    @Override
    android.view.ViewGroup.LayoutParams contentLayoutParams(int orientation) {
        return createLayoutParams(orientation);
    }

    /** The child module of that name; null if there is none. */
    public UiStateModule<?> findComponent(String name) {
        for (UiStateModule<?> m : moduleMap.values()) {
            if (m instanceof RGUiComponent && name.equals(((RGUiComponent<?>) m).getModuleName())) {
                return m;
            }
        }
        return null;
    }

    /** Attaches the child module of that name inside this group's view; null if there is none. */
    public UiStateModule<?> attachPanel(String name) {
        for (UiStateModule<?> m : moduleMap.values()) {
            if (m instanceof RGUiComponent && name.equals(((RGUiComponent<?>) m).getModuleName())) {
                ((RGUiComponent<?>) m).attach(getContentView() != null ? getContentView() : containerView);
                return m;
            }
        }
        return null;
    }
}
