// Stand-in for the navigation SDK's host options (NaviOptions): what the host app is told about
// the guidance page.
package com.baidu.navisdk.framework.interfaces;

public interface NaviOptions {
    void onFullViewChanged(boolean fullView);

    /** The exit button on the guidance page was tapped. */
    default void onExitButtonClick() {
    }

    /** The enlarged road map's text; hosts that show none ignore it. */
    default void setSpannableText(CharSequence text) {
    }
}
