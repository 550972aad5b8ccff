/*
 * A progress bar made of a back view and a front view, whose shown length is the front view's
 * width in layout params. Drawables come from styled XML attributes that initView reads. initView
 * must run after the children with the two ids exist, because it finds them with findViewById.
 */
package com.baidu.navisdk.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.ui.adapter.AdapterHelper

open class BNBackgroundProgressView : BNRelativeLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        this.attrs = attrs
    }

    var attrs: AttributeSet? = null
    private var uiAdapter: AdapterHelper? = null

    /**
     * 底部drawable id
     */
    private var mBackDrawable: Int? = null

    /**
     * 底部View
     */
    private var mBackView: View? = null

    /**
     * 前景drawable id
     */
    private var mFrontDrawable: Int? = null

    /**
     * 前景view
     */
    private var mFrontView: View? = null

    /**
     * 当前进度
     */
    private var mCurProgress = 0.3f

    /**
     * The TypedArray is recycled once both attributes have been read, before the child views are
     * touched.
     */
    fun initView() {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BNBackgroundProgressView)
        if (typedArray.hasValue(R.styleable.BNBackgroundProgressView_frontDrawable)) {
            mFrontDrawable = typedArray.getResourceId(R.styleable.BNBackgroundProgressView_frontDrawable, 0)
        }
        if (typedArray.hasValue(R.styleable.BNBackgroundProgressView_backDrawable)) {
            mBackDrawable = typedArray.getResourceId(R.styleable.BNBackgroundProgressView_backDrawable, 0)
        }
        typedArray.recycle()
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        mBackView = findViewById(R.id.bnav_background_progress_view_back)
        mFrontView = findViewById(R.id.bnav_background_progress_view_front)
        if (mBackDrawable != null) {
            // The !! throws if a drawable attribute is set but the layout has no view with the
            // matching id.
            mBackView!!.setBackgroundResource(mBackDrawable!!)
        }
        if (mFrontDrawable != null) {
            mFrontView!!.setBackgroundResource(mFrontDrawable!!)
        }
    }

    /**
     * This returns the layout resource that holds the back and front views this class looks up.
     */
    fun layoutId(): Int {
        return R.layout.bnav_layout_background_progress_view
    }

    fun setUiAdapter(uiAdapter: AdapterHelper?) {
        this.uiAdapter = uiAdapter
    }

    /**
     * The value is written as a width in pixels, so 120 makes the front view 120 px wide, and
     * requestLayout applies it.
     */
    fun setCurProgress(progress: Int) {
        mFrontView?.layoutParams?.width = progress
        requestLayout()
    }

    fun getCurProgress(): Float {
        return mCurProgress
    }

    fun getFrontLength(): Int {
        // This returns 0 when the front view or its layout params are missing.
        return mFrontView?.layoutParams?.width ?: 0
    }
}
