/*
 * Builds a modal dialog with an optional icon, title, message and up to two text buttons, all
 * taken from one inflated layout. The Builder stores settings in fields, and create() constructs
 * the dialog, whose private constructor inflates the views at once. create() then pushes each
 * setting through the dialog's setters, so every view exists before any setter runs. Setters hide
 * a view when its text or drawable is empty, and onStart recomputes the visibility of the content
 * block, the button row and the gap from the text the views hold. A button click calls the stored
 * DialogInterface listener and then dismisses the dialog.
 */
package com.baidu.navisdk.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.navisdk.embed.R;

public class B4NavDialog extends Dialog implements View.OnClickListener {

	private static final String TAG = "B4NavDialog";
	/**
	 * Inflated once in initView and installed as the content view in onCreate; every other view
	 * field is looked up inside it.
	 */
	private View                mRootView;
	private ImageView           mIcon;
	private TextView            mTitle;
	private TextView            mMessage;
	private TextView            mPositiveBtn;
	private TextView            mNegativeBtn;
	/**
	 * Container for title and message, hidden by onStart when both are empty.
	 */
	private View                mContentView;
	/**
	 * Spacer between the two buttons, shown by onStart only when both buttons have text.
	 */
	private View                mBtnGap;
	private View                mButtonCollection;
	/**
	 * Called from onClick before dismiss; it may stay null, and the click then only dismisses.
	 */
	private DialogInterface.OnClickListener mPositiveButtonListener;
	private DialogInterface.OnClickListener mNegativeButtonListener;

	/**
	 * A null drawable hides the icon view rather than clearing it, so the icon takes no space in
	 * the layout.
	 */
	public void setIcon(Drawable icon) {
		if (icon != null) {
			mIcon.setImageDrawable(icon);
			mIcon.setVisibility(View.VISIBLE);
		} else {
			mIcon.setVisibility(View.GONE);
		}
	}

	public void setIcon(int icon) {
		Drawable drawable;
		// The resource is resolved through the dialog's context; without resources the icon is
		// hidden, just as for a null Drawable.
		if (getContext().getResources() != null) {
			drawable = getContext().getResources().getDrawable(icon);
		} else {
			drawable = null;
		}

		if (drawable != null) {
			mIcon.setImageDrawable(drawable);
			mIcon.setVisibility(View.VISIBLE);
		} else {
			mIcon.setVisibility(View.GONE);
		}
	}

	@Override
	public void setTitle(int titleId) {
		// Routes the resolved string through setTitle(CharSequence), so an empty resource string
		// also hides the title.
		setTitle(getContext().getString(titleId));
	}

	@Override
	public void setTitle(CharSequence title) {
		// Null or empty text hides the view, and onStart later recomputes visibility from the text
		// the view holds.
		if (!TextUtils.isEmpty(title)) {
			mTitle.setVisibility(View.VISIBLE);
			mTitle.setText(title);
		} else {
			mTitle.setVisibility(View.GONE);
		}
	}

	public void setTitleSize(int size) {
		// The size is read as dp; Builder calls this only for positive sizes, so otherwise the
		// layout's size stays.
		mTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
	}

	public void setMessage(CharSequence message) {
		if (!TextUtils.isEmpty(message)) {
			mMessage.setVisibility(View.VISIBLE);
			mMessage.setText(message);
		} else {
			mMessage.setVisibility(View.GONE);
		}
	}

	public void setMessageSize(int size) {
		mMessage.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
	}
	
	public void setMessageGravity(int gravity){
		// Takes an android.view.Gravity constant; Builder calls this only when the value differs
		// from CENTER.
		mMessage.setGravity(gravity);
	}

	/**
	 * 设置确认按钮
	 * 
	 * @param text
	 */
	public void setPositiveButtonText(CharSequence text) {
		if (!TextUtils.isEmpty(text)) {
			mPositiveBtn.setVisibility(View.VISIBLE);
			mPositiveBtn.setText(text);
			// The dialog handles the click itself, and onClick tells the two buttons apart by view
			// id.
			mPositiveBtn.setOnClickListener(this);
		} else {
			mPositiveBtn.setVisibility(View.GONE);
		}
	}

	/**
	 * 设置确认按钮之后的动作事件
	 * 
	 * @param listener
	 */
	public void setPositiveButtonListener(
			DialogInterface.OnClickListener listener) {
		// Stored only; it is read on the next click, so it may be set before or after the button
		// text.
		mPositiveButtonListener = listener;
	}

