/*
 * A RelativeLayout that lazily inflates a map scale bar and a map logo, then shows one or the
 * other according to an integer scale state. Inflation happens on first use inside ensureInflated.
 * It can be triggered by showScaleLevel, updateLogoState or the scale-state callback registered in
 * the constructor. The inflated layout depends on iCar and orientation at that moment. State 1
 * shows the logo unless logoHidden is set and hides the scale. Any other value hides the logo and
 * shows the scale.
 */
package com.baidu.navisdk.logo

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.baidu.navisdk.NaviConfig
import com.baidu.navisdk.NaviFlags
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.interfaces.NaviInterfaceProvider
import com.baidu.navisdk.ui.util.ViewUtils2
import com.baidu.navisdk.ui.widget.BNScaleLevelViewPlugin

/**
 * 标尺、L标View
 */
class BNScaleLevelLogoView : RelativeLayout {


    /**
     * Root of the inflated layout; null means not yet inflated, which gates both ensureInflated
     * and setMarginLeft.
     */
    private var scaleLayout: View? = null
    private var mapScaleLayout: RelativeLayout? = null//地图的比例尺

    private var scaleTitle: TextView? = null//比例尺
    private var scaleIndicator: TextView? = null//比例尺上的标尺条
    private var baiduLogo: ImageView? = null//地图L标
    /**
     * orientation and iCar only feed layoutId, which is read once at inflation, so changing them
     * later does not swap the layout.
     */
    private var orientation = 0
    private var iCar = false

    //是否要求隐藏logo标志
    private var logoHidden = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        // Read once at construction; if options is null, logoHidden stays false.
        val options = NaviInterfaceProvider.instance().options
        if (options != null) {
            logoHidden = options.isLogoHidden
        }
        observeScaleLevel()
    }

    fun setVisible(visible: Boolean) {

    }

    /**
     * 监听地图比例尺的变化
     */
    fun observeScaleLevel() {
        // The plugin receives a lambda that routes each scale state into applyLogoState, the same
        // path updateLogoState uses.
        BNScaleLevelViewPlugin { scaleState ->
            applyLogoState(scaleState)
        }
    }

    fun ensureInflated() {
        if (scaleLayout == null) {
            // Assigned before the lookups below, so the nested applyLogoState call reached through
            // updateLogoState finds scaleLayout non-null and does not inflate twice.
            scaleLayout = ViewUtils2.inflate(context, layoutId, this, true)
            mapScaleLayout = findViewById<View>(R.id.bnav_rg_map_scale_layout) as RelativeLayout
            scaleTitle = findViewById<View>(R.id.bnav_rg_scale_title) as TextView
            scaleIndicator = findViewById<View>(R.id.bnav_rg_scale_indicator) as TextView
            val appName = findViewById<View>(R.id.app_name) as ImageView
            baiduLogo = findViewById(R.id.bnav_rg_baidu_map_logo)
            baiduLogo?.setImageDrawable(ViewUtils2.getDrawable(R.drawable.nsdk_baidu_map_logo))
            if (NaviFlags.isDebug() || NaviConfig.instance.isEnabled) {
                appName.visibility = View.GONE
            }
            appName.visibility = View.GONE
            // Applies the current scale state right after inflation, so the first display already
            // shows the correct logo or scale.
            updateLogoState(ViewUtils2.getScaleState())
        }
    }

    fun showScaleLevel(showModel: ScaleShowModel) {
        ensureInflated()
        //设置显示数据
        scaleTitle?.text = showModel.getTitle()
        // TextView width is in pixels, so a model width of 100 gives a 104-pixel indicator.
        scaleIndicator?.width = showModel.width + 4
    }

    /**
     * 切换logo/mapScale
     */
    fun updateLogoState(state: Int) {
        applyLogoState(state)
    }

    /**
     * 显示/隐藏logo
     */
    private fun applyLogoState(state: Int) {
        ensureInflated()
        // The root is made visible on every state change, whichever child is then shown.
        scaleLayout?.visibility = View.VISIBLE

        if (state == 1) {
            if (mapScaleLayout != null) {
                mapScaleLayout!!.visibility = View.GONE
            }
            baiduLogo?.visibility = if (logoHidden) View.GONE else View.VISIBLE
        } else {
            baiduLogo?.visibility = View.GONE
            // Example: state 0 hides the logo and shows the scale, whatever logoHidden is.
            if (mapScaleLayout != null) {
                mapScaleLayout!!.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 获取当前模式下对应的LayoutId
     */
    val layoutId: Int
        get() {
            // Both conditions are needed: iCar in portrait still gets the standard layout.
            if (iCar && orientation == Configuration.ORIENTATION_LANDSCAPE) {
                return R.layout.nsdk_layout_icar_scale_and_logo
            }
            return R.layout.nsdk_layout_rg_scale_and_logo
        }

    fun getOrientation(): Int {
        return orientation
    }

    fun setOrientation(orientation: Int) {
        this.orientation = orientation
    }

    fun setICar(iCar: Boolean) {
        this.iCar = iCar
    }

    /**
     * 设置左边距
     */
    fun setMarginLeft(marginLeft: Int) {
        // Before inflation this returns without storing the margin, so the value is not applied
        // when the layout is inflated later.
        if (scaleLayout == null) {
            return
        }
        val layoutParams = scaleLayout!!.getLayoutParams() as ViewGroup.MarginLayoutParams
        // Layout is requested only when the margin actually changes.
        if (layoutParams.leftMargin != marginLeft) {
            layoutParams.leftMargin = marginLeft
            scaleLayout!!.requestLayout()
        }
    }
}
