/*
 * Draws a circular speed gauge made of layered views (outer circle, inner background, inner front
 * and extra front) plus a speed and a unit text. updateSpeed writes the text, computes a speed
 * level through AceSpeedUtils and selects one of three states: over-speed (optionally super
 * over-speed), green light, or normal. Each state starts or stops animations through
 * SpeedAnimHelper and then calls setViewStyle. setViewStyle asks the open get*Res methods for
 * resource ids and applies them through setters that skip ids equal to the cached ones. The flags
 * greenLightActive, superOverActive and supportAnimatorDimmed keep animations from restarting on
 * every update. rebuildView must clear the cached ids so that the fresh views get styled.
 */
package com.baidu.navisdk.pronavi.ui.speed

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.ui.speed.helper.SpeedAnimHelper
import com.baidu.navisdk.ui.routeguide.ace.AceSpeedUtils
import com.baidu.navisdk.ui.util.ViewUtils2
import com.baidu.navisdk.util.common.NavLogger

/**
 * 3D车速面板
 */
open class RG3DSpeedView : FrameLayout {

    /**
     * Set while the over-speed animation has been started. While it is set, the inner background
     * view is drawn at 0.4 alpha.
     */
    private var supportAnimatorDimmed = false
    /**
     * True once the green-light animation was requested. Cleared by stopGreenLightAnim, so the
     * next green update starts the animation again.
     */
    private var greenLightActive = false
    /**
     * True while the super over-speed animation is running, so that consecutive super over-speed
     * updates do not restart it.
     */
    private var superOverActive = false
    /**
     * Copied from supportSuperOverSpeed on every updateSpeed. When it is false, the green-light
     * state is never entered.
     */
    private var greenEnabled = false
    /**
     * Last applied resource ids. A setter returns early when asked for the same id, and 0 means no
     * background or the default.
     */
    private var curSpeedColor = 0
    private var speedUnitColor = 0
    private var bgRes = 0
    private var innerBgRes = 0
    private var innerBgViewRes = 0
    private var innerExtraFrontRes = 0
    private var outerViewRes = 0
    /**
     * Never changed in this class, so every setter takes its ViewUtils2 branch instead of the
     * plain resource calls.
     */
    private var supportDrawable = true
    /**
     * Only gates the starting of animations; the stop and reset paths run whatever this flag says.
     */
    private var supportAnimator = true
    private var outCircleView: View? = null
    private var innerBgView: View? = null
    private var innerView: View? = null
    private var innerExtraFrontView: View? = null

    private var speedText: TextView? = null
    private var speedUnitText: TextView? = null
    private var speedHelper: SpeedAnimHelper? = null

