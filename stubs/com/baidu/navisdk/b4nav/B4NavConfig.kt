// Stand-in for the navigation SDK's before-navigation page config (B4NavConfig): the page's
// vehicle type, sub type, entry and Android context, by the names its route-plan service calls.
package com.baidu.navisdk.b4nav

import com.baidu.navisdk.b4nav.service.load.LoadModel

abstract class B4NavConfig : B4NavHost() {
    /** The vehicle type, which is also the preference type. */
    fun s() = preferScene()

    /** The sub vehicle type (0: none). */
    open fun r() = 0

    /** The entry the page was loaded with. */
    fun I() = getModel(LoadModel::class.java).getEntry()

    fun i() = getContext()
}
