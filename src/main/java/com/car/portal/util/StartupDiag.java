/*
 * Records startup milestones and the last uncaught crash in a private diag directory, so the next
 * launch can choose safe mode, show or share the report, and send it to Bugly. install must run
 * first: it resolves sDir, writes device.txt once, and chains a CrashCatcher in front of the
 * previous default handler. Until then sDir is null and every writer returns without writing
 * anything. stage appends to trace.txt, and CrashCatcher overwrites crash-last.txt with a report
 * that includes the tail of the trace. On the next start, hasPendingCrash, readPendingCrash,
 * reportPendingCrashToBugly and clearPendingCrash consume that report.
 */
package com.car.portal.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.system.Os;
import android.system.OsConstants;
import android.util.Log;

import com.blankj.utilcode.util.ProcessUtils;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 独立的启动/崩溃诊断模块。
 *
 * <p>写入应用私有沙盒（免存储权限）：
 * <ul>
 *   <li>优先 {@code getExternalFilesDir("diag")/}；外部存储不可用时退回 {@code filesDir/diag/}</li>
 *   <li>trace.txt —— 启动阶段追加记录，超过 256 KB 时轮转一次</li>
 *   <li>crash-last.txt —— 最近一次崩溃（UncaughtExceptionHandler 落盘，带完整上下文）</li>
 *   <li>device.txt —— 设备/ABI/应用信息（文件不存在时写一次）</li>
 *   <li>asked.flag —— 安全模式弹窗“已询问”标记，只询问一次</li>
 * </ul>
 *
 * <p>任何诊断失败（含本模块自身抛出）都会被内部 try-catch 吞掉，绝不影响 App 正常启动 ——
 * 这是最需要守住的底线。
 *
 * <p>可变状态共享用 {@code volatile} 保证跨线程可见。
 */
public final class StartupDiag {

    private static final String TAG = "StartupDiag";
    private static final String DIR_NAME = "diag";
    private static final String FILE_TRACE = "trace.txt";
    private static final String FILE_CRASH = "crash-last.txt";
    private static final String FILE_DEVICE = "device.txt";
    private static final String FILE_ASKED = "asked.flag";
    /**
     * Upper bound on the crash text posted to Bugly; longer bodies are cut to this many characters
     * and a truncation marker is added.
     */
    private static final int MAX_REPORT_CHARS = 8000;
    /**
     * Number of trailing trace characters copied into a crash report, so the newest milestones are
     * kept.
     */
    private static final int MAX_TRACE_TAIL = 4000;

    /** 诊断目录，null 表示不可用（仍安全，只是没落盘）。volatile 跨线程可见。 */
    private static volatile File sDir;
    /** 是否已安装，防重复安装。 */
    private static volatile boolean sInstalled;

    private StartupDiag() {
    }

    /** 获取诊断目录路径字符串，方便弹窗展示。 */
    public static String dirPath() {
        // Returns the placeholder text before install, or when no directory could be created.
        return sDir == null ? "unavailable" : sDir.getAbsolutePath();
    }

    /** 设备摘要一行，放在弹窗顶部，便于确认真实报错环境。 */
    public static String deviceSummary() {
        return Build.MANUFACTURER + "/" + Build.MODEL + " Android" + Build.VERSION.RELEASE
                + "(API" + Build.VERSION.SDK_INT + ") page=" + pageSize();
    }

    /** 读取当前页大小（16KB 机器返回 16384），用于弹窗与设备文件，读取失败返回 -1。 */
    public static int pageSize() {
        try {
            // sysconf returns a long, and page sizes such as 4096 or 16384 fit an int exactly; any
            // failure, including the call being unavailable, yields -1.
            return (int) Os.sysconf(OsConstants._SC_PAGESIZE);
        } catch (Throwable t) {
            return -1;
        }
    }

    /** 上次是否发生过崩溃（决定是否弹安全模式）。 */
    public static boolean hasPendingCrash() {
        try {
            // new File with a null parent resolves the bare name against the working directory, so
            // the sDir check in the return keeps such a file from counting; an empty crash file
            // also counts as no crash.
            File crash = new File(sDir, FILE_CRASH);
            return sDir != null && crash.exists() && crash.length() > 0;
        } catch (Throwable t) {
            return false;
        }
    }

    /** 是否进入安全模式：有未处理的崩溃记录即进入。 */
    public static boolean shouldSafeMode() {
        // Currently the same test as hasPendingCrash; isAsked and markAsked are the separate
        // once-only gate for the prompt.
        return hasPendingCrash();
    }

