/*
 * A FrameLayout that, under an iCar configuration, keeps a path shaped like its bounds with
 * rounded top corners and square bottom corners, and clips the canvas to that path before its
 * children are drawn. isICar is read once at construction, onSizeChanged rebuilds the path, and
 * dispatchDraw clips to it, so the path is empty until the first size change.
 */
package com.baidu.navisdk.ui.widget.icar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.interfaces.NaviInterfaceProvider
import com.baidu.navisdk.framework.interfaces.pronavi.ProNaviInterface
import com.baidu.navisdk.util.jar.JarUtils

class BNICarAdapterFrameLayout  @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): FrameLayout(context,attrs,defStyleAttr) {

    private var radii : FloatArray? = null
    private val path = Path()

    val naviInterface: ProNaviInterface? = NaviInterfaceProvider.getInstance().getProNaviInterface()

    var isICar = false;

    init {
        naviInterface?.apply {
            isICar = getICarConfig().isICar()
        }

    }
    override fun dispatchDraw(canvas: Canvas?) {
        canvas?.save()
        if (isICar) {
            // Unlike isICar, the round-corner switch is checked again on every draw.
            if (null != naviInterface && !naviInterface.isRoundCornerDisabled()) {
                canvas?.clipPath(path)
            }
        }
        super.dispatchDraw(canvas)
        canvas?.restore()
    }
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (isICar) {
            val radii = JarUtils.getResources().getDimension(R.dimen.navi_dimens_10dp)
            // Path.addRoundRect takes x/y radius pairs in the order top-left, top-right,
            // bottom-right, bottom-left, so only the two top corners are rounded.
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
