// Stand-in for the navigation SDK's cruise state (CruiseStateModel): whether cruise runs.
package com.baidu.navisdk.cruise.logic.model

class CruiseStateModel {
    private var cruising = false

    fun isCruising() = cruising

    fun setCruising(cruising: Boolean) {
        this.cruising = cruising
    }
}