    /** 是否已询问过用户（只询问一次）。 */
    public static boolean isAsked() {
        try {
            // Only the flag's existence matters; its content is just the time that markAsked
            // wrote.
            return new File(sDir, FILE_ASKED).exists();
        } catch (Throwable t) {
            return false;
        }
    }

    /** 标记已询问，下次不再弹。 */
    public static void markAsked() {
        // Does nothing before install or when no directory exists, because write returns early on
        // a null sDir.
        write(FILE_ASKED, time());
    }

    /** 读取崩溃文件内容（可能为空）。 */
    public static String readPendingCrash() {
        // Returns an empty string when the file is absent or unreadable, never null.
        return readFile(new File(sDir, FILE_CRASH));
    }

    /** 当前要分享/复制的诊断文本文件：有崩溃文件取崩溃文件，否则取 trace。 */
    public static File getReportFile() {
        File crash = new File(sDir, FILE_CRASH);
        // Prefers the crash report; when there is no crash file, the trace file is returned even
        // though it may not exist yet.
        return crash.exists() ? crash : new File(sDir, FILE_TRACE);
    }

    /** 记录启动阶段里程碑。线程安全、失败静默。 */
    public static void stage(String s) {
        // A null label, or a call before install, is dropped silently.
        if (sDir == null || s == null) return;
        // Each milestone becomes one line: the time() stamp, " | ", then the label.
        append(FILE_TRACE, time() + " | " + s);
    }

    /**
     * 安装诊断：写设备信息 → 包装默认异常处理器（先落盘再转交原处理器）。失败静默，绝不抛出。
     */
    public static synchronized void install(Context context) {
        // sInstalled is set before any work, so a failed install is never retried in this process;
        // synchronized stops two concurrent callers from both installing a handler.
        if (sInstalled || context == null) return;
        sInstalled = true;
        try {
            // The application context is kept because CrashCatcher holds it for the life of the
            // process; the given context is used only when there is none.
            Context app = context.getApplicationContext() != null
                    ? context.getApplicationContext() : context;
            sDir = resolveDir(app);
            if (sDir == null) {
                // 目录彻底不可用：不安装 handler（不影响启动），日志降级即可
                Log.w(TAG, "diag dir unavailable, diagnostics disabled");
                return;
            }

            // 一次性：设备与应用信息
            File device = new File(sDir, FILE_DEVICE);
            // Written only when missing, so device.txt describes the first run; CrashCatcher still
            // builds fresh device info for each crash.
            if (!device.exists()) {
                write(FILE_DEVICE, buildDeviceInfo(app));
            }

            // 包装默认 UncaughtExceptionHandler：启动期（首 Activity 出来前）崩溃也能落盘
            final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(new CrashCatcher(app, previous));

            // Runs after sDir is set, so the session marker lands in trace.txt.
            stage("======== session start ========");
        } catch (Throwable t) {
            // 自身异常只打日志，绝不上抛影响启动
            Log.w(TAG, "install failed: " + t);
        }
    }

    /** 取崩溃记录目录：外部存储 → 退回 filesDir/diag。建目录失败且不是目录时返回 null。 */
    private static File resolveDir(Context app) {
        File dir = null;
        try {
            // getExternalFilesDir can return null when external storage is unavailable; an
            // exception is treated the same way.
            dir = app.getExternalFilesDir(DIR_NAME);
        } catch (Throwable ignored) {
        }
        if (dir == null) {
            dir = new File(app.getFilesDir(), DIR_NAME);
        }
        // 建目录，已存在不算错
        if (!dir.exists()) {
            // mkdirs can return false when the directory appeared in the meantime, so isDirectory
            // decides between using it and returning null.
            if (!dir.mkdirs()) {
                return dir.isDirectory() ? dir : null;
            }
        }
        return dir;
    }

