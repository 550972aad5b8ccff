/*
 * Checks the app's own signing certificates and install source once, through verify. Signatures
 * are collected with SigningInfo or the legacy flag and hashed to lowercase SHA-256 hex.
 * Installers come from the reflected install-source API or the legacy call. doVerify then decides
 * in a fixed order: a trusted digest passes, a debug-style certificate subject kills the process,
 * a listed market installer passes, and anything else only logs. Every failure is caught and
 * treated as a pass.
 */
package com.car.portal.security;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;
import android.os.Process;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * 签名防篡改守卫。
 *
 * 判定逻辑：
 *
 *   1) 当前签名 SHA-256 命中官方发版证书  -> PASS（发版放行）
 *   2) 签名属于 Android Debug 通用证书    -> KILL（开发调试签名，强制终止进程）
 *   3) 安装来源是可信应用商店             -> PASS（上架重签放行，fail-open）
 *   4) 其余未知签名 / sideload             -> 仅打警告日志放行（不杀进程）
 *
 * 校验过程中的异常一律吞掉并按"放行"处理（fail-open），不会因异常强杀进程。
 */
public final class SignatureGuard {

    private static final String TAG = "SignatureGuard";

    /**
     * 官方发版证书 SHA-256 指纹（小写无冒号）。
     */
    private static final String[] EXPECTED_SHA256 = {
            "bcc0b8ef6136ab06206e216812acb94e8940baab367c35751c29125440245f0d"
    };

    /** 已知可信应用商店 installerPackageName 名单（fail-open 重签放行用） */
    private static final String[] MARKET_INSTALLERS = {
            "com.huawei.appmarket",
            "com.hihonor.appmarket",
            "com.xiaomi.market",
            "com.tencent.android.qqdownloader",
            "com.oppo.market",
            "com.heytap.market",
            "com.bbk.appstore",
            "com.vivo.appstore",
            "com.qihoo.appstore",
            "com.baidu.appsearch",
            "com.sec.android.app.samsungapps",
            "com.lenovo.leos.appstore",
            "com.meizu.mstore",
            "com.coolapk.market",
            "com.taobao.appcenter",
            "com.pp.assistant",
            "com.wandoujia.phoenix2",
            "com.android.vending"
    };

    /**
     * Lookup table that maps a 4-bit value to its lowercase hex digit in sha256Hex.
     */
    private static final char[] HEX = "0123456789abcdef".toCharArray();
    /**
     * Digests must be in the lowercase, colon-free form that sha256Hex produces, or no entry will
     * ever match.
     */
    private static final Set<String> TRUSTED_DIGESTS = new HashSet<>(Arrays.asList(EXPECTED_SHA256));

    private SignatureGuard() {
    }

    /**
     * Works on the application context and catches every Throwable, so a call here never throws to
     * the caller.
     */
    public static void verify(Context context) {
        try {
            doVerify(context.getApplicationContext());
        } catch (Throwable t) {
            // 任何意料之外的异常都按放行 + 告警处理，绝不影响主进程启动。
            Log.e(TAG, "signature verification internal error, fail-open", t);
        }
    }

    /**
     * Order matters: the trusted-digest check runs first, so a matching signer passes even if
     * another signer in the set looks like a debug certificate.
     */
    private static void doVerify(Context ctx) {
        String packageName = ctx.getPackageName();
        Signature[] sigs = collectSignatures(ctx, packageName);
        List<String> digests = digestsOf(sigs);
        String[] installers = collectInstallers(ctx, packageName);
        String installerDesc = Arrays.toString(installers);

        // 1) 官方发版证书
        for (String d : digests) {
            // One matching digest is enough; an empty digest list skips straight to the debug
            // check.
            if (TRUSTED_DIGESTS.contains(d)) {
                Log.i(TAG, "trusted release certificate, pass. sha256=" + d + ", installer=" + installerDesc);
                return;
            }
        }

        // 2) Android Debug 通用证书 -> 强制终止进程
        if (hasDebugCertificate(sigs)) {
            Log.e(TAG, "DEBUG certificate detected, terminate process. sha256=" + digests
                    + ", installer=" + installerDesc);
            // The process is killed. System.exit(10) and the return only run if killProcess
            // returns.
            Process.killProcess(Process.myPid());
            System.exit(10);
            return;
        }

        // 3) 可信应用商店重签 -> pass
        if (anyMarketInstaller(installers)) {
            // Reached only for signers that are neither trusted nor debug-style.
            Log.w(TAG, "market re-signed build, pass. sha256=" + digests + ", installer=" + installerDesc);
            return;
        }

        // 4) 其余未知签名 / 直装包 -> 仅打警告放行
        Log.e(TAG, "UNKNOWN signature on sideloaded build, fail-open. sha256=" + digests
                + ", installer=" + installerDesc);
    }

    // ------------------------------------------------------------------
    // 签名采集
    // ------------------------------------------------------------------

