// Stand-in for the navigation SDK's expandable panel (BNExpandConstraintLayout): a constraint
// layout that opens or closes on a fling and tells its listener.
package com.baidu.navisdk.ui.widget.expandlayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class BNExpandConstraintLayout extends ConstraintLayout {
    public enum State { OPEN, CLOSE }

    public interface OnFlingStatusChangeListener {
        void onFlingStatusChange(State state);
    }

    public boolean mHasScroll;
    private boolean fixationOpenStatus;
    private State state = State.CLOSE;
    private OnFlingStatusChangeListener listener;

    public BNExpandConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void open(boolean anim) {
        state = State.OPEN;
    }

    public void close(boolean anim) {
        if (!fixationOpenStatus) state = State.CLOSE;
    }

    public State getState() {
        return state;
    }

    public boolean isFixationOpenStatus() {
        return fixationOpenStatus;
    }

    public void setFixationOpenStatus(boolean fixed) {
        fixationOpenStatus = fixed;
    }

    public void setOnFlingStatusChangeListener(OnFlingStatusChangeListener listener) {
        this.listener = listener;
    }

    public void notifyOnFlingStatusChange(State state) {
        if (listener != null) listener.onFlingStatusChange(state);
    }
}
