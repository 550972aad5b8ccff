/*
 * Copies the bundled city.db asset into the app's databases directory once, so it can later be
 * opened as a local database. Two guards skip the copy: an MMKV flag set only after a successful
 * copy, and the target file already existing. The copy itself runs while holding the public
 * CITY_DB_COPY_LOCK object.
 */
package com.car.portal.util;

import android.annotation.SuppressLint;
import android.content.Context;

import com.tencent.mmkv.MMKV;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.xutils.common.util.LogUtil;

/**
 * 操作数据库的工具类
 */

public class DatabaseUtil {
    private final static String CITY_FILE_NAME = "city.db";
    
	//拷贝城市数据库时使用的锁
	public final static Object CITY_DB_COPY_LOCK = new Object();
			
    /**
     * 将assets中的城市数据库拷贝到应用的数据库目录
     * 
     * @param context
     */
    @SuppressLint("SdCardPath")
    public static void packDataBase(Context context) {
        // 不必每次都拷贝数据库，所以做这个拦截
    	MMKV mmkv = MMKV.defaultMMKV();
        if (mmkv.getBoolean("only_run_one", false)) {
            return;
        }
        if (new File("/data/data/com.car.portal/databases/" + CITY_FILE_NAME).exists()) {
        	// 数据库文件已存在
            return;
        }
        
        File dir = new File("/data/data/com.car.portal/databases/");
        if (!dir.exists()) {
            // mkdir creates only the last directory level, so the app's data directory must
            // already exist.
            dir.mkdir();
        }
        
        synchronized (CITY_DB_COPY_LOCK) {
	        try {
	            // 获得封装city.db文件的InputStream对象
	            InputStream is = new BufferedInputStream(context.getAssets().open(CITY_FILE_NAME), 8192);
	            File tmpFile = new File("/data/data/com.car.portal/databases/" + CITY_FILE_NAME + ".tmp");
	            OutputStream os;
	            try {
	                os = new BufferedOutputStream(new FileOutputStream(tmpFile), 8192);// 目标数据库文件
	            } catch (IOException e) {
	                is.close();
	                throw e;
	            }
	            try {
	                byte[] buffer = new byte[8192];
	                int length;
	
	                // read returns -1 at end of stream, which ends the loop; bytes are copied in
	                // chunks of up to 8192.
	                while ((length = is.read(buffer)) > 0) {
	                    os.write(buffer, 0, length);
	                }
	                os.flush();
	            } finally {
	                os.close();
	                is.close();
	            }
	            if (!tmpFile.renameTo(new File("/data/data/com.car.portal/databases/" + CITY_FILE_NAME))) {
	                throw new IOException("rename " + tmpFile.getName());
	            }
	            // Any exception skips this line, so the flag stays false and a later call tries
	            // again.
	            mmkv.putBoolean("only_run_one", true); // 这句话只会在拷贝数据库成功后才执行。
	        } catch (Exception e) {
	            LogUtil.e("copyCityDB_to_/data/data/com.car.portal/databases/"
	                    + " 不成功" + e.getMessage());
	        }
        }
    }
}
