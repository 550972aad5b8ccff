/*
 * When a cloud config switch is on, this forces the system audio mode to match AudioModeBean
 * messages, and for mode type 2 it also plays a bundled blank clip with voice-communication usage.
 * Messages are handled only on API 31 and above, and only when the bean is open. Type 2 stores the
 * mode and posts MODE_CHECK_RUNNABLE. Any other type cancels that runnable, releases the player
 * and applies the mode at once. audioMode and mediaPlayer are shared by the listener, the runnable
 * and playSound. onCreate must run first, because it sets mAudioManager, which every mode check
 * reads.
 */
package com.baidu.navisdk.pronavi.logic.service.bluetooth

import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import com.baidu.navisdk.api.audio.AudioFactory
import com.baidu.navisdk.api.audio.interfaces.AudioModeManager
import com.baidu.navisdk.bluetooth.BluetoothManager
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.message.MessageCenter
import com.baidu.navisdk.framework.message.bean.AudioModeBean
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager
import com.baidu.navisdk.pronavi.logic.base.LogicContext
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.worker.loop.LoopHandler
import java.io.IOException

/**
 * 按云控开关校正蓝牙播报时的音频模式，并在播报开始时播放空白音频
 */
class BNBluetoothModeService<C : LogicContext>(context: C) : RGBaseLogicService<C>(context) {
    /**
     * Runs MODE_CHECK_RUNNABLE; onDestroy clears everything queued on it.
     */
    private val modeHandler: LoopHandler = LoopHandler()
    /**
     * lateinit and assigned in onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAudioManager: AudioModeManager

    /**
     * Target mode; it starts at MODE_IN_COMMUNICATION and is overwritten only by open type-2
     * messages.
     */
    private var audioMode = AudioManager.MODE_IN_COMMUNICATION
    /**
     * Read once when the service is constructed and defaulting to false; when false, every mode
     * check and the blank playback are skipped.
     */
    private val needCheckAudioMode: Boolean =
        CloudConfigManager.getInstance().getBoolean("is_need_check_mode_for_bluetooth", false)

    /**
     * Null until onCreate or playSound creates it; releaseMediaPlayer sets it back to null.
     */
    private var mediaPlayer: MediaPlayer? = null

    private val modeMessageListener: MessageCenter.MessageListener =
        object : MessageCenter.MessageListener {
            override fun onEvent(event: Any) {
                // Other event types, and any event below API 31, are dropped without logging.
                if (event is AudioModeBean && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (NavLogger.PRO_NAV.isEnabled()) {
                        NavLogger.PRO_NAV.log(
                            TAG,
                            "play AudioModeBean = " + event.isOpen() + "---getModeType= " + event.modeType()
                        )
                    }
                    if (event.isOpen() && modeHandler != null) {
                        // Example: an open bean with type 2 and mode m stores m and queues the
                        // runnable, while type 1 with mode m cancels any queued run, frees the
                        // player and applies m immediately.
                        if (event.modeType() == 2) {
                            audioMode = event.audioMode()
                            modeHandler.post(MODE_CHECK_RUNNABLE)
                        } else {
                            modeHandler.removeCallbacks(MODE_CHECK_RUNNABLE)
                            releaseMediaPlayer()

                            checkBluetoothMode(event.audioMode())
                        }
                    }
                }
            }
        }

    /**
     * Sets the stored mode only when the current mode differs, then plays the blank clip; with the
     * switch off it does nothing.
     */
    private val MODE_CHECK_RUNNABLE: Runnable by lazy {
        Runnable {
            if (needCheckAudioMode) {
                if (mAudioManager.getAudioMode(context.getActivity()) != audioMode) {
                    mAudioManager.setAudioMode(context.getActivity(), audioMode)
                }
                playSound()
            }
        }

    }

    fun playSound() {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.log(TAG, "playSound")
        }
        // When the bluetooth manager reports state 2, the stored mode is applied again before
        // playback.
        if (2 == BluetoothManager.getInstance().getState()) {
            checkBluetoothMode(audioMode)
        }
        // Reused across calls; reset returns it to the idle state, which setDataSource requires
        // even after an earlier clip.
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer()
        }
        mediaPlayer?.reset()
        mediaPlayer?.setAudioAttributes(
            AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                .build()
        )
        // An android.resource URI built from the package name and the raw resource id of the blank
        // clip.
        val uri = Uri.parse(
            "android." +
                    "resource://" + context.getActivity().getPackageName() +
                    "/" + R.raw.blank_audio
        )
        try {
            mediaPlayer?.setDataSource(context.getActivity(), uri)
            // prepare is synchronous; an IOException is logged and the clip is skipped, while
            // other exceptions propagate to the caller.
            mediaPlayer?.prepare()
            mediaPlayer?.start()
            if (NavLogger.PRO_NAV.isEnabled()) {
                NavLogger.PRO_NAV.log(TAG, "play loadSuccess = $uri")
            }
        } catch (e: IOException) {
            e.printStackTrace()
            if (NavLogger.PRO_NAV.isEnabled()) {
                NavLogger.PRO_NAV.log(TAG, "play IOException = $e")
            }
        }
    }

    fun releaseMediaPlayer() {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.log(TAG, "releaseMediaPlayer")
        }
        // stop is called only while playing, and release plus nulling always follow, so a second
        // call does nothing.
        if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
            mediaPlayer?.stop()
        }
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * 服务于云控，当前判断是否需要进行使用蓝牙MODE 匹配
     */
    fun checkBluetoothMode(audioModel: Int) {
        // Gated by the cloud switch; otherwise it reads the current mode and writes only when it
        // differs.
        if (needCheckAudioMode) {
            if (NavLogger.PRO_NAV.isEnabled()) {
                NavLogger.PRO_NAV.log(
                    TAG,
                    "checkBluetoothMode = " + audioModel +
                            ", mAudioManager.mode = " + mAudioManager.getAudioMode(context.getActivity())
                )
            }
            if (mAudioManager.getAudioMode(context.getActivity()) != audioModel) {
                mAudioManager.setAudioMode(context.getActivity(), audioModel)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()

        registerMessageListener()

        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.log(TAG, "===onCreate=== isNeedCheckAudioMode = $needCheckAudioMode")
        }
        // The only assignment of mAudioManager.
        mAudioManager = AudioFactory.instance.getAudioModeManager()
        // Pre-creates the player with voice-communication attributes; playSound sets them again
        // after each reset.
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer()
            mediaPlayer?.setAudioAttributes(
                AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                    .build()
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.log(TAG, "===onDestroy===")
        }

        // Queued checks are dropped first, so none runs playSound after the player has been
        // released.
        modeHandler.removeCallbacksAndMessages(null)
        releaseMediaPlayer()

        unregisterMessageListener()

    }

    override fun getServiceName(): String {
        return "BNBluetoothModeService"
    }

    /**
     * 注册接收消息
     */
    private fun registerMessageListener() {
        MessageCenter.getInstance().registerListener(modeMessageListener, AudioModeBean::class.java)
    }

    /**
     * 移出消息
     */
    private fun unregisterMessageListener() {
        MessageCenter.getInstance().unregisterListener(modeMessageListener)
    }

}
