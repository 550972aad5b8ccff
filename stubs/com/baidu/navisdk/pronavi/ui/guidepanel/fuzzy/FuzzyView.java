// Stand-in for the navigation SDK's fuzzy guide view of the simple mode (FuzzyView): the
// simple-mode panel's distance and road, for guidance without a clear manoeuvre.
package com.baidu.navisdk.pronavi.ui.guidepanel.fuzzy;

import android.content.Context;
import android.view.ViewGroup;

import com.baidu.navisdk.ui.routeguide.mapmode.subview.SimpleModelView;

public class FuzzyView extends SimpleModelView {
    public FuzzyView(Context context, ViewGroup container) {
        super(context, container, null);
    }
}
