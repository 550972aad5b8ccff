// Stand-in for the navigation SDK's J-mode panel (JModePanelView): its view and lifecycle.
package com.baidu.navisdk.pronavi.jmode.panel;

import android.view.View;

public interface JModePanelView {
    View getView();

    void onResume();

    void onPause();

    void onDestroy();
}