    /**
     * Builds one key=value line per item; any failure appends deviceInfoError and returns what was
     * collected so far, so callers always receive a string.
     */
    private static String buildDeviceInfo(Context context) {
        StringBuilder sb = new StringBuilder(1024);
        try {
            sb.append("brand=").append(Build.BRAND).append('\n');
            sb.append("manufacturer=").append(Build.MANUFACTURER).append('\n');
            sb.append("model=").append(Build.MODEL).append('\n');
            sb.append("device=").append(Build.DEVICE).append('\n');
            sb.append("product=").append(Build.PRODUCT).append('\n');
            sb.append("hardware=").append(Build.HARDWARE).append('\n');
            sb.append("sdkInt=").append(Build.VERSION.SDK_INT).append('\n');
            sb.append("release=").append(Build.VERSION.RELEASE).append('\n');
            // The label only separates 16384 from every other value, so a failed read (-1) is
            // shown as "(4KB or unknown)".
            sb.append("pageSize=").append(pageSize())
                    .append(pageSize() == 16384 ? " (16KB)" : " (4KB or unknown)").append('\n');
            sb.append("abis=").append(join(Build.SUPPORTED_ABIS)).append('\n');
            sb.append("is64Bit=").append(Build.SUPPORTED_64_BIT_ABIS != null
                    && Build.SUPPORTED_64_BIT_ABIS.length > 0).append('\n');
            if (context != null) {
                try {
                    PackageInfo pi = context.getPackageManager()
                            .getPackageInfo(context.getPackageName(), 0);
                    sb.append("appVersion=").append(pi.versionName).append('(')
                            .append(pi.versionCode).append(')').append('\n');
                } catch (Throwable ignored) {
                }
                sb.append("nativeLibDir=").append(context.getApplicationInfo().nativeLibraryDir)
                        .append('\n');
                // 列出 native 库目录下的 so 文件
                String[] so = new File(context.getApplicationInfo().nativeLibraryDir).list();
                if (so != null) {
                    sb.append("nativeLibCount=").append(so.length).append('\n');
                    for (String name : so) {
                        if (name != null && name.endsWith(".so")) {
                            sb.append("  so:").append(name).append('\n');
                        }
                    }
                }
            }
        } catch (Throwable t) {
            sb.append("deviceInfoError=").append(t).append('\n');
        }
        return sb.toString();
    }

    /** 清空崩溃文件，避免每次启动反复弹。 */
    public static void clearPendingCrash() {
        try {
            File crash = new File(sDir, FILE_CRASH);
            // Removes only the crash report; trace.txt and asked.flag remain, so the next launch
            // sees no pending crash but keeps its history.
            if (crash.exists()) crash.delete();
        } catch (Throwable ignored) {
        }
    }

    /** 上报共用的轻量异常 */
    public static final class StartupCrash extends Throwable {
        /**
         * Extends Throwable directly and carries the whole crash text as its message, so Bugly
         * receives the report body as the exception message.
         */
        public StartupCrash(String msg) {
            super(msg);
        }
    }

    /** 通过 ProcessUtils 获取当前进程名，失败返回 "unknown"。 */
    public static final class BuildConfigCompat {
        private BuildConfigCompat() {
        }

        public static String processName() {
            try {
                return ProcessUtils.getCurrentProcessName();
            } catch (Throwable t) {
                return "unknown";
            }
        }
    }

    /**
     * 默认异常处理器：同步落盘（含时间/线程/设备/尾部 trace/堆栈），再转交原处理器。
     * 自身异常被吞，绝不影响原流程。
     */
    public static final class CrashCatcher implements Thread.UncaughtExceptionHandler {
        /**
         * Application context supplied by install, used to rebuild device info at crash time.
         */
        private final Context app;
        private final Thread.UncaughtExceptionHandler previous;

        public CrashCatcher(Context app, Thread.UncaughtExceptionHandler previous) {
            this.app = app;
            this.previous = previous;
        }

        @Override
        public void uncaughtException(Thread thread, Throwable throwable) {
            // The report is written synchronously, so the file is complete before the previous
            // handler runs.
            try {
                StringBuilder sb = new StringBuilder(2048);
                sb.append("time=").append(time()).append('\n');
                sb.append("process=").append(currentProcessName()).append('\n');
                sb.append("thread=").append(thread.getName()).append('\n');
                sb.append("throwable=").append(throwable.getClass().getName()).append('\n');
                // String.valueOf turns a null message into "null" instead of failing.
                sb.append("message=").append(String.valueOf(throwable.getMessage())).append('\n');
                sb.append("\n--- device ---\n").append(buildDeviceInfo(app)).append('\n');
                // Gives the stages reached before the crash, limited to the last MAX_TRACE_TAIL
                // characters.
                sb.append("--- trace (tail) ---\n")
                        .append(tail(readFile(new File(sDir, FILE_TRACE)), MAX_TRACE_TAIL))
                        .append('\n');
                sb.append("--- stack ---\n").append(stackOf(throwable));
                // write truncates crash-last.txt, so only the latest crash survives; nothing is
                // written when sDir is null.
                write(FILE_CRASH, sb.toString());
            } catch (Throwable ignored) {
                // 落盘失败也绝不上抛
            } finally {
                // Sits in finally, so the original handler runs even if building or writing the
                // report failed; with no previous handler, nothing further is done.
                if (previous != null) {
                    previous.uncaughtException(thread, throwable);
                }
            }
        }
    }

