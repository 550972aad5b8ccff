/*
 * Dashboard variant of the rotating speed view that uses its own layout. When a ServiceContext
 * supplies the "ui_adapter_service" UiAdapterService, inflation, speed text size and view and text
 * styling all go through that service. Each method falls back to the parent behaviour, or to the
 * app resources, when the context or the service is absent. The secondary constructor takes its
 * Context from the ServiceContext.
 */
package com.baidu.navisdk.pronavi.dashboard.speed

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.baidu.navisdk.context.ServiceContext
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.ui.UiAdapterService
import com.baidu.navisdk.ui.routeguide.mapmode.subview.RGMMRotatingSpeedView

class RGDashBoardMMRotatingSpeedView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    uiContext: ServiceContext? = null
) : RGMMRotatingSpeedView(context, attrs, defStyleAttr, uiContext) {
    constructor(uiContext: ServiceContext, attrs: AttributeSet?) : this(
        uiContext.getContext(),
        attrs,
        0,
        uiContext
    )

    /**
     * Inflates getLayoutId() into this view through the adapter service; the superclass path runs
     * only when the context or the service is null.
     */
    override fun bindUiContext(context: Context, uiContext: ServiceContext?) {
        if (uiContext == null) {
            super.bindUiContext(context, uiContext)
            return
        }
        val uiAdapterService = uiContext.getService<UiAdapterService>("ui_adapter_service")
        if (uiAdapterService == null) {
            super.bindUiContext(context, uiContext)
            return
        }
        uiAdapterService.inflate(context, getLayoutId(), this, true)
    }

    /**
     * speedStr is ignored, so every speed gets the same dashboard dimension; the adapter service
     * supplies it when present, otherwise the app resources do.
     */
    override fun getSpeedTextSize(speedStr: String): Int {
        val resId: Int = R.dimen.nsdk_rg_dash_board_green_speed_speed_text_size
        val uiAdapterService = getUiContext()?.getService<UiAdapterService>("ui_adapter_service")
        return if (uiAdapterService != null) {
            uiAdapterService.getDimensionPixelOffset(resId)
        } else {
            context.resources.getDimensionPixelOffset(resId)
        }
    }

    /**
     * With no UI context or no adapter service, the elvis branch applies the superclass style
     * instead.
     */
    override fun applyViewStyle(view: View, styleId: Int) {
        (getUiContext()?.getService<UiAdapterService>("ui_adapter_service"))?.run {
            adaptView(view, styleId)
        } ?: super.applyViewStyle(view, styleId)
    }

    /**
     * Same fallback as applyViewStyle, applied to text views.
     */
    override fun applyTextStyle(textView: TextView, styleId: Int) {
        (getUiContext()?.getService<UiAdapterService>("ui_adapter_service"))?.run {
            adaptTextView(textView, styleId)
        } ?: super.applyTextStyle(textView, styleId)
    }


    override fun getLayoutId(): Int {
        return R.layout.nsdk_layout_rg_dash_board_green_light_top_speed_part
    }
}
