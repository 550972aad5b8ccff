// Stand-in for the navigation SDK's simple-mode view model (JModeVmProvider): the speed shown in
// the simple guidance mode.
package com.baidu.navisdk.pronavi.jmode.vm;

import androidx.lifecycle.MutableLiveData;

import com.baidu.navisdk.pronavi.data.vm.SpeedViewModel;

public class JModeVmProvider {
    private final MutableLiveData<SpeedViewModel.SpeedInfo> speedInfo = new MutableLiveData<>();

    public MutableLiveData<SpeedViewModel.SpeedInfo> getSpeedInfo() {
        return speedInfo;
    }
}
