// Stand-in for the navigation SDK's green-wave state callback (AceStatusCallback).
package com.baidu.navisdk.api.routeguide.ace.interfaces

import com.baidu.navisdk.api.routeguide.ace.data.AceStatus

interface AceStatusCallback {
    fun onAceStatus(status: AceStatus, type: Int)
}
