// Stand-in for the navigation SDK's lifecycle-driven module group (UiStateModuleGroup).
package com.baidu.navisdk.uiframe.state;

import android.view.View;

import com.baidu.navisdk.uiframe.UiModuleGroup;

public abstract class UiStateModuleGroup<C> extends UiModuleGroup<C> {
    public UiStateModuleGroup(C context) {
        super(context, null);
    }

    public UiStateModuleGroup(C context, View rootView) {
        super(context, rootView);
    }
}