    @SuppressWarnings("deprecation")
    @SuppressLint("PackageManagerGetSignatures")
    private static Signature[] collectSignatures(Context ctx, String pkg) {
        PackageManager pm = ctx.getPackageManager();
        // API 28 and above read SigningInfo. Any failure or empty result there falls through to
        // the legacy GET_SIGNATURES query.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                PackageInfo pi = pm.getPackageInfo(pkg, PackageManager.GET_SIGNING_CERTIFICATES);
                SigningInfo si = pi.signingInfo;
                if (si != null) {
                    // With several signers the current APK signers are used. With one signer the
                    // certificate history is used, which can include earlier rotated certificates.
                    Signature[] sigs = si.hasMultipleSigners()
                            ? si.getApkContentsSigners()
                            : si.getSigningCertificateHistory();
                    if (sigs != null && sigs.length > 0) {
                        return sigs;
                    }
                }
            } catch (Throwable t) {
                Log.w(TAG, "GET_SIGNING_CERTIFICATES unavailable, fallback to GET_SIGNATURES", t);
            }
        }
        try {
            PackageInfo pi = pm.getPackageInfo(pkg, PackageManager.GET_SIGNATURES);
            return pi.signatures;
        } catch (Throwable t) {
            Log.w(TAG, "GET_SIGNATURES unavailable", t);
            // A null result gives an empty digest list, and no signer is treated as a debug
            // certificate, so the market or warning path decides.
            return null;
        }
    }

    /**
     * Hashes each signature and keeps the first occurrence of each digest in order. Null hashes
     * are dropped.
     */
    private static List<String> digestsOf(Signature[] sigs) {
        List<String> list = new ArrayList<>();
        if (sigs == null) {
            return list;
        }
        for (Signature s : sigs) {
            String h = sha256Hex(s.toByteArray());
            if (h != null && !list.contains(h)) {
                list.add(h);
            }
        }
        return list;
    }

    private static boolean hasDebugCertificate(Signature[] sigs) {
        if (sigs == null) {
            return false;
        }
        for (Signature s : sigs) {
            try {
                X509Certificate cert = (X509Certificate) CertificateFactory
                        .getInstance("X.509")
                        .generateCertificate(new java.io.ByteArrayInputStream(s.toByteArray()));
                // The subject is uppercased and stripped of spaces. For example, "CN=Android
                // Debug,O=Android,C=US" becomes "CN=ANDROIDDEBUG,O=ANDROID,C=US", which matches
                // both tests.
                String subject = cert.getSubjectX500Principal().getName().toUpperCase(Locale.US).replace(" ", "");
                if (subject.contains("CN=ANDROIDDEBUG")
                        || (subject.contains("O=ANDROID") && subject.contains("C=US"))) {
                    return true;
                }
            } catch (Throwable t) {
                // A certificate that cannot be parsed is skipped; the remaining signers are still
                // checked.
                Log.w(TAG, "parse certificate failed, skip", t);
            }
        }
        return false;
    }

    // ------------------------------------------------------------------
    // 安装来源采集（API 30+ 反射调用新 API，失败或更低版本走 deprecated 兜底）
    // ------------------------------------------------------------------

    @SuppressWarnings("deprecation")
    private static String[] collectInstallers(Context ctx, String pkg) {
        PackageManager pm = ctx.getPackageManager();

        // The API 30 call is made by reflection. It returns the installing and initiating package
        // names, and either may be null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // API 30 引入的 PackageManager.getInstallSourceInfo，通过反射调用。
            try {
                java.lang.reflect.Method mInfo = PackageManager.class.getMethod(
                        "getInstallSourceInfo", String.class);
                Object info = mInfo.invoke(pm, pkg);
                if (info != null) {
                    Class<?> infoCls = Class.forName("android.content.pm.InstallSourceInfo");
                    String installing = (String) infoCls.getMethod("getInstallingPackageName")
                            .invoke(info);
                    String initiating = (String) infoCls.getMethod("getInitiatingPackageName")
                            .invoke(info);
                    return new String[]{installing, initiating};
                }
            } catch (Throwable t) {
                Log.w(TAG, "getInstallSourceInfo via reflection failed, fallback", t);
                // 继续往下走兜底逻辑（尝试老 API，若抛错就 fail-open）
            }
        }

        try {
            // The legacy call can return null, which leaves a one-element array holding null;
            // isMarketInstaller rejects that element.
            String installer = pm.getInstallerPackageName(pkg);
            return new String[]{installer};
        } catch (Throwable t) {
            Log.w(TAG, "getInstallerPackageName unavailable", t);
            // An empty array makes anyMarketInstaller return false.
            return new String[0];
        }
    }

    private static boolean anyMarketInstaller(String[] installers) {
        if (installers == null) {
            return false;
        }
        for (String s : installers) {
            if (isMarketInstaller(s)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isMarketInstaller(String pkg) {
        if (pkg == null || pkg.length() == 0) {
            return false;
        }
        for (String m : MARKET_INSTALLERS) {
            // An installer matches exactly or as a dotted child. For example, entry "a.b" matches
            // "a.b" and "a.b.c" but not "a.bc".
            if (pkg.equals(m) || pkg.startsWith(m + ".")) {
                return true;
            }
        }
        return false;
    }

    // ------------------------------------------------------------------
    // 工具
    // ------------------------------------------------------------------

    private static String sha256Hex(byte[] data) {
        // Returns null for missing bytes or a digest failure, and digestsOf drops that entry.
        if (data == null) {
            return null;
        }
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            byte[] d = md.digest(data);
            // Two hex characters per byte, so a 32-byte SHA-256 digest gives 64 characters.
            char[] out = new char[d.length * 2];
            for (int i = 0; i < d.length; i++) {
                // The mask turns a negative byte into 0–255, so the indexes stay in range. For
                // example, -1 becomes 255 and prints as "ff".
                int v = d[i] & 0xFF;
                // High nibble first, then low. For example, 0x3c gives v = 60, so 60 >>> 4 = 3
                // gives '3' and 60 & 15 = 12 gives 'c'.
                out[i * 2] = HEX[v >>> 4];
                out[i * 2 + 1] = HEX[v & 0x0F];
            }
            return new String(out);
        } catch (Throwable t) {
            Log.e(TAG, "SHA-256 digest unavailable", t);
            return null;
        }
    }
}
