// Stand-in for the navigation SDK's exit explanation view (ExitGuideExplainView) of the guide
// panel.
package com.baidu.navisdk.submodule.routeexplain.view;

import android.content.Context;
import android.widget.TextView;

public class ExitGuideExplainView extends TextView {
    public ExitGuideExplainView(Context context) {
        super(context);
    }
}
