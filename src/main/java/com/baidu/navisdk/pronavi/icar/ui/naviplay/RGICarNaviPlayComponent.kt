/*
 * Shows a pop-up list of voice playback modes under the navi-play button of the bottom bar, in
 * landscape only. The shared visibility value in BottomFixedBtnViewModel drives it. onStart
 * observes that value and sends each change to handleVisibility, which shows or hides the pop-up.
 * Any dismissal, whether by an outside tap, the 10-second timeout, hidePopup or onStop, runs
 * onPopupDismissed, which sets the value back to GONE. That keeps the button state and the window
 * in step. Picking an item sends the mode to the map subview controller, posts a behaviour event
 * and closes the pop-up.
 */
package com.baidu.navisdk.pronavi.icar.ui.naviplay

import android.content.res.Configuration
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.lifecycle.Observer
import com.baidu.navisdk.behavrules.event.BehavEvent
import com.baidu.navisdk.behavrules.util.BehavRuleManager
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.buttoncollect.data.ButtonCollectData
import com.baidu.navisdk.pronavi.ui.buttoncollect.fixed.BottomFixedBtnViewModel
import com.baidu.navisdk.pronavi.ui.buttoncollect.naviplay.NaviPlayViewModel
import com.baidu.navisdk.pronavi.ui.buttoncollect.naviplay.RGNaviPlayView
import com.baidu.navisdk.ui.routeguide.utils.RouteStatUtils
import com.baidu.navisdk.ui.util.ViewUtils2
import com.baidu.navisdk.ui.widget.BNSafePopupWindow
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.jar.JarUtils
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics

