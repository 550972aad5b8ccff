/*
 * Shows a card with the remaining parking stalls at the destination. It reacts to two live data
 * streams from ParkRecViewModel. The stall stream only stores the latest RemainStallModel. The
 * visibility stream decides what happens: true speaks the remaining count by TTS and shows the
 * card built from that stored model, and false or null submits a LiteWorker task that hides view
 * 1012. Showing reads the stored model, so stall data must arrive before the visible signal for a
 * card to appear.
 */
package com.baidu.navisdk.pronavi.ui.parkrec

import com.baidu.navisdk.comapi.tts.TTSPlayerControl
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.control.IndoorParkControl
import com.baidu.navisdk.ui.routeguide.control.RouteGuideControl
import com.baidu.navisdk.ui.routeguide.mapmode.subview.RemainStallCardView
import com.baidu.navisdk.ui.routeguide.model.RemainStallModel
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.worker.lite.LiteWorker
import com.baidu.navisdk.util.worker.lite.WorkerTask

class RGSmartSpaceParkComponent<C : UiContext>(context: C) : RGUiComponent<C>(context) {
    private val viewModel by lazy { context.getViewModel(ParkRecViewModel::class.java) }
    private var stallModel: RemainStallModel? = null
    private var stallCardView: RemainStallCardView? = null
    override fun getComponentName(): String {
        return "RGMMRemainStallComponent"
    }

    private fun setRemainStallModel(model : RemainStallModel?) {
        stallModel = model
    }

    private fun onRemainStallCardVisible(visible : Boolean?) {
        if (visible == true) {
            showRemainStallCard()
        } else {
            LiteWorker.submit(object : WorkerTask("hideRemainStallCard2") {
                override fun run() {
                    RouteGuideControl.getInstance().hideView(1012)
                }
            })
        }
    }

    override fun onAttach() {
        super.onAttach()
        viewModel?.remainStallLiveData()?.observe(this) {
            setRemainStallModel(it)
        }
        viewModel?.cardVisibleLiveData()?.observe(this) {
            onRemainStallCardVisible(it)
        }
    }

    private fun showRemainStallCard() {
        val log = NavLogger.PRO_NAV
        if (log.isEnabled()) {
            log.e(tag, "showRemainStallCard remainStallModel = ${stallModel?.toString()}")
        }
        // Only an explicit false stops here. A null model passes this check and is then stopped by
        // the non-empty stall list check below, so nothing is spoken or shown.
        if (stallModel?.supportsStallNavi() == false) {
            if (log.isEnabled()) {
                log.e(tag, "showRemainStallCard->当前终点不支持停车位导航")
            }
            return
        }
        // Which message is spoken depends on IndoorParkControl's super charging pile flag, and
        // both messages embed remainCount(). For example, a count of 3 is spoken as 3 inside the
        // chosen text.
        if (stallModel?.stallList() != null && !stallModel?.stallList()!!.isEmpty()) {
            val msg = if (IndoorParkControl.instance.isSuperChargingPile()) {
                "已为您查询到剩余空闲超级充电桩${stallModel!!.remainCount()}个"
            } else {
                "已为您查询，终点空车位剩余${stallModel!!.remainCount()}个"
            }
            TTSPlayerControl.playTTS(msg, 1)
            // The card view is created once and reused, and update() refreshes it with the current
            // model on every show.
            if (stallCardView == null) {
                stallCardView = RemainStallCardView()
            }
            stallCardView?.update(stallModel)
            // The route guide UI context is set inactive before the card view is shown.
            RouteGuideManager.getInstance().getUiContext()?.setActive(false)
            RouteGuideControl.getInstance().showView(stallCardView)
        }
    }
}
