/*
 * Works out which vendor system the device runs and answers yes/no questions about it. The first
 * call to check probes system properties through getprop in a fixed order, then caches the
 * detected name and version in static fields. After that, check only compares against the cached
 * name. Most is-methods, and getName, getVersion and getRomName, go through check. isHarmonyOs and
 * isMIUI_test read the system directly each time.
 */
package com.car.portal.util;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class RomUtil {

    public static final String MI_PUSH_APPID = "YOUR_MI_PUSH_APP_ID";
    public static final String MI_PUSH_APPKEY = "YOUR_MI_PUSH_APP_KEY";
    public static final String FLYME_PUSH_APPID = "YOUR_FLYME_PUSH_APP_ID";
    public static final String FLYME_PUSH_APPKEY = "YOUR_FLYME_PUSH_APP_KEY";
    public static final String OPPO_APP_KEY = "YOUR_OPPO_APP_KEY";
    public static final String OPPO_APP_SECRET = "YOUR_OPPO_APP_SECRET";


    public static final String IS_INIT_PUSH="is_init_push";
    /**
     * 360 手机
     */
    public static final String ROM_QIKU = "QIKU";
    /**
     * 小米手机
     */
    public static final String ROM_MIUI = "MIUI";
    /**
     * 华为手机
     */
    public static final String ROM_EMUI = "EMUI";
    /**
     * 魅族手机
     */
    public static final String ROM_FLYME = "FLYME";
    /**
     * OPPO手机
     */
    public static final String ROM_OPPO = "OPPO";
    /**
     * LG手机
     */
    public static final String ROM_LG = "LG";

    /**
     * VIVO手机
     */
    public static final String ROM_VIVO = "VIVO";
    /**
     * 锤子手机
     */
    public static final String ROM_SMARTISAN = "SMARTISAN";
    /**
     * 中兴手机
     */
    public static final String ROM_ZTE = "ZTE";
    /**
     * 乐视
     */
    public static final String ROM_LETV = "Letv";
    /**
     * 酷派
     */
    public static final String ROM_YULONG = "YuLong";
    /**
     * 联想手机
     */
    public static final String ROM_LENOVO = "LENOVO";

    /**
     * Sony手机
     */
    public static final String ROM_SONY = "Sony";
    /**
     * 华为荣耀
     */
    public static final String ROM_HONOR = "HONOR";
    /**
     * isEmui also counts a device with this name as ROM_EMUI.
     */
    public static final String ROM_PTAC="PTAC";

    /**
     * A non-empty value for one of these system property keys marks the matching system. check
     * reads them through getProp.
     */
    private static final String KEY_VERSION_MIUI = "ro.miui.ui.version.name";
    private static final String KEY_VERSION_EMUI = "ro.build.version.emui";
    private static final String KEY_VERSION_OPPO = "ro.build.version.opporom";
    private static final String KEY_VERSION_VIVO = "ro.vivo.os.version";
    private static final String KEY_VERSION_SMARTISAN = "ro.smartisan.version";

    private static final String TAG = "Rom";
    /**
     * sName stays null until check first runs. Only check assigns it, and only while it is null,
     * so the detected system does not change afterwards.
     */
    private static String sName;
    private static String sVersion;


    /**
     * Set only in the fallback branch, where the manufacturer name is used instead of a matched
     * property.
     */
    private static boolean isOther;

    public static boolean check(String rom) {
        // Cached path: the answer is a case-sensitive string comparison, so rom must match the
        // stored name's case exactly.
        if (sName != null) {
            return sName.equals(rom);
        }

        // Each condition assigns sVersion as a side effect, so the property that matches leaves
        // its value as the version. For example, if ro.miui.ui.version.name reads V12, sName
        // becomes ROM_MIUI and sVersion becomes V12. When a device exposes several of these
        // properties, the first one listed wins.
        if (!TextUtils.isEmpty(sVersion = getProp(KEY_VERSION_MIUI))) {
            sName = ROM_MIUI;
        } else if (!TextUtils.isEmpty(sVersion = getProp(KEY_VERSION_EMUI))) {
            sName = ROM_EMUI;
        } else if (!TextUtils.isEmpty(sVersion = getProp(KEY_VERSION_OPPO))) {
            sName = ROM_OPPO;
        } else if (!TextUtils.isEmpty(sVersion = getProp(KEY_VERSION_VIVO))) {
            sName = ROM_VIVO;
        } else if (!TextUtils.isEmpty(sVersion = getProp(KEY_VERSION_SMARTISAN))) {
            sName = ROM_SMARTISAN;
        } else if ((sVersion = Build.DISPLAY).toUpperCase().contains(ROM_FLYME)) {
            sName = ROM_FLYME;
        } else {
            // Fallback: the upper-cased manufacturer becomes the name. ROM_QIKU, ROM_ZTE, ROM_LG,
            // ROM_HONOR and the other constants without a property key can only match through this
            // branch.
            sVersion = Build.UNKNOWN;
            sName = Build.MANUFACTURER.toUpperCase();
            isOther = true;
        }
        return sName.equals(rom);
    }

    /**
     * 是否为 other
     */
    public static boolean isOther() {
        return isOther;
    }

    /**
     * 是否为360手机
     */
    public static boolean is360() {
        return check(ROM_QIKU) || check("360");
    }

    /**
     * 是否为小米手机
     */
    public static boolean isMiui() {
        return check(ROM_MIUI);
    }

    /**
     * 是否为华为手机
     */
    public static boolean isEmui() {
        // A device whose BuildEx brand reads Harmony, or whose cached name is PTAC, also counts as
        // ROM_EMUI. isHarmonyOs is only reached when the cached name is not EMUI.
        return check(ROM_EMUI) || isHarmonyOs() || check(ROM_PTAC);
    }

    /**
     * 是否为华为鸿蒙系统
     */
    public static boolean isHarmonyOs() {
        try {
            // Reflection is used so that devices without this class still work. The lookup throws
            // on them, and any Throwable, including one from a null brand, yields false.
            Class buildExClass = Class.forName("com.huawei.system.BuildEx");
            Object osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass);
            return "Harmony".equalsIgnoreCase(osBrand.toString());
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * 是否为魅族手机
     */
    public static boolean isFlyme() {
        return check(ROM_FLYME);
    }

    /**
     * 是否为VIVO手机
     */
    public static boolean isVivo() {
        return check(ROM_VIVO);
    }

    /**
     * 锤子手机
     */
    public static boolean isSmartisan() {
        return check(ROM_SMARTISAN);
    }

    public static boolean isOppo() {
        return check(ROM_OPPO);
    }

    public static boolean isZTE() {
        return check(ROM_ZTE);
    }

    public static boolean isLG() {
        return check(ROM_LG);
    }

    public static boolean isHonor() {
        return check(ROM_HONOR);
    }

    public static boolean isVletv() {
        return check(ROM_LETV);
    }

    public static boolean isYuLong() {
        return check(ROM_YULONG);
    }

    public static boolean isLenovo() {
        return check(ROM_LENOVO);
    }

    public static boolean isSony() {
        return check(ROM_SONY);
    }

    /**
     * 测试使用
     */
    public static boolean isMIUI_test() {
        // Reads Build.MANUFACTURER directly and ignores the cached detection.
        if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            return true;
        } else {
            return false;
        }
    }

    public static String getName() {
        if (sName == null) {
            // An empty string matches nothing, but the call runs detection and fills sName and
            // sVersion.
            check("");
        }
        return sName;
    }

    public static String getVersion() {
        if (sVersion == null) {
            check("");
        }
        return sVersion;
    }

    /**
     * The first match wins, in this order: 360, SMARTISAN, EMUI, MIUI, VIVO, FLYME, OPPO. Because
     * EMUI also covers Harmony and PTAC, such a device returns ROM_EMUI even when the cached name
     * differs. If nothing matches, the cached name is returned, which for unrecognised systems is
     * the upper-cased manufacturer.
     */
    public static String getRomName() {
        if (is360()) {
            return ROM_QIKU;
        } else if (isSmartisan()) {
            return ROM_SMARTISAN;
        } else if (isEmui()) {
            return ROM_EMUI;
        } else if (isMiui()) {
            return ROM_MIUI;
        } else if (isVivo()) {
            return ROM_VIVO;
        } else if (isFlyme()) {
            return ROM_FLYME;
        } else if (isOppo()) {
            return ROM_OPPO;
        }
        return sName;
    }


    /**
     * Runs getprop for the named property and returns the first line of its output. It returns
     * null when there is no output or the command fails to start. Callers treat null and empty
     * alike through TextUtils.isEmpty.
     */
    public static String getProp(String name) {
        String line = null;
        BufferedReader input = null;
        try {
            java.lang.Process p = Runtime.getRuntime().exec("getprop " + name);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            line = input.readLine();
            input.close();
        } catch (IOException ex) {
            Log.e(TAG, "Unable to read prop " + name, ex);
            return null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return line;
    }

}
