/*
 * Answers the register-network request by installing a main-thread Handler with NetworkListener
 * and then asking the location service to register its GPS observer. The handler only logs
 * connectivity changes. It is unregistered and dropped whenever the active state changes.
 */
package com.baidu.navisdk.cruise.logic.service

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.cruise.logic.CruiseLocationAction
import com.baidu.navisdk.cruise.logic.CruiseLogicContext
import com.baidu.navisdk.cruise.logic.CruiseNetworkAction
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.listener.NetworkListener

class CruiseNetworkService<C : CruiseLogicContext>(context: C) :
    CruiseBaseLogicService<C>(context) {

    override fun handleRequest(api: ApiRequest): ApiResult? {
        if (api.getActionId() == CruiseNetworkAction.Ids.Companion.getRegisterNetworkId()) {
            // 注册网络监听
            registerNetworkListener()
            logicContext.getApiCenter().target("CruiseLocationService").action(CruiseLocationAction.Ids.Companion.getRegisterGpsObserverId()).send()
            return null
        }
        return super.handleRequest(api)
    }

    private var messageHandler: Handler? = null

    private fun createNetworkHandler() {
        messageHandler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                //处理网络状态变化
                if(msg.what ==  5555){
                    // For message 5555, arg2 == 1 counts as connected and any other value as
                    // disconnected; other message ids are ignored.
                    val isConnect : Boolean = (msg.arg2 == 1)
                    if (NavLogger.CRUISE.isLogOpen())
                        NavLogger.CRUISE.log(tag, "received MSG_TYPE_NET_WORK_CHANGE, connected $isConnect")
                }
            }
        }
    }

    /**
     * Unregisters first, then removes pending messages so none are handled after removal, and
     * nulls the field.
     */
    private fun removeNetworkListener() {
        NetworkListener.unregisterHandler(messageHandler)
        if (messageHandler != null) {
            messageHandler!!.removeCallbacksAndMessages(null)
            messageHandler = null
        }

    }

    /**
     * A new handler replaces the field on each call.
     */
    private fun registerNetworkListener() {
        removeNetworkListener()
        createNetworkHandler()
        NetworkListener.registerHandler(messageHandler)
    }

    override fun getServiceName(): String {
        return "CruiseNetworkService"
    }

    override fun onActiveChanged(active: Boolean) {
        super.onActiveChanged(active)
        removeNetworkListener()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }
}
