/*
 * Handles the system download-complete broadcast for one download, then renames the downloaded
 * file and offers it for sharing. The owning activity creates the receiver, sets the download id
 * and optionally a target file or name, and then registers it. onReceive checks the download's
 * status through DownloadManager and resolves the local file. It then moves or copies that file to
 * the target name, turns it into a FileProvider Uri and tries the messaging package first, falling
 * back to a system chooser. Whatever the outcome, it unregisters itself from the activity that
 * holds it in a completeReceiver field.
 */
package com.car.portal.activity.reviecer;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.car.portal.activity.ApplyCommonSealActivity;
import com.car.portal.activity.InsuranceRecordDetailsActivity;
import com.car.portal.util.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;

public class CompleteReceiver extends BroadcastReceiver {
    /**
     * Only broadcasts whose EXTRA_DOWNLOAD_ID equals this value are handled; it stays 0 until
     * setDownLoadId is called.
     */
    private long downloadId;
    // 目标文件（从UI层传递）
    private File targetFile;
    /**
     * setTargetFile overwrites this, so call setTargetFileName after setTargetFile when both are
     * used; a null or empty name disables renaming.
     */
    private String targetFileName; // 目标文件名
    // 弱引用持有Activity，避免泄漏
    private final WeakReference<Activity> activityRef;

