// Stand-in for the navigation SDK's second map params (pronavi.logic.func.multimap.params.MultiMapParams):
// the second map's width and height.
package com.baidu.navisdk.pronavi.logic.func.multimap.params

import android.util.Size

class MultiMapParams(val width: Int, val height: Int) {
    constructor(size: Size) : this(size.width, size.height)
}
