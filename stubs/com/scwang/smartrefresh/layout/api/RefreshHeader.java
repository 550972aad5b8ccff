/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): a header view that shows the refresh state. */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {

    View getView();

    /** The refresh has started; the header shows that it is refreshing. */
    void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight);

    /** The refresh has ended; returns how long (ms) the header stays before it hides. */
    int onFinish(RefreshLayout layout, boolean success);
}
