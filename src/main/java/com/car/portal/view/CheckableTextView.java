/*
 * A text view that carries a checked flag and exposes it as the android state_checked drawable
 * state. This lets selector backgrounds and text colors react when setChecked or toggle changes
 * the flag.
 */
package com.car.portal.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatTextView;

public class CheckableTextView extends  AppCompatTextView implements Checkable{

    private boolean mChecked;
    private static final int[] CHECKED_STATE_SET = {
            android.R.attr.state_checked
    };

    public CheckableTextView(Context context) {
        super(context);
    }

    public CheckableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        //在文本的drawableState状态下添加CHECKED_STATE_SET中的状态，
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            View.mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

    /**
     * 设置文本的选择状态，同时刷新文本的状态表 drawableState ，然后背景资源才能重新设置
     */
    @Override
    public void setChecked(boolean checked) {

        mChecked = checked;
        refreshDrawableState();
    }

    @Override
    public void	toggle(){
        // As in setChecked, refreshDrawableState makes the framework call onCreateDrawableState
        // again, so the new flag reaches the drawables.
        mChecked = !mChecked;
        refreshDrawableState();
    }
}
