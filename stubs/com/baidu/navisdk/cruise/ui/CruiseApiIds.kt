// Stand-in for the navigation SDK's cruise UI request ids (CruiseApiIds, CruiseSpeedEventIds).
package com.baidu.navisdk.cruise.ui

object CruiseApiIds {
    object Component {
        object Event {
            fun id() = 701
        }
    }
}

object CruiseSpeedEventIds {
    object Speed {
        object Event {
            fun id() = 702
        }
    }
}
