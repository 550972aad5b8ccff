// Stand-in for the navigation SDK's map switch params (pronavi.logic.func.multimap.params.MapSwitchParams):
// how long (ms) a map type switch waits.
package com.baidu.navisdk.pronavi.logic.func.multimap.params

class MapSwitchParams(val delay: Int)