    /**
     * The activity is held weakly, so every use must allow for get() returning null.
     */
    public CompleteReceiver(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    /**
     * 设置关联的下载ID
     */
    public void setDownLoadId(long id) {
        this.downloadId = id;
    }

    // 设置目标文件时同时记录文件名
    public void setTargetFile(File file) {
        this.targetFile = file;
        // A null file clears targetFile but keeps any name set earlier.
        if (file != null) {
            this.targetFileName = file.getName(); // 提取目标文件名
        }
    }

    // 手动设置目标文件名的方法（供UI层调用）
    public void setTargetFileName(String fileName) {
        this.targetFileName = fileName;
    }

    /**
     * 处理下载完成广播
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra yields -1, which is rejected unless downloadId itself is -1.
        long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        // 校验下载ID和Activity有效性
        Activity activity = activityRef.get();
        // This return comes before the try block, so the receiver stays registered and can still
        // handle the matching broadcast later.
        if (id != downloadId || activity == null || activity.isDestroyed()|| activity.isFinishing()) {
            return;
        }

        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        Cursor cursor = downloadManager.query(query);

        try {
            if (cursor == null) {
                showToast(activity, "下载信息获取失败");
                return;
            }

            // Filtering by a single id gives at most one row, so only the first row is read.
            if (cursor.moveToFirst()) {
                int status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
                int reason = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_REASON));

                if (status == DownloadManager.STATUS_SUCCESSFUL) {
                    // 下载成功，获取文件
                    Uri fileUri = getFileUriFromCursor(cursor);
                    if (fileUri == null) {
                        showToast(activity, "文件路径无效，下载失败");
                        return;
                    }

                    File downloadedFile = getFileFromUri(context, fileUri);
                    // An empty or missing file is treated as a failure, and whatever exists at
                    // that path is deleted before returning.
                    if (downloadedFile == null || !downloadedFile.exists() || downloadedFile.length() == 0) {
                        showToast(activity, "下载文件为空或损坏");
                        deleteFile(downloadedFile);
                        return;
                    }

                    // 重命名文件
                    Uri renamedUri = renameDownloadedFile(context, downloadedFile);
                    if (renamedUri == null) {
                        // 重命名失败仍尝试分享原文件
                        showToast(activity, "文件处理失败，使用原始文件分享");
                        // The fallback shares the Uri that DownloadManager reported, not a
                        // FileProvider Uri for the local file.
                        shareDownloadedFile(context, fileUri);
                    } else {
                        shareDownloadedFile(context, renamedUri);
                    }
                } else {
                    // 下载失败，显示具体原因
                    showToast(activity, getFailureReason(status, reason));
                }
            } else {
                showToast(activity, "未获取到下载信息");
            }
        } catch (Exception e) {
            LogUtils.e("CompleteReceiver", "处理下载结果异常: " + e.getMessage(), e);
            showToast(activity, "处理文件失败，请重试");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            // Every path that passes the id check, including failures and caught exceptions, ends
            // here, so one receiver instance handles at most one completed download.
            unregisterReceiverSafely();
        }
    }

    /**
     * 重命名下载文件（优先移动到目标目录，失败则复制）
     */
    private Uri renameDownloadedFile(Context context, File originalFile) {
        // 用成员变量targetFileName判断
        if (targetFileName == null || targetFileName.isEmpty() || originalFile == null) {
            // With no target name, the original file is shared under its download name as a
            // FileProvider Uri.
            return FileProvider.getUriForFile(
                    context,
                    context.getPackageName() + ".fileprovider",
                    originalFile
            );
        }
        // 目标目录：原targetFile的父目录 > 原始文件的父目录（如Download）
        File targetDir = (targetFile != null && targetFile.getParentFile() != null)
                ? targetFile.getParentFile()
                : originalFile.getParentFile();

        // && binds tighter than ||, so this fires when targetDir is null, or when it is missing
        // and mkdirs also fails.
        if (targetDir == null || !targetDir.exists() && !targetDir.mkdirs()) {
            LogUtils.w("CompleteReceiver", "目标目录创建失败");
            targetDir = originalFile.getParentFile(); // 降级使用原始目录
        }
        // 生成唯一文件名（避免覆盖）
        File targetFile = getUniqueFile(new File(targetDir, targetFileName));
        // 尝试重命名
        File finalFile;
        // A failed renameTo, which is typical across storage volumes, falls back to copying, and
        // that leaves the original file in place.
        if (originalFile.renameTo(targetFile)) {
            finalFile = targetFile;
            LogUtils.i("CompleteReceiver", "文件重命名成功: " + targetFile.getAbsolutePath());
        } else {
            // 重命名失败，尝试复制
            finalFile = copyFile(originalFile, targetFile);
            if (finalFile == null) {
                LogUtils.e("CompleteReceiver", "文件重命名和复制均失败");
                finalFile = originalFile;
            }
        }
        // 转换为FileProvider的Uri
        return FileProvider.getUriForFile(
                context,
                context.getPackageName() + ".fileprovider",
                finalFile
        );
    }

    /**
     * 分享文件（优先微信，失败则用系统分享）
     */
    private void shareDownloadedFile(Context context, Uri fileUri) {
        if (context == null || fileUri == null) return;

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // The MIME type is fixed to PDF whatever the file actually is.
        shareIntent.setType("application/pdf");
        shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Read access is granted explicitly to every activity that can receive this intent, in
        // addition to the flag carried by the intent.
        grantUriPermissions(context, shareIntent, fileUri);

        if (!launchWechatShare(context, shareIntent)) {
            // 微信分享失败，用系统分享
            Intent chooser = Intent.createChooser(shareIntent, "分享电子保单");
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Resolvability is checked on the inner share intent, because the chooser itself is
            // normally resolvable even when no app handles PDFs.
            if (shareIntent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(chooser);
            } else {
                showToast(context, "未找到可分享PDF的应用");
            }
        }
    }

    // 辅助方法：从Cursor获取文件Uri
    private Uri getFileUriFromCursor(Cursor cursor) {
        try {
            // getColumnIndex returns -1 rather than throwing when the column is absent.
            int uriIndex = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI);
            if (uriIndex != -1) {
                String uriStr = cursor.getString(uriIndex);
                if (uriStr != null) {
                    return Uri.parse(uriStr);
                }
            }
            // 若COLUMN_LOCAL_URI为空，尝试构建Uri
            return Uri.withAppendedPath(
                    ((DownloadManager) activityRef.get().getSystemService(Context.DOWNLOAD_SERVICE)).getUriForDownloadedFile(downloadId),
                    ""
            );
        } catch (Exception e) {
            LogUtils.e("CompleteReceiver", "获取文件URI失败: " + e.getMessage(), e);
            return null;
        }
    }

