/*
 * Builds and shows a themed modal dialog with an optional icon, title, message, positive and
 * negative buttons, and a close button. The view tree is inflated as soon as the dialog is
 * constructed, so the setters can fill it before it is shown, but it becomes the content view only
 * in onCreate. Each setter hides its view when given empty input. onStart then works out again,
 * from the text actually present, whether the content block, the button row and the gap between
 * buttons are shown. Builder stores every value and applies them all at once in create(). A button
 * click runs the stored callback and then dismisses the dialog.
 */
package com.baidu.navisdk.ui.widget

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.ui.util.ViewUtils2
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.widget.naviimageloader.NaviImageLoader

class BNBackgroundDialog(context: Context, themeId: Int) : Dialog(context, themeId), View.OnClickListener {
    private var mRootView: View? = null // 根布局
    private var mIcon: ImageView? = null // 图标
    private var mContentView: View? = null // 内容布局
    private var mTitle: TextView? = null // 标题
    private var mMessage: TextView? = null // 提示内容
    private var mButtonCollection: View? = null // 按钮布局
    private var mPositiveBtn: TextView? = null // 确定按钮
    private var mNegativeBtn: TextView? = null // 取消按钮
    private var mBtnGap: View? = null // 按钮间隔
    private var mCloseBtn: View? = null // 关闭按钮

    private var mPositiveButtonListener // 确定按钮回调
            : DialogInterface.OnClickListener? = null
    private var mNegativeButtonListener // 取消按钮回调
            : DialogInterface.OnClickListener? = null
    private var mCloseButtonListener: DialogInterface.OnClickListener? = null // 关闭按钮回调

    /**
     * Inflating here, rather than in onCreate, means every setter already has its target views
     * when it is called straight after construction.
     */
    init {
        initView()
    }

    /**
     * 设置对话框标题
     */
    override fun setTitle(titleId: Int) {
        // getString returns a plain String, so any styling in the resource is lost, unlike the
        // Builder's getText overloads.
        val title = context.getString(titleId)
        setTitle(title)
    }

    /**
     * 设置对话框标题，没有标题会隐藏，不占位置
     */
    override fun setTitle(title: CharSequence?) {
        // Null and empty text both hide the title with GONE, so the layout closes the gap instead
        // of keeping an empty slot.
        if (!TextUtils.isEmpty(title)) {
            mTitle?.visibility = View.VISIBLE
            mTitle?.text = title
        } else {
            mTitle?.visibility = View.GONE
        }
    }

