/*
 * Copies chat data from the recommend service into AccidentModel.chatDataState. An empty message
 * list sets the state to null, and anything else is stored as received.
 */
package com.baidu.navisdk.pronavi.logic.service.recommend.accident

import com.baidu.navisdk.api.recommendservice.accident.ChatDataCallback
import com.baidu.navisdk.api.recommendservice.accident.data.ChatData
import com.baidu.navisdk.util.common.NavLogger

class ChatDataListener (private val service: RGAccidentEventRecommendService<*>) : ChatDataCallback {
    override fun onChatDataUpdate(chatData: ChatData) {

        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.info(service.serviceLogTag(), "onChatDataUpdate chatData?.size : ${chatData.messages?.size}")
        }
        // When messages is null, size is null and this test is false, so a null list falls to the
        // else branch and is stored.
        if (chatData.messages?.size == 0) {
            if (NavLogger.PRO_NAV.isEnabled()) {
                NavLogger.PRO_NAV.info(service.serviceLogTag(), "onChatDataUpdate chatData is null:")
            }
            service.accidentModel?.chatDataState?.value = null
        } else {
            if (NavLogger.PRO_NAV.isEnabled()) {
                NavLogger.PRO_NAV.info(service.serviceLogTag(), "onChatDataUpdate chatData.messages: ${chatData.messages?.joinToString(", ")}")
            }
            service.accidentModel?.chatDataState?.value = chatData
        }
    }
}
