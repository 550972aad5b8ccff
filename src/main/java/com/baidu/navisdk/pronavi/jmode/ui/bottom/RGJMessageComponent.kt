/*
 * Shows and removes one-shot text messages in this component's container and forwards spoken TTS
 * text to the virtual human service. handleApi maps id 1 to showing a message under a tag and id 2
 * to removing messages by tag; other ids go to the base class. onCreate registers the component as
 * the TtsManager listener, and onDestroy clears the messages and unregisters it. While it is
 * registered, a TTS start posts the spoken text to RGVirtualHumanService, and a TTS end removes
 * messages tagged "tts_text". Both TTS callbacks do their work inside a posted LiteWorker task.
 */
package com.baidu.navisdk.pronavi.jmode.ui.bottom

import android.os.Bundle
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.comapi.tts.Tts
import com.baidu.navisdk.module.routeresultbase.view.support.module.msg.MessageManager
import com.baidu.navisdk.module.routeresultbase.view.support.module.msg.bean.MessageBean
import com.baidu.navisdk.module.routeresultbase.view.support.module.msg.view.MessageViewFactory
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.worker.lite.LiteWorker
import com.baidu.navisdk.util.worker.lite.WorkerTask

/**
 * @Description 消息组件
 */
open class RGJMessageComponent<C : UiContext>(context: C) : RGUiComponent<C>(context),
    Tts.TtsListener {

    override fun onConfigChange(key: String?, value: String?, bundle: Bundle?) {
        super.onConfigChange(key, value, bundle)
    }

    override fun getName(): String {
        return "RGJMessageComponent"
    }

    override fun getViewId(): Int {
        return -1
    }

    /**
     * Holds the views shown through showOneShotMessage, so removal by tag and the clear in
     * onDestroy act on the same set.
     */
    private val messageHandler = MessageManager()


    override fun onCreate() {
        super.onCreate()
        Tts.TtsManager.getInstance().setTtsListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        messageHandler.clear()
        // Passing null undoes the listener registration made in onCreate.
        Tts.TtsManager.getInstance().setTtsListener(null)
    }

    override fun handleApi(api: ApiRequest): ApiResult? {
        return when (api.getApiId()) {
            1 -> {
                val tag = api.getString("paramA")
                val message = api.getString("paramB")
                showOneShotMessage(message, tag)
                return null
            }

            2 -> {
                val tag = api.getString("paramA")
                removeMessageByTag(tag)
                return null
            }

            else -> {
                super.handleApi(api)
            }
        }
    }

    private fun removeMessageByTag(tag: String) {
        messageHandler.removeByTag(tag)
    }

    /**
     * Null or blank text is dropped, and a null containerView is logged and dropped. Otherwise it
     * builds a MessageBean from 1000, the tag and the text, creates the view for the activity and
     * container, and hands it to messageHandler.
     */
    private fun showOneShotMessage(message: String?, tag: String) {
        if (message.isNullOrBlank()) {
            return
        }

        val msgContainer = containerView

        if (msgContainer == null) {
            val logger = NavLogger.JARVIS
            if (logger.canPrint()) {
                logger.print("showOneShotMsg container is null")
            }
            return
        }

        val activity = uiContext.getActivity()

        val messageBean = MessageBean(1000, tag, message)

        val messageView = MessageViewFactory().create(activity, msgContainer, messageBean)

        messageHandler.show(messageView)
    }

    override fun onTtsStart(model: Tts.TtsModel) {
        // 使用微线程进行逻辑处理
        LiteWorker.post(object : WorkerTask("JMessage") {
            override fun run() {
                sendToVirtualHuman(model.getText())
            }
        })
    }

    override fun onTtsEnd(model: Tts.TtsModel) {
        // 使用微线程进行逻辑处理
        LiteWorker.post(object : WorkerTask("JMessage") {
            override fun run() {
                sendTtsText()
            }
        })
    }

    /**
     * @Description 处理tts文本消息
     */
    private fun sendTtsText() {
        // Only messages tagged "tts_text" are removed; messages shown through id 1 under other
        // tags stay.
        messageHandler.removeByTag("tts_text")
    }

    /**
     * @Description 处理tts文本消息
     */
    private fun sendToVirtualHuman(message: String?) {
        if (message.isNullOrBlank()) {
            return
        }
        // The safe call means nothing is sent when there is no logic context; the text goes to
        // RGVirtualHumanService as api id 1.
        RouteGuideManager.getInstance().getLogicContext()?.dispatchApi(
            "RGVirtualHumanService",
            1, message
        )
    }

}
