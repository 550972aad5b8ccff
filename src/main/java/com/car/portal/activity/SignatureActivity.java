/*
 * Landscape screen that captures a handwritten signature for the signer named in the intent. The
 * SignatureView enables the save and clear buttons only while something is drawn. Saving shrinks
 * the bitmap with compressScale, encodes it as a Base64 JPEG in the "signature" extra and returns
 * it as an OK result. addSignatureToGallery, getAlbumStorageDir and saveBitmapToJPG can also write
 * the signature as a JPEG file under the app's pictures folder, named with the createTime stamp.
 */
package com.car.portal.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.car.portal.R;
import com.car.portal.databinding.ActivitySignatureBinding;
import com.car.portal.util.Base64Util;
import com.car.portal.view.SignatureView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SignatureActivity extends BaseActivity {
    private ActivitySignatureBinding binding;
    /**
     * Read from the "orderId" extra; it stays 0 when the extra is absent.
     */
    private int orderId = 0;
    private String name;
    /**
     * Timestamp text set by gainCurrenTime and used in the gallery file name.
     */
    private String createTime;

    /**
     * Re-encodes the image as JPEG at quality 100, drops to quality 50 when that exceeds 1024 KB,
     * then decodes it again with a whole-number sample size. Example: 1200x700 is wider than 480,
     * so be = (int)(1200/480) = 2; 600x900 is taller than 800, so be = (int)(900/800) = 1; a
     * square image is never scaled.
     */
    public static Bitmap compressScale(Bitmap image) {
        // image: 待压缩的图片
        // pixelW*pixelH  宽*高，自定义，根据所需设置
        float pixelW = 480;
        float pixelH = 800;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);

        if (baos.toByteArray().length / 1024 > 1024) {//判断如果图片大于1兆
            // 清空baos
            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG, 50, baos);//这里以质量50压缩，把压缩后的数据存放到baos中
        }

        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        // 只读取图片尺寸，不把图片读进内存
        newOpts.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, this decode only fills outWidth and outHeight; the real
        // decode uses a fresh stream because this one has already been read.
        BitmapFactory.decodeStream(isBm, null, newOpts);
        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        int be = 1;

        if (w > h && w > pixelW) // 如果宽度大的话根据宽度固定大小缩放
        {
            be = (int) (w / pixelW);
        } else if (w < h && h > pixelH) // 如果高度高的话根据高度固定大小缩放
        {
            be = (int) (h / pixelH);
        }

        if (be <= 0) be = 1;
        newOpts.inSampleSize = be;//设置缩放比例,这个数字是根据上面“像素”的相除的结果来的
        Bitmap bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()), null, newOpts);

        return bitmap;
    }

    private void gainCurrenTime() {
        // hh is the 12-hour clock field, and the result is a 14-digit string with no separators.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddhhmmss", Locale.CHINA);
        Date curDate = new Date(System.currentTimeMillis());
        createTime = sdf.format(curDate);
    }

    private void gainPermission() {
    }

    private void initView() {
        // Grab a reference to our view
        Button mClearButton = binding.clearButton;
        Button mSaveButton = binding.saveButton;
        SignatureView signaturePad = binding.signaturePad;
        binding.txtSigner.setText(String.format("签名内容：%s", name));

        // Button state follows the pad: disabled and accent-coloured when empty, enabled and black
        // once signed.
        signaturePad.setOnSignedListener(new SignatureView.OnSignedListener() {
            @Override
            public void onClear() {
                mSaveButton.setEnabled(false);
                mClearButton.setEnabled(false);
                mSaveButton.setTextColor(ContextCompat.getColor(SignatureActivity.this, R.color.colorAccent));
                mClearButton.setTextColor(ContextCompat.getColor(SignatureActivity.this, R.color.colorAccent));
            }

            @Override
            public void onSigned() {
                mSaveButton.setEnabled(true);
                mClearButton.setEnabled(true);
                mSaveButton.setTextColor(ContextCompat.getColor(SignatureActivity.this, R.color.black));
                mClearButton.setTextColor(ContextCompat.getColor(SignatureActivity.this, R.color.black));
            }
        });

        // Now we need to set the on click listeners for the two buttons
        mClearButton.setOnClickListener(view -> signaturePad.clear());

        mSaveButton.setOnClickListener(view -> {
            Bitmap sigBitmap = compressScale(signaturePad.getSignatureBitmap());
            Intent intent = new Intent(this, ContractActivity.class);
            // The result carries the signature as a Base64 JPEG string.
            intent.putExtra("signature", Base64Util.imgToBase64String(sigBitmap, Bitmap.CompressFormat.JPEG));
            setResult(RESULT_OK, intent);
            finish();
        });

        binding.backBtn.setOnClickListener(view -> this.finish());
    }

    /**
     * Method to store the signature in the device gallery
     *
     * @param signature- Bitmap form of the signature made
     * @return boolean - Returns true on success or false on failure.
     */
    public boolean addSignatureToGallery(Bitmap signature) {
        // Returns false when writing the file throws IOException; the file name uses createTime,
        // which is refreshed from the current time on each call.
        boolean result = false;
        gainCurrenTime();
        try {
            File photo = new File(getAlbumStorageDir("draw"), "draw" + createTime + ".jpg");
            saveBitmapToJPG(signature, photo);
            result = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Method which returns the albumn directory for the user's signature
     *
     * @param albumName - Name within the devices Photos section for signatures
     * @return the directory in which the image will be stored
     */
    public File getAlbumStorageDir(String albumName) {
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), albumName);
        // mkdirs also returns false when the folder already exists, so the log line appears in
        // that case too, and the folder is still returned.
        if (!file.mkdirs()) {
            Log.e("SignaturePad", "Directory not created");
        }
        return file;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderId = getIntent().getIntExtra("orderId", 0);
        name = getIntent().getStringExtra("name");
        binding = ActivitySignatureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        gainPermission();
        initView();
    }

    @Override
    public void onDestroy() {
        // Recycles the bitmap the pad returns, unless it is already recycled, before the binding
        // reference is dropped.
        if (binding != null && binding.signaturePad != null) {
            Bitmap bitmap = binding.signaturePad.getSignatureBitmap();
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        binding = null;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Forces landscape on each resume, requesting it only when it is not already set.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        super.onResume();
    }

    /**
     * Included in the SignaturePad were changes to capture bitmaps of the View Hierarchy,
     * which included a white background rectangle under the hidden signature,
     * which we could then use to create a JPG file instead of PNG.
     *
     * @param bitmap
     * @param photo
     * @throws IOException
     */
    public void saveBitmapToJPG(Bitmap bitmap, File photo) throws IOException {
        // JPEG has no alpha channel, so the signature is drawn over an opaque white ARGB_8888
        // bitmap of the same size before compressing at quality 80.
        Bitmap newBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        OutputStream stream = new FileOutputStream(photo);
        newBitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        stream.close();
    }
}
