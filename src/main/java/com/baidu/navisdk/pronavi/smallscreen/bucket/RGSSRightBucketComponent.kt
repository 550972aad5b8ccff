/*
 * Right-side bucket (type 1), so the base class loads the right item configs. It differs from the
 * left bucket only in the view id it looks up and has no API handling of its own.
 */
package com.baidu.navisdk.pronavi.smallscreen.bucket

import android.view.View
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.util.common.NavLogger

/**
 * Desc:  右桶组件
 */
class RGSSRightBucketComponent<C : UiContext>(uiContext: C) :
    RGSSBaseBucketComponent<C>(uiContext, 1) {

    override fun onContentViewCreate(moduleId: Int, parentModuleContentView: View?): View? {
        if (parentModuleContentView != null) {
            // The found view serves as both the bucket and this component's content view.
            setBucketView(parentModuleContentView.findViewById(R.id.nsdk_ss_rg_right_bucket))
            return getBucketView()
        }
        val logger = NavLogger.PRO_NAV
        if (logger.isWarnEnabled()) {
            logger.warn(tag, "onContentViewCreate: " + "parentModuleContentView is null ")
        }
        return null
    }

    override fun getComponentName(): String {
        return "RGSSRightBucketComponent"
    }
}
