// Stand-in for the navigation SDK's route-plan message request (RpMsgRequest): the listener a
// route-plan message answers.
package com.baidu.navisdk.b4nav.service.rpmsg

interface RpMsgRequest {
    fun onResult(msgType: Int, result: Any?)
}
