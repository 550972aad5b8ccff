// Stand-in for the navigation SDK's traffic-light state (AceLightStatus).
package com.baidu.navisdk.api.routeguide.ace.data

enum class AceLightStatus {
    INVALID, RED, YELLOW, GREEN
}
