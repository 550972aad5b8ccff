/*
 * Base view for the voice-assistant button. It inflates the subclass layout and shows either a
 * Fresco SimpleDraweeView for animated URLs or an ImageView filled by Glide for static images and
 * gifs. onStatusChange and setWakeUpEnabled both go through refreshView, which picks the webp, gif
 * or png loader, while subclasses supply the layout, URLs and background. Once animPlayed is true,
 * only the static image is shown, and after startTimeMs is 15 s old the loop count becomes 0,
 * which also gives static output. lastPngUrl and lastDigitalHumanId, shared by the webp and png
 * paths, skip reloading an unchanged image.
 */
package com.baidu.navisdk.pronavi.jmode.asr.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.SystemClock
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.data.model.DigitalHumanModel
import com.baidu.navisdk.pronavi.jmode.asr.i.VoiceBtnView
import com.baidu.navisdk.ui.util.ViewUtils2
import com.baidu.navisdk.ui.widget.GlideRoundTransform
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager
import com.baidu.navisdk.util.common.NavLogger
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.soloader.nativeloader.NativeLoader
import com.facebook.soloader.nativeloader.SystemDelegate

abstract class RGVoiceBaseBtn : RelativeLayout, VoiceBtnView {
    /**
     * This listener adds nothing beyond the defaults of BaseControllerListener.
     */
    private val webpListener: BaseControllerListener<ImageInfo> = object : BaseControllerListener<ImageInfo>() {
    }
    private var layoutView: View? = null

    private var iconView: ImageView? = null
    private var webpIconView: SimpleDraweeView? = null
    /**
     * Holds the last wake state so setWakeUpEnabled can redraw without a new status.
     */
    private var wakeUp = true

    var mDigitalHumanId: String? = null

    /**
     * Passed to the subclass methods as isLight. It starts from the day-style check in initViews.
     */
    private var wakeUpEnabled = true

    /**
     * Nothing shown here sets it back to false, so once it is set the button stays static.
     */
    private var animPlayed: Boolean = false

    private var lastPngUrl: String? = null
    private var lastDigitalHumanId: String? = null

    /**
     * A startTimeMs of 0 means no animation has started. For example, a start at 1000 ms and a
     * current time of 17000 ms give 16000, which is over 15000, so the timer has expired.
     */
    private fun isAnimTimeout(): Boolean {
        return startTimeMs > 1 && (SystemClock.elapsedRealtime() - startTimeMs) > 15 * 1000
    }

    abstract fun getLocalRes(): Int

    /**
     * 获取布局id
     */
    abstract fun getLayoutId(): Int

    abstract fun getBgResId(isWakeUp: Boolean, isLight: Boolean): Int

    /**
     * 获取图片地址
     */
    abstract fun getPngUrl(isWakeUp: Boolean, isLight: Boolean): String?

    /**
     * 获取gif动图
     */
    abstract fun getGifUrl(isWakeUp: Boolean, isLight: Boolean): String?

    /**
     * 获取动画地址
     */
    abstract fun getAnimUrl(isWakeUp: Boolean, isLight: Boolean): String?

    abstract fun getName(): String

    /**
     * Set only once, by the first animated refresh, and never reset in this class.
     */
    private var startTimeMs: Long = 0

    constructor(context: Context?) : super(context) {
        initViews()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews()
    }

    /**
     * This runs inside the superclass constructors, so getLayoutId is called before subclass
     * properties are initialized and must not depend on them.
     */
    private fun initViews() {
        ViewUtils2.inflate(context, getLayoutId(), this)
        layoutView = findViewById(R.id.digital_human_btn_layout)
        iconView = findViewById<ImageView>(R.id.icon)
        webpIconView = findViewById<SimpleDraweeView>(R.id.webp_icon)
        val enabled = ViewUtils2.isDayStyle()
        wakeUpEnabled = enabled
    }

    override fun getView(): View {
        return this
    }

    override fun onStatusChange(isWakeUp: Boolean, status: DigitalHumanModel.DigitalHumanStatus?) {
        if (NavLogger.ASR.isOpen()) {
            NavLogger.ASR.e(getName(), "onStatusChange: $isWakeUp, $status")
        }
        // A null status clears the id, which forces a reload on the next png or webp load.
        mDigitalHumanId = status?.getId()
        val count = CloudConfigManager.getInstance().getInt("xd_anim_count", 5)
        wakeUp = isWakeUp
        // A configured count below 1 marks the animation as played for good. For example, a count
        // of 0 shows only the static image from now on.
        animPlayed = animPlayed || count < 1
        refreshView(isWakeUp, animPlayed, wakeUpEnabled)
    }

    /**
     * A true second argument means the animation has already played, so only the static image is
     * loaded. Otherwise a gif is used when the subclass supplies one, and the animated URL is used
     * when it does not.
     */
    private fun refreshView(isWakeUp: Boolean, showWebpAnim: Boolean, enable: Boolean) {
        if (showWebpAnim) {
            loadPngAnim(isWakeUp, enable)
        } else {
            val gifUrl = getGifUrl(isWakeUp, enable)
            if (gifUrl.isNullOrEmpty()) {
                loadWebpAnim(isWakeUp, enable, getCount())
            } else {
                loadGifAnim(isWakeUp, enable, getCount())
            }
            // The timer starts at the first animated attempt, even if that attempt falls back to
            // the png.
            if (startTimeMs < 1) {
                startTimeMs = SystemClock.elapsedRealtime()
            }

        }
    }

