// Stand-in for the navigation SDK's before-navigation page context (B4NavContext): the route
// result page's logic host: its Android context, the owner of its requests and the map margins
// its overlays keep clear of.
package com.baidu.navisdk.b4nav

import android.content.Context
import com.baidu.navisdk.pageframe.logic.LogicContext

abstract class B4NavContext : LogicContext() {
    fun getContext(): Context? = getAndroidContext()

    fun getRequestOwner(): Any = this

    open fun getLeftMargin() = 0

    open fun getLeftOffset() = 0

    open fun getTopMargin() = 0

    open fun getRightMargin() = 0

    open fun getBottomMargin() = 0
}
