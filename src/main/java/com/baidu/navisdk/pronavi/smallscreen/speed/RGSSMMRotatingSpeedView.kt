/*
 * A small-screen speed view that routes layout inflation, speed text size and view and text
 * styling through a UiAdapterService. That service is looked up from the ServiceContext under
 * "ui_adapter_service". Inflation and text size pass the "ace_speed" key to the service. When the
 * service is missing, each override falls back to the base-class behavior or plain resources, so
 * the view still works with a null context. The small-screen layout from getLayoutId is used in
 * both paths.
 */
package com.baidu.navisdk.pronavi.smallscreen.speed

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.baidu.navisdk.context.ServiceContext
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.ui.UiAdapterService
import com.baidu.navisdk.ui.routeguide.mapmode.subview.RGMMRotatingSpeedView

/**
 * 智能小屏 自定义真实速度View
 */
class RGSSMMRotatingSpeedView : RGMMRotatingSpeedView {

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : this(context, attrs, defStyleAttr, null)

    constructor(uiContext: ServiceContext, attrs: AttributeSet?) : this(
        uiContext.getContext(),
        attrs, 0, uiContext
    )

    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        uiContext: ServiceContext?
    ) : super(
        context, attrs, defStyleAttr, uiContext
    )

    /**
     * Without the adapter service the base class inflates the view. Otherwise the service inflates
     * getLayoutId() into this view.
     */
    override fun initView(context: Context, uiContext: ServiceContext?) {
        val uiAdapterService = uiContext?.getService<UiAdapterService>("ui_adapter_service")
        if (uiAdapterService == null) {
            super.initView(context, uiContext)
            return
        }
        uiAdapterService.initView(context, getLayoutId(), this, true, "ace_speed")
    }


    /**
     * The speed argument does not affect the result, so every speed value gets the same size. That
     * size comes from the service for "ace_speed", or from the small-screen dimen read as a pixel
     * offset.
     */
    override fun getSpeedTextSize(speed: String): Int {
        val speedTextSizeResId: Int = R.dimen.nsdk_rg_ss_green_speed_speed_text_size
        val uiAdapterService =
            uiContext?.getService<UiAdapterService>("ui_adapter_service")
        return uiAdapterService?.getSpeedTextSize(
            "ace_speed",
            speedTextSizeResId
        ) ?: context.resources.getDimensionPixelOffset(
            speedTextSizeResId
        )
    }

    /**
     * The super styling runs when no adapter service is found.
     */
    override fun applyViewStyle(view: View, styleId: Int) {
        val uiAdapterService =
            uiContext?.getService<UiAdapterService>("ui_adapter_service")
        uiAdapterService?.applyViewStyle(view, styleId) ?: super.applyViewStyle(view, styleId)
    }

    override fun applyTextStyle(textView: TextView, styleId: Int) {
        val uiAdapterService =
            uiContext?.getService<UiAdapterService>("ui_adapter_service")
        uiAdapterService?.applyTextStyle(textView, styleId) ?: super.applyTextStyle(
            textView,
            styleId
        )
    }

    /**
     * Both the adapter path and the base path of initView inflate this layout.
     */
    override fun getLayoutId(): Int {
        return R.layout.nsdk_layout_rg_ss_green_light_top_speed_part
    }
}