class RGICarNaviPlayComponent<C : UiContext>(context: C) : RGUiComponent<C>(context),
    RGNaviPlayView.OnNaviPlayClickListener {

    private var popupWindow: PopupWindow? = null

    /**
     * Only VISIBLE in landscape opens the pop-up. Any other value, including null, closes it.
     */
    private fun handleVisibility(visible: Int?) {
        if (visible == View.VISIBLE) {
            if (mOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                showPopup()
            }
        } else {
            hidePopup()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The visibility is re-read so that a pop-up which should be open appears again after a
        // turn to landscape. Null counts as GONE, because the elvis binds tighter than the
        // equality.
        if (mOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (
                getContext().getViewModel(BottomFixedBtnViewModel::class.java)
                    .getNaviPlayVisibility().value ?: View.GONE.toInt() == View.VISIBLE.toInt()
            ) {
                showPopup()
            }
        } else {
            hidePopup()
        }
    }

    /**
     * Runs on every dismissal. Setting GONE calls handleVisibility, whose hidePopup does nothing
     * because the window is no longer showing.
     */
    private fun onPopupDismissed() {
        cancelDismissByTimeOut()
        getContext().getViewModel(BottomFixedBtnViewModel::class.java).setNaviPlayVisibility(View.GONE)
    }

    override fun onNaviPlayItemClick(btnData: ButtonCollectData, view: View) {
        // Each item's tag must hold the mode as decimal digits, or toInt throws.
        val playMode = view.tag.toString().toInt()
        if (NavLogger.PRO_NAV.isDebug()) NavLogger.PRO_NAV.debug(mTag, "onClickNaviPlayView: $btnData, $playMode")
        val subviewController = getContext().getMapSubviewController()
        if (subviewController != null) {
            subviewController.handleAction(6, 0, playMode, null)
            // Modes 0 and 1 post the same event. Modes outside 0 to 3 post none.
            when (playMode) {
                0, 1 -> BehavRuleManager.getInstance().post(BehavEvent("asr_e_c_voice_mode_play"))
                2 -> BehavRuleManager.getInstance().post(BehavEvent("asr_e_c_voice_mode_quiet"))
                3 -> BehavRuleManager.getInstance().post(BehavEvent("asr_e_c_voice_mode_justwarning"))
            }
            UserOpStatistics.getInstance()
                .addOpWithArgs("3.5.7.2", RouteStatUtils.Companion.getVoiceModeStatArg(playMode), null, "3")
        }
        // Runs even when no subview controller exists, so a tap always closes the pop-up.
        hidePopup()
    }

    private fun findAnchorView(): View? {
        // Asks the bottom-button component for its anchor view through the API centre. A missing
        // result gives null, and the pop-up is then not shown.
        return mContext.getApiCenter().component("RGICarBottomFixedBtnComponent").apiId(40100).execute()
            ?.get("resultA") as View?
    }

    private fun hidePopup() {
        if (NavLogger.PRO_NAV.isDebug()) NavLogger.PRO_NAV.debug(mTag, "hideNaviPlay: ")
        // Keeps the reference after dismissing. showPopup replaces it with a new window.
        val window = popupWindow ?: return
        if (window.isShowing) {
            window.dismiss()
        }
    }

    private fun showPopup() {
        if (NavLogger.PRO_NAV.isDebug()) NavLogger.PRO_NAV.debug(mTag, "showNaviPlay: ")
        val anchor = findAnchorView()
        if (anchor == null) {
            if (NavLogger.PRO_NAV.isDebug()) NavLogger.PRO_NAV.debug(mTag, "showNaviPlay: anchor view is null")
            return
        }

        // A new view and window are built on each show, so the list is read fresh each time.
        val mNaviPlayView = RGNaviPlayView(getContext().getAndroidContext())

        val mNaviPlayViewModelLiveData = mContext.getViewModel(NaviPlayViewModel::class.java).getNaviPlayList()
        val mNaviPlayList = mNaviPlayViewModelLiveData?.value
        mNaviPlayView.setOrientation(LinearLayout.VERTICAL)
        ViewUtils2.setBackground(mNaviPlayView, R.drawable.bnav_rg_btn_new_transparency_bg)
        mNaviPlayView.setData(mNaviPlayList, 2)
        mNaviPlayView.setOnClickListener(this)
        val btnBgPaddingRect = getBgPaddingRect(R.drawable.bnav_rg_btn_new_transparency_bg)
        // The height is the content height for the item count plus the background's top and bottom
        // padding. For example, content of 300 px with 8 px padding at each edge gives 316.
        val height = mNaviPlayView.getContentHeight(mNaviPlayList?.size ?: 0) + btnBgPaddingRect.top + btnBgPaddingRect.bottom

        val mPopupWindowWidth =
            JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_icar_land_btn_size);

        popupWindow?.let {
            it.setOnDismissListener(null)
            if (it.isShowing) {
                it.dismiss()
            }
        }
        popupWindow = BNSafePopupWindow(
            mNaviPlayView,
            mPopupWindowWidth,
            height,
            true
        ).apply {
            // The window is focusable and outside-touchable, so a tap outside it dismisses it.
            this.isOutsideTouchable = true
        }

        popupWindow?.setOnDismissListener { onPopupDismissed() }

        // Centres the pop-up under the anchor. An anchor 200 px wide with a 120 px pop-up gives an
        // offset of 40.
        val offsetX = (anchor.width - mPopupWindowWidth) / 2
        try {
            popupWindow?.showAsDropDown(anchor, offsetX, 0)
            // Starts the base timer, which calls onHideByTimeOut after 10000 ms.
            startDismissByTimeOut(10000)
        } catch (throwable: Throwable) {
            hidePopup()
            cancelDismissByTimeOut()
            if (NavLogger.PRO_NAV.isError()) NavLogger.PRO_NAV.error(mTag, "showNaviPlay: mPopupWindow show failed, e:$throwable")
        }
        // Recorded even when showing fails.
        UserOpStatistics.getInstance().addOp("3.5.7.1");
    }

    // Updates need no handling here; the list is read when the popup is shown.
    private val lazyObserver = lazy {
        // A single observer instance is reused each time onStart registers it.
        Observer<ArrayList<*>> { }
    }

    private fun getObserver() : Observer<ArrayList<*>> {
        return lazyObserver.value
    }

    /**
     * Returns an empty rectangle when the drawable is missing or loading throws, so the height
     * then gets no padding.
     */
    private fun getBgPaddingRect(drawableRes: Int): Rect {
        val rect = Rect()
        try {
            val drawable: Drawable? = JarUtils.getResources().getDrawable(drawableRes)
            if (drawable != null) {
                drawable.getPadding(rect)
                return rect
            }
        } catch (e: Exception) {
            if (NavLogger.PRO_NAV.isDebug()) NavLogger.PRO_NAV.debug("RGNormalHDSize", "portBgPaddingRect exception: $e")
        }
        return rect
    }

    override fun onHideByTimeOut() {
        if (NavLogger.PRO_NAV.isDebug()) NavLogger.PRO_NAV.debug(mTag, "hideByTimeOut: ")
        hidePopup()
    }

    override fun onStart() {
        super.onStart()
        getContext().getViewModel(BottomFixedBtnViewModel::class.java)
            .getNaviPlayVisibility().observe(this) { handleVisibility(it) }

        val mNaviPlayViewModelLiveData = mContext.getViewModel(NaviPlayViewModel::class.java).getNaviPlayList()
        mNaviPlayViewModelLiveData?.observe(this, getObserver())
    }

    override fun onStop() {
        super.onStop()
        // The dismiss listener then resets the shared visibility to GONE.
        hidePopup()
    }

    override fun getComponentName() = "RGICarNaviPlayComponent"
}
