/*
 * Shows the traffic-light cruise debug panel in the container found under
 * R.id.open_the_door_for_me. The panel view is built once, lazily, from the application context.
 * Both onShow and onConfigurationChanged clear the container, attach that same view, and make the
 * container and the view visible.
 */
package com.baidu.navisdk.trafficlightcruise.ui.component.test

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import com.baidu.navisdk.cruise.ui.component.CruiseComponent
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.trafficlightcruise.ui.TLCruiseContext
import com.baidu.navisdk.util.common.ViewUtils

class TLCruiseDebugComponent(
        context: TLCruiseContext
) : CruiseComponent<TLCruiseContext>(context) {

    /**
     * Built on the first read of debugView and kept for the component's life, so every show and
     * configuration change reattaches the same instance.
     */
    private val debugViewLazy = lazy { TLCruiseDebugView(mContext.getAppContext()) }
    private val debugView get() = debugViewLazy.value

    /**
     * id is ignored. With a null parentView the container becomes null, and onConfigurationChanged
     * then skips re-adding the view.
     */
    override fun createContainer(id: Int, parentView: View?): ViewGroup? {
        container = parentView?.findViewById(getContainerId())
        return container
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (container != null) {
            getContainerView().removeAllViews()
            // A View can have only one parent, so it is detached first; without this, addView
            // would throw.
            ViewUtils.removeFromParent(debugView)
            getContainerView().addView(debugView)
            getContainerView().visibility = View.VISIBLE
            debugView.visibility = View.VISIBLE
        }
    }

    override fun getComponentName(): String = "TLCruiseDebugComponent"

    override fun getContainerId(): Int = R.id.open_the_door_for_me

    override fun onShow() {
        super.onShow()
        getContainerView().removeAllViews()
        getContainerView().addView(debugView)
        getContainerView().visibility = View.VISIBLE
        debugView.visibility = View.VISIBLE
    }

}