	/**
	 * 设置取消按钮
	 * 
	 * @param text
	 */
	public void setNegativeButtonText(CharSequence text) {
		if (!TextUtils.isEmpty(text)) {
			mNegativeBtn.setVisibility(View.VISIBLE);
			mNegativeBtn.setText(text);
			mNegativeBtn.setOnClickListener(this);
		} else {
			mNegativeBtn.setVisibility(View.GONE);
		}
	}

	/**
	 * 设置取消按钮之后的动作事件
	 * 
	 * @param listener
	 */
	public void setNegativeButtonListener(
			DialogInterface.OnClickListener listener) {
		mNegativeButtonListener = listener;
	}

	/**
	 * Private, so dialogs come from Builder; the views are inflated here, before onCreate, so that
	 * the setters called by create() find them.
	 */
	private B4NavDialog(Context context, int theme) {
		super(context, theme);
		initView();
	}

	private void initView() {
		// Inflated without a parent; layout params are supplied later by setContentView in
		// onCreate.
		mRootView = LayoutInflater.from(getContext()).inflate(R.layout.nsdk_layout_before_nav_dialog, null);
		if (mRootView != null) {
			mIcon = (ImageView) mRootView.findViewById(R.id.icon);
			mTitle = (TextView) mRootView.findViewById(R.id.title);
			mMessage = (TextView) mRootView.findViewById(R.id.message);
			mPositiveBtn = (TextView) mRootView
					.findViewById(R.id.positive_btn);
			mNegativeBtn = (TextView) mRootView
					.findViewById(R.id.negative_btn);
			mContentView = mRootView.findViewById(R.id.content);
			mBtnGap = mRootView.findViewById(R.id.btn_gap);
			mButtonCollection = mRootView.findViewById(R.id.button_collection);
			// Fake bold makes the Paint draw title and message bold without needing a bold
			// typeface.
			mTitle.getPaint().setFakeBoldText(true);
			mMessage.getPaint().setFakeBoldText(true);
		}
	}

