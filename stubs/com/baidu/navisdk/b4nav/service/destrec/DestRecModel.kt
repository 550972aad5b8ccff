// Stand-in for the navigation SDK's destination-recommendation data of the route result page
// (DestRecModel): the last result and whether it is new.
package com.baidu.navisdk.b4nav.service.destrec

import com.baidu.navisdk.api.common.data.destrec.DestRecResult

class DestRecModel {
    private var destRecData: DestRecResult? = null
    private var dataUpdated = false

    fun setDestRecData(data: DestRecResult?) {
        destRecData = data
    }

    fun setDataUpdated(updated: Boolean) {
        dataUpdated = updated
    }
}
