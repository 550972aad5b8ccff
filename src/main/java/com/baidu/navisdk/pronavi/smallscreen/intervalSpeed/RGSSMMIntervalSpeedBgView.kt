/*
 * Builds the small-screen interval-speed background view, filling the inherited maxSize and
 * minSize from the optional nsdk_maxSize and nsdk_minSize XML attributes. Each attribute value is
 * resolved by DimenCommonView against the UiContext's config adapter under the "interval_speed"
 * key. Any result that is not positive falls back to a default dimension resource. Without
 * attributes or a UiContext, the sizes stay as the base class set them.
 */
package com.baidu.navisdk.pronavi.smallscreen.intervalSpeed

import android.content.Context
import android.util.AttributeSet
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.speed.interval.RGMMIntervalSpeedBgView
import com.baidu.navisdk.util.jar.JarUtils
import com.baidu.navisdk.util.jar.style.DimenAttr
import com.baidu.navisdk.util.jar.style.DimenCommonView

/**
 * 智能小屏 自定义相机 背景
 */
class RGSSMMIntervalSpeedBgView : RGMMIntervalSpeedBgView {
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : this(context, attrs, defStyleAttr, null)

    constructor(uiContext: UiContext, attrs: AttributeSet?) : this(
        uiContext.getContext(),
        attrs, 0, uiContext
    )

    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        uiContext: UiContext?
    ) : super(
        context, attrs, defStyleAttr
    ) {

        // With no AttributeSet there is nothing to parse, so the base-class sizes are kept.
        attrs ?: return
        // 仅在有 uiContext 时才解析自定义尺寸属性
        uiContext ?: return
        // Attributes are matched by name in any order, and a repeated name overwrites the earlier
        // value, so the last one wins.
        for (i in 0 until attrs.attributeCount) {
            val attrName = attrs.getAttributeName(i)
            val attrValue = attrs.getAttributeValue(i)
            if ("nsdk_maxSize" == attrName) {
                // maxSize falls back to the view-height dimension, while minSize below falls back
                // to the view-width one.
                maxSize = getAttrDimen(
                    attrName,
                    attrValue,
                    uiContext,
                    R.dimen.nsdk_rg_ss_interval_speed_view_height
                )
            } else if ("nsdk_minSize" == attrName) {
                minSize = getAttrDimen(
                    attrName,
                    attrValue,
                    uiContext,
                    R.dimen.nsdk_rg_ss_interval_speed_view_width
                )
            }
        }
    }

    /**
     * Resolves one attribute value to a size. A target of 0 or less, such as an unresolvable
     * value, is replaced by the default for defSizeId.
     */
    private fun getAttrDimen(
        attrName: String,
        attrValue: String?,
        uiContext: UiContext?,
        defSizeId: Int
    ): Int {
        val dimenAttr = DimenAttr.createDimenAttr(attrName, attrValue)
        val configAdapter = uiContext?.adapterHelper?.configAdapter
        val targetDimen = DimenCommonView.getTargetDimen(
            dimenAttr,
            configAdapter,
            "interval_speed"
        ).toInt()
        return if (targetDimen > 0) {
            targetDimen
        } else getDefaultDimen(uiContext, defSizeId)
    }

    /**
     * The adapter's getDimen is used when adapterHelper, configAdapter and its result are all
     * non-null. Otherwise the resource is read as a pixel offset.
     */
    private fun getDefaultDimen(uiContext: UiContext?, dimenId: Int): Int {
        return uiContext?.adapterHelper?.configAdapter?.getDimen(dimenId)
            ?: JarUtils.getResources().getDimensionPixelOffset(dimenId)
    }

}
