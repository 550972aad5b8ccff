/*
 * Runs a per-second countdown label on a TextView by posting a Runnable to the view itself and
 * storing that Runnable in the view's tag. The tag is the only shared state: stop reads it to
 * cancel pending posts, and has no effect when the tag holds no Runnable. The overloads without
 * otherView or callback delegate with null. The otherView variants also hide a second view while
 * the count runs and show it again at the end.
 */
package com.car.portal.util;

import android.view.View;
import android.widget.TextView;

/**
 * 倒计时工具
 */
public class Countdown {

    /**
     * 开始倒计时
     * 
     * @param textView
     *            在这个view 显示 倒计时
     * @param count
     *            倒计时时间，单位：秒
     * @param text
     *            倒计时结束后，恢复原来的文字
     */
    public static void start(TextView textView, int count, String text) {
        Countdown.start(textView, count, text, null);
    }
    
    /**
     * 结束并恢复原状
     * @param textView 恢复倒计时状态的控件
     * @param oldText 倒计时结束后，恢复原来的文字
     */
    public static void stop(TextView textView, String oldText) {
        Countdown.stop(textView, oldText, null);
    }

    /**
     * 开始倒计时
     * 
     * @param textView
     *            在这个view 显示 倒计时
     * @param otherView
     *            倒计时期间隐藏，结束后恢复显示
     * @param count
     *            倒计时时间，单位：秒
     * @param text
     *            倒计时结束后，恢复原来的文字
     */
    public static void start(TextView textView, TextView otherView, int count, String text) {
        Countdown.start(textView, otherView, count, text, null);
    }

    /**
     * 结束并恢复原状
     * @param textView 恢复倒计时状态的控件
     * @param otherView 倒计时结束后恢复显示的控件
     * @param oldText 倒计时结束后，恢复原来的文字
     */
    public static void stop(TextView textView, TextView otherView, String oldText, final Callback callback) {
        // Only a view whose tag holds the Runnable set by start is restored. otherView must be
        // non-null here because it is shown unconditionally.
        if (!(textView.getTag() instanceof Runnable)) {
            return;
        }
        textView.removeCallbacks((Runnable) textView.getTag());
        textView.setTag(null);
        textView.setEnabled(true);
        textView.setText(oldText);
        otherView.setVisibility(View.VISIBLE);

        if (callback != null) {
            callback.finish();
        }
    }

    /**
     * 开始倒计时
     *
     * @param textView
     *            在这个view 显示 倒计时
     * @param otherView
     *            倒计时期间隐藏，结束后恢复显示
     * @param count
     *            倒计时时间，单位：秒
     * @param text
     *            倒计时中的文字
     * @param callback
     *            倒计时结束时回调
     */
    public static void start(final TextView textView, final TextView otherView, final int count, final String text, final Callback callback) {
        // Remaining seconds are derived from this start time rather than by decrementing, so late
        // ticks do not accumulate drift: with count 60, a tick at 2300 ms elapsed shows 58.
        final long time = System.currentTimeMillis();
        textView.setText(text + "（" + count + "秒）");

        final Runnable runnable = new Runnable() {
            public void run() {
                long currTime = System.currentTimeMillis();
                long seconds = count - ((currTime - time) / 1000);
                // When time is up, stop restores the label to the same text used as the countdown
                // prefix, re-enables the view and fires the callback.
                if (seconds <= 0) {
                    Countdown.stop(textView, otherView, text, callback);
                    return;
                }
                // otherView is hidden from the first tick on, which comes one second after start,
                // not at start itself.
                otherView.setVisibility(View.GONE);
                textView.setText(text + "（" + seconds + "秒）");
                textView.setEnabled(false);
                // Reposting this same instance keeps the tag valid for removeCallbacks in stop.
                textView.postDelayed(this, 1000);
            }
        };
        textView.setTag(runnable);

        textView.setEnabled(false);
        // The view stays disabled until stop re-enables it. The first tick runs after one second,
        // matching the initial label that already shows the full count.
        textView.postDelayed(runnable, 1000);
    }

    /**
     * 开始倒计时
     * 
     * @param textView
     *            在这个view 显示 倒计时
     * @param count
     *            倒计时时间，单位：秒
     * @param text
     *            倒计时中的文字
     * @param callback
     *            倒计时结束时回调
     */
    public static void start(final TextView textView, final int count, final String text, final Callback callback) {
        final long time = System.currentTimeMillis();
        // Uses ASCII parentheses, unlike the otherView variant, which uses full-width ones.
        textView.setText(text + "(" + count + "秒)");

        final Runnable runnable = new Runnable() {
            public void run() {
                long currTime = System.currentTimeMillis();
                long seconds = count - ((currTime - time) / 1000);
                if (seconds <= 0) {
                    Countdown.stop(textView, text, callback);
                    return;
                }
                textView.setText(text + "(" + seconds + "秒)");
                textView.setEnabled(false);
                textView.postDelayed(this, 1000);
            }
        };
        textView.setTag(runnable);

        textView.setEnabled(false);
        textView.postDelayed(runnable, 1000);
    }

    /**
     * 结束并恢复原状
     * @param textView 恢复倒计时状态的控件
     * @param oldText 倒计时结束后，恢复原来的文字
     * @param callback
     *            倒计时结束时回调
     */
    public static void stop(TextView textView, String oldText, final Callback callback) {
        if (!(textView.getTag() instanceof Runnable)) {
            return;
        }
        textView.removeCallbacks((Runnable) textView.getTag());
        textView.setTag(null);
        textView.setEnabled(true);
        textView.setText(oldText);

        if (callback != null) {
            callback.finish();
        }
    }

    public static interface Callback {
        public void finish();
    }
}
