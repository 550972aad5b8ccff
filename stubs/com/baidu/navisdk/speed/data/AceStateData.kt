// Stand-in for the navigation SDK's green-wave area state (AceStateData).
package com.baidu.navisdk.speed.data

data class AceStateData(var isInLineGreen: Boolean, var isInArea: Boolean)
