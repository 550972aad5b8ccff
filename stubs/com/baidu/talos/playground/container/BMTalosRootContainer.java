// Stand-in for the Talos page engine's root container (com.baidu.talos.playground.container.
// BMTalosRootContainer): the view a Talos page draws in. No page engine runs here, so the view
// stays empty; it keeps its parameters, page data, event listener and lifecycle state.
package com.baidu.talos.playground.container;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.baidu.talos.view.Container;
import com.baidu.talos.view.TalosContainerViewInitParams;

public class BMTalosRootContainer extends FrameLayout implements Container {
    public final TalosContainerViewInitParams params;
    public final Bundle data;
    private Object eventListener;
    private boolean resumed;

    public BMTalosRootContainer(Context context, TalosContainerViewInitParams params, Bundle data) {
        super(context);
        this.params = params;
        this.data = data;
    }

    public Object getEventListener() {
        return eventListener;
    }

    public void setEventListener(Object listener) {
        eventListener = listener;
    }

    public void onResume(Context context, Object extra) {
        resumed = true;
    }

    public void onPause(Object extra) {
        resumed = false;
    }

    public boolean isResumed() {
        return resumed;
    }

    public void destroy() {
        resumed = false;
        eventListener = null;
        removeAllViews();
    }
}
