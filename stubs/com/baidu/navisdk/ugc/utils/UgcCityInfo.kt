// Stand-in for the navigation SDK's UGC city info (ugc.utils.UgcCityInfo): the city of the current
// position; the stand-in engine knows no city.
package com.baidu.navisdk.ugc.utils

object UgcCityInfo {
    fun getCityId(): Int = -1

    fun getCityName(): String = ""
}