    /**
     * Inflates the layout attached to this view and hides three layers until a style shows them.
     * The double-bangs throw if the layout lacks the inner background or extra front view.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        ViewUtils2.inflate(context, R.layout.bnav_layout_rg_3d_speed_view, this, true)
        outCircleView = findViewById<View?>(R.id.bnav_rg_speed_out_circle_bg_layout)
        innerBgView = findViewById<View?>(R.id.bnav_rg_speed_inner_circle_bg_layout)
        innerExtraFrontView =
            findViewById<View?>(R.id.bnav_rg_speed_inner_circle_extra_front_layout)
        innerView = findViewById<View?>(R.id.bnav_rg_speed_inner_circle_front_layout)
        speedText = findViewById<TextView?>(R.id.bnav_rg_cp_cur_car_speed)
        speedUnitText = findViewById<TextView?>(R.id.bnav_rg_cp_cur_car_speed_unit)
        // 消费所有触摸事件
        setOnTouchListener { _, _ -> true }
        innerBgView?.visibility = GONE
        innerExtraFrontView?.visibility = GONE
        outCircleView?.visibility = GONE
        speedHelper = SpeedAnimHelper(this, innerBgView!!, innerExtraFrontView!!)
    }

    fun rebuildView() {
        // Removing all children and inflating again lets the layout pick up resources for the new
        // configuration.
        stopAnimators()
        removeAllViews()
        initViews()
    }

    private fun initViews() {
        ViewUtils2.inflate(getContext(), R.layout.bnav_layout_rg_3d_speed_view, this, true)
        outCircleView = findViewById<View?>(R.id.bnav_rg_speed_out_circle_bg_layout)
        innerBgView = findViewById<View?>(R.id.bnav_rg_speed_inner_circle_bg_layout)
        innerExtraFrontView =
            findViewById<View?>(R.id.bnav_rg_speed_inner_circle_extra_front_layout)
        innerView = findViewById<View?>(R.id.bnav_rg_speed_inner_circle_front_layout)
        speedText = findViewById<TextView?>(R.id.bnav_rg_cp_cur_car_speed)
        speedUnitText = findViewById<TextView?>(R.id.bnav_rg_cp_cur_car_speed_unit)
        // 消费所有触摸事件
        setOnTouchListener { _, _ -> true }
        innerBgView?.visibility = GONE
        innerExtraFrontView?.visibility = GONE
        outCircleView?.visibility = GONE
        speedHelper = SpeedAnimHelper(this, innerBgView!!, innerExtraFrontView!!)
        // Resets the cached ids so the next setViewStyle does not skip the freshly inflated views
        // as unchanged.
        bgRes = 0
        outerViewRes = 0
        innerBgRes = 0
        innerBgViewRes = 0
        innerExtraFrontRes = 0
        curSpeedColor = 0
        speedUnitColor = 0
    }

    fun updateSpeed(
        speed: String,
        overSpeed: Boolean,
        superOverSpeed: Boolean,
        supportSuperOverSpeed: Boolean,
        speedTextSize: Int,
        speedUnit: String?,
        speedValue: Int,
        speedLimit: Int,
        isYellowConfigOpen: Int,
    ) {
        if (speedText != null) {
            // 即时速度刷新
            val letterSpacing = if ("--" == speed) 0.0f else -0.05f
            speedText!!.letterSpacing = letterSpacing
            speedText!!.text = speed
            speedText!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, speedTextSize.toFloat())
        }
        // Only level 3 (over-speed) and level 2 (green light, when enabled) are acted on below;
        // any other level falls through to the normal state.
        val speedLevel =
            AceSpeedUtils.SpeedLevelCalculator.calculateSpeedLevel(speed, speedValue, speedLimit, isYellowConfigOpen)
        this.greenEnabled = supportSuperOverSpeed
        if (!this.greenEnabled) {
            stopGreenLightAnim()
        }

        // For example, with overSpeed false, level 3 and isYellowConfigOpen 1, the over-speed
        // branch runs. With isYellowConfigOpen -1, even overSpeed true falls through to the
        // green-light or normal state.
        if ((overSpeed || speedLevel == 3) && isYellowConfigOpen != -1) {
            setOverSpeed(superOverSpeed)
        } else {
            if (this.greenEnabled && speedLevel == 2) {
                applyGreenLightState()
            } else {
                applyNormalState()
            }
        }

        if (speedUnitText == null) {
            return
        }
        // A null unit falls back to km/h.
        speedUnitText!!.text = speedUnit ?: "km/h"
    }

    private fun applyNormalState() {
        // Leaving over-speed and green light clears every animation flag, so entering either state
        // later starts its animation fresh.
        supportAnimatorDimmed = false
        greenLightActive = false
        resetOverSpeedAnim()
        stopGreenLightAnim()
        setViewStyle(overSpeed = false, greenLight = greenLightActive)
    }

    private fun applyGreenLightState() {
        supportAnimatorDimmed = false
        resetOverSpeedAnim()
        // The animation starts only on entry. greenLightActive becomes true even when
        // supportAnimator blocked the start, so it is not retried until the state is left.
        if (greenLightActive.not() && greenEnabled) {
            startGreenLightAnim()
            greenLightActive = true
        }
        setViewStyle(overSpeed = false, greenLight = greenLightActive)
    }

    /**
     * The parameter is the superOverSpeed value. The first super update starts both animations.
     * When super over-speed ends while plain over-speed continues, only the super animation stops,
     * and the plain one keeps running because supportAnimatorDimmed is still true.
     */
    private fun setOverSpeed(supportSuperOverSpeed: Boolean) {
        greenLightActive = false
        stopGreenLightAnim()
        if (supportSuperOverSpeed) {
            if (!superOverActive) {
                startOverSpeedAnim()
                startSuperOverSpeedAnim()
                superOverActive = true
                supportAnimatorDimmed = true
            }
        } else if (superOverActive) {
            stopOverSpeedAnim()
        }

        // Starts the plain over-speed animation on the first over-speed update that is not super.
        // Later updates skip it.
        if (!supportAnimatorDimmed) {
            startOverSpeedAnim()
            supportAnimatorDimmed = true
        }
        setViewStyle(
            overSpeed = true,
            greenLight = greenLightActive,
            superOverSpeed = supportSuperOverSpeed
        )
    }

