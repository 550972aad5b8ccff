/*
 * Builds request and image URLs from one static base path shared by all instances. The first
 * constructor call loads the base path from the application's host setting, and againSetBasePath
 * reloads it after that setting changes. In debug builds the image and API hosts come from the
 * base path. In other builds they follow it too: the image host is the base path without its last
 * segment (".../portalWeb/"), the API host the base path's server (scheme, host and port).
 */
package com.car.portal.http;

import android.net.Uri;

import com.car.portal.R;
import com.car.portal.application.CarApplication;
import com.car.portal.util.BaseUtil;
import com.car.portal.util.StringUtil;

public class MyHttpUtil {

    private static String basePath;

    public MyHttpUtil(){
        if (basePath == null) {
            basePath = StringUtil.getHost(CarApplication.getInstance());
        }
    }


    public static void againSetBasePath(){
        basePath = StringUtil.getHost(CarApplication.getInstance());
    }

    public String getUrl(int id) {
        // The resource string is appended directly, so the base path must end where the resource
        // path expects to begin.
        return basePath + BaseUtil.getApp().getResources().getString(id);
    }

    public String getImgHost() {
        if (CarApplication.isDebug()) {
            return basePath.substring(0, basePath.lastIndexOf("/") - 3);
        }
        return basePath.substring(0, basePath.lastIndexOf("/", basePath.length() - 2) + 1);
    }

    public String getAPIHost() {
        if (CarApplication.isDebug()) {
            return basePath.substring(0, basePath.lastIndexOf("/") - 3);
        }
        return getDownHost();
    }

    public String getDownHost() {
        Uri uri = Uri.parse(basePath);
        return uri.getScheme() + "://" + uri.getHost() + ((uri.getPort() > 0 && (uri.getPort() != 443 && uri.getPort() != 80)) ? (":" + uri.getPort()) : "") + "/";
    }


    public String getImgHostForProxy(int type) {
        // The result ends in "?path=", so callers append the file path directly after it.
        return getImgHost() + CarApplication.getInstance().getResources().getString(R.string.url_file_download_minio) + type + "?path=";
    }

}
