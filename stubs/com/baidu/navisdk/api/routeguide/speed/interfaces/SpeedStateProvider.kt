// Stand-in for the navigation SDK's speed state provider (SpeedStateProvider): the engine asks it
// for the speed last shown.
package com.baidu.navisdk.api.routeguide.speed.interfaces

interface SpeedStateProvider {
    fun getCurrentSpeed(): Double
}
