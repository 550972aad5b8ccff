// Stand-in for the navigation SDK's destination-recommendation listener (DestRecListener).
package com.baidu.navisdk.api.recommendservice.destrec.interfaces

import com.baidu.navisdk.api.common.data.destrec.DestRecResult

interface DestRecListener {
    fun onSuccess(type: Int, extra: Int, result: DestRecResult?)

    fun onFail(type: Int, extra: Int)
}
