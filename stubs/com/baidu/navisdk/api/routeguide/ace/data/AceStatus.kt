// Stand-in for the navigation SDK's green-wave (ACE) state (AceStatus).
package com.baidu.navisdk.api.routeguide.ace.data

enum class AceStatus {
    INVALID, Area_Enter, Area_Quit, LineGreen_Enter, LineGreen_Quit
}
