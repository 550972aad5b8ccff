// Stand-in for the navigation SDK's guide panel animation view model (LottieStateViewModel).
package com.baidu.navisdk.pronavi.data.vm;

import androidx.lifecycle.MutableLiveData;

public class LottieStateViewModel {
    public static class LottieState {
        private final String name;

        public LottieState(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    private final MutableLiveData<LottieState> state = new MutableLiveData<>();

    public MutableLiveData<LottieState> getLottieState() {
        return state;
    }
}
