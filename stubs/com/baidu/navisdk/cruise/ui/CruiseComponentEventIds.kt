// Stand-in for the navigation SDK's cruise component request ids (CruiseComponentEventIds).
package com.baidu.navisdk.cruise.ui

object CruiseComponentEventIds {
    object UpdateMargin {
        fun id() = 501
    }

    object Voice {
        object Event {
            fun id() = 502
        }
    }
}
