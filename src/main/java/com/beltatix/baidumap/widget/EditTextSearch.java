/*
 * Search box that always shows a search icon on the left and, while it has focus and holds text, a
 * clear icon on the right. Focus changes and text changes both go through setClearIconVisible to
 * swap the compound drawables. Text changes are also passed on to the SearchListener, and a tap
 * released over the clear icon empties the field and reports it. The listener must be set before
 * any touch reaches the view, because the touch path calls it without a null check; text changes
 * made while no listener is set are not reported.
 */
package com.beltatix.baidumap.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.res.ResourcesCompat;

import com.beltatix.baidumap.DrawableIds;

/**
 * 含指示图标输入框
 *
 */
public class EditTextSearch extends AppCompatEditText {

    /**
     * Both icons are loaded once in init and reused every time the drawables are swapped.
     */
    private Drawable searchDrawable;
    private Drawable clearDrawable;
    private boolean isShowClear;
    private boolean isShowBack;

    private Context context;
    private SearchListener onClickListener;

    public EditTextSearch(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public EditTextSearch(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public EditTextSearch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        searchDrawable = ResourcesCompat.getDrawable(getResources(), DrawableIds.ic_search, null);
        clearDrawable = ResourcesCompat.getDrawable(getResources(), DrawableIds.layer_ico_close, null);
        // Intrinsic bounds give each icon its natural size, which onTouchEvent later uses as the
        // width of the clear icon's hit area.
        setCompoundDrawablesWithIntrinsicBounds(searchDrawable, null, null, null);
    }

    private void setClearIconVisible(boolean isShowClear, boolean isShowBack) {
        this.isShowClear = isShowClear;
        this.isShowBack = isShowBack;
        // The left slot always keeps the search icon; the right slot holds the clear icon only
        // when isShowClear is true.
        if (isShowClear) {
            setCompoundDrawablesWithIntrinsicBounds(searchDrawable, null, clearDrawable, null);
        } else {
            setCompoundDrawablesWithIntrinsicBounds(searchDrawable, null, null, null);
        }
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // The clear icon needs both focus and non-empty text, so it is hidden when the field loses
        // focus, even if text remains.
        setClearIconVisible(focused && length() > 0, focused);
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // The raw length counts whitespace, so text of only spaces still shows the clear icon.
        setClearIconVisible(hasFocus() && text.length() > 0, hasFocus());
        // Non-blank text is sent untrimmed. Blank text is sent as "" only while the field is
        // focused, so clearing an unfocused field sends nothing.
        if (onClickListener != null && !TextUtils.isEmpty(text.toString().trim())) {
            onClickListener.searchListener(text.toString());
        }
        if (onClickListener != null && hasFocus() && text.toString().trim().equals("")) {
            onClickListener.searchListener("");
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (isShowClear && clearDrawable != null) {
                // The hit area is the icon's width, ending at the right padding. For example, with
                // width 600, right padding 20 and an icon 48 wide, x from 532 to 580 counts.
                if (event.getX() <= (getWidth() - getPaddingRight())
                        && event.getX() >= (getWidth() - getPaddingRight() - clearDrawable.getBounds().width())) {
                    // If the field is focused, this setText("") already reports "" through
                    // onTextChanged before clearListener runs.
                    setText("");
                    onClickListener.clearListener();
                }
            }
        }
        // The event always reaches the superclass, so the normal edit-text handling of the tap
        // still happens.
        return super.onTouchEvent(event);
    }

    public interface SearchListener {
        public void clearListener();

        public void searchListener(String content);
    }

    public void setOnClickListener(SearchListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
