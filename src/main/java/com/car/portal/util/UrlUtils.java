/*
 * Joins host and path with exactly one slash, e.g. "a.com//" and "/x" give "a.com/x"; if either is
 * empty, path is returned unchanged.
 */
package com.car.portal.util;

import android.text.TextUtils;

public class UrlUtils {

    // 拼接两个字符串，保证两个字符串之间只有一个斜杠；任一为空时直接返回字符串2
    public static String combineHostAndPath(String host, String path) {
        if (TextUtils.isEmpty(host) || TextUtils.isEmpty(path)) {
            return path;
        }
        host = host.replaceAll("/+$", ""); // 移除字符串1末尾的所有斜杠      xx/
        path = path.replaceAll("^/+", ""); // 移除字符串2开头的所有斜杠     /xx
        return host + "/" + path;
    }
}
