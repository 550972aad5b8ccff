/*
 * Base64 conversions for images sent to and received from the server.
 */
package com.car.portal.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class Base64Util {

    /**
     * Base64.DEFAULT accepts line breaks in the text. Malformed Base64 throws
     * IllegalArgumentException, while valid Base64 that is not an image makes BitmapFactory return
     * null.
     */
    public static Bitmap base642Bitmap(String base64) {
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * Also takes a "data:image/...;base64," prefix; null when the text is empty or not an image.
     */
    public static Bitmap base642BitmapDefault(String base64) {
        if (StringUtil.isNullOrEmpty(base64)) {
            return null;
        }
        try {
            // indexOf gives -1 when there is no comma, so +1 keeps the whole string.
            // "data:image/png;base64,AAAA" is cut to "AAAA".
            return base642Bitmap(base64.substring(base64.indexOf(',') + 1));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static String encodeBase64File(String path) {
        try {
            return Base64.encodeToString(Files.readAllBytes(new File(path).toPath()), Base64.NO_WRAP);
        } catch (IOException e) {
            // An unreadable file gives "", not null.
            return "";
        }
    }

    public static String imgToBase64String(Bitmap bitmap, Bitmap.CompressFormat format) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // NO_WRAP yields a single line with no newlines. Quality 100 has no effect for lossless
        // PNG.
        bitmap.compress(format, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    public static String imgToBase64String(String path) {
        return encodeBase64File(path);
    }
}