    /**
     * superOverSpeed affects only the extra front layer, and the speed text and the unit always
     * get the same colour.
     */
    private fun setViewStyle(
        overSpeed: Boolean,
        greenLight: Boolean,
        superOverSpeed: Boolean = false,
    ) {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e("BN3DSpeedView", "setViewStyle: $overSpeed")
        }
        setBg(getOutCircleBgRes(overSpeed, greenLight))
        setOuterViewBgRes(getOuterViewBgRes(overSpeed, greenLight))
        setInnerBgViewBgRes(getInnerBgViewBgRes(overSpeed, greenLight))
        setInnerExtraFrontBgRes(getInnerExtraFrontRes(overSpeed, superOverSpeed))
        setInnerBgRes(getInnerBgRes(overSpeed, greenLight))
        setCurSpeedColor(getSpeedTextColor(overSpeed, greenLight))
        setSpeedUnitColor(getSpeedTextColor(overSpeed, greenLight))
    }


    /**
     * Overridable style hooks; this base class ignores some of the flags. A returned 0 clears the
     * background, and for the outer, inner background and extra front layers it also hides the
     * view.
     */
    open fun getOutCircleBgRes(overSpeed: Boolean, greenLight: Boolean): Int {
        return R.drawable.bnav_3d_speed_view_out_circle_bg
    }

    /**
     * Returning 0 keeps the outer circle hidden in this base class.
     */
    open fun getOuterViewBgRes(overSpeed: Boolean, greenLight: Boolean): Int {
        return 0
    }

    open fun getSpeedTextColor(overSpeed: Boolean, greenLight: Boolean): Int {
        return if (overSpeed) {
            R.color.bnav_3d_speed_view_over_speed_text_color
        } else if (greenLight) {
            R.color.bnav_3d_speed_view_green_speed_text_color
        } else {
            R.color.bnav_3d_speed_view_normal_speed_text_color
        }
    }

    open fun getInnerBgViewBgRes(overSpeed: Boolean, greenLight: Boolean): Int {
        return if (overSpeed)
            R.drawable.bn_rg_ic_3d_speed_over_inner
        else
            R.drawable.bnav_3d_speed_view_inner_circle_bg
    }

    open fun getInnerBgRes(overSpeed: Boolean, greenLight: Boolean): Int {
        return if (overSpeed)
            R.drawable.bn_rg_ic_3d_speed_over_inner
        else if (greenLight)
            R.drawable.bn_rg_ic_3d_speed_green_inner
        else
            R.drawable.bn_rg_ic_3d_speed_normal_inner
    }


    open fun getInnerExtraFrontRes(overSpeed: Boolean, superOverSpeed: Boolean): Int {
        // Only over-speed combined with super over-speed shows the extra front layer; every other
        // combination hides it.
        return if (overSpeed && superOverSpeed) R.drawable.bn_rg_ic_3d_speed_super_over else 0
    }

    fun setBg(res: Int) {
        if (bgRes == res) {
            return
        }
        bgRes = res
        if (supportDrawable) {
            // An id of 0 means no background: the drawable is cleared rather than loaded.
            if (res == 0) {
                ViewUtils2.clearBackground(this)
                setBackgroundResource(res)
            } else {
                ViewUtils2.setBackground(this, bgRes)
            }
            return
        }
        setBackgroundResource(res)
    }

    fun setInnerBgRes(res: Int) {
        if (innerBgRes == res) {
            return
        }
        innerBgRes = res
        // The cached id is updated even when innerView is null, so the same id is skipped later
        // even if the view appears.
        if (innerView != null) {
            if (supportDrawable) {
                if (res == 0) {
                    ViewUtils2.clearBackground(innerView!!)
                    innerView!!.setBackgroundResource(res)
                } else {
                    ViewUtils2.setBackground(innerView!!, innerBgRes)
                }
                return
            }
            innerView!!.setBackgroundResource(res)
        }
    }

    fun setOuterViewBgRes(res: Int) {
        if (outerViewRes == res) {
            return
        }
        // Unlike the other setters, the cache is updated only when the view exists, so a null
        // outCircleView does not record the id.
        if (outCircleView != null) {
            outerViewRes = res
            if (supportDrawable) {
                if (res == 0) {
                    ViewUtils2.clearBackground(outCircleView!!)
                    outCircleView!!.setBackgroundResource(res)
                } else {
                    ViewUtils2.setBackground(outCircleView!!, outerViewRes)
                }
            } else {
                outCircleView!!.setBackgroundResource(res)
            }
            outCircleView!!.visibility = if (res == 0) GONE else VISIBLE
        }
    }

    fun setInnerBgViewBgRes(res: Int) {
        if (innerBgViewRes == res) {
            return
        }
        innerBgViewRes = res
        if (innerBgView != null) {
            if (supportDrawable) {
                if (res == 0) {
                    ViewUtils2.clearBackground(innerBgView!!)
                    innerBgView!!.setBackgroundResource(res)
                } else {
                    ViewUtils2.setBackground(innerBgView!!, innerBgViewRes)
                }
            } else {
                innerBgView!!.setBackgroundResource(res)
            }
            // Alpha is applied only when the resource changes because of the early return above. A
            // dimming change with the same drawable does not update the alpha.
            innerBgView!!.setAlpha(if (supportAnimatorDimmed) 0.4f else 1.0f)
            innerBgView!!.visibility = if (res == 0) GONE else VISIBLE
        }
    }

    fun setInnerExtraFrontBgRes(res: Int) {
        if (innerExtraFrontRes == res) {
            return
        }
        innerExtraFrontRes = res
        if (innerExtraFrontView != null) {
            if (supportDrawable) {
                if (res == 0) {
                    ViewUtils2.clearBackground(innerExtraFrontView!!)
                    innerExtraFrontView!!.setBackgroundResource(res)
                } else {
                    ViewUtils2.setBackground(innerExtraFrontView!!, innerExtraFrontRes)
                }
            } else {
                innerExtraFrontView!!.setBackgroundResource(res)
            }
            innerExtraFrontView!!.visibility = if (res == 0) GONE else VISIBLE
        }
    }

    /**
     * These accessors swap the view references without rebinding speedHelper, which keeps the
     * views it was created with.
     */
    fun getMInnerBgView(): View? {
        return innerBgView
    }

    fun getMInnerView(): View? {
        return innerView
    }

    fun getMInnerextraFrontView(): View? {
        return innerExtraFrontView
    }

    fun getMOutView(): View? {
        return outCircleView
    }

    fun setMInnerBgView(init: View?) {
        innerBgView = init
    }

    fun setMInnerView(init: View?) {
        innerView = init
    }

    fun setMInnerextraFrontView(init: View?) {
        innerExtraFrontView = init
    }

    fun setMOutView(init: View?) {
        outCircleView = init
    }


    /**
     * Turning animations off stops the running ones and clears their flags. Turning them back on
     * does not restart them: the next over-speed or green update does.
     */
    fun setSupportAnimator(supportAnimator: Boolean) {
        this.supportAnimator = supportAnimator
        if (!supportAnimator) {
            stopGreenLightAnim()
            resetOverSpeedAnim()
        }
    }

    /**
     * Same stops as disabling animations, but the supportAnimator gate is left unchanged.
     */
    fun stopAnimators() {
        stopGreenLightAnim()
        resetOverSpeedAnim()
    }

    private fun startOverSpeedAnim() {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e("BN3DSpeedView", "startOverSpeedAnim: $supportAnimator")
        }
        if (supportAnimator) {
            speedHelper?.startOverSpeedAnim()
        }
    }

    private fun resetOverSpeedAnim() {
        // Clearing both flags lets the next over-speed entry start its animations again.
        supportAnimatorDimmed = false
        superOverActive = false
        speedHelper?.stopOverSpeedAnim()
        speedHelper?.stopSuperOverSpeedAnim()
    }

    /**
     * Stops only the super over-speed animation; the plain over-speed animation and
     * supportAnimatorDimmed stay as they are.
     */
    private fun stopOverSpeedAnim() {
        superOverActive = false
        speedHelper?.stopSuperOverSpeedAnim()
    }

    private fun startSuperOverSpeedAnim() {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e("BN3DSpeedView", "startSuperOverSpeedAnim: $supportAnimator")
        }
        if (supportAnimator) {
            speedHelper?.startSuperOverSpeedAnim()
        }
    }

    private fun startGreenLightAnim() {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e("BN3DSpeedView", "startGreenLightAnim: $supportAnimator")
        }
        if (supportAnimator) {
            speedHelper?.startGreenLightAnim()
        }
    }

    private fun stopGreenLightAnim() {
        greenLightActive = false
        speedHelper?.stopGreenLightAnim()
    }

    /**
     * The colour argument is a resource id, resolved either by ViewUtils2 or by ContextCompat; an
     * unchanged id is skipped.
     */
    private fun setCurSpeedColor(res: Int) {
        if (curSpeedColor == res) {
            return
        }
        curSpeedColor = res
        if (speedText != null) {
            if (supportDrawable) {
                ViewUtils2.setTextColor(speedText!!, curSpeedColor)
            } else {
                speedText!!.setTextColor(
                    ContextCompat.getColor(
                        speedText!!.getContext(),
                        res
                    )
                )
            }
        }
    }

    /**
     * Mirrors setCurSpeedColor, with its own cache, for the unit text.
     */
    private fun setSpeedUnitColor(res: Int) {
        if (speedUnitColor == res) {
            return
        }
        speedUnitColor = res
        if (speedUnitText != null) {
            if (supportDrawable) {
                ViewUtils2.setTextColor(speedUnitText!!, speedUnitColor)
            } else {
                speedUnitText!!.setTextColor(
                    ContextCompat.getColor(
                        speedUnitText!!.getContext(),
                        res
                    )
                )
            }
        }
    }
}
