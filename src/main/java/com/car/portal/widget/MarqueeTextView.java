/*
 * Shows text on a single line that scrolls as a marquee when it overflows. isFocused always
 * returns true, because the marquee runs only on a focused or selected view; this lets the text
 * scroll without real focus.
 */
package com.car.portal.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class MarqueeTextView extends TextView {
    /**
     * -1 makes the marquee repeat without limit.
     */
    private int marqueeNum = -1;
    public MarqueeTextView(Context context) {
        super(context);
        setAttr();
    }
    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAttr();
    }
    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setAttr();
    }

    private void setAttr(){
        setEllipsize(TextUtils.TruncateAt.MARQUEE);//结尾缩略样式为走马灯
        setMarqueeRepeatLimit(marqueeNum);//默认不限次数
        setSingleLine(true);
    }

    @Override
    public boolean isFocused() {//判断focus的方法，始终返回true
        return true;
    }

    /**
     * The new limit is stored and applied at once.
     */
    public void setMarqueeNum(int marqueeNum) {
        this.marqueeNum = marqueeNum;
        setMarqueeRepeatLimit(marqueeNum);
    }
}
