// Stand-in for the navigation SDK's destination-recommendation converter
// (impl.common.destrec.DestRecConverter): turns the message into the result the route page shows
// for its routes; the stand-in message carries no groups, so the result has none.
package com.baidu.navisdk.impl.common.destrec

import com.baidu.entity.pb.DestRecInfo
import com.baidu.navisdk.api.common.data.destrec.DestRecResult

object DestRecConverter {
    @JvmStatic
    fun convert(info: DestRecInfo, routeMd5Array: Array<String?>?): DestRecResult = DestRecResult()
}
