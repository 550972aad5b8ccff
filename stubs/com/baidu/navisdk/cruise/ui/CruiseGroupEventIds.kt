// Stand-in for the navigation SDK's cruise group request ids (CruiseGroupEventIds).
package com.baidu.navisdk.cruise.ui

object CruiseGroupEventIds {
    object LaneLineLayout {
        fun id() = 601
    }
}
