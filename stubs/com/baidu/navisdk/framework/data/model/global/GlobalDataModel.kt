// Stand-in for the navigation SDK's global data (GlobalDataModel): whether cruise runs, and the last
// destination-recommendation request.
package com.baidu.navisdk.framework.data.model.global

import com.baidu.navisdk.api.common.data.destrec.DestRecResult
import com.baidu.navisdk.api.common.data.destrec.DestRecordData

class GlobalDataModel {
    private var inCruise = false
    private var value: DestRecordData? = null

    fun setInCruise(inCruise: Boolean) {
        this.inCruise = inCruise
    }

    fun getValue() = value

    /** The last destination recommendation; the cruise page here gets none. */
    fun getDestRecData(): DestRecResult? = null
}
