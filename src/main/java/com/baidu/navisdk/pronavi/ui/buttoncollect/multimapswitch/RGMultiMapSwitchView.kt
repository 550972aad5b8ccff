/*
 * Shows a row or column of image-and-text buttons, one per ButtonCollectData, separated by thin
 * dividers, and passes each tap to a listener together with its data item. updateButtons copies
 * the caller's list into btnDataList and rebuilds every child view. Each button's click lambda
 * keeps the index of its item, so onClicked reads the item back from that same copy. Button, icon
 * and divider sizes come from dimension resources and depend on the screenType passed in. Layout
 * orientation, by contrast, is fixed once from the XML attribute read at construction.
 */
package com.baidu.navisdk.pronavi.ui.buttoncollect.multimapswitch

import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.ui.buttoncollect.data.ButtonCollectData
import com.baidu.navisdk.pronavi.util.ProNaviUtils
import com.baidu.navisdk.pronavi.widget.RGImageTextBtn
import com.baidu.navisdk.ui.util.ViewUtils2
import com.baidu.navisdk.util.jar.JarUtils
import tuple.IntPair

class RGMultiMapSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    interface OnMapSwitchClickListener {
        fun onItemClick(data: ButtonCollectData, view: View)
    }

    /**
     * 0 (the default when attrs is null or nsdk_show_type is absent) lays buttons out
     * horizontally; any other value lays them out vertically.
     */
    var mType = 0

    /** 模式一上按钮集合 */
    private val mode1Btns = ArrayList<RGImageTextBtn>(3)

    /** 模式二上按钮集合 */
    private val mode2Btns = ArrayList<RGImageTextBtn>(3)

    private var clickListener: OnMapSwitchClickListener? = null

    /**
     * Holds the items shown by the current children; the indices captured by click listeners point
     * into this list, so it must only change together with a rebuild.
     */
    private val btnDataList = ArrayList<ButtonCollectData>(3)

    init {
        if (attrs != null) {
            val attr = context.obtainStyledAttributes(
                attrs, R.styleable.RGNaviPlayView
            )
            if (attr.hasValue(R.styleable.RGNaviPlayView_nsdk_show_type)) {
                mType = attr.getInt(R.styleable.RGNaviPlayView_nsdk_show_type, 0)
            }
            attr.recycle()
        }
        orientation = if (mType == 0) HORIZONTAL else VERTICAL
    }

    /**
     * 设置按钮点击回调
     */
    fun setOnClickListener(onClickListener: OnMapSwitchClickListener) {
        clickListener = onClickListener
    }

    /**
     * 显示按钮
     */
    fun updateButtons(btnList: ArrayList<ButtonCollectData>, screenType: Int) {
        // Clearing and refilling before removeAllViews keeps data and views in step; the caller's
        // list object itself is not kept.
        btnDataList.clear()
        btnDataList.addAll(btnList)
        val size = btnDataList.size
        removeAllViews()
        mode1Btns.clear()
        mode2Btns.clear()
        // A screenType that is neither portrait nor landscape leaves the view empty, because all
        // children were already removed.
        when (screenType) {
            Configuration.ORIENTATION_PORTRAIT -> {
                for (i in 0 until size) {
                    val data = btnDataList[i]
                    val portBtn = createBtn(data, screenType)
                    addView(portBtn)
                    mode1Btns.add(portBtn)
                    portBtn.setOnClickListener { v: View ->
                        onClicked(
                            v,
                            i
                        )
                    }
                    // Dividers go only between buttons, so 3 items give B0, D, B1, D, B2, with 2
                    // dividers.
                    if (i != size - 1) {
                        addView(createDivider(screenType))
                    }
                }
            }

            Configuration.ORIENTATION_LANDSCAPE -> {
                // 横屏时倒序添加
                for (i in size - 1 downTo 0) {
                    val data = btnDataList[i]
                    val landBtn = createBtn(data, screenType)
                    addView(landBtn)
                    mode2Btns.add(landBtn)
                    landBtn.setOnClickListener { v: View ->
                        onClicked(
                            v,
                            i
                        )
                    }
                    // Index 0 is added last here, so it is the one that gets no trailing divider.
                    if (i != 0) {
                        addView(createDivider(screenType))

                    }
                }
            }

        }
    }

    /**
     * 更新按钮尺寸
     */
    fun updateBtnSizes(screenType: Int) {
        // Portrait resizes mode1Btns and landscape resizes mode2Btns, using the same sizes
        // createBtn uses; other screen types do nothing.
        when (screenType) {
            Configuration.ORIENTATION_PORTRAIT -> for (btn in mode1Btns) {
                val (btnWidth, btnHeight) = getBtnSize(screenType)
                btn.updateSize(screenType, btnWidth, btnHeight)
            }

            Configuration.ORIENTATION_LANDSCAPE -> for (btn in mode2Btns) {
                val (btnWidth, btnHeight) = getBtnSize(screenType)
                btn.updateSize(screenType, btnWidth, btnHeight)
            }
        }
    }

    private fun createBtn(data: ButtonCollectData, screenType: Int): RGImageTextBtn {
        val (btnWidth, btnHeight) = getBtnSize(screenType)
        val btn = RGImageTextBtn.create(
            context,
            data.getTitle(),
            data.getIcon(),
            screenType,
            R.drawable.transparent,
            btnWidth,
            btnHeight,
            data.getBgIcon()
        )
        val (iconWidth, iconHeight) = getIconSize(screenType)
        btn.setIconSize(iconWidth, iconHeight)
        val tag = data.getTag()
        // The data's tag is stored on the view so it can be looked up later without the list
        // index.
        btn.tag = tag
        return btn
    }

    /**
     * Landscape buttons fill the width and take a fixed height (on iCar, taken from the
     * icar_land_dynamic_btn_width dimen). Portrait buttons take a fixed width and fill the height.
     */
    private fun getBtnSize(screenType: Int): IntPair {
        return if (screenType == Configuration.ORIENTATION_LANDSCAPE) {
            val defaultHeight = if (ProNaviUtils.isICar()) {
                JarUtils.getResources()
                    .getDimensionPixelSize(R.dimen.nsdk_rg_icar_land_dynamic_btn_width)
            } else {
                JarUtils.getResources()
                    .getDimensionPixelSize(R.dimen.nsdk_rg_btn_collect_multi_btn_land_height)
            }

            IntPair(
                ViewGroup.LayoutParams.MATCH_PARENT,
                defaultHeight
            )
        } else {
            val width = JarUtils.getResources()
                .getDimensionPixelSize(R.dimen.nsdk_rg_btn_collect_multi_btn_port_width)
            IntPair(
                width,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    /**
     * Icons are always square, because both sides read the same dimen for the given orientation.
     */
    private fun getIconSize(screenType: Int): IntPair {
        if (screenType == Configuration.ORIENTATION_LANDSCAPE) {
            val defaultWidth =
                JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_btn_fixed_btn_land_icon_size)

            // 横屏
            val defaultHeight = JarUtils.getResources()
                .getDimensionPixelSize(R.dimen.nsdk_rg_btn_fixed_btn_land_icon_size)
            return IntPair(
                defaultWidth,
                defaultHeight
            )
        } else {
            val defaultWidth =
                JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_btn_fixed_btn_port_icon_size)
            // 竖屏
            val defaultHeight = JarUtils.getResources()
                .getDimensionPixelSize(R.dimen.nsdk_rg_btn_fixed_btn_port_icon_size)
            return IntPair(
                defaultWidth,
                defaultHeight
            )
        }
    }

    /**
     * With no listener set, the tap is dropped.
     */
    private fun onClicked(v: View, index: Int) {
        clickListener?.onItemClick(btnDataList[index], v)
    }

    private fun createDivider(screenType: Int): View {
        val view = View(context)
        val layoutParams = if (screenType == Configuration.ORIENTATION_PORTRAIT) {
            ViewUtils2.setBackgroundRes(view, R.drawable.bnav_interval_divider_land)
            ViewGroup.MarginLayoutParams(
                1,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        } else {
            ViewUtils2.setBackgroundRes(view, R.drawable.bnav_interval_divider)
            ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                1
            )
        }
        val margin = JarUtils.getResources()
            .getDimensionPixelSize(R.dimen.nsdk_rg_collect_view_divider_margin)
        // The margin is applied along the line's length, top and bottom for a vertical line or
        // left and right for a horizontal one, so it never touches the gap between buttons.
        if (screenType == Configuration.ORIENTATION_PORTRAIT) {
            layoutParams.topMargin = margin
            layoutParams.bottomMargin = margin
        } else {
            layoutParams.leftMargin = margin
            layoutParams.rightMargin = margin
        }
        view.layoutParams = layoutParams
        return view
    }

    /**
     * One Rect is reused and returned on every call, so callers share and may see later changes to
     * it.
     */
    private val layoutBgPadding = Rect()
    fun getLayoutBgShadow(): Rect {
        val layoutBg = background
        // With no background, the Rect keeps its previous values, which are all zeros until a
        // background has been read once.
        if (layoutBg != null) {
            layoutBg.getPadding(layoutBgPadding)
        }
        return layoutBgPadding
    }

}