    /**
     * 设置对话框message的文字大小
     */
    fun setMessageSize(fontSize: Int) {
        // The size is in dip, so 16 gives 16dp text that does not follow the user's font scale the
        // way sp units would.
        mMessage?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize.toFloat())
    }

    /**
     * 设置对话框标题文字大小
     */
    fun setTitleSize(fontSize: Int) {
        mTitle?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize.toFloat())
    }

    /**
     * 设置对话框message
     */
    fun setMessage(message: CharSequence?) {
        if (!TextUtils.isEmpty(message)) {
            mMessage?.visibility = View.VISIBLE
            mMessage?.text = message
        } else {
            mMessage?.visibility = View.GONE
        }
    }

    /**
     * 设置对话框图标
     */
    fun setIcon(resId: Int) {
        val resources = context.resources
        var icon: Drawable? = null
        if (null != resources && resId != 0) {
            icon = resources.getDrawable(resId)
        }
        // The icon view is shown only when a drawable was actually obtained.
        if (null != icon) {
            mIcon?.setImageDrawable(icon)
            mIcon?.visibility = View.VISIBLE
        } else {
            mIcon?.visibility = View.GONE
        }
    }

    fun setIcon(url: String?) {
        if (url != null && !TextUtils.isEmpty(url)) {
            // The view is made visible right away, whatever the loader later does with the URL.
            NaviImageLoader.getInstance().displayImage(url, mIcon)
            mIcon?.visibility = View.VISIBLE
        } else {
            mIcon?.visibility = View.GONE
        }
    }

    /**
     * 设置对话框图标
     */
    fun setIcon(icon: Drawable?) {
        if (null != icon) {
            mIcon?.setImageDrawable(icon)
            mIcon?.visibility = View.VISIBLE
        } else {
            mIcon?.visibility = View.GONE
        }
    }

    /**
     * 设置确定按钮
     */
    fun setPositiveButtonText(text: CharSequence?) {
        if (!TextUtils.isEmpty(text)) {
            mPositiveBtn?.visibility = View.VISIBLE
            mPositiveBtn?.text = text
            // The click listener is attached only when the button gets text, and onClick tells the
            // buttons apart by view id.
            mPositiveBtn?.setOnClickListener(this)
        } else {
            mPositiveBtn?.visibility = View.GONE
        }
    }

    /**
     * 设置取消按钮
     */
    fun setNegativeButtonText(text: CharSequence?) {
        if (!TextUtils.isEmpty(text)) {
            mNegativeBtn?.visibility = View.VISIBLE
            mNegativeBtn?.text = text
            mNegativeBtn?.setOnClickListener(this)
        } else {
            mNegativeBtn?.visibility = View.GONE
        }
    }

    fun setCloseButtonVisibility(isShow: Boolean) {
        if (isShow) {
            mCloseBtn?.visibility = View.VISIBLE
            // The close button reuses the same onClick dispatcher as the other two buttons.
            mCloseBtn?.setOnClickListener(this)
        } else {
            mCloseBtn?.visibility = View.GONE
        }
    }

    /**
     * A null listener is allowed, and a click on the button then only dismisses the dialog.
     */
    fun setPositiveButtonListener(positiveListener: DialogInterface.OnClickListener?) {
        mPositiveButtonListener = positiveListener
    }

    fun setNegativeButtonListener(negativeListener: DialogInterface.OnClickListener?) {
        mNegativeButtonListener = negativeListener
    }

    fun setCloseListener(closeListener: DialogInterface.OnClickListener?) {
        mCloseButtonListener = closeListener
    }

    private fun initView() {
        // The view is inflated with no parent, and its layout params are supplied later in
        // onCreate.
        mRootView = ViewUtils2.inflate(context, R.layout.nsdk_layout_background_dialog, null)
        mRootView?.let {
            mIcon = it.findViewById(R.id.icon)
            mContentView = it.findViewById(R.id.content)
            mTitle = it.findViewById(R.id.title)
            mMessage = it.findViewById(R.id.message)
            mButtonCollection = it.findViewById(R.id.button_collection)
            mPositiveBtn = it.findViewById(R.id.positive_btn)
            mNegativeBtn = it.findViewById(R.id.negative_btn)
            mBtnGap = it.findViewById(R.id.btn_gap)
            mCloseBtn = it.findViewById(R.id.close_btn)
        }
        mTitle?.paint?.isFakeBoldText = true
    }

    /**
     * Each callback runs before dismiss(), so the listener still sees the dialog showing. The
     * close button also reports BUTTON_NEGATIVE, so a listener shared with the negative button
     * cannot tell the two apart by that value.
     */
    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.positive_btn) {
            mPositiveButtonListener?.onClick(this, DialogInterface.BUTTON_POSITIVE)
            dismiss()
        } else if (id == R.id.negative_btn) {
            mNegativeButtonListener?.onClick(this, DialogInterface.BUTTON_NEGATIVE)
            dismiss()
        } else if (id == R.id.close_btn) {
            mCloseButtonListener?.onClick(this, DialogInterface.BUTTON_NEGATIVE)
            dismiss()
        } else {
            // Clicks from any other view are only logged.
            if (NavLogger.CRUISE.isLoggable()) {
                NavLogger.CRUISE.e(TAG, "other click event.")
            }
        }
    }

    /**
     * This runs on the first show, after the setters have configured the views, and attaches the
     * root to fill the window.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mRootView?.let { rootView ->
            setContentView(rootView, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }

    /**
     * Visibility is worked out again on every show from the current text, so later text changes
     * made through the setters are respected. For example, title "A" with an empty message shows
     * the content block and title but hides the message.
     */
    override fun onStart() {
        super.onStart()
        // A null view or null text is treated as an empty string, so the emptiness checks below
        // hold for both.
        val titleText = mTitle?.text ?: ""
        val message = mMessage?.text ?: ""
        if (NavLogger.CRUISE.isLoggable()) {
            NavLogger.CRUISE.e(TAG, "called onStart, title = $titleText, message = $message.")
        }
        if (TextUtils.isEmpty(titleText) && TextUtils.isEmpty(message)) {
            mContentView?.visibility = View.GONE
        } else {
            mContentView?.visibility = View.VISIBLE
        }
        mTitle?.visibility = if (!TextUtils.isEmpty(titleText)) View.VISIBLE else View.GONE
        mMessage?.visibility = if (!TextUtils.isEmpty(message)) View.VISIBLE else View.GONE
        val positiveBtnText = mPositiveBtn?.text ?: ""
        val negativeBtnText = mNegativeBtn?.text ?: ""
        if (NavLogger.CRUISE.isLoggable()) {
            NavLogger.CRUISE.e(TAG, "called onStart, positiveBtnText = $positiveBtnText, " +
                    "negativeBtnText = $negativeBtnText.")
        }
        // Example: only a positive "OK" text gives a visible button row with the gap hidden. Two
        // texts show the gap as well, and none hides the whole row.
        if (TextUtils.isEmpty(positiveBtnText)
                && TextUtils.isEmpty(negativeBtnText)) { // 两个按钮都不展示
            mButtonCollection?.visibility = View.GONE
        } else if (!TextUtils.isEmpty(positiveBtnText)
                && !TextUtils.isEmpty(negativeBtnText)) { // 两个按钮都展示
            mButtonCollection?.visibility = View.VISIBLE
            mBtnGap?.visibility = View.VISIBLE
        } else { // 展示一个按钮
            mButtonCollection?.visibility = View.VISIBLE
            mBtnGap?.visibility = View.GONE
        }
    }

    /**
     * 设置对话框message的对齐方式
     */
    fun setMessageGravity(gravity: Int) {
        // This takes a Gravity flag combination and applies it to the message TextView directly.
        mMessage?.gravity = gravity
    }

    /**
     * Collects the dialog's settings, which take effect only when create() builds a new
     * BNBackgroundDialog, so one Builder can produce several dialogs.
     */
    class Builder {
        private val mContext: Context
        private val mTheme: Int
        /**
         * Zero means no resource icon was chosen, and create() uses it only when neither a
         * Drawable nor a URL is set.
         */
        private var mIconId = 0
        private var mIcon: Drawable? = null
        private var mIconUrl: String? = null
        /**
         * Zero keeps the layout's own size, because create() applies sizes only when they are
         * greater than 0.
         */
        private var mTitleSize = 0
        private var mTitle: CharSequence? = null
        private var mMessageSize = 0
        /**
         * CENTER is the "not set" value, since create() applies gravity only when it differs from
         * CENTER.
         */
        private var mMessageGravity = Gravity.CENTER
        private var mMessage: CharSequence? = null
        private var mPositiveButtonText: CharSequence? = null
        private var mNegativeButtonText: CharSequence? = null
        private var mCloseBtnVisibility = false

        private var mPositiveButtonListener: DialogInterface.OnClickListener? = null
        private var mNegativeButtonListener: DialogInterface.OnClickListener? = null

        private var mOnShowListener: DialogInterface.OnShowListener? = null
        private var mOnDismissListener: DialogInterface.OnDismissListener? = null
        private var mOnCancelListener: DialogInterface.OnCancelListener? = null
        private var mOnCloseListener: DialogInterface.OnClickListener? = null

        /**
         * This defaults to true, so back press and outside touches can cancel the dialog unless it
         * is turned off.
         */
        private var mCancelable = true

        constructor(context: Context) {
            mContext = context
            // This constructor always uses the BNBackgroundDialog style as the theme.
            mTheme = R.style.BNBackgroundDialog
        }

        constructor(context: Context, theme: Int) {
            mContext = context
            mTheme = theme
        }

        fun setIcon(resId: Int): Builder {
            mIconId = resId
            return this
        }

        fun setIcon(icon: Drawable?): Builder {
            mIcon = icon
            return this
        }

        fun setIcon(iconUrl: String?): Builder {
            mIconUrl = iconUrl
            return this
        }

        fun setTitle(titleId: Int): Builder {
            // getText keeps any styled spans in the string resource.
            mTitle = this.mContext.getText(titleId)
            return this
        }

        fun setTitle(titleId: Int, textSize: Int): Builder {
            mTitle = this.mContext.getText(titleId)
            mTitleSize = textSize
            return this
        }

        fun setTitle(title: CharSequence?): Builder {
            mTitle = title
            return this
        }

        fun setTitle(title: CharSequence?, textSize: Int): Builder {
            mTitle = title
            mTitleSize = textSize
            return this
        }

        fun setMessage(messageId: Int): Builder {
            mMessage = this.mContext.getText(messageId)
            return this
        }

        fun setMessage(messageId: Int, textSize: Int): Builder {
            mMessage = this.mContext.getText(messageId)
            mMessageSize = textSize
            return this
        }

        fun setMessage(messageId: Int, textSize: Int, gravity: Int): Builder {
            mMessage = this.mContext.getText(messageId)
            mMessageSize = textSize
            mMessageGravity = gravity
            return this
        }

        fun setMessage(message: CharSequence?): Builder {
            mMessage = message
            return this
        }

        fun setMessage(message: CharSequence?, textSize: Int): Builder {
            mMessage = message
            mMessageSize = textSize
            return this
        }

        fun setMessage(message: CharSequence?, textSize: Int,
                       gravity: Int): Builder {
            mMessage = message
            mMessageSize = textSize
            mMessageGravity = gravity
            return this
        }

        fun setPositiveButton(textId: Int, listener: DialogInterface.OnClickListener?): Builder {
            mPositiveButtonText = this.mContext.getText(textId)
            mPositiveButtonListener = listener
            return this
        }

        fun setPositiveButton(text: CharSequence, listener: DialogInterface.OnClickListener?): Builder {
            mPositiveButtonText = text
            mPositiveButtonListener = listener
            return this
        }

        fun setNegativeButton(textId: Int, listener: DialogInterface.OnClickListener?): Builder {
            mNegativeButtonText = this.mContext.getText(textId)
            mNegativeButtonListener = listener
            return this
        }

        /**
         * This overload takes a String, while the positive button's text overload accepts any
         * CharSequence.
         */
        fun setNegativeButton(text: String, listener: DialogInterface.OnClickListener?): Builder {
            mNegativeButtonText = text
            mNegativeButtonListener = listener
            return this
        }

        fun setCloseButtonVisibility(isVisibility: Boolean): Builder {
            mCloseBtnVisibility = isVisibility
            return this
        }

        /**
         * The close listener is called with BUTTON_NEGATIVE when the close button is tapped.
         */
        fun setOnCloseListener(closeListener: DialogInterface.OnClickListener?): Builder {
            mOnCloseListener = closeListener
            return this
        }

        fun setOnShowListener(onShowListener: DialogInterface.OnShowListener?): Builder {
            mOnShowListener = onShowListener
            return this
        }

        fun setOnDismissListener(onDismissListener: DialogInterface.OnDismissListener?): Builder {
            mOnDismissListener = onDismissListener
            return this
        }

        fun setOnCancelListener(onCancelListener: DialogInterface.OnCancelListener?): Builder {
            mOnCancelListener = onCancelListener
            return this
        }

        fun setCancelable(cancelable: Boolean): Builder {
            mCancelable = cancelable
            return this
        }

        /**
         * The icon source is chosen in priority order: Drawable, then URL, then resource id. For
         * example, if both a URL and an id are set, the URL is used.
         */
        fun create(): BNBackgroundDialog {
            val dialog = BNBackgroundDialog(mContext, mTheme)
            if (null != mIcon) {
                dialog.setIcon(mIcon)
            } else {
                if (null != mIconUrl) {
                    dialog.setIcon(mIconUrl)
                } else {
                    dialog.setIcon(mIconId)
                }
            }
            if (mTitleSize > 0) dialog.setTitleSize(mTitleSize)
            if (mMessageSize > 0) dialog.setMessageSize(mMessageSize)
            if (mMessageGravity != Gravity.CENTER) dialog.setMessageGravity(mMessageGravity)
            // Null title or message values reach the dialog's setters, which hide those views.
            dialog.setTitle(mTitle)
            dialog.setMessage(mMessage)
            dialog.setPositiveButtonText(mPositiveButtonText)
            dialog.setPositiveButtonListener(mPositiveButtonListener)
            dialog.setNegativeButtonText(mNegativeButtonText)
            dialog.setNegativeButtonListener(mNegativeButtonListener)
            dialog.setCloseButtonVisibility(mCloseBtnVisibility)
            dialog.setCloseListener(mOnCloseListener)
            // The show, dismiss and cancel listeners are passed to the base Dialog, which calls
            // them in its own lifecycle.
            dialog.setOnShowListener(mOnShowListener)
            dialog.setOnDismissListener(mOnDismissListener)
            dialog.setOnCancelListener(mOnCancelListener)
            // setCancelable runs last, with the Builder's value, which defaults to true.
            dialog.setCancelable(mCancelable)
            return dialog
        }
    }

    companion object {
        private const val TAG = "BNBackgroundDialog"
    }
}
