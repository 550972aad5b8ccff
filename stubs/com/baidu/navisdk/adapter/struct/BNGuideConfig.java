// Stand-in for the navigation SDK's route-guide configuration (BNGuideConfig): the params bundle
// handed to IBNRouteGuideManager.onCreate.
package com.baidu.navisdk.adapter.struct;

import android.os.Bundle;

public class BNGuideConfig {
    private final Bundle params;

    private BNGuideConfig(Builder builder) {
        params = builder.params == null ? new Bundle() : builder.params;
    }

    public Bundle getParams() {
        return params;
    }

    public static class Builder {
        private Bundle params;

        public Builder params(Bundle params) {
            this.params = params;
            return this;
        }

        public BNGuideConfig build() {
            return new BNGuideConfig(this);
        }
    }
}