    // 辅助方法：从Uri获取File对象
    private File getFileFromUri(Context context, Uri uri) {
        if (uri == null) return null;

        try {
            // A file Uri maps straight to its path, while a content Uri is resolved by re-querying
            // downloadId for COLUMN_LOCAL_FILENAME; any other scheme returns null.
            if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
                return new File(uri.getPath());
            } else if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
                // 从content Uri反向查询文件路径
                DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                Cursor cursor = dm.query(new DownloadManager.Query().setFilterById(downloadId));
                try {
                    if (cursor != null && cursor.moveToFirst()) {
                        int pathIndex = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_FILENAME);
                        // 先检查索引是否有效（避免-1索引）
                        if (pathIndex == -1) {
                            LogUtils.w("CompleteReceiver", "未找到COLUMN_LOCAL_FILENAME列，无法获取文件路径");
                            return null; // 索引无效，直接返回null
                        }
                        String path = cursor.getString(pathIndex);
                        if (TextUtils.isEmpty(path)) {
                            LogUtils.w("CompleteReceiver", "文件路径为空（COLUMN_LOCAL_FILENAME）");
                            return null;
                        }
                        return new File(path);
                    }
                } finally {
                    if (cursor != null) cursor.close();
                }
            }
        } catch (Exception e) {
            LogUtils.e("CompleteReceiver", "从URI获取File失败: " + e.getMessage(), e);
        }
        return null;
    }

    // 辅助方法：生成唯一文件（避免覆盖）
    private File getUniqueFile(File target) {
        // The suffix goes before the last dot only when that dot is not the first character, so
        // ".cfg" becomes ".cfg_1" rather than "_1.cfg".
        if (!target.exists()) return target;

        String name = target.getName();
        int dotIndex = name.lastIndexOf('.');
        String ext = dotIndex > 0 ? name.substring(dotIndex) : "";
        name = dotIndex > 0 ? name.substring(0, dotIndex) : name;

        int count = 1;
        File unique;
        do {
            // Counting starts at 1 and rises until a free name is found; the check and the later
            // create are separate steps, not one atomic operation.
            unique = new File(target.getParent(), name + "_" + count + ext);
            count++;
        } while (unique.exists());

        return unique;
    }

    // 辅助方法：复制文件（重命名失败时备用）
    private File copyFile(File source, File target) {
        if (source == null || !source.exists() || target == null) return null;

        try (InputStream in = new FileInputStream(source);
             OutputStream out = new FileOutputStream(target)) {
            // Copies in 8 KB chunks until read returns -1; an empty source produces an empty
            // target.
            byte[] buffer = new byte[8192];
            int length;
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
            out.flush(); // 确保数据写入磁盘
            return target;
        } catch (IOException e) {
            LogUtils.e("CompleteReceiver", "文件复制失败: " + e.getMessage(), e);
            // Removes any partially written target so a half-copied file is not shared.
            deleteFile(target); // 清理无效目标文件
            return null;
        }
    }

    // 辅助方法：删除文件
    private void deleteFile(File file) {
        if (file != null && file.exists() && !file.delete()) {
            LogUtils.w("CompleteReceiver", "无法删除无效文件: " + file.getAbsolutePath());
        }
    }

    // 辅助方法：授予URI权限
    private void grantUriPermissions(Context context, Intent intent, Uri uri) {
        PackageManager pm = context.getPackageManager();
        // MATCH_DEFAULT_ONLY limits the grants to activities that accept implicit intents in the
        // default category.
        for (ResolveInfo info : pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)) {
            context.grantUriPermission(info.activityInfo.packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
    }

    // 辅助方法：判断微信是否安装
    private boolean isWechatInstalled(Context context) {
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, and that
            // exception is the only signal used here.
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // 辅助方法：启动微信分享
    private boolean launchWechatShare(Context context, Intent shareIntent) {
        if (!isWechatInstalled(context)) {
            // The toast appears on every share when the package is missing, even though the
            // chooser fallback follows.
            showToast(context, "未安装微信");
            return false;
        }

        try {
            // A copy is used so that setPackage does not pin the shared intent, which the chooser
            // fallback reuses unchanged.
            Intent wechatIntent = new Intent(shareIntent);
            wechatIntent.setPackage("com.tencent.mm");
            // 授予微信权限
            context.grantUriPermission("com.tencent.mm",
                    shareIntent.getParcelableExtra(Intent.EXTRA_STREAM),
                    Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // Returning false here, or from the catch below, makes shareDownloadedFile open the
            // system chooser.
            if (wechatIntent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(wechatIntent);
                return true;
            } else {
                showToast(context, "微信暂不支持该文件分享");
                return false;
            }
        } catch (Exception e) {
            LogUtils.e("CompleteReceiver", "微信分享失败: " + e.getMessage(), e);
            showToast(context, "微信分享失败，请尝试其他方式");
            return false;
        }
    }

    // 辅助方法：获取失败原因
    private String getFailureReason(int status, int reason) {
        // Only STATUS_FAILED reasons are mapped to messages; unmapped reason codes are shown as
        // raw numbers.
        if (status == DownloadManager.STATUS_FAILED) {
            switch (reason) {
                case DownloadManager.ERROR_FILE_ALREADY_EXISTS:
                    return "下载失败：文件已存在";
                case DownloadManager.ERROR_INSUFFICIENT_SPACE:
                    return "下载失败：存储空间不足";
                case DownloadManager.ERROR_CANNOT_RESUME:
                    return "下载失败：无法继续";
                case DownloadManager.ERROR_HTTP_DATA_ERROR:
                    return "下载失败：网络错误";
                case DownloadManager.ERROR_TOO_MANY_REDIRECTS:
                    return "下载失败：跳转次数过多";
                default:
                    return "下载失败：错误码=" + reason;
            }
        } else if (status == DownloadManager.STATUS_PAUSED) {
            return "下载暂停：原因码=" + reason;
        }
        // Any other status, such as pending or running, is reported as a failure with its raw
        // status code.
        return "下载失败：状态码=" + status;
    }
    // 辅助方法：显示Toast
    private void showToast(Context context, String message) {
        // For an activity, the toast is posted to its UI thread and dropped while it is finishing
        // or destroyed; a non-activity context toasts on the calling thread.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // 二次校验Activity有效性
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                activity.runOnUiThread(() -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show());
            }
        } else {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    // 安全注销广播（确保Activity有效且在主线程执行）
    private void unregisterReceiverSafely() {
        Activity activity = activityRef.get();
        // When the activity is gone or closing, nothing is unregistered here.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }

        // The unregister work runs on the activity's UI thread; the finishing check above is not
        // repeated inside the lambda.
        activity.runOnUiThread(() -> {
            try {
                // 检查Activity的completeReceiver是否是当前广播实例
                // （避免误注销其他实例）
                if (activity instanceof InsuranceRecordDetailsActivity) {
                    InsuranceRecordDetailsActivity act = (InsuranceRecordDetailsActivity) activity;
                    // The identity check unregisters only the instance that the activity currently
                    // stores, and clearing the field makes a second call do nothing.
                    if (act.completeReceiver == this) {
                        activity.unregisterReceiver(this);
                        act.completeReceiver = null;
                    }
                }else if (activity instanceof ApplyCommonSealActivity) {
                    ApplyCommonSealActivity act = (ApplyCommonSealActivity) activity;
                    if (act.completeReceiver == this) {
                        activity.unregisterReceiver(this);
                        act.completeReceiver = null; // 置空引用，避免重复注销
                    }
                }
            } catch (IllegalArgumentException e) {
                // 广播已注销，忽略异常
                LogUtils.e("CompleteReceiver", "广播已注销，无需重复操作", e);
            }
        });
    }
}
