// Stand-in for the navigation SDK's picture picker listener (ugc.listener.PickPictureListener).
package com.baidu.navisdk.ugc.listener;

import com.baidu.navisdk.util.common.PictureUtils;

public interface PickPictureListener {
    void onPicked(PictureUtils.PictureInfo picInfo);

    void onFailed(String msg);
}
