// Stand-in for the navigation SDK's UGC report callback (ugc.https.UgcReportCallback): the answer
// of a report upload.
package com.baidu.navisdk.ugc.https;

import org.json.JSONObject;

public interface UgcReportCallback {
    void onFail(String msg);

    void onSuccess(JSONObject response);
}
