/* Stand-in for JsBridge (com.github.lzyzsd:jsbridge): the answer back to the page's script. */
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
