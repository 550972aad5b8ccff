// Stand-in for the navigation SDK's J-mode panel view model (JModePanelViewModel): the voice
// button's state and whether a notification shows over the panel.
package com.baidu.navisdk.pronavi.jmode.panel;

import androidx.lifecycle.MutableLiveData;

import com.baidu.navisdk.pronavi.jmode.asr.VoiceBtnState;

public class JModePanelViewModel {
    private final MutableLiveData<VoiceBtnState> voiceBtnState = new MutableLiveData<>();
    private final MutableLiveData<Boolean> notificationShowing = new MutableLiveData<>(false);

    public MutableLiveData<VoiceBtnState> getVoiceBtnState() {
        return voiceBtnState;
    }

    public MutableLiveData<Boolean> getNotificationShowing() {
        return notificationShowing;
    }
}
