/*
 * Shows destination ETA on the dashboard. It mounts a lazily created RGDashBoardEtaView inside the
 * eta panel container, then forwards each DestEtaInfo from ConvoyViewModel's dest-show live data
 * into that view. Updates arriving while no view exists change nothing.
 */
package com.baidu.navisdk.pronavi.dashboard.bucket

import android.view.View
import android.view.ViewGroup
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.dashboard.bucket.view.RGDashBoardEtaView
import com.baidu.navisdk.pronavi.data.DestEtaInfo
import com.baidu.navisdk.pronavi.data.vm.ConvoyViewModel
import com.baidu.navisdk.pronavi.ui.base.RGUiModuleGroup
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.util.common.NavLogger

class RGDashBoardEtaComponent<C : UiContext>(uiContext: C) : RGUiModuleGroup<C>(uiContext) {


    override fun initLiveData() {
        super.initLiveData()
        mContext.getViewModel(ConvoyViewModel::class.java)
            .getDestShowLiveData()
            .observe(this, ::onDestShowLiveDataChanged)
    }

    private var etaView: RGDashBoardEtaView? = null
    override fun onContainerViewCreate(orientation: Int, contentView: View?): ViewGroup? {
        // The container is looked up in the parent content view and stays null if that view is
        // null.
        containerView = contentView?.findViewById(R.id.bnav_rg_dash_board_eta_panel_container)
        return containerView
    }

    override fun onContentViewCreate(orientation: Int, parentContentView: View?): View? {
        // A second content view creation returns the same view instance instead of building a new
        // one.
        etaView = etaView ?: RGDashBoardEtaView(context.getAndroidContext())
        return etaView
    }

    private fun onDestShowLiveDataChanged(destShowData: DestEtaInfo?) {
        if (NavLogger.PRO_NAV.isDebugEnabled()) {
            NavLogger.PRO_NAV.debug(TAG, "initLiveData: getDestShowLiveData = $destShowData")
        }
        etaView?.updateDestinationEtaInfo(destShowData)
    }

    override fun getName() = "RGDashBoardDistAndTimeCompenent"
}
