/*
 * Draws a vertical strip of 27 index labels, A to Z then "#", splitting the view's height into
 * equal slots. Each touch's y position is mapped to one label. While a finger is down or moving
 * over a label, the label goes to the optional listener and is shown in the optional hint
 * TextView. Lifting the finger hides the hint.
 */
package com.beltatix.baidumap.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/** The A-Z index at the side of the city list; touching a letter reports it and shows it in the hint view. */
public class SideBar extends View {
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangedListener listener;
    private TextView textView;

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        // 12sp converted to pixels with scaledDensity, so the labels follow the user's font-size
        // setting.
        paint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each label gets a slot of height h, with its baseline a quarter slot above the slot's
        // bottom. For a 540px view, h = 20, so "A" is drawn at y = 15 and "#" at y = 535.
        float h = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) canvas.drawText(LETTERS[i], getWidth() / 2f, h * (i + 1) - h / 4, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The index comes from the touch's share of the height and is truncated toward zero. For
        // example, y = 250 on a 540px view gives 250 / 540 * 27 = 12.5, which becomes 12, the
        // label "M". Touches past the bottom give 27 or more and are filtered out below.
        int i = (int) (event.getY() / getHeight() * LETTERS.length);
        // ACTION_UP only hides the hint and reports no letter.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (textView != null) textView.setVisibility(View.INVISIBLE);
            return true;
        }
        if (i >= 0 && i < LETTERS.length) {
            if (listener != null) listener.onTouchingLetterChanged(LETTERS[i]);
            if (textView != null) {
                textView.setText(LETTERS[i]);
                textView.setVisibility(View.VISIBLE);
            }
        }
        // The event is consumed even when no letter matched, so the move events of the gesture
        // keep arriving.
        return true;
    }
}
