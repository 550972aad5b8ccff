// Stand-in for the navigation SDK's route-guide page interceptor (PageInterceptor): a frame that
// may take the page's back key and state changes.
package com.baidu.navisdk.pronavi.logic.interceptor;

import android.os.Bundle;

public interface PageInterceptor {
    default boolean isInterceptBackEnabled() {
        return false;
    }

    default boolean interceptFsmState(String from, Bundle params, String fsmState) {
        return false;
    }
}
