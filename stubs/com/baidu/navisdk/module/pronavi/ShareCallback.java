// Stand-in for the navigation SDK's share card callback (ShareCallback): run when the user cancels
// the share.
package com.baidu.navisdk.module.pronavi;

public interface ShareCallback {
    void onCancel();
}
