// Stand-in for the navigation SDK's map scale view model (LogoViewModel): the scale the map shows,
// with its level, as the map posts it.
package com.baidu.navisdk.logo;

import androidx.lifecycle.MutableLiveData;

public class LogoViewModel {
    public static class ScaleShowModel extends com.baidu.navisdk.logo.ScaleShowModel {
        public int level;

        public ScaleShowModel(String title, int width, int level) {
            super(title, width);
            this.level = level;
        }
    }

    private final MutableLiveData<ScaleShowModel> scale = new MutableLiveData<>();

    public MutableLiveData<ScaleShowModel> scaleLiveData() {
        return scale;
    }
}
