/* Stand-in for the OCR camera screen (com.gamerole.orcameralib): there is no camera device here,
 * so the shutter captures the preview frame as drawn on screen, writes it as a JPEG to the
 * "outputFilePath" extra and returns RESULT_OK with the "contentType" extra it was given. */
package com.gamerole.orcameralib;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class CameraActivity extends Activity {
    public static final String KEY_OUTPUT_FILE_PATH = "outputFilePath";
    public static final String KEY_CONTENT_TYPE = "contentType";
    private FrameLayout preview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        preview = new FrameLayout(this);
        preview.setBackgroundColor(Color.DKGRAY);
        TextView hint = new TextView(this);
        hint.setTextColor(Color.WHITE);
        hint.setGravity(Gravity.CENTER);
        hint.setText("请将拍摄内容置于框内");
        preview.addView(hint, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        root.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        Button shutter = new Button(this);
        shutter.setId(android.R.id.button1);
        shutter.setText("拍照");
        shutter.setOnClickListener(v -> takePicture());
        root.addView(shutter, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    private void takePicture() {
        String path = getIntent().getStringExtra(KEY_OUTPUT_FILE_PATH);
        int width = preview.getWidth() > 0 ? preview.getWidth() : 640;
        int height = preview.getHeight() > 0 ? preview.getHeight() : 400;
        Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frame);
        canvas.drawColor(Color.DKGRAY);
        preview.draw(canvas);
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            Log.e("CameraActivity", "cannot write " + path, e);
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Intent result = new Intent();
        result.putExtra(KEY_CONTENT_TYPE, getIntent().getStringExtra(KEY_CONTENT_TYPE));
        setResult(RESULT_OK, result);
        finish();
    }
}
