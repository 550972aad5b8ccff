// Stand-in for the navigation SDK's lane-line test switch (LaneLineTestSwitch): the switch that
// LaneLineTest keeps (off unless the cruise debug panel turns it on).
package com.baidu.navisdk.laneline.test

object LaneLineTestSwitch {
    @JvmStatic
    fun isEnabled() = LaneLineTest.isEnabled()
}