    /**
     * A second guard; BuildConfigCompat already returns "unknown" on failure.
     */
    private static String currentProcessName() {
        try {
            return BuildConfigCompat.processName();
        } catch (Throwable t) {
            return "unknown";
        }
    }

    private static String stackOf(Throwable throwable) {
        try {
            StringWriter sw = new StringWriter(2048);
            PrintWriter pw = new PrintWriter(sw);
            // printStackTrace writes the full trace, including the cause chain, into the in-memory
            // writer.
            throwable.printStackTrace(pw);
            pw.flush();
            return sw.toString();
        } catch (Throwable t) {
            return "stack unavailable: " + t;
        }
    }

    /** 保留尾部 maxChars 字符（最新记录），丢弃头部。 */
    private static String tail(String s, int maxChars) {
        // Null becomes an empty string, so the crash report never shows "null" for a missing
        // trace.
        if (s == null) return "";
        if (s.length() <= maxChars) return s;
        // Example: a 5000-character trace with maxChars 4000 keeps its last 4000 characters after
        // the marker line, so the result is slightly longer than maxChars.
        return "...(older entries omitted)\n" + s.substring(s.length() - maxChars);
    }

    private static String join(String[] arr) {
        // A null or empty array gives an empty string; {"arm64-v8a","armeabi-v7a"} becomes
        // "arm64-v8a,armeabi-v7a".
        if (arr == null || arr.length == 0) return "";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < arr.length; i++) {
            if (i > 0) sb.append(',');
            sb.append(arr[i]);
        }
        return sb.toString();
    }

    private static String time() {
        // A new SimpleDateFormat is made on each call because the class is not thread-safe; the
        // zone is fixed at GMT+8, so stamps do not follow the device setting, and no year is
        // included.
        DateFormat df = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US);
        df.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return df.format(new Date());
    }

    /**
     * Synchronized on the class, as write and install are, so concurrent stage calls produce whole
     * lines.
     */
    private static synchronized void append(String fileName, String line) {
        if (sDir == null) return;
        OutputStreamWriter writer = null;
        try {
            File f = new File(sDir, fileName);
            // trace 超 256KB 轮转一次
            if (FILE_TRACE.equals(fileName) && f.length() > 256 * 1024) {
                f.renameTo(new File(sDir, FILE_TRACE + ".1"));
            }
            // Append mode with explicit UTF-8, so the text is stored the same way whatever the
            // platform default is.
            writer = new OutputStreamWriter(new FileOutputStream(f, true), "UTF-8");
            writer.write(line + "\n");
            writer.flush();
        } catch (Throwable ignored) {
        } finally {
            close(writer);
        }
    }

    private static synchronized void write(String fileName, String content) {
        if (sDir == null) return;
        OutputStreamWriter writer = null;
        try {
            File f = new File(sDir, fileName);
            // false truncates, so each write replaces the whole file.
            writer = new OutputStreamWriter(new FileOutputStream(f, false), "UTF-8");
            writer.write(content == null ? "" : content);
            writer.flush();
        } catch (Throwable ignored) {
        } finally {
            close(writer);
        }
    }

    private static String readFile(File f) {
        // A missing file and any read error both yield an empty string.
        if (f == null || !f.exists()) return "";
        InputStreamReader reader = null;
        try {
            reader = new InputStreamReader(new FileInputStream(f), "UTF-8");
            StringBuilder sb = new StringBuilder(4096);
            char[] buf = new char[4096];
            int n;
            // read returns -1 at end of stream, which ends the loop.
            while ((n = reader.read(buf)) > 0) {
                sb.append(buf, 0, n);
            }
            return sb.toString();
        } catch (Throwable ignored) {
            return "";
        } finally {
            close(reader);
        }
    }

    private static void close(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * 把上次崩溃上报到 Bugly，内容过长时截断。失败静默。
     */
    public static void reportPendingCrashToBugly() {
        // Nothing is sent when there is no non-empty crash file.
        if (!hasPendingCrash()) return;
        try {
            String body = readPendingCrash();
            if (body == null) return;
            if (body.length() > MAX_REPORT_CHARS) {
                // Example: a 9000-character report keeps its first 8000 characters, which drops
                // the end of the stack, and the marker is added.
                body = body.substring(0, MAX_REPORT_CHARS) + "\n...(truncated)";
            }
            // The crash file is not removed here; only clearPendingCrash deletes it.
            CrashReport.postCatchedException(new StartupCrash(body));
            Log.i(TAG, "pending crash reported to bugly, len=" + body.length());
        } catch (Throwable t) {
            Log.w(TAG, "report to bugly failed: " + t);
        }
    }
}
