/*
 * Not an SDK class: the shared part of the Baidu Face SDK's capture screens (FaceDetectActivity,
 * FaceLivenessActivity) in the stand-in. There is no camera or detector here: once the camera
 * permission is granted and the screen is resumed, the preview is taken as the captured frame,
 * cropped to FaceConfig's size and handed back as base64 JPEG. Each image key ends with its
 * quality score (mean brightness, 0..1) after the second underscore, as the SDK's keys do.
 */
package com.baidu.idl.face.platform.ui;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.model.ImageInfo;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Locale;

abstract class FaceCaptureActivity extends Activity {
    private static final int CAMERA_REQUEST = 99;
    protected boolean mIsCompletion;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private View preview;
    private final Runnable capture = this::capture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        preview = new View(this);
        preview.setBackgroundColor(Color.rgb(96, 96, 96));
        root.addView(preview, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        TextView tip = new TextView(this);
        tip.setText("请将脸移入取景框");
        tip.setTextColor(Color.WHITE);
        root.addView(tip, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.TOP));
        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mIsCompletion) {
            return;
        }
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            askCamera(CAMERA_REQUEST, Manifest.permission.CAMERA);
        } else {
            handler.postDelayed(capture, 500);
        }
    }

    @Override
    protected void onPause() {
        handler.removeCallbacks(capture);
        super.onPause();
    }

    void askCamera(int requestCode, String permission) {
        requestPermissions(new String[]{permission}, requestCode);
    }

    abstract void onCaptured(HashMap<String, ImageInfo> base64Map, HashMap<String, ImageInfo> imageMap);

    private void capture() {
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        int w = config.getCropWidth(), h = config.getCropHeight();
        Bitmap frame = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frame);
        if (preview.getWidth() > 0 && preview.getHeight() > 0) {
            canvas.scale(w / (float) preview.getWidth(), h / (float) preview.getHeight());
        }
        preview.draw(canvas);
        int[] pixels = new int[w * h];
        frame.getPixels(pixels, 0, w, 0, 0, w, h);
        double brightness = 0;
        for (int p : pixels) {
            brightness += (Color.red(p) * 0.299 + Color.green(p) * 0.587 + Color.blue(p) * 0.114) / 255.0;
        }
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        frame.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        ImageInfo image = new ImageInfo(Base64.encodeToString(jpeg.toByteArray(), Base64.NO_WRAP));
        // Unlike the SDK's quality score, this score is the frame's mean Rec. 601 luma
        // (0.299R+0.587G+0.114B over 255), so a fully drawn grey preview of rgb(96,96,96) gives
        // 96/255 and the key bestImage_0_0.3765.
        String key = String.format(Locale.US, "bestImage_0_%.4f", brightness / pixels.length);
        HashMap<String, ImageInfo> base64Map = new HashMap<>();
        base64Map.put(key, image);
        HashMap<String, ImageInfo> imageMap = new HashMap<>(base64Map);
        mIsCompletion = true;
        onCaptured(base64Map, imageMap);
    }
}
