// Stand-in for the navigation SDK's split-map container params (pronavi.logic.func.multimap.params.ContainerParams):
// the second map's container view, its size and margin and the map's own size.
package com.baidu.navisdk.pronavi.logic.func.multimap.params

import android.view.ViewGroup

class ContainerParams(
    val container: ViewGroup,
    val height: Int,
    val width: Int,
    val margin: Int,
    val mapParams: MultiMapParams
)
