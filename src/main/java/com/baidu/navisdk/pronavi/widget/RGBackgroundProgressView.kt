/*
 * A background progress view that, when built, inflates its layout through the ui_adapter_service
 * from the given ServiceContext and then calls initView. If that service is missing, nothing is
 * inflated, but initView still runs.
 */
package com.baidu.navisdk.pronavi.widget

import android.content.Context
import android.util.AttributeSet
import com.baidu.navisdk.context.ServiceContext
import com.baidu.navisdk.ui.UiAdapterService
import com.baidu.navisdk.ui.widget.BNBackgroundProgressView

/**
 * 背景进度条
 */
class RGBackgroundProgressView @JvmOverloads constructor(
    private val uiContext: ServiceContext,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BNBackgroundProgressView(uiContext.getContext(), attrs, defStyleAttr) {

    init {
        // 初始化Progress
        initLayout()
    }

    /**
     * 通过UI适配服务加载布局并添加到当前 View 中
     */
    fun attachAdapterService(context: Context, uiContext: ServiceContext) {
        // A null result skips inflation. A non-null value of another type would throw on this
        // cast.
        val uiAdapterService = uiContext.getService("ui_adapter_service") as UiAdapterService?
        uiAdapterService?.let {
            // The layout from layoutId is attached to this view as its children.
            it.inflate(
                context,
                layoutId(),
                this,
                true
            )
        }
    }

    /**
     * 初始化样式
     */
    fun initLayout() {
        attachAdapterService(uiContext.getContext(), uiContext)
        initView()
    }

}
