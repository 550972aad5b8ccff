// Stand-in for the navigation SDK's voice button view interface (VoiceBtnView): the button a
// route-guide bar holds; update passes a new status on, refresh redraws it.
package com.baidu.navisdk.pronavi.jmode.asr.i;

import android.view.View;

import com.baidu.navisdk.pronavi.data.model.DigitalHumanModel;

public interface VoiceBtnView {
    View getView();

    void onStatusChange(boolean isWakeUp, DigitalHumanModel.DigitalHumanStatus status);

    void markAnimPlayed();

    void setWakeUpEnabled(boolean enable);

    default void update(boolean isWakeUp, DigitalHumanModel.DigitalHumanStatus status) {
        onStatusChange(isWakeUp, status);
    }

    default void refresh() {
        getView().invalidate();
    }

    default void onVisibilityChanged(boolean visible) {
        getView().setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
