// Stand-in for the navigation SDK's car-logo controller (LogoController): whether the car logo shows.
package com.baidu.navisdk.logo

class LogoController {
    private var visible = true

    fun isVisible() = visible
}
