/*
 * Copies the bundled city.db asset into a databases folder under the app's files directory on a
 * background thread. It records DATA_VERSION through UserService and reports back through CallBack
 * on the main thread. setData must be called before execute, because doInBackground reads context
 * and onPostExecute calls callBack. compareDBSize separately checks whether the file at
 * getDatabasePath has the same length as the asset.
 */
package com.car.portal.util;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.car.portal.application.CarApplication;
import com.car.portal.service.UserService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class WriterDBUtils extends AsyncTask<String, Integer, String> {
    public Context context;
    private CallBack callBack;
    /*    申明输入、输出流  */
    InputStream inputStream = null;
    OutputStream outputStream = null;
    public interface CallBack{
        void onResult(int result);
    }
    public static final String CITYDB_NAME = "city.db";

    /**
     * 开始执行后台处理前调用
     */
    @Override
    public void onPreExecute() {
        Log.v(WriterDBUtils.class.getSimpleName(), "开始执行拷贝");
    }

    @Override
    public String doInBackground(String... strings) {
        try {
            StringBuilder path = new StringBuilder();
            path.append(CarApplication.getInstance().getFilesDir().getPath());
            path.append("/");
            path.append(context.getPackageName());
            path.append("/databases");
            File f = new File(path.toString());
            if (!f.exists()) {
                f.mkdirs();
            }
            // append changes path itself, so path and path1 are the same builder, now holding the
            // full file path.
            StringBuilder path1 = path.append("/").append(CITYDB_NAME);
            File file = new File(path1.toString());

            inputStream = context.getResources().getAssets().open(CITYDB_NAME);
            // Replaces any existing file at that path.
            outputStream = new FileOutputStream(file.getAbsolutePath());
            /*    循环输入流，写入到目标文件  */
            byte[] buffer = new byte[16 * 1024];
            int length;
            // Copies in 16 KB chunks until read returns -1.
            while ((length = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, length);
            }
            // Reached only when the copy loop finishes without an exception, and runs before the
            // flush and close.
            UserService.getUserService().saveValue("DATA_VERSION", "182");
            /*      刷新缓存          */
            outputStream.flush();
        } catch (Exception e) {
            Log.e(WriterDBUtils.class.getSimpleName(), "拷贝失败", e);
            return null;
        } finally{
            try {
                if(inputStream!=null){
                    inputStream.close();
                }
                if(outputStream!=null){
                    outputStream.close();
                }
            } catch (Exception e) {

            }
        }
        // Reached only when the copy succeeded; onPostExecute reports 1 only for a non-null result.
        return CITYDB_NAME;
    }

    /**
     * 任务执行完成后执行
     */
    @Override
    public void onPostExecute(String result) {
        // Must run on the main thread, and needs callBack set through setData.
        callBack.onResult(result != null ? 1 : 0);
    }

    /**
     * 比较两个sqlite文件的大小，是否一致
     */
    public static boolean compareDBSize(Context context) {
        File dbFile = context.getDatabasePath(CITYDB_NAME);
        try {
            InputStream asset = context.getResources().getAssets().open(CITYDB_NAME);
            int sqliteSize;
            try {
                sqliteSize = asset.available();
            } finally {
                asset.close();
            }
            // Only the length is compared, not the contents; a missing database file gives false.
            if (dbFile.exists() && dbFile.length() == sqliteSize) {
                return true;
            }
        } catch (IOException e) {
        }
        return false;
    }

    public void setData(Context context,CallBack callBack){
        this.callBack = callBack;
        this.context = context;
    }
}
