// Stand-in for the navigation SDK's exit button view model (ExitBtnViewModel): the exit button's
// visibility (shown at first) and the bottom bar's scroll status.
package com.baidu.navisdk.pronavi.data.vm;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.baidu.navisdk.model.datastruct.CutScrollStatus;

public class ExitBtnViewModel {
    private final MutableLiveData<Integer> exitBtnVisibility = new MutableLiveData<>(View.VISIBLE);
    private final MutableLiveData<CutScrollStatus> cutScrollStatus = new MutableLiveData<>();

    public MutableLiveData<Integer> getExitBtnVisibility() {
        return exitBtnVisibility;
    }

    public MutableLiveData<CutScrollStatus> getCutScrollStatus() {
        return cutScrollStatus;
    }
}
