/*
 * App-wide helpers: the Application, version, cache folder, dialling, phone-number check,
 * notification state, image compression and a crash log file.
 */
package com.car.portal.util;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.core.app.NotificationManagerCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.car.portal.BuildConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

public class BaseUtil {
    /** isisNotificationEnabledSuspensio: banners allowed / not allowed. */
    private static final int SUSPENSION_ALLOWED = 41;
    private static final int SUSPENSION_DENIED = 31;

    public static Application getApp() {
        return Utils.getApp();
    }

    public static String getAppVersion() {
        return BuildConfig.VERSION_NAME;
    }

    /**
     * getExternalCacheDir returns null when external storage is unavailable; the internal cache
     * then serves compressImage and writeFile.
     */
    public static File getExternalCacheDir() {
        File dir = getApp().getExternalCacheDir();
        return dir != null ? dir : getApp().getCacheDir();
    }

    public static String getNowTime() {
        // Locale.CHINA fixes the digits and pattern regardless of device locale; FormatCurrentData
        // parses this same pattern.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    public static boolean isExsitMianActivity(Activity activity, Class<? extends Activity> cls) {
        // Only activity is null-checked; the stack lookup goes by class alone.
        return activity != null && ActivityUtils.isActivityExistsInStack(cls);
    }

    public static boolean isMobileNO(String phone) {
        // Accepts exactly 11 digits starting with 1 whose second digit is 3–9. "13812345678"
        // passes, "12812345678" fails, and a "+86" prefix or spaces fail.
        return phone != null && Pattern.matches("^1[3-9][0-9]{9}$", phone);
    }

    public static void diallPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // ACTION_DIAL only fills in the dialer, so no call permission is needed. NEW_TASK lets a
        // non-activity context such as the Application start it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Whether the app's channels may show banners: 41 when one has high importance, 31 when none
     * has, 0 when the app has no channel yet.
     */
    public static int isisNotificationEnabledSuspensio(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null || manager.getNotificationChannels().isEmpty()) {
            return 0;
        }
        // The first channel at IMPORTANCE_HIGH or above answers 41 at once.
        for (NotificationChannel channel : manager.getNotificationChannels()) {
            if (channel.getImportance() >= NotificationManager.IMPORTANCE_HIGH) {
                return SUSPENSION_ALLOWED;
            }
        }
        return SUSPENSION_DENIED;
    }

    /**
     * Scales the picture down to at most 1280 px on its long side and writes it as a JPEG named
     * fileName in the cache folder.
     */
    public static File compressImage(String path, String fileName) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode reads the size without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles the sample while the long side divided by it exceeds 1280. For 4000x3000 the
        // values go 4000, 2000, 1000, so sample 4 gives 1000x750. A non-image leaves outWidth at
        // -1, so the loop is skipped and the decode below returns null.
        while (Math.max(options.outWidth, options.outHeight) / sample > 1280) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("not an image: " + path);
        }
        // A file with the same name in the cache folder is overwritten.
        File out = new File(getExternalCacheDir(), fileName);
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // The output is always JPEG at quality 80, whatever the source format, so transparency
            // is lost.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        }
        return out;
    }

    public static void writeFile(String tag, Throwable throwable) {
        // Opens in append mode, so entries build up across runs as a timestamp-and-tag line
        // followed by the stack trace. A write failure falls back to logcat.
        try (PrintWriter writer = new PrintWriter(new FileWriter(new File(getExternalCacheDir(), "crash.log"), true))) {
            writer.println(getNowTime() + " " + tag);
            throwable.printStackTrace(writer);
        } catch (IOException e) {
            LogUtils.e(tag, e.getMessage());
        }
    }

    public static void writeFile(String tag, String message) {
        try (FileWriter writer = new FileWriter(new File(getExternalCacheDir(), "crash.log"), true)) {
            // A single-line entry in the same file and format as the Throwable variant.
            writer.write(getNowTime() + " " + tag + " " + message + "\n");
        } catch (IOException e) {
            LogUtils.e(tag, e.getMessage());
        }
    }
}
