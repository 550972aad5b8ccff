/*
 * Provides a search field with a search icon on the left and, only while it is focused and holds
 * text, a clear icon on the right. Focus changes and text changes both go through
 * setClearIconVisible, which stores isShowClear. onTouchEvent reads that flag to decide whether a
 * finger lifted over the right-hand icon strip counts as a clear tap or a voice tap. Text changes,
 * clears and voice taps are reported to the single SearchListener set through setOnClickListener.
 */
package com.car.portal.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.car.portal.R;

public class EditTextSearch extends EditText {

    private Context context;
    private Drawable searchDrawable,clearDrawable, voiceDrawable,backDrawable;
    private SearchListener onClickListener;

    private boolean isShowClear;
    private boolean isShowBack;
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

    private void init(){
        searchDrawable = context.getResources().getDrawable(R.drawable.ic_search,null);
        clearDrawable = context.getResources().getDrawable(R.drawable.layer_ico_close,null);
        voiceDrawable = context.getResources().getDrawable(R.drawable.ic_voice,null);
        backDrawable = context.getResources().getDrawable(R.drawable.ic_back,null);
        // It starts with only the search icon, so no right-hand icon is drawn until the clear icon
        // is shown.
        this.setCompoundDrawablesWithIntrinsicBounds(searchDrawable,null,null,null);
    }

    /**
     * Rebuilds all compound drawables on every call. The left side always gets the search icon and
     * the right side gets the clear icon or nothing; the voice icon is never placed here.
     */
    private void setClearIconVisible(boolean isShowClear, boolean isShowBack) {
        this.isShowClear = isShowClear;
        this.isShowBack = isShowBack;
        Drawable right = isShowClear ? clearDrawable : null;
        this.setCompoundDrawablesWithIntrinsicBounds(searchDrawable, null, right, null);
    }

    /**
     * 当输入框焦点发生变化的时候，判断里面字符串长度设置清除图标的显示与隐藏
     */
    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Losing focus always hides the clear icon. Gaining focus shows it only when text is
        // already present.
        setClearIconVisible(focused && length() > 0, focused);
    }

    /**
     * 当输入框里面内容发生变化的时候回调的方法
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
        // The text callback carries no focus state, so hasFocus() is read here to apply the same
        // rule as onFocusChanged.
        setClearIconVisible(hasFocus() && s.length() > 0, hasFocus());
        // The text is trimmed before the check, so input of only spaces goes to strNullListener.
        // For "  ab ", searchListener receives "ab".
        if(!TextUtils.isEmpty(s.toString().trim())){
            if(onClickListener != null){
                onClickListener.searchListener(s.toString().trim());
            }
        }else{
            if(onClickListener != null){
                onClickListener.strNullListener();
            }
        }
    }

    /**
     * 因为我们不能直接给EditText设置点击事件，所以我们用记住我们按下的位置来模拟点击事件
     * 当我们按下的位置在  EditText的宽度 - 图标到控件右边的间距 - 图标的宽度 和
     * EditText的宽度 - 图标到控件右边的间距之间我们就算点击了图标，竖直方向就没有考虑
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if(isShowClear){
                // Only the horizontal position is tested. For example, with width 500, right
                // padding 20 and a clear icon 40 wide, an x between 440 and 480 counts as a tap on
                // the icon.
                if (clearDrawable != null && event.getX() <= (getWidth() - getPaddingRight()) && event.getX() >= (getWidth() - getPaddingRight() - (clearDrawable.getBounds().width()))) {
                    // setText("") fires onTextChanged with empty text, so strNullListener runs
                    // before clearListener. The listener is called without a null check, so one
                    // must be set before the icon can be tapped.
                    this.setText("");
                    onClickListener.clearListener();
                }
            }else {
                // When the clear icon is hidden, the same right-edge strip is measured with the
                // voice drawable's bounds and reported as a voice tap.
                if (voiceDrawable != null && event.getX() <= (getWidth() - getPaddingRight()) && event.getX() >= (getWidth() - getPaddingRight() - (voiceDrawable.getBounds().width()))) {
                    onClickListener.voiceListener();

                }
            }
        }
        // The event is always passed on, so normal cursor and focus handling still runs after an
        // icon tap.
        return super.onTouchEvent(event);
    }

    /**
     * This overloads the View method name but takes a SearchListener. It replaces any earlier
     * listener.
     */
    public void setOnClickListener(SearchListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface SearchListener{
        void clearListener();
        void searchListener(String str);

        void voiceListener();

        void strNullListener();
    }
}
