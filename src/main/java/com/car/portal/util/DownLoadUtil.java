/*
 * Hands a URL to the system DownloadManager, which fetches it outside the app's own code and keeps
 * going if the app closes. The returned id names the job in later DownloadManager queries and in
 * the completion broadcast.
 */
package com.car.portal.util;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

/**
 * 用系统下载管理器下载文件到公共下载目录，返回下载 id（完成广播由 CompleteReceiver 处理）
 */
public class DownLoadUtil {

    public static long downLoadPDF(Context context, String url, String fileName) {
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setTitle(fileName);
        // fileName is used directly as the path below the public Downloads folder.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        return downloadManager.enqueue(request);
    }
}
