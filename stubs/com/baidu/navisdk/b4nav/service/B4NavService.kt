// Stand-in for the navigation SDK's before-navigation page service (B4NavService): keeps whether
// the page's route was bound when its route-plan service stopped.
package com.baidu.navisdk.b4nav.service

class B4NavService {
    var routeBound = false
        private set

    fun g(bound: Boolean) {
        routeBound = bound
    }
}
