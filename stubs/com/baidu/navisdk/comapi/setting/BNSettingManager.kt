// Stand-in for the navigation SDK's setting manager (BNSettingManager): debug switches, off here.
package com.baidu.navisdk.comapi.setting

object BNSettingManager {
    private var ugcReportedCount = 0

    @JvmStatic
    fun getUgcReportedCount() = ugcReportedCount

    @JvmStatic
    fun updateUgcReportedCount(count: Int) {
        ugcReportedCount = count
    }

    @JvmStatic
    fun isShowJavaLog() = false

    /** How many via points may be added during guidance. */
    @JvmStatic
    fun getViaPointCount() = 3

    @JvmStatic
    fun isLaneLineDebugEnabled() = false

    /** When the Bluetooth prompt was last shown (s); the default until it is shown in this run. */
    @JvmStatic
    fun getBluetoothDialogShowTime(def: Long) = if (bluetoothDialogShowTime == 0L) def else bluetoothDialogShowTime

    @JvmStatic
    fun putBluetoothDialogShowTime(time: Long) {
        bluetoothDialogShowTime = time
    }

    private var bluetoothDialogShowTime = 0L

    /** The J mode voice style and call name the user chose; the defaults here. */
    @JvmStatic
    fun getJStyle() = 0

    @JvmStatic
    fun getJCall() = ""

    /** When the highway entry was last announced (ms); kept for the run. */
    private var highwayPlayTtsTime = 0L

    @JvmStatic
    fun getHighwayPlayTtsTime() = highwayPlayTtsTime

    @JvmStatic
    fun putHighwayPlayTtsTime(time: Long) {
        highwayPlayTtsTime = time
    }

    /** Quitting guidance from its page is allowed. */
    @JvmStatic
    fun isQuitNaviEnable() = true

    /** No setting is stored here, so each has its default. */
    @JvmStatic
    fun getBoolean(key: String, def: Boolean) = def
}
