/*
 * Controls a button offering to add the traffic-light radar to the home page. onCreate sets the
 * button's visibility from the cloud radar config and from whether the item is already on the home
 * page, then attaches the click listener. A click shows a dialog that is built once; its buttons
 * and its cancel each log a statistic. Confirming adds the item only while the framework's count
 * is below 9. findView must cache the button before onCreate, or no visibility or listener is
 * applied.
 */
package com.baidu.navisdk.trafficlightcruise.ui.component.addradarBtn

import android.os.Looper
import android.view.View
import com.baidu.navisdk.cruise.ui.component.CruiseComponent
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.FrameworkUtils
import com.baidu.navisdk.framework.interfaces.AddRadarCallback
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager2
import com.baidu.navisdk.trafficlightcruise.ui.TLCruiseContext
import com.baidu.navisdk.ui.util.TipTool
import com.baidu.navisdk.ui.widget.BNBackgroundDialog
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics

/**
 * 添加红绿灯雷达至首页的按钮组件
 */
class TLCruiseAddRadarBtnComponent(context: TLCruiseContext) : CruiseComponent<TLCruiseContext>(context) {

    /**
     * Both flags are set only in initBtnVisibility; the button is shown only when the config
     * allows it and the item is not yet on the home page.
     */
    private var showAddRadarBtnAble = false
    private var hasAddToHome = false
    private var radarBtnView: View? = null
    /**
     * Built on the first click and reused after that; onStop clears it unless it is showing, so the
     * next click builds a new one, and onDestroy dismisses it.
     */
    private var dialog: BNBackgroundDialog? = null

    private fun getAddRadarBtnId() = R.id.bnav_ic_add_tl_radar_btn

    override fun getName(): String
        = "TLCruiseAddRadarBtnComponent"

    override fun findView(parentId: Int, parent: View?): View? = parent?.findViewById<View>(getAddRadarBtnId())
        .also { radarBtnView = it }

    override fun onCreate() {
        super.onCreate()
        initClickListener()
    }

    private fun onAddRadarBtnClick(view: View) {
        if (NavLogger.CRUISE.isEnabled) NavLogger.CRUISE.log(tag, "click mAddRadarBtn.")
        showDialog()
    }

    private fun initClickListener() {
        initBtnVisibility()
        radarBtnView?.setOnClickListener { view -> this@TLCruiseAddRadarBtnComponent.onAddRadarBtnClick(view) }
    }

    private fun initBtnVisibility() {
        showAddRadarBtnAble = CloudConfigManager2.getInstance().radarConfig.isShowAble
        hasAddToHome = FrameworkUtils.hasAddedToHome("\u7ea2\u7eff\u706f\u96f7\u8fbe", 1224)
        if (NavLogger.CRUISE.isEnabled) {
            NavLogger.CRUISE.log(tag, "called initBtnVisibility, mShowAddRadarBtnAble = $showAddRadarBtnAble, mHasAddToHome = $hasAddToHome")
        }
        setAddRadarBtnVisibility(showAddRadarBtnAble && !hasAddToHome)
    }

