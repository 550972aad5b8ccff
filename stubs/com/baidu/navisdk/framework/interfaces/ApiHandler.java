// Stand-in for the navigation SDK's API handler (ApiHandler) of UI modules: answers API requests.
package com.baidu.navisdk.framework.interfaces;

import com.baidu.navisdk.apicenter.ApiRequest;
import com.baidu.navisdk.apicenter.ApiResult;

public interface ApiHandler {
    default ApiResult handleApi(ApiRequest api) {
        return null;
    }

    /** The views this handler shows over the map; none unless it says. */
    default android.view.View[] getBoundViews() {
        return null;
    }
}
