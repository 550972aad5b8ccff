// Stand-in for the navigation SDK's pass-by data of the route result (IdssData).
package com.baidu.navisdk.b4nav.service.idss

class IdssData {
    private val passBy = ArrayList<PassByModel>()

    fun updateData(data: ArrayList<PassByModel>?) {
        passBy.clear()
        if (data != null) passBy.addAll(data)
    }
}
