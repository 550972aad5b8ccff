// Stand-in for the navigation SDK's small-screen page context (SmallScreenUiContext): the
// route-guide UI context of a small or folded screen.
package com.baidu.navisdk.pronavi.smallscreen.uiframe;

import android.app.Activity;

import com.baidu.navisdk.pronavi.ui.base.UiContext;

public class SmallScreenUiContext extends UiContext {
    public SmallScreenUiContext(Activity activity) {
        super(activity);
    }
}
