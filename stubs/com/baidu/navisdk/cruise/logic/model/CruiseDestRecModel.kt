// Stand-in for the navigation SDK's cruise destination-recommendation model (CruiseDestRecModel).
package com.baidu.navisdk.cruise.logic.model

import com.baidu.navisdk.api.common.data.destrec.DestRecResult

class CruiseDestRecModel {
    private var result: DestRecResult? = null

    fun getResult() = result

    fun setResult(result: DestRecResult?) {
        this.result = result
    }
}
