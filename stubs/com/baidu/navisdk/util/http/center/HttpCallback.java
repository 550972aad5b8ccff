// Stand-in for the navigation SDK's HTTP callback (HttpCallback): the status code and body of a
// request's answer, or the failure.
package com.baidu.navisdk.util.http.center;

public interface HttpCallback {
    void onSuccess(int statusCode, String responseString);

    void onFailure(int statusCode, String responseString, Throwable throwable);
}
