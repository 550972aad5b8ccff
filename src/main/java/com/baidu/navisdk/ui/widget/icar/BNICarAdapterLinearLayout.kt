/*
 * A LinearLayout that, under an iCar configuration, keeps a path with rounded top corners that is
 * rebuilt on every size change and used in onDraw. isICar and the provider interface are read once
 * at construction, so a later change to the iCar setting does not reach an existing view. Unlike
 * the frame variant, the clip is applied around the drawing in onDraw and dispatchDraw.
 */
package com.baidu.navisdk.ui.widget.icar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.LinearLayout
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.interfaces.NaviInterfaceProvider
import com.baidu.navisdk.framework.interfaces.pronavi.ProNaviInterface
import com.baidu.navisdk.util.jar.JarUtils

class BNICarAdapterLinearLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): LinearLayout(context,attrs,defStyleAttr) {

    private var radii : FloatArray? = null
    private val path = Path()

    val naviInterface: ProNaviInterface? = NaviInterfaceProvider.getInstance().getProNaviInterface()

    var isICar = false;

    init {
        naviInterface?.apply {
            isICar = getICarConfig().isICar()
        }

    }
    /**
     * Children are drawn inside the rounded path when round corners are enabled.
     */
    override fun dispatchDraw(canvas: Canvas?) {
        if (isICar && null != naviInterface && !naviInterface.isRoundCornerDisabled()) {
            canvas?.save()
            canvas?.clipPath(path)
            super.dispatchDraw(canvas)
            canvas?.restore()
            return
        }
        super.dispatchDraw(canvas)
    }

    override fun onDraw(canvas: Canvas?) {
        if (isICar) {
            // The round-corner switch is checked on every draw, so it can change at runtime
            // without a new layout pass.
            if (null != naviInterface && !naviInterface.isRoundCornerDisabled()) {
                canvas?.save()
                canvas?.clipPath(path)
                super.onDraw(canvas)
                canvas?.restore()
                return
            }
        }
        super.onDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (isICar) {
            val radii = JarUtils.getResources().getDimension(R.dimen.navi_dimens_10dp)
            // Only the top-left and top-right x/y pairs get the radius, and the bottom corners
            // stay square.
            this.radii =
                floatArrayOf(radii, radii, radii, radii, 0f, 0f, 0f, 0f)
            path.reset()
            path.addRoundRect(
                RectF(0f, 0f, w.toFloat(), h.toFloat()),
                this.radii!!,
                Path.Direction.CW
            )
        }
    }
}
