// Stand-in for the navigation SDK's cruise UI requests (CruiseUiApi).
package com.baidu.navisdk.cruise.ui

object CruiseUiApi {
    object SetMargin {
        fun getApiId() = 801
    }
}
