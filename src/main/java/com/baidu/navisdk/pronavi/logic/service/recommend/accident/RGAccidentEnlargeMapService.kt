/*
 * Turns accident data from AccidentModel into a timed enlarged-map window and drives that window
 * with a one-second countdown on the main thread. The enlargeDataState observer passes each
 * AccidentBean to setLogicManager. setLogicManager filters and converts the bean in
 * transformToEnlargeData, cancels any running countdown and starts a new EnlargeCountdownTask.
 * Each tick of that task posts a show, update or hide message to enlargeHandler, whose handlers
 * write the shared EnlargeMapModel into enlargeMapState. A true value on closedState, or
 * onDestroy, stops the countdown and clears the displayed state.
 */
package com.baidu.navisdk.pronavi.logic.service.recommend.accident

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import com.baidu.navisdk.api.recommendservice.accident.data.AccidentBean
import com.baidu.navisdk.comapi.routeguide.BNRouteGuider
import com.baidu.navisdk.pronavi.data.model.recommend.accident.AccidentModel
import com.baidu.navisdk.pronavi.logic.base.LogicContext
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService
import com.baidu.navisdk.pronavi.logic.service.recommend.accident.data.EnlargeMapModel
import com.baidu.navisdk.util.common.NavLogger

class RGAccidentEnlargeMapService <C : LogicContext>(context: C) : RGBaseLogicService<C>(context) {

    /**
     * Holds the last result of transformToEnlargeData; it is null when the latest bean was
     * rejected.
     */
    private var enlargeMapModel: EnlargeMapModel? = null

    /**
     * Holds the countdown currently posted on enlargeHandler, so that clearAccidentState can
     * remove its pending tick before a new task replaces it.
     */
    private var cutDownTask: EnlargeCountdownTask? = null

    /**
     * Countdown length in milliseconds, at most 10 seconds. transformToEnlargeData sets it for each
     * bean, always to a whole multiple of 1000, so the countdown lands exactly on 0.
     */
    @Volatile
    private var cutDownTime: Long = 10000

    /**
     * Null when frameworkContext is null; every state write below is then skipped by the safe
     * calls.
     */
    private val accidentModel by lazy {
        frameworkContext?.get(AccidentModel::class.java)
    }

