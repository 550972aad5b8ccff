/*
 * Six-box pay password pad drawn by the view itself, with no text field. Digits arrive through
 * inputPassword, deletePassword drops the last one and cleanInput empties all, each change
 * redrawing the boxes. The digits live only in input, and the listener is called once a digit
 * makes the count six.
 */
package com.car.portal.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Six boxes for the pay password, filled from the screen's own digit keys; the sixth digit hands
 * the password to the InputFinishListener.
 */
public class PassEditView extends View {
    private static final int LENGTH = 6;

    public interface InputFinishListener {
        void onFinish(String pwd);
    }

    /**
     * Holds the digits typed so far; it never grows past six.
     */
    private final StringBuilder input = new StringBuilder();
    private final Paint box = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dot = new Paint(Paint.ANTI_ALIAS_FLAG);
    private InputFinishListener inputFinishListener;

    public PassEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        box.setStyle(Paint.Style.STROKE);
        box.setColor(Color.GRAY);
        box.setStrokeWidth(2);
        dot.setColor(Color.BLACK);
    }

    public void setInputFinishListener(InputFinishListener inputFinishListener) {
        this.inputFinishListener = inputFinishListener;
    }

    public void inputPassword(int digit) {
        // Input past six is ignored, so the listener fires only on the call that completes the
        // sixth digit.
        if (input.length() >= LENGTH) return;
        input.append(digit);
        invalidate();
        // Input is not cleared after the listener runs; a new entry needs cleanInput or
        // deletePassword first.
        if (input.length() == LENGTH && inputFinishListener != null) inputFinishListener.onFinish(input.toString());
    }

    public void deletePassword() {
        // Deleting from an empty entry changes nothing but still redraws.
        if (input.length() > 0) input.deleteCharAt(input.length() - 1);
        invalidate();
    }

    public void cleanInput() {
        input.setLength(0);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each box gets a sixth of the width, inset by 1 px; at 360 by 60 px every box is 60 px
        // wide and a filled box's dot has radius min(60, 60) / 8 = 7.5.
        float w = getWidth() / (float) LENGTH;
        for (int i = 0; i < LENGTH; i++) {
            canvas.drawRect(i * w + 1, 1, (i + 1) * w - 1, getHeight() - 1, box);
            if (i < input.length()) canvas.drawCircle(i * w + w / 2, getHeight() / 2f, Math.min(w, getHeight()) / 8, dot);
        }
    }
}
