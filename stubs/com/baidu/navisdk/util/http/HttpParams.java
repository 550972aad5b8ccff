// Stand-in for the navigation SDK's HTTP parameter maker (HttpParams): an empty parameter map.
package com.baidu.navisdk.util.http;

import java.util.HashMap;

public class HttpParams {
    public static HashMap<String, String> createParams() {
        return new HashMap<>();
    }

    /** The parameters every request carries: the system and its version. */
    public static HashMap<String, String> getCommonParams() {
        HashMap<String, String> params = createParams();
        params.put("os", "android");
        params.put("sv", String.valueOf(android.os.Build.VERSION.RELEASE));
        return params;
    }
}
