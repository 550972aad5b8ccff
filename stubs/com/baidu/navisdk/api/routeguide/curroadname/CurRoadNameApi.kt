// Stand-in for the navigation SDK's current-road API (CurRoadNameApi): listeners of the road the
// car is on.
package com.baidu.navisdk.api.routeguide.curroadname

import com.baidu.navisdk.api.routeguide.curroadname.interfaces.CurRoadNameListener

interface CurRoadNameApi {
    fun registerListener(listener: CurRoadNameListener)
}
