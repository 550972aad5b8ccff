// Stand-in for the navigation SDK's cruise page parameters (CruiseParams): what the page was opened
// with.
package com.baidu.navisdk.cruise.logic.model

import android.os.Bundle

class CruiseParams {
    private var value: Bundle? = null

    fun getValue() = value
}
