/*
 * Shows a round speed readout inside a ConstraintLayout. Callers set the iCar and night-mode
 * flags, then call initViews, which inflates the layout chosen by getLayoutId, looks up the
 * circle, overspeed backdrop, number and unit views, and builds a SpeedViewHelper around the
 * circle. setDisplayMode then swaps the circle drawable, the text colors and the helper animations
 * for normal, green or overspeed, while setSpeed and setSpeedAndUnit write the text and size it by
 * its length. Colors and drawables go through ViewUtils2 when supportNightMode is true and come
 * straight from JarUtils resources otherwise. Until initViews runs, calls that touch the child
 * views or the helper do nothing.
 */
package com.baidu.navisdk.speed.speedview

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.speed.speedview.helper.SpeedViewHelper
import com.baidu.navisdk.ui.util.ViewUtils2
import com.baidu.navisdk.util.jar.JarUtils

class BNRotatingSpeedView : ConstraintLayout {

    /**
     * Kept from the constructor so initViews can apply the styled attributes after inflation, once
     * mCircleBgView exists.
     */
    var mAttrs: AttributeSet? = null

    var mOverSpeedAnimBgView: View? = null

    var mCircleBgView: View? = null

    var mSpeedNumView: TextView? = null

    var mSpeedUnitView: TextView? = null

    private var speedHelper: SpeedViewHelper? = null

    /**
     * Picks both the inflated layout and the text size, so it must be set before initViews to take
     * effect on the layout.
     */
    private var iCar: Boolean = false

