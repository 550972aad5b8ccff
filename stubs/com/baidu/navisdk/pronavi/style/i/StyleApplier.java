// Stand-in for the navigation SDK's style applier (StyleApplier): a widget whose views take the
// route-guide day/night style.
package com.baidu.navisdk.pronavi.style.i;

import android.view.View;

public interface StyleApplier {
    void addStyleView(View view);

    void applyStyle(String widgetKey);
}
