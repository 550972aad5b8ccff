// Stand-in for the navigation SDK's traffic light state of the green-wave (ACE) guidance
// (LightStatus).
package com.baidu.navisdk.api.routeguide.ace.data

enum class LightStatus { INVALID, RED, YELLOW, GREEN }
