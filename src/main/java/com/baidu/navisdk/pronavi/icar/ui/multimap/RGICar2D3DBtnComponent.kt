/*
 * Shows the map-mode switch list as a popup beside the bottom buttons in landscape. A
 * visibility event from BottomFixedBtnViewModel, or a configuration change while that model
 * reports VISIBLE, builds a RGNaviPlayView popup under an anchor view fetched through the API
 * caller. Another orientation, a non-visible event, onStop, the hide timer or a chosen item
 * dismisses it. Choosing an item switches the map mode and records the chosen type in
 * MultiMapSwitchModel. Every dismissal goes through the popup's dismiss listener, which cancels
 * the hide timer and sets the bottom button visibility to GONE.
 */
package com.baidu.navisdk.pronavi.icar.ui.multimap

import android.content.res.Configuration
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.lifecycle.Observer
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.data.vm.MapModeViewModel
import com.baidu.navisdk.pronavi.logic.service.mutilmap.enums.MapTypeEnum
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.buttoncollect.data.ButtonCollectData
import com.baidu.navisdk.pronavi.ui.buttoncollect.fixed.BottomFixedBtnViewModel
import com.baidu.navisdk.pronavi.ui.buttoncollect.multimapswitch.MultiMapSwitchModel
import com.baidu.navisdk.pronavi.ui.buttoncollect.naviplay.RGNaviPlayView
import com.baidu.navisdk.ui.util.ViewUtils2
import com.baidu.navisdk.ui.widget.BNSafePopupWindow
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.jar.JarUtils

