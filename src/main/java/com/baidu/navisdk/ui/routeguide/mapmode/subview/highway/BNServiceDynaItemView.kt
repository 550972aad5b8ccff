/*
 * Shows one service-area tag as a colored strip with text and an optional icon, inside a
 * FrameLayout that inflates its own panel. The constructor finds the child views, and bindData
 * then asks ServiceDynaUtils.createModel for a display model built from the info and the start
 * flag. The model's colors, text and icon are copied onto those child views.
 */
package com.baidu.navisdk.ui.routeguide.mapmode.subview.highway

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.baidu.navisdk.api.common.data.servicearea.ServiceAreaInfo
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.ui.util.ViewUtils2

class BNServiceDynaItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : FrameLayout(context, attrs, defStyleAttr) {

    var mUtils: ServiceDynaUtils = ServiceDynaUtils()

    lateinit var bgImg: ViewGroup
    lateinit var textView: TextView
    lateinit var iconImg: ImageView

    init {
        // Passing true attaches the inflated panel under this view, so the findViewById calls
        // below can resolve the lateinit children.
        ViewUtils2.inflate(getContext(), R.layout.nsdk_layout_hw_service_dyna_panel, this, true)
        bgImg = findViewById(R.id.bg)
        textView = findViewById(R.id.textView)
        iconImg = findViewById(R.id.icon)
    }

    // Shows the dynamic tag built for the service area, or hides the view when there is none.
    public fun bindData(isStart: Boolean, serviceAreaInfo: ServiceAreaInfo) {
        val model = ServiceDynaUtils.createModel(serviceAreaInfo, isStart)
        if (model != null) {
            // A model whose visible flag is false still hides the view, yet its colors and text
            // are applied anyway.
            visibility = if (model.visible) View.VISIBLE else View.GONE
            bgImg.setBackgroundColor(ViewUtils2.getColor(model.bgColor))
            textView.setTextColor(ViewUtils2.getColor(model.textColor))
            textView.text = model.text
            // A negative iconRes, for example -1, hides the icon, while any other value is loaded
            // as a drawable.
            if (model.iconRes < 0) {
                iconImg.visibility = GONE
            } else {
                iconImg.visibility = VISIBLE
                iconImg.setImageDrawable(ViewUtils2.getDrawable(model.iconRes))
            }
        } else {
            visibility = View.GONE
        }
    }

}
