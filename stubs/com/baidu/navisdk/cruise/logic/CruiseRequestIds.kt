// Stand-in for the navigation SDK's cruise destination-recommendation requests (CruiseRequestIds): the action ids the service takes.
package com.baidu.navisdk.cruise.logic

class CruiseRequestIds {
    object Ids {
        fun init() = 502
        fun unFocus() = 503
    }
}