    // 为 false 时颜色和背景直接从 JarUtils 资源设置，不走 ViewUtils2
    private var supportNightMode: Boolean = true

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.mAttrs = attrs
    }

    fun initViews() {
        // Inflates with attach set to true, so the children become children of this view and the
        // lookups below can find them.
        ViewUtils2.inflate(context, getLayoutId(), this, true)
        mOverSpeedAnimBgView = findViewById<View>(R.id.anim_base)
        mCircleBgView = findViewById<View>(R.id.circle_bg)
        mSpeedNumView = findViewById<TextView>(R.id.speed_num)
        mSpeedUnitView = findViewById<TextView>(R.id.speed_unit)
        // The helper wraps the circle view, so inflation and lookup must come first, and the !!
        // needs the chosen layout to contain circle_bg.
        speedHelper = SpeedViewHelper(this, mCircleBgView!!)
        setBg(R.drawable.bnav_green_light_speed_top_bg)
        // Runs after the lookups because it writes to mCircleBgView; without XML attributes
        // nothing is applied.
        mAttrs?.let { applyStyledAttrs(it) }
    }

    private fun applyStyledAttrs(attrs: AttributeSet) {
        val ta: TypedArray = getContext()
            .obtainStyledAttributes(attrs, R.styleable.RGMMGreenLightSpeedView)
        // Only an explicit attribute changes the circle; without it the circle keeps the layout's
        // own background.
        if (ta.hasValue(R.styleable.RGMMGreenLightSpeedView_green_light_speed_circle_bg)) {
            ViewUtils2.setBackgroundResource(
                mCircleBgView,
                ta.getResourceId(
                    R.styleable.RGMMGreenLightSpeedView_green_light_speed_circle_bg,
                    0
                )
            )
        }
        // Recycling hands the TypedArray back to the framework, so it must not be read after this.
        ta.recycle()
    }

    fun setDisplayMode(displayMode: Int) {
        // 3：超速，2：绿色，1：普通
        when (displayMode) {
            // Overspeed stops the green animation before starting its own, so both never run
            // together. Values other than 1, 2 or 3 leave the view unchanged.
            3 -> {
                speedHelper?.stopGreenLightAnim()
                setCircleBg(R.drawable.bn_rg_ic_2d_speed_over_inner)
                setCurSpeedColor(R.color.bnav_speed_view_over_speed_text_color)
                setSpeedUnitColor(R.color.bnav_speed_view_over_speed_text_color)
                mOverSpeedAnimBgView?.setVisibility(View.VISIBLE)
                speedHelper?.startOverSpeedAnim()
            }
            // Normal hides the backdrop and stops both animations before restoring the normal
            // drawable and colors.
            1 -> {
                mOverSpeedAnimBgView?.setVisibility(View.GONE)
                speedHelper?.stopGreenLightAnim()
                speedHelper?.stopOverSpeedAnim()
                setCircleBg(R.drawable.bn_rg_ic_3d_speed_normal_inner)
                setCurSpeedColor(R.color.bnav_speed_view_normal_speed_text_color)
                setSpeedUnitColor(R.color.bnav_speed_view_normal_speed_text_color)
            }

            // Green hides the backdrop and stops only the overspeed animation, then starts the
            // green one after the colors are set.
            2 -> {

                mOverSpeedAnimBgView?.setVisibility(View.GONE)
                speedHelper?.stopOverSpeedAnim()
                setCircleBg(R.drawable.bn_rg_ic_3d_speed_green_inner)
                setCurSpeedColor(R.color.bnav_speed_view_ace_perfect_color)
                setSpeedUnitColor(R.color.bnav_speed_view_ace_perfect_color)
                speedHelper?.startGreenLightAnim()
            }
        }
    }

    fun setSpeedAndUnit(speed: String, unit: String = "km/h") {
        // Letter spacing is in ems, so -0.05f pulls digits closer by a twentieth of the text size,
        // while the "--" placeholder keeps normal spacing.
        if ("--" == speed) {
            mSpeedNumView?.setLetterSpacing(0f)
        } else {
            mSpeedNumView?.setLetterSpacing(-0.05f)
        }
        mSpeedNumView?.setText(speed)
        mSpeedUnitView?.setText(unit)
        val textSize = calcSpeedTextSize(speed)
        // The size is set in raw pixels because calcSpeedTextSize returns getDimensionPixelSize
        // values.
        mSpeedNumView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
    }

    /**
     * 根据速度值长度判断文字大小
     *
     * @speed 速度值
     */
    fun calcSpeedTextSize(speed: String): Int {
        // In iCar mode every length gets one size. Otherwise three or more characters, such as
        // "120", use nsdk_rg_new_speed_text_size, and shorter text, such as "60" or "--", uses
        // navi_dimens_28dp.
        return if (iCar) {
            JarUtils.getResources()
                .getDimensionPixelSize(R.dimen.nsdk_rg_icar_green_text_size)
        } else {
            if (speed.length > 2) {
                JarUtils.getResources()
                    .getDimensionPixelSize(R.dimen.nsdk_rg_new_speed_text_size)
            } else {
                JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_28dp)
            }
        }
    }

    private fun setCurSpeedColor(colorId: Int) {
        mSpeedNumView?.let {
            // With night mode on, ViewUtils2 receives the color id; otherwise the color is
            // resolved once from JarUtils resources.
            if (supportNightMode) {
                ViewUtils2.setTextColor(mSpeedNumView!!, colorId)
            } else {
                mSpeedNumView!!.setTextColor(JarUtils.getResources().getColor(colorId))
            }
        }
    }

    private fun setSpeedUnitColor(colorId: Int) {
        mSpeedUnitView?.let {
            // Same split as setCurSpeedColor, applied to the unit text.
            if (supportNightMode) {
                ViewUtils2.setTextColor(mSpeedUnitView!!, colorId)
            } else {
                mSpeedUnitView!!.setTextColor(JarUtils.getResources().getColor(colorId))
            }
        }
    }

    fun getLayoutId(): Int {
        return if (iCar) {
            R.layout.nsdk_layout_rg_icar_green_light_top_speed_part
        } else {
            R.layout.nsdk_layout_rg_green_light_top_speed_part
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun setBg(resId: Int) {
        // A zero id clears the background through ViewUtils2 and then through the framework,
        // because zero names no drawable to load.
        if (resId == 0) {
            ViewUtils2.clearBackground(this)
            setBackgroundResource(resId)
        } else {
            if (supportNightMode) {
                ViewUtils2.setBackgroundResource(this, resId)
            } else {
                // Loaded from JarUtils resources with a null theme, bypassing ViewUtils2.
                background = JarUtils.getResources().getDrawable(resId, null)
            }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun setCircleBg(resId: Int) {
        // Follows the same rules as setBg, but for the circle view; before initViews the view is
        // null and nothing happens.
        mCircleBgView?.let {
            if (resId == 0) {
                ViewUtils2.clearBackground(mCircleBgView!!)
                mCircleBgView!!.setBackgroundResource(resId)
            } else {
                if (supportNightMode) {
                    ViewUtils2.setBackgroundResource(mCircleBgView!!, resId)
                } else {
                    mCircleBgView!!.background = JarUtils.getResources().getDrawable(resId, null)
                }
            }
        }
    }

    /**
     * Calls after initViews no longer change the layout, only the text size chosen on the next
     * speed update.
     */
    fun setICar(iCar: Boolean) {
        this.iCar = iCar
    }

    fun setSupportNightMode(supportNightMode: Boolean) {
        this.supportNightMode = supportNightMode
    }

    /**
     * Uses the default km/h unit.
     */
    fun setSpeed(speed: String) {
        setSpeedAndUnit(speed)
    }

}