class RGICar2D3DBtnComponent<C : UiContext>(uiContext: C) : RGUiComponent<C>(uiContext),
    RGNaviPlayView.NaviPlayListener {

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // A null visibility value counts as GONE, so no popup is shown before the model holds
            // a value.
            val visible = getUiContext().obtainViewModel(BottomFixedBtnViewModel::class.java).getVisibility().value ?: View.GONE
            if (visible == View.VISIBLE) {
                showNaviPlay()
            }
        } else {
            dismissPopup()
        }
    }

    override fun onMultiMapSwitchClick(btnData: ButtonCollectData, clickView: View) {
        val type = btnData.getType()
        val navLogger = NavLogger.PRO_NAV
        if (navLogger.isEnabled()) {
            navLogger.log(logTag, "onClickMultiMapSwitchBtn: $btnData, $type")
        }
        // MapTypeEnum.valueOf throws IllegalArgumentException when the button type matches no
        // constant, and that happens before either model is updated.
        mUiContext.obtainViewModel(MapModeViewModel::class.java).switchMapMode(MapTypeEnum.valueOf(type))
        mUiContext.obtainViewModel(MultiMapSwitchModel::class.java).selectMapType(MapTypeEnum.valueOf(type))
        dismissPopup()
    }

    private fun getAnchorView(): View? {
        // Asks RGBucketGroupComponent for API 2020 and reads the anchor from its resultA entry; a
        // null result yields a null anchor, which makes showNaviPlay return without showing
        // anything.
        val apiResult = mUiContext.getApiCaller().target("RGBucketGroupComponent")
            .apiId(2020)
            .call()
        return apiResult?.getResult("resultA") as View?
    }

    // Empty observer; keeps the item list LiveData active
    private val popupObserver by lazy {
        Observer<ArrayList<*>?> { }
    }

    private var popupWindow: PopupWindow? = null

    override fun hideByTimeOut() {
        val navLogger = NavLogger.PRO_NAV
        if (navLogger.isEnabled()) {
            navLogger.log(logTag, "hideByTimeOut: ")
        }
        dismissPopup()
    }

    override fun observeLiveData() {
        super.observeLiveData()
        getUiContext().obtainViewModel(BottomFixedBtnViewModel::class.java).getVisibilityEvent().observe(this) { showN2d3dBtn(this, it) }
        mUiContext.obtainViewModel(MultiMapSwitchModel::class.java).getItemList().observe(this, popupObserver)
    }

    override fun onStop() {
        super.onStop()
        dismissPopup()
    }

    private fun dismissPopup() {
        // Only a showing popup is dismissed; the field keeps the old window afterwards, and the
        // next showNaviPlay replaces it.
        if (popupWindow != null && popupWindow?.isShowing == true) {
            popupWindow?.dismiss()
        }
    }

    private fun showNaviPlay() {
        if (popupWindow?.isShowing == true) {
            return
        }
        val anchorView = getAnchorView()
        if (anchorView == null) {
            val navLogger = NavLogger.PRO_NAV
            if (navLogger.isEnabled()) {
                navLogger.log(logTag, "showNaviPlay: anchor view is null")
            }
            return
        }

        // A new view and a new popup are built on every call that finds no popup showing, sized
        // from the item count at that moment.
        val naviPlayView = RGNaviPlayView(getUiContext().getContext())
        val itemList = (mUiContext as UiContext).obtainViewModel(MultiMapSwitchModel::class.java).getItemList().value
        naviPlayView.setOrientation(LinearLayout.VERTICAL)
        ViewUtils2.setBackground(naviPlayView, R.drawable.bnav_rg_btn_new_transparency_bg)
        naviPlayView.setData(itemList, 2)
        naviPlayView.setOnClickListener(this)

        val padding = getPaddingRect(R.drawable.bnav_rg_btn_new_transparency_bg)
        val itemSize = itemList?.size ?: 0
        // The height is the content height for itemSize rows plus the background's top and bottom
        // padding; for example, content 300 with padding 10 and 12 gives 322.
        val height = naviPlayView.getContentHeight(itemSize) + padding.top + padding.bottom
        val width = JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_icar_land_btn_size)
        popupWindow = BNSafePopupWindow(naviPlayView, width, height, true)
        popupWindow?.isOutsideTouchable = true
        // Runs on every dismissal, including outside touches enabled just above, so closing the
        // popup in any way also sets the bottom buttons to GONE.
        popupWindow?.setOnDismissListener {
            dismissAndHideButton(this)
        }
        try {
            // The x offset centres the popup under the anchor: an anchor width of 200 and a popup
            // width of 120 give an offset of 40. The 10000 hide timer starts only if showing did
            // not throw.
            popupWindow?.showAsDropDown(anchorView, (anchorView.width - width) / 2, 0)
            startHideTimer(10000)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Handles the visibility event: VISIBLE shows the popup only in landscape, while
         * any other value, null included, dismisses it.
         */
        private fun <C : UiContext> showN2d3dBtn(frame: RGICar2D3DBtnComponent<C>, visible: Int?) {
            if (visible == View.VISIBLE) {
                if (frame.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    frame.showNaviPlay()
                }
            } else {
                frame.dismissPopup()
            }
        }

        private fun <C : UiContext> dismissAndHideButton(frame: RGICar2D3DBtnComponent<C>) {
            frame.cancelHideTimer()
            frame.getUiContext().obtainViewModel(BottomFixedBtnViewModel::class.java).setVisibility(View.GONE)
        }
    }

    private fun getPaddingRect(drawableId: Int): Rect {
        // Rect() starts at all zeros, so a missing drawable or a failed load returns zero padding
        // and the popup height gets nothing added.
        val imgRect = Rect()
        try {
            val btnBgDrawable: Drawable? = JarUtils.getResources().getDrawable(drawableId)
            if (btnBgDrawable != null) {
                btnBgDrawable.getPadding(imgRect)
            }
        } catch (e: Exception) {
            val navLogger = NavLogger.PRO_NAV
            if (navLogger.isEnabled()) {
                navLogger.log(logTag, "portBgPaddingRect exception: $e")
            }
        }
        return imgRect
    }

    override fun getModuleName(): String {
        return "RGICar2D3DBtnComponent"
    }
}
