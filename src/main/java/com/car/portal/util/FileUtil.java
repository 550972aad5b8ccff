/*
 * File helpers for the app. They check whether a path exists, read the app's display label, and
 * build a file Uri for a download target under external cache or internal storage. Two instance
 * methods render every page of a PDF into bitmaps and then save such a bitmap list as JPEG files,
 * recycling each saved bitmap. The save method posts its toasts through a main-looper Handler, so
 * it can run off the UI thread.
 */
package com.car.portal.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.car.portal.application.CarApplication;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Suppresses lint's API-level warnings for this class, which uses PdfRenderer.
 */
@SuppressLint("NewApi")
public class FileUtil {

    private static final String TAG = "FileUtil";

    /**
     * Any exception, including the NullPointerException that new File(null) throws, is reported as
     * false.
     */
    public static boolean fileIsExists(String fileName){
        try{
            File f = new File(fileName);
            if(f.exists()){
                return true;
            }else{
                return false;
            }
        }catch (Exception e) {
            return false;
        }
    }



    public static String getAppName(Context context){
        // This fallback label is returned whenever the package lookup throws.
        String appName = "HMC";
        try {
            appName = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).loadLabel(context.getPackageManager()).toString();
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
        return appName;
    }

    /**
     *
     * @param fileName : file name, e.g. test.apk
     */
    public static Uri getDownloadUri(Context context, String fileName) {

        File rootFile;

        // With external storage mounted, the file goes in an app-label subfolder of the external
        // cache dir. Otherwise it goes straight into the internal files dir, with no subfolder.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            rootFile = BaseUtil.getExternalCacheDir();
            rootFile = new File(rootFile, getAppName(context));
        } else {
            rootFile = CarApplication.getInstance().getFilesDir();
        }

        if (!rootFile.exists()) {
            // The mkdirs result is not checked, so a Uri is returned even if the folder could not
            // be made.
            rootFile.mkdirs();
        }

        return Uri.fromFile(new File(rootFile, fileName));
    }

    public ArrayList<Bitmap> pdfToBitmap(File filePath,Context context) {
        ArrayList<Bitmap> array = new ArrayList<>();
        ParcelFileDescriptor fd = null;
        PdfRenderer renderer = null;
        PdfRenderer.Page page = null;
        try {
            // Any exception ends rendering, and the pages converted so far (possibly none) are
            // returned.
            fd = ParcelFileDescriptor.open(filePath, ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(fd);
            int pageCount = renderer.getPageCount();
            Log.e("test_sign", "图片de 张数： " + pageCount);
            for (int i = 0; i < pageCount; i++) {
                page = renderer.openPage(i);

                // Integer division happens before the multiply: densityDpi 440 gives 440/72 = 6,
                // so a page 612 points wide becomes 3672 pixels. Densities below 72 would give 0.
                int width = context.getResources().getDisplayMetrics().densityDpi / 72 * page.getWidth();
                int height = context.getResources().getDisplayMetrics().densityDpi / 72 * page.getHeight();
                Bitmap pdfBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(pdfBitmap);
                canvas.drawColor(Color.WHITE);
                canvas.drawBitmap(pdfBitmap, 0, 0, null);
                // Each page is scaled to fill the whole bitmap, drawn over the white background
                // painted above.
                page.render(pdfBitmap, new Rect(0, 0, width, height), null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                // The caller owns the returned bitmaps; saveImageToGallery recycles the ones it
                // saves.
                array.add(pdfBitmap);
                page.close();
                page = null;
            }
            renderer.close();
            renderer = null;
        } catch (Exception e) {
            Log.e(TAG,e.getMessage());
        } finally {
            if (page != null) {
                page.close();
            }
            if (renderer != null) {
                renderer.close();
            }
            if (fd != null) {
                try {
                    fd.close();
                } catch (IOException e) {
                    Log.e(TAG, "close pdf failed", e);
                }
            }
        }
        return array;
    }

    public void saveImageToGallery(Context context, ArrayList<Bitmap> array) {
        File picturesDir = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "dearxy");
        // If the folder is missing and cannot be created, one failure toast is shown and nothing
        // is written.
        if (!picturesDir.exists() && !picturesDir.mkdirs()) {
            new Handler(Looper.getMainLooper()).post(() -> ToastUtil.show("保存失败！"));
            return;
        }
        for (int i = 0; i < array.size(); i++) {
            // The index suffix keeps names unique within one call, even when several files share
            // the same millisecond.
            String fileName = System.currentTimeMillis() + "_" + i + ".jpg";
            File localFile = new File(picturesDir, fileName);
            Log.e("test_sign", "图片全路径localFile = " + localFile.getAbsolutePath());

            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(localFile);
                array.get(i).compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            } catch (FileNotFoundException e) {
                Log.e(TAG, "创建图片文件失败", e);
                // Posting to the main looper lets the toast show even when this method runs on a
                // background thread.
                new Handler(Looper.getMainLooper()).post(() -> ToastUtil.show("保存失败！"));
            } catch (IOException e) {
                Log.e(TAG, "写入图片失败", e);
                new Handler(Looper.getMainLooper()).post(() -> ToastUtil.show("保存失败！"));
            } finally {
                // 确保资源关闭
                try {
                    // A bitmap is recycled only if its stream was opened, so a bitmap whose file
                    // could not be created stays usable. Recycled entries stay in the caller's
                    // list but can no longer be drawn.
                    if (fos != null) {
                        fos.close();
                        // 回收 Bitmap
                        array.get(i).recycle();
                    }
                } catch (IOException e) {
                    Log.e(TAG, "关闭图片流失败", e);
                }
            }
        }
        // The success toast is posted after the loop even if some files failed, so the user can
        // see both messages.
        new Handler(Looper.getMainLooper()).post(() -> ToastUtil.show("已保存到应用目录！"));
    }
}
