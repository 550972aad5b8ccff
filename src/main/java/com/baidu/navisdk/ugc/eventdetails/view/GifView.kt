/*
 * Plays a GIF from a stream by drawing it frame by frame, stretched to whatever size the parent
 * gives. setGifResource decodes the stream and records the GIF's own size. onDraw picks the frame
 * from elapsed uptime and invalidates again, so drawing repeats for as long as a movie is set.
 */
package com.baidu.navisdk.ugc.eventdetails.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Movie
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import java.io.InputStream

class GifView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                        defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private var movie: Movie? = null
    private var movieWidth: Int = 0
    private var movieHeight: Int = 0
    private var startTime: Long = 0 //开始解析gif时间

    /**
     * 直接使用父布局传入的尺寸
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), //width with the one passed in
            MeasureSpec.getSize(heightMeasureSpec)) //height with the one passed in
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val now = SystemClock.uptimeMillis()
        movie?.let {
            //需要设置两个参数，一个是开始解析gif的时间，一个动画持续时间
            if (startTime == 0L) {
                startTime = now
            }
            // Elapsed time wraps around the duration: 2500 ms into a 1000 ms GIF gives frame time
            // 500. A zero duration falls back to a 1000 ms cycle, so the modulo never divides by
            // zero.
            val relTime = ((now - startTime) % (if (it.duration() == 0) 1000 else it.duration()))
            it.setTime(relTime.toInt()) //设置当前播放时间
            //缩放到总layout大小
            canvas.scale(width.toFloat() / movieWidth, height.toFloat() /
                    movieHeight)
            it.draw(canvas, 0f, 0f) //在 0，0 坐标开始画入gif
            // Asking for the next draw from inside onDraw keeps the animation going without a
            // timer.
            invalidate()
        }
    }


    fun setGifResource(gifInputStream: InputStream) {
        // If decoding yields null, the size fields keep their old values and onDraw draws nothing.
        movie = Movie.decodeStream(gifInputStream)
        movie?.let {
            movieWidth = it.width()
            movieHeight = it.height()
            requestLayout()
        }
        invalidate()
    }

}
