/*
 * MD5 digest of a file as lowercase hex, used to check a downloaded database against the hash the
 * server sent. An unreadable file gives an empty string, which callers treat as a mismatch.
 */
package com.car.portal.util;

import org.xutils.common.util.MD5;

import java.io.File;
import java.io.IOException;

public class MD5Util {

    public static String encodeByMD5(File file) {
        try {
            return MD5.md5(file);
        } catch (IOException e) {
            return "";
        }
    }
}
