/*
 * Stands in for the Baidu Face SDK's FaceLivenessActivity: a capture screen that reports the
 * captured image through onLivenessCompletion, counting the configured liveness actions as done
 * (see FaceCaptureActivity).
 */
package com.baidu.idl.face.platform.ui;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;

import java.util.HashMap;

public class FaceLivenessActivity extends FaceCaptureActivity {

    public static final String TAG = FaceLivenessActivity.class.getSimpleName();

    public void onLivenessCompletion(FaceStatusNewEnum status, String message,
                                     HashMap<String, ImageInfo> base64ImageCropMap,
                                     HashMap<String, ImageInfo> base64ImageSrcMap, int currentLivenessCount) {
    }

    @Override
    void onCaptured(HashMap<String, ImageInfo> base64Map, HashMap<String, ImageInfo> imageMap) {
        onLivenessCompletion(FaceStatusNewEnum.OK, "采集成功", base64Map, imageMap,
                FaceSDKManager.getInstance().getFaceConfig().getLivenessTypeList().size());
    }
}
