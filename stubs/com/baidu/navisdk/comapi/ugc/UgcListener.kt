// Stand-in for the navigation SDK's UGC data listener (UgcListener, UgcBound): told when a UGC
// panel's event data is loaded (with the map area it covers) and cleared.
package com.baidu.navisdk.comapi.ugc

import android.os.Bundle

class UgcBound(val data: Bundle?)

interface UgcListener {
    fun onLoadDataDone(data: Bundle?, bound: UgcBound?)

    fun onLoadDataCleared(data: Bundle?)
}
