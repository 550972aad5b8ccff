/*
 * Stands in for the Baidu Face SDK's FaceDetectActivity: a capture screen that reports the
 * captured image through onDetectCompletion (see FaceCaptureActivity).
 */
package com.baidu.idl.face.platform.ui;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;

import java.util.HashMap;

public class FaceDetectActivity extends FaceCaptureActivity {

    public void requestPermissions(int requestCode, String permission) {
        super.askCamera(requestCode, permission);
    }

    @Override
    void askCamera(int requestCode, String permission) {
        requestPermissions(requestCode, permission);
    }

    public void onDetectCompletion(FaceStatusNewEnum status, String message,
                                   HashMap<String, ImageInfo> base64ImageCropMap,
                                   HashMap<String, ImageInfo> base64ImageSrcMap) {
    }

    @Override
    void onCaptured(HashMap<String, ImageInfo> base64Map, HashMap<String, ImageInfo> imageMap) {
        // Always OK here; the SDK can also end with DetectRemindCodeTimeout when capture times
        // out.
        onDetectCompletion(FaceStatusNewEnum.OK, "采集成功", base64Map, imageMap);
    }
}
