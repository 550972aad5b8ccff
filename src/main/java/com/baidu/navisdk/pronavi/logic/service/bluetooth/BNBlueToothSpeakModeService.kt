/*
 * Keeps the bluetooth speak mode in step with the service lifecycle, with AudioModeBean messages
 * and with bluetooth connection callbacks, and every change goes through BluetoothModeHelper.
 * onCreate registers the message listener and the bluetooth listeners. onResume refreshes the
 * mode, may schedule timeoutTask on its own loop handler, and installs a TTS play-test listener.
 * onPause and onDestroy undo what they own. BluetoothModeHelper is the shared state: each path
 * either calls updateMode with the activity or calls reset.
 */
package com.baidu.navisdk.pronavi.logic.service.bluetooth

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import com.baidu.navisdk.bluetooth.BluetoothListener
import com.baidu.navisdk.bluetooth.BluetoothManager
import com.baidu.navisdk.comapi.setting.BNSettingManager
import com.baidu.navisdk.comapi.tts.TTSPlayerControl
import com.baidu.navisdk.framework.message.MessageCenter
import com.baidu.navisdk.framework.message.bean.AudioModeBean
import com.baidu.navisdk.pronavi.logic.base.LogicContext
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.worker.loop.LoopHandler

/**
 * 蓝牙播报模式服务：跟随蓝牙状态及音频模式消息更新播报模式
 */
class BNBlueToothSpeakModeService<C : LogicContext>(context: C) : RGBaseLogicService<C>(context) {

    /**
     * Used only to post and cancel timeoutTask; since the task is removed before each post, at
     * most one copy is ever pending.
     */
    private val handler: Handler = LoopHandler("BNBlueToothSpeakModeService")

    /**
     * Lazy, so the listener is built only the first time onResume finds TTS logging enabled;
     * onPause clears it by passing null.
     */
    private val playTestListener: TTSPlayerControl.TtsEnginePlayTestListener by lazy {
        TTSPlayerControl.TtsEnginePlayTestListener { msg ->
            if (NavLogger.TTS.isEnabled()) {
                NavLogger.TTS.log(TAG, "engine play: $msg")
                // The toast needs both TTS logging and the rg_engine_tts_play_toast setting, and
                // that setting defaults to false.
                if (BNSettingManager.getBoolean("rg_engine_tts_play_toast", false)) {
                    context.showToast("blue:" + BluetoothModeHelper.getModeName() + ", " + msg)
                }
            }
        }
    }

    /**
     * Attached to the activity in onCreate only when the bluetooth manager reports support, and
     * detached in onDestroy.
     */
    private val connectionStateListener: ConnectionStateListener = ConnectionStateListener()

    private val speakModeBluetoothListener: SpeakModeBluetoothListener = SpeakModeBluetoothListener()

    /**
     * Built from the context and this service; it runs 10000 ms after a resume that finds the
     * permission missing, unless pause or destroy cancels it first.
     */
    private val timeoutTask: Runnable = SpeakTimeoutTask(context, this@BNBlueToothSpeakModeService)

    override fun onCreate() {
        super.onCreate()

        // Registered for AudioModeBean only and paired with the unregister call in onDestroy.
        MessageCenter.getInstance().registerListener(speakModeMessageListener, AudioModeBean::class.java)

        // The state listener is conditional on support, while speakModeBluetoothListener below is
        // added in every case.
        if (BluetoothManager.getInstance().isSupported()) {
            BluetoothManager.getInstance().registerStateListener(context.getActivity(), connectionStateListener)
        }
        BluetoothManager.getInstance().addListener(speakModeBluetoothListener)
    }

    override fun onResume() {
        super.onResume()
        // The mode is worked out again from the activity on every resume, not only when a message
        // or callback arrives.
        BluetoothModeHelper.updateMode(context.getActivity())

        // Android 12 及以上无蓝牙连接权限时，10s 后执行兜底任务
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && context.getActivity()
                .checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED
        ) {
            // Removing first stops repeated resumes from stacking delayed copies; a resume at time
            // t restarts the countdown to t + 10 s.
            handler.removeCallbacks(timeoutTask)
            handler.postDelayed(timeoutTask, 10000)
        }

        // Installed only while TTS logging is enabled, matching the same check in onPause.
        if (NavLogger.TTS.isEnabled()) {
            TTSPlayerControl.setTtsEnginePlayTestListener(playTestListener)
        }

    }

    override fun onPause() {
        super.onPause()
        // Cancelled so the delayed task cannot fire while the service is paused.
        handler.removeCallbacks(timeoutTask)

        if (NavLogger.TTS.isEnabled()) {
            TTSPlayerControl.setTtsEnginePlayTestListener(null)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(timeoutTask)

        MessageCenter.getInstance().unregisterListener(speakModeMessageListener)
        BluetoothModeHelper.clear()

        if (BluetoothManager.getInstance().isSupported()) {
            BluetoothManager.getInstance().unregisterStateListener(context.getActivity(), connectionStateListener)
        }
        BluetoothManager.getInstance().removeListener(speakModeBluetoothListener)

    }

    override fun getServiceName(): String {
        return "BNBluetoothSpeakModeService"
    }

    /**
     * Kotlin initialises this property in the constructor, which runs before onCreate, so it is
     * non-null when registered even though it is declared further down.
     */
    private val speakModeMessageListener = object : MessageCenter.MessageListener {
        override fun onEvent(event: Any) {
            // The bean's open flag and mode type are only logged; the mode itself is recomputed
            // from the activity.
            if (event is AudioModeBean) {
                if (NavLogger.PRO_NAV.isEnabled()) {
                    NavLogger.PRO_NAV.log(
                        TAG, "play AudioModeBean = "
                                + event.isOpen()
                                + "---getModeType= "
                                + event.modeType()
                    )
                }
                BluetoothModeHelper.updateMode(context.getActivity())
            }

        }

    }

    /**
     * Resets the helper on a successful connection, a failure, a false connect result, or a state
     * change with bStartJni false; onReset, onCallback and onBundle do nothing.
     */
    class SpeakModeBluetoothListener : BluetoothListener {
        override fun onConnected() {
            BluetoothModeHelper.reset()
        }

        override fun onFailed(msg: String?) {
            BluetoothModeHelper.reset()

        }

        override fun onReset() {
        }

        /**
         * A true result is ignored; only a false result resets.
         */
        override fun onConnectResult(result: Boolean, msg: String?) {
            if (!result) {
                BluetoothModeHelper.reset()
            }
        }

        override fun onCallback() {
        }

        override fun onBundle(bundle: Bundle?) {
        }

        override fun onStateChanged(bStartJni: Boolean) {
            if (!bStartJni) {
                BluetoothModeHelper.reset()
            }
        }
    }
}