    override fun markAnimPlayed() {
        animPlayed = true
    }

    override fun setWakeUpEnabled(enable: Boolean) {
        // Redraws only when the value actually changes.
        if (this.wakeUpEnabled != enable) {
            this.wakeUpEnabled = enable
            refreshView(wakeUp, animPlayed, enable)
        }
    }

    /**
     * Returns 0 after the timeout, and the loaders treat 0 as a request for a static image.
     */
    private fun getCount(): Int {
        if (isAnimTimeout()) {
            return 0
        }
        return CloudConfigManager.getInstance().getInt("xd_anim_count", 5)
    }

    private fun loadWebpAnim(isWakeUp: Boolean, isLight: Boolean, count: Int) {
        webpIconView?.visibility = View.VISIBLE
        iconView?.visibility = View.GONE
        val animUrl = getAnimUrl(isWakeUp, isLight)
        // An empty URL or a count of zero or less falls back to the static image.
        if (animUrl.isNullOrEmpty() || count <= 0) {
            loadPngAnim(isWakeUp, isLight);
            return
        }
        // The same URL with the same id keeps the existing controller, so a playing animation is
        // not restarted.
        if (lastPngUrl != animUrl || lastDigitalHumanId != mDigitalHumanId) {
            lastPngUrl = animUrl
            lastDigitalHumanId = mDigitalHumanId
            // Initializes NativeLoader with a SystemDelegate only if nothing has initialized it
            // yet.
            if (!NativeLoader.isInitialized()) {
                val defaultSoSource = SystemDelegate()
                NativeLoader.init(defaultSoSource)
            }
            val controller = Fresco.newDraweeControllerBuilder()
                .setUri(Uri.parse(animUrl))
                .setAutoPlayAnimations(true)
                .setControllerListener(webpListener)
                .build()
            webpIconView?.setController(controller)
        }

        // The background is applied on every call, even when the controller is unchanged.
        layoutView?.setBackgroundResource(getBgResId(isWakeUp, isLight))
    }

    private fun loadPngAnim(isWakeUp: Boolean, isLight: Boolean) {
        webpIconView?.visibility = View.GONE
        iconView?.visibility = View.VISIBLE

        val pngUrl = getPngUrl(isWakeUp, isLight)
        if (NavLogger.ASR.isOpen()) {
            NavLogger.ASR.e(getName(), "loadPng mDigitalHumanId:$mDigitalHumanId, path:${pngUrl}, $isWakeUp")
        }
        // Without a png URL, the background is cleared and the bundled fallback icon for the wake
        // state is shown.
        if (pngUrl.isNullOrEmpty()) {
            layoutView?.background = null
            iconView?.setImageResource(getFallbackRes(isWakeUp))
            lastPngUrl = null
        } else {
            if (lastPngUrl != pngUrl || lastDigitalHumanId != mDigitalHumanId) {
                lastPngUrl = pngUrl
                lastDigitalHumanId = mDigitalHumanId
                // Corners are rounded with radius 50, and a failed load shows the fallback icon.
                val requestOptions = RequestOptions().transform(
                    GlideRoundTransform(
                        context,
                        50
                    )
                ).error(getFallbackRes(isWakeUp))
                val requestBuilder = Glide.with(context).load(pngUrl).apply(requestOptions)
                // Requires the layout to contain R.id.icon, or `!!` throws.
                requestBuilder.into(iconView!!)
            }
            layoutView?.setBackgroundResource(getBgResId(isWakeUp, isLight))
        }
    }

    private fun getFallbackRes(isWakeUp: Boolean): Int {
        return if (isWakeUp) {
            R.drawable.bnav_ic_j_xd_wakeup
        } else {
            R.drawable.bnav_ic_j_xd_unwakeup
        }
    }

    private fun loadGifAnim(isWakeUp: Boolean, isLight: Boolean, count: Int) {
        webpIconView?.visibility = View.GONE
        iconView?.visibility = View.VISIBLE
        val gifUrl = getGifUrl(isWakeUp, isLight)

        if (NavLogger.ASR.isOpen()) {
            NavLogger.ASR.e(getName(), "loadGif true:$gifUrl")
        }
        if (!TextUtils.isEmpty(gifUrl)) {
            // With a count of zero or less, the gif is loaded as a bitmap, which shows a still
            // frame. A positive count goes to GifImageTarget, which limits the loops.
            if (count <= 0) {
                context.let {
                    Glide.with(context).asBitmap().load(gifUrl).error(getFallbackRes(isWakeUp)).into(iconView!!)
                }
            } else {
                context.let {
                    Glide.with(context).load(gifUrl).error(getFallbackRes(isWakeUp)).into(
                        GifImageTarget(
                            count,
                            iconView
                        )
                    )
                }
            }
        } else {
            // Without a gif URL, the static image is loaded with the wake state forced to true,
            // whatever isWakeUp was.
            loadPngAnim(true, isLight)
        }

    }

    /**
     * Sets the loop count and starts playback only once the drawable is ready, and only for a
     * GifDrawable. For example, a count of 5 plays five loops.
     */
    class GifImageTarget(private val loopCount: Int, view: ImageView?) : DrawableImageViewTarget(view) {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            super.onResourceReady(resource, transition)
            if (resource is GifDrawable) {
                resource.setLoopCount(loopCount)
                resource.start()
            }
        }
    }
}