    /**
     * Runs on the main looper, so ticks and state writes happen on the main thread. A message
     * whose obj is not an EnlargeMapModel is only logged and then dropped.
     */
    private val enlargeHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // show
                4369 -> {
                    val showForward = msg.obj as? EnlargeMapModel
                    if (showForward != null) {
                        handleShowMessage(showForward)
                    } else if (NavLogger.PRO_NAV.isEnabled) {
                        NavLogger.PRO_NAV.log(
                            tag,
                            "handleMessage SHOW_MESSAGE: data is null"
                        )
                    }
                }
                // update
                4371 -> {
                    val updateForward = msg.obj as? EnlargeMapModel
                    if (updateForward != null) {
                        handleUpdateMessage(updateForward)
                    } else if (NavLogger.PRO_NAV.isEnabled) {
                        NavLogger.PRO_NAV.log(
                            tag,
                            "handleMessage UPDATE_MESSAGE: data is null"
                        )
                    }
                }
                // hide
                4370 -> {
                    val hideForward = msg.obj as? EnlargeMapModel
                    if (hideForward != null) {
                        handleHideMessage(hideForward)
                    } else if (NavLogger.PRO_NAV.isEnabled) {
                        NavLogger.PRO_NAV.log(
                            tag,
                            "handleMessage HIDE_MESSAGE: data is null"
                        )
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Show, update and hide all publish the same object to enlargeMapState and differ only in the
     * log line. The message type that prepareMessage already set on the model tells observers
     * which step this is.
     */
    private fun handleUpdateMessage(rgEnlargeMapModel: EnlargeMapModel) {
        if (NavLogger.PRO_NAV.isEnabled) {
            NavLogger.PRO_NAV.log(
                tag,
                "handleMessage UPDATE_MESSAGE data: " + rgEnlargeMapModel.toString()
            )
        }
        accidentModel?.enlargeMapState()?.value = rgEnlargeMapModel
    }

    private fun handleHideMessage(rgEnlargeMapModel: EnlargeMapModel) {
        if (NavLogger.PRO_NAV.isEnabled) {
            NavLogger.PRO_NAV.log(
                tag,
                "handleMessage HIDE_MESSAGE data: " + rgEnlargeMapModel.toString()
            )
        }
        accidentModel?.enlargeMapState()?.value = rgEnlargeMapModel
    }

    private fun handleShowMessage(rgEnlargeMapModel: EnlargeMapModel) {
        if (NavLogger.PRO_NAV.isEnabled) {
            NavLogger.PRO_NAV.log(
                tag,
                "handleMessage SHOW_MESSAGE data: " + rgEnlargeMapModel.toString()
            )
        }
        accidentModel?.enlargeMapState()?.value = rgEnlargeMapModel
    }

    /**
     * Returns null, so nothing is shown, unless the bean has a strong panel, non-empty text and
     * url, a positive countdown, and a distance within the panel level.
     */
    private fun transformToEnlargeData(bnAccidentBean: AccidentBean?): EnlargeMapModel? {
        if (bnAccidentBean == null) {
            if (NavLogger.PRO_NAV.isEnabled) {
                NavLogger.PRO_NAV.log(tag, "transFromToEnlargeData: bnAccidentBean is null")
            }
            return null
        }
        val bnAccidentStrongPanelBean = bnAccidentBean.strongPanel()
        if (bnAccidentStrongPanelBean == null) {
            if (NavLogger.PRO_NAV.isEnabled) {
                NavLogger.PRO_NAV.log(
                    tag,
                    "transFromToEnlargeData: bnAccidentStrongPanelBean is null"
                )
            }
            return null
        }
        // Panel time is in seconds, capped at 10 s for each bean. Example: a time of 5 gives 5000;
        // a later time of 8 gives 8000, and 15 gives 10000. A null time gives 0, which sets the
        // countdown to 0 and makes the check below reject this bean only.
        val defaultTime = (bnAccidentStrongPanelBean.time() ?: 0) * 1000L
        cutDownTime = 10000
        if (cutDownTime >= defaultTime) {
            cutDownTime = defaultTime
        }
        if (NavLogger.PRO_NAV.isEnabled) {
            NavLogger.PRO_NAV.log(tag, "transFromToEnlargeData: end  is null")
        }
        val distance = bnAccidentStrongPanelBean.level() ?: 0
        val text = bnAccidentStrongPanelBean.text()
        val url = bnAccidentStrongPanelBean.url()
        if (TextUtils.isEmpty(text)) {
            if (NavLogger.PRO_NAV.isEnabled) {
                NavLogger.PRO_NAV.log(tag, "transFromToEnlargeData: end  is null")
            }
            return null
        }
        if (cutDownTime <= 0) {
            if (NavLogger.PRO_NAV.isEnabled) {
                NavLogger.PRO_NAV.log(
                    tag,
                    "transFromToEnlargeData: end or defaultTime is 0"
                )
            }
            return null
        }
        if (TextUtils.isEmpty(url)) {
            if (NavLogger.PRO_NAV.isEnabled) {
                NavLogger.PRO_NAV.log(tag, "transFromToEnlargeData: end or url is null")
            }
            return null
        }
        // When the bean's addDist is 0, the value from BNRouteGuider is used instead.
        val addDist =
            if (bnAccidentBean.addDist() == 0) BNRouteGuider.getInstance().getAddDist() else bnAccidentBean.addDist()
        // Only accidents closer than the level are shown. Example: currentDist 1500, addDist 200
        // and level 1000 give 1300 >= 1000, so the method returns null; currentDist 1000 gives
        // 800, and the method goes on.
        if (bnAccidentBean.currentDist() - addDist >= distance) {
            if (NavLogger.PRO_NAV.isEnabled) {
                NavLogger.PRO_NAV.log(tag, "transFromToEnlargeData: end or url is null")
            }
            return null
        }
        val enlargeMapModel = EnlargeMapModel()
        // Type 4368 stays on the model only until the first tick, which overwrites it with the
        // show type.
        enlargeMapModel.setMsgType(4368)
        enlargeMapModel.setWindow("accident_window")
        enlargeMapModel.setTitle(bnAccidentStrongPanelBean.title())
        enlargeMapModel.setText(bnAccidentStrongPanelBean.text())
        enlargeMapModel.setLevel(bnAccidentStrongPanelBean.level() ?: 0)
        enlargeMapModel.setTagText(bnAccidentBean.tagText())
        enlargeMapModel.setCurrentDist(bnAccidentBean.currentDist())
        enlargeMapModel.setExtraText(bnAccidentBean.extraText())
        enlargeMapModel.setSummary(bnAccidentBean.summary())
        enlargeMapModel.setUrl(url)
        enlargeMapModel.setAddDist(addDist)
        enlargeMapModel.setCutDownTime(cutDownTime)
        enlargeMapModel.setExtra(bnAccidentBean.extra())
        if (NavLogger.PRO_NAV.isEnabled) {
            NavLogger.PRO_NAV.log(
                tag,
                "transFromToEnlargeData: bnAccidentStrongPanelBean: " + enlargeMapModel.toString()
            )
        }
        return enlargeMapModel
    }

    /**
     * Receives every value of enlargeDataState, including null; setLogicManager turns null into
     * clearing the current window.
     */
    private fun onAccidentEnlargeData(bnAccidentBean: AccidentBean?) {
        if (NavLogger.PRO_NAV.isEnabled) {
            NavLogger.PRO_NAV.log(
                tag,
                "handleAccidentEnlargeData bnAccidentBean: " + bnAccidentBean?.toString()
            )
        }
        setLogicManager(bnAccidentBean)
    }

    /**
     * Only a true value acts; false or null leaves the countdown running.
     */
    private fun onAccidentClosedChanged(accidentModel: AccidentModel, closed: Boolean?) {
        if (NavLogger.PRO_NAV.isEnabled) {
            NavLogger.PRO_NAV.log(tag, "handleAccidentEnlargeData accidentEnlargeClosedLv: $closed")
        }
        if (closed == true) {
            clearAccidentState()
            // Drops the stored bean as well; the null check skips the write when the state is
            // already empty.
            if (accidentModel.enlargeDataState()?.value != null) {
                accidentModel.enlargeDataState()?.value = null
            }
        }
    }

    /**
     * Synchronized so that beans arriving on different threads cannot interleave while
     * enlargeMapModel and cutDownTask are being replaced.
     */
    @Synchronized
    fun setLogicManager(bnAccidentBean: AccidentBean?) {
        enlargeMapModel = transformToEnlargeData(bnAccidentBean)
        // Must run before cutDownTask is reassigned, because it removes the old task's pending
        // tick. It also blanks the window when the new bean is rejected.
        clearAccidentState()
        if (enlargeMapModel == null) {
            if (NavLogger.PRO_NAV.isEnabled) {
                NavLogger.PRO_NAV.log(
                    tag,
                    "handleAccidentEnlargeData: rgEnlargeMapModel is null"
                )
            }
            return
        }
        if (NavLogger.PRO_NAV.isEnabled) {
            NavLogger.PRO_NAV.log(
                tag,
                "handleAccidentEnlargeData rgEnlargeMapModel: " + enlargeMapModel.toString()
            )
        }
        // The task sends this same model instance in every message, so its fields are rewritten on
        // each tick.
        cutDownTask = EnlargeCountdownTask(enlargeMapModel!!, cutDownTime, enlargeHandler)
        postCutDownTask()
    }

    /**
     * Posting with no delay makes the first tick, the show message, run on the next pass of the
     * main loop.
     */
    fun postCutDownTask() {
        cutDownTask?.let {
            enlargeHandler.post(it)
        }
    }

    /**
     * Blanks enlargeMapState and removes the current task's pending tick; this ends its countdown,
     * because each tick schedules the next one itself.
     */
    fun clearAccidentState() {
        if (accidentModel?.enlargeMapState() != null) {
            accidentModel?.enlargeMapState()?.value = null
        }
        cutDownTask?.let {
            enlargeHandler.removeCallbacks(it)
        }
    }

    /**
     * Both observers use this service as their lifecycle owner. Inside apply, this is the
     * AccidentModel that is handed to onAccidentClosedChanged.
     */
    override fun onCreate() {
        super.onCreate()
        accidentModel?.apply {
            enlargeDataState()?.observe(this@RGAccidentEnlargeMapService) {
                onAccidentEnlargeData(
                    it
                )
            }
            closedState()?.observe(this@RGAccidentEnlargeMapService) {
                onAccidentClosedChanged(
                    this,
                    it
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so that no tick reposts itself after the service is gone.
        clearAccidentState()
    }

    override fun getLogTag(): String {
        return "RGAccidentEnlargeMapService"
    }

    /**
     * Each run sends one message and, while time remains, schedules itself one second later.
     * Example with 3000: show at 0 s, update at 1 s (2000) and at 2 s (1000), hide at 3 s (0),
     * then it stops.
     */
    class EnlargeCountdownTask(
        private val enlargeMapModel: EnlargeMapModel,
        private val initialTime: Long,
        private val enlargeHandler: Handler
    ) : Runnable {

        private var remainingTime = initialTime

        /**
         * Also refreshes addDist from BNRouteGuider on every tick, so the value set by
         * transformToEnlargeData is replaced on the first tick.
         */
        private fun prepareMessage(enlargeMapModel: EnlargeMapModel, msgType: Int) {
            enlargeMapModel.setMsgType(msgType)
            enlargeMapModel.setWindow("accident_window")
            enlargeMapModel.setAddDist(BNRouteGuider.getInstance().getAddDist())
            // hide: clear the displayed content
            if (msgType == 4370) {
                enlargeMapModel.setUrl("")
                enlargeMapModel.setTitle("")
                enlargeMapModel.setText("")
            }
        }

        override fun run() {
            if (enlargeHandler == null) {
                if (NavLogger.PRO_NAV.isEnabled) {
                    NavLogger.PRO_NAV.log("CutDownTask", "handler is null")
                }
                return
            }
            // show on the first tick, hide when the countdown reaches zero, update otherwise
            val type = when (remainingTime) {
                initialTime -> 4369
                0.toLong() -> 4370
                else -> 4371
            }
            prepareMessage(enlargeMapModel, type)
            val msg = enlargeHandler.obtainMessage(type)
            msg.obj = enlargeMapModel
            enlargeHandler.sendMessage(msg)
            // There is no reschedule after the hide tick at 0, which ends the countdown.
            if (remainingTime > 0) {
                remainingTime -= 1000
                enlargeHandler.postDelayed(this, 1000)
            }
        }
    }
}