	@Override
	public void onClick(View v) {
		// Both buttons share this handler, and the view id chooses which listener gets the call,
		// with BUTTON_POSITIVE or BUTTON_NEGATIVE as the which argument.
		if (v.getId() == R.id.positive_btn) {
			if (mPositiveButtonListener != null) {
				mPositiveButtonListener.onClick(this, BUTTON_POSITIVE);
			}
			// Dismiss runs after the listener whether or not one is set, so any tap on a button
			// closes the dialog.
			dismiss();
		} else if (v.getId() == R.id.negative_btn) {
			if (mNegativeButtonListener != null) {
				mNegativeButtonListener.onClick(this, BUTTON_NEGATIVE);
			}
			dismiss();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (mRootView != null) {
			// The root view is set to fill the dialog window in both directions.
			setContentView(mRootView, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		
		// Runs on every show and decides visibility from the views' current text, not from the
		// earlier setter calls.
		if (TextUtils.isEmpty(mTitle.getText())
				&& TextUtils.isEmpty(mMessage.getText())) {
			mContentView.setVisibility(View.GONE);
		} else {
			mContentView.setVisibility(View.VISIBLE);
		}

		if (!TextUtils.isEmpty(mTitle.getText())) {
			mTitle.setVisibility(View.VISIBLE);
		} else {
			mTitle.setVisibility(View.GONE);
		}

		if (!TextUtils.isEmpty(mMessage.getText())) {
			mMessage.setVisibility(View.VISIBLE);
		} else {
			mMessage.setVisibility(View.GONE);
		}

		// Example: with positive text "OK" and no negative text, the button row is shown and the
		// gap is hidden; with both set, the gap separates them; with neither, the whole row is
		// hidden.
		if (!TextUtils.isEmpty(mPositiveBtn.getText())
				|| !TextUtils.isEmpty(mNegativeBtn.getText())) {
			if (!TextUtils.isEmpty(mPositiveBtn.getText())
					&& !TextUtils.isEmpty(mNegativeBtn.getText())) {
				mButtonCollection.setVisibility(View.VISIBLE);
				mBtnGap.setVisibility(View.VISIBLE);
			} else {
				mButtonCollection.setVisibility(View.VISIBLE);
				mBtnGap.setVisibility(View.GONE);
			}
		} else {
			mButtonCollection.setVisibility(View.GONE);
		}
	}

	/**
	 * Settings live in fields until create(), which makes a new dialog on each call, so one
	 * builder can produce several dialogs.
	 */
	public static class Builder {
		private final Context        mContext;
		private final int            mTheme;
		private OnCancelListener     mOnCancelListener;
		private OnDismissListener    mOnDismissListener;
		private OnShowListener       mOnShowListener;
		private DialogInterface.OnClickListener mPositiveButtonListener;
		private DialogInterface.OnClickListener mNegativeButtonListener;
		private Drawable             mIcon;
		/**
		 * Icon resource id; when positive it takes precedence over mIcon in create().
		 */
		private int                  mIconId;
		private CharSequence         mTitle;
		/**
		 * Zero means the layout's own size is kept; create() applies only positive values.
		 */
		private int                  mTitleSize;
		private CharSequence         mMessage;
		/**
		 * Defaults to CENTER, and create() applies it only when it has been changed.
		 */
		private int					 mMessageGravity;
		/**
		 * Zero means the layout's own size is kept; create() applies only positive values.
		 */
		private int                     mMessageSize;
		private CharSequence         mPositiveButtonText;
		private CharSequence         mNegativeButtonText;
		/**
		 * Defaults to true in both constructors and is passed to Dialog.setCancelable in create().
		 */
		private boolean                 mCancelable;

		/**
		 * Creates a builder for a dialog that uses the B4NavDialog theme.
		 *
		 * @param context the parent context
		 */
		public Builder(Context context) {
			this.mMessageGravity = Gravity.CENTER;
			this.mCancelable = true;
			this.mContext = context;
			this.mTheme = R.style.B4NavDialog;
		}

		/**
		 * Creates a builder for a dialog that uses an explicit theme.
		 *
		 * @param context  the parent context
		 * @param themeResId the resource ID of the theme for this dialog
		 */
		public Builder(Context context, int themeResId) {
			mMessageGravity = Gravity.CENTER;
			mCancelable = true;
			mContext = context;
			mTheme = themeResId;
		}

		/**
		 * Set the title
		 *
		 * @param title
		 * @return
		 */
		public Builder setTitle(CharSequence title) {
			mTitle = title;
			return this;
		}

		/**
		 * Set the title
		 *
		 * @param titleId
		 * @return
		 */
		public Builder setTitle(int titleId) {
			// Context.getText keeps any styling in the resource string, unlike the getString used
			// by the dialog's setTitle(int).
			mTitle = mContext.getText(titleId);
			return this;
		}

		/**
		 * Set the title
		 *
		 * @param title
		 * @param titleSize
		 * @return
		 */
		public Builder setTitle(CharSequence title, int titleSize) {
			mTitle = title;
			mTitleSize = titleSize;
			return this;
		}

		/**
		 * Set the title
		 *
		 * @param titleId
		 * @param titleSize
		 * @return
		 */
		public Builder setTitle(int titleId, int titleSize) {
			mTitle = mContext.getText(titleId);
			mTitleSize = titleSize;
			return this;
		}

		/**
		 * Set the message
		 *
		 * @param message
		 * @return
		 */
		public Builder setMessage(CharSequence message) {
			mMessage = message;
			return this;
		}

		/**
		 * Set the message
		 *
		 * @param messageId
		 * @return
		 */
		public Builder setMessage(int messageId) {
			mMessage = mContext.getText(messageId);
			return this;
		}

		/**
		 * Set the message
		 *
		 * @param message
		 * @param messageSize
		 * @return
		 */
		public Builder setMessage(CharSequence message, int messageSize) {
			mMessage = message;
			mMessageSize = messageSize;
			return this;
		}

		/**
		 * Set the message
		 *
		 * @param messageId
		 * @param messageSize
		 * @return
		 */
		public Builder setMessage(int messageId, int messageSize) {
			mMessage = mContext.getText(messageId);
			mMessageSize = messageSize;
			return this;
		}

		/**
		 * Set the message
		 *
		 * @param message
		 * @param messageSize
		 * @param gravity
		 * @return
		 */
		public Builder setMessage(CharSequence message, int messageSize, int gravity) {
			mMessage = message;
			mMessageSize = messageSize;
			mMessageGravity = gravity;
			return this;
		}
		
		/**
		 * Set the message
		 *
		 * @param messageId
		 * @param messageSize
		 * @param gravity
		 * @return
		 */
		public Builder setMessage(int messageId, int messageSize, int gravity) {
			mMessage = mContext.getText(messageId);
			mMessageSize = messageSize;
			mMessageGravity = gravity;
			return this;
		}

		/**
		 * Set the icon
		 *
		 * @param icon Drawable
		 * @return
		 */
		public Builder setIcon(Drawable icon) {
			mIcon = icon;
			return this;
		}

		/**
		 * Set the icon
		 *
		 * @param iconId resource id
		 * @return
		 */
		public Builder setIcon(int iconId) {
			mIconId = iconId;
			return this;
		}

		/**
		 * Set the positive button
		 *
		 * @param text
		 * @param listener
		 * @return
		 */
		public Builder setPositiveButton(CharSequence text,
										 DialogInterface.OnClickListener listener) {
			mPositiveButtonText = text;
			mPositiveButtonListener = listener;
			return this;
		}

		/**
		 * Set the positive button
		 *
		 * @param textId
		 * @param listener
		 * @return
		 */
		public Builder setPositiveButton(int textId,
										 DialogInterface.OnClickListener listener) {
			mPositiveButtonText = mContext.getText(textId);
			mPositiveButtonListener = listener;
			return this;
		}

		/**
		 * Set the negative button
		 *
		 * @param text
		 * @param listener
		 * @return
		 */
		public Builder setNegativeButton(String text,
										 DialogInterface.OnClickListener listener) {
			mNegativeButtonText = text;
			mNegativeButtonListener = listener;
			return this;
		}

		/**
		 * Set the negative button
		 *
		 * @param textId
		 * @param listener
		 * @return
		 */
		public Builder setNegativeButton(int textId,
										 DialogInterface.OnClickListener listener) {
			mNegativeButtonText = mContext.getText(textId);
			mNegativeButtonListener = listener;
			return this;
		}

		/**
		 * Sets whether the dialog is cancelable or not. Default is true.
		 *
		 * @param cancelable
		 * @return
		 */
		public Builder setCancelable(boolean cancelable) {
			mCancelable = cancelable;
			return this;
		}

		/**
		 * Sets the callback that will be called if the dialog is canceled.
		 *
		 * @param onCancelListener
		 * @return
		 */
		public Builder setOnCancelListener(OnCancelListener onCancelListener) {
			mOnCancelListener = onCancelListener;
			return this;
		}

		/**
		 * Sets the callback that will be called when the dialog is dismissed for
		 * any reason.
		 *
		 * @param onDismissListener
		 * @return
		 */
		public Builder setOnDismissListener(OnDismissListener onDismissListener) {
			mOnDismissListener = onDismissListener;
			return this;
		}

		/**
		 * Sets the callback that will be called when the dialog is shown.
		 *
		 * @param onShowListener
		 * @return
		 */
		public Builder setOnShowListener(OnShowListener onShowListener) {
			mOnShowListener = onShowListener;
			return this;
		}

		public B4NavDialog create() {
			B4NavDialog dialog = new B4NavDialog(mContext, mTheme);

			// Example: calling setIcon(drawable) and then setIcon(id) shows the resource, because
			// a positive id always wins; with neither set, a null Drawable is passed and the icon
			// view is hidden.
			if (mIconId > 0) {
				dialog.setIcon(mIconId);
			} else {
				dialog.setIcon(mIcon);
			}

			if (mTitleSize > 0) {
				dialog.setTitleSize(mTitleSize);
			}

			if (mMessageSize > 0) {
				dialog.setMessageSize(mMessageSize);
			}
			
			if (mMessageGravity != Gravity.CENTER){
				dialog.setMessageGravity(mMessageGravity);
			}

			// Text and listeners are always passed on, so unset fields reach the setters as null
			// and their views are hidden.
			dialog.setTitle(mTitle);
			dialog.setMessage(mMessage);
			dialog.setPositiveButtonText(mPositiveButtonText);
			dialog.setPositiveButtonListener(mPositiveButtonListener);
			dialog.setNegativeButtonText(mNegativeButtonText);
			dialog.setNegativeButtonListener(mNegativeButtonListener);
			// The listeners are set even when null, which leaves the dialog without that callback.
			dialog.setOnShowListener(mOnShowListener);
			dialog.setOnDismissListener(mOnDismissListener);
			dialog.setOnCancelListener(mOnCancelListener);
			dialog.setCancelable(mCancelable);
			return dialog;
		}

		/**
		 * Creates a {@link B4NavDialog} with the arguments supplied to this
		 * builder and immediately displays the dialog.
		 */
		public B4NavDialog show() {
			// Showing the dialog runs onCreate on the first show and then onStart, where the final
			// visibility of content and buttons is decided.
			B4NavDialog dialog = create();
			dialog.show();
			return dialog;
		}
	}
}
