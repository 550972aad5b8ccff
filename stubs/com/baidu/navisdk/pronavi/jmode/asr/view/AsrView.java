// Stand-in for the navigation SDK's speech recognition view (AsrView): no recogniser runs here, so
// it shows the text last recognised (none yet).
package com.baidu.navisdk.pronavi.jmode.asr.view;

import android.app.Activity;
import android.widget.TextView;

import com.baidu.navisdk.pronavi.ui.base.UiContext;

public class AsrView extends TextView {
    public AsrView(Object owner, Activity activity, UiContext context) {
        super(activity);
    }
}