    private fun showDialog() {
        val dialogImgUrl = CloudConfigManager2.getInstance().radarConfig.imgUrl
        if (NavLogger.CRUISE.isEnabled) NavLogger.CRUISE.log(tag, "called showDialog, dialogImgUrl = $dialogImgUrl")
        // The image URL is used only when the dialog is first built, so a config change affects
        // the dialog only after onStop.
        if (dialog == null) {
            dialog = BNBackgroundDialog.Builder(context.getActivity()).setIcon(dialogImgUrl).setTitle("\u6dfb\u52a0\u300c\u5de1\u822a\u300d\u81f3\u9996\u9875").setMessage("\u5b9e\u65f6\u63a2\u6d4b\u7ea2\u7eff\u706f\u548c\u8def\u51b5").setNegativeButton("\u4ee5\u540e\u518d\u8bf4") { dialog, which ->
                dialog.dismiss()
                UserOpStatistics.getInstance().logEvent("51.0.51.1882", "1", "2")
            }.setPositiveButton("\u7acb\u5373\u6dfb\u52a0") { dialog, which ->
                addRadarToHomepage()
            }.setCloseButtonVisibility(false).setOnCancelListener { dialog ->
                UserOpStatistics.getInstance().logEvent("51.0.51.1882", "1", "3")
            }.create()
        }
        dialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
            it.setCanceledOnTouchOutside(true)
            it.show()
        }
    }

    private fun setAddRadarBtnVisibility(visibility: Boolean) {
        // The scene is valid when not both navigating and route-guiding, not blocked, and not the
        // navirouteguide_destrecpanel scene; for example, navigating with route guidance gives
        // false and the button is hidden.
        val isValidScene = (!context.isNavigating() || !context.isRouteGuide()) && !context.isSceneBlocked() && context.getCurrentScene() != "navirouteguide_destrecpanel"
        if (NavLogger.CRUISE.isEnabled) {
            NavLogger.CRUISE.log(tag, "called setAddRadarBtnVisibility, visibility = $visibility, isValidScene = $isValidScene")
        }
        // This statistic is logged only when the button will be made visible.
        if (isValidScene && visibility) {
            UserOpStatistics.getInstance().log("51.0.0.1883")
        }
        // View changes must run on the main thread, so calls from other threads are posted through
        // the activity.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            applyVisibility(isValidScene, visibility)
        } else {
            context.getActivity().runOnUiThread(Runnable { runVisibilityOnUiThread(isValidScene, visibility) })
        }
    }

    private fun applyVisibility(isValidScene: Boolean, visibility: Boolean) {
        // An invalid scene always hides the button whatever is requested, for example (false,
        // true) gives GONE.
        if (isValidScene) {
            val view = radarBtnView
            if (view != null) {
                val newVisibility: Int
                if (visibility) {
                    newVisibility = View.VISIBLE
                } else {
                    newVisibility = View.GONE
                }
                view.visibility = newVisibility
                return
            }
            return
        }
        val view = radarBtnView
        if (view != null) {
            view.visibility = View.GONE
        }
    }

    private fun runVisibilityOnUiThread(isValidScene: Boolean, visibility: Boolean) {
        applyVisibility(isValidScene, visibility)
    }

    private fun addRadarToHomepage() {
        UserOpStatistics.getInstance().logEvent("51.0.51.1882", "1", "1")
        val moreCount = FrameworkUtils.getMoreCount()
        if (NavLogger.CRUISE.isEnabled) NavLogger.CRUISE.log(tag, "called addRadarToHomepage, moreCount = $moreCount")
        // For example, 8 adds the item and 9 shows the failure toast instead.
        if (moreCount < 9) {
            FrameworkUtils.addToHome("\u7ea2\u7eff\u706f\u96f7\u8fbe", 1224, object : AddRadarCallback {})
        } else {
            TipTool.onCreateToastDialog(context.getActivity(), "\u6dfb\u52a0\u5931\u8d25\uff0c\u8bf7\u5230\u9996\u9875\u8bbe\u7f6e")
        }
    }

    override fun onStart() {
        super.onStart()
        // onStop detaches the listener, so each start attaches it again.
        radarBtnView?.setOnClickListener { view -> this@TLCruiseAddRadarBtnComponent.onAddRadarBtnClick(view) }
    }

    override fun onStop() {
        super.onStop()
        // A showing dialog is kept, so it is still up when the page comes back and onDestroy can
        // dismiss it.
        if (dialog?.isShowing != true) {
            dialog = null
        }
        // The button stays inert while stopped; onStart attaches the listener again.
        radarBtnView?.setOnClickListener(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        dialog?.dismiss()
        dialog = null
    }
}
