/*
 * Wraps the native offline-data engine for map and app data. It lists item tables, downloads,
 * updates, suspends, cancels and removes data by type, checks versions, and copies or renames
 * province data. Every public method first checks the inherited engine address. When that address
 * is 0 it returns a fixed failure value, -1 for Int results and false for Boolean ones, without
 * calling native code. Otherwise it forwards its arguments, with the address put first, to a
 * private external function of the same name. The class holds no state of its own, so it enforces
 * no call order.
 */
package com.baidu.navisdk.jni.nativeif

import android.os.Bundle

class JNIOfflineDataInterface(jniEngineAddr: Long) : JniInterface(jniEngineAddr) {

    /**
     * The caller's array is handed to native code as the same object, so any entries written there
     * are visible to the caller afterwards. With a 0 address the array is left untouched and -1
     * comes back.
     */
    fun getItemTable(type: Int, list: Array<Bundle>): Int {
        return if (jniEngineAddr == 0L) -1
        else getItemTable(jniEngineAddr, type, list)
    }

    fun getI18nItemTable(type: Int, list: Array<Bundle>): Int {
        return if (jniEngineAddr == 0L) -1
        else getI18nItemTable(jniEngineAddr, type, list)
    }

    /**
     * Returns false rather than -1 on a 0 address because the native result is Boolean. provinceId
     * is passed as the native parameter named districtId.
     */
    fun copyProvinceMapData(provinceId: Int): Boolean {
        return if (jniEngineAddr == 0L) false
        else copyProvinceMapData(jniEngineAddr, provinceId)
    }

    fun removeAppData(): Int {
        return if (jniEngineAddr == 0L) -1
        else removeAppData(jniEngineAddr)
    }

    /**
     * districtID and count are passed through as the same arrays rather than copies, so native
     * writes reach the caller. With a 0 address both stay exactly as given.
     */
    fun getProvinceMapFileId(provinceId: Int, districtID: IntArray, count: IntArray): Int {
        return if (jniEngineAddr == 0L) -1
        else getProvinceMapFileId(jniEngineAddr, provinceId, districtID, count)
    }

    /**
     * The bundle is passed by reference, so the caller sees anything native code puts into it.
     * False comes back on a 0 address.
     */
    fun getUpdatedInfo(type: Int, bundle: Bundle): Boolean {
        return if (jniEngineAddr == 0L) false
        else getUpdatedInfo(jniEngineAddr, type, bundle)
    }

    private external fun getItemTable(jniEngineAddr: Long, type: Int, table: Array<Bundle>): Int

    private external fun getI18nItemTable(jniEngineAddr: Long, type: Int, table: Array<Bundle>): Int

    private external fun copyProvinceMapData(jniEngineAddr: Long, districtId: Int): Boolean

    private external fun removeAppData(jniEngineAddr: Long): Int

    /**
     * The per-type operations below share one rule: a 0 address gives -1 before any native call,
     * and otherwise the native Int is returned unchanged. For example, downloadData(3) on a live
     * engine returns whatever downloadData(addr, 3) returns.
     */
    fun downloadData(type: Int): Int {
        return if (jniEngineAddr == 0L) -1
        else downloadData(jniEngineAddr, type)
    }

    fun updateData(type: Int): Int {
        return if (jniEngineAddr == 0L) -1
        else updateData(jniEngineAddr, type)
    }

    fun downloadDataRequest(type: Int): Int {
        return if (jniEngineAddr == 0L) -1
        else downloadDataRequest(jniEngineAddr, type)
    }

    /**
     * These two take no type argument; only the address is forwarded.
     */
    fun pauseAppDataDownLoad(): Int {
        return if (jniEngineAddr == 0L) -1
        else pauseAppDataDownLoad(jniEngineAddr)
    }

    fun downLoadAppData(): Int {
        return if (jniEngineAddr == 0L) -1
        else downLoadAppData(jniEngineAddr)
    }

    fun cancelUpdateData(type: Int): Int {
        return if (jniEngineAddr == 0L) -1
        else cancelUpdateData(jniEngineAddr, type)
    }

    fun suspendDownloadData(type: Int): Int {
        return if (jniEngineAddr == 0L) -1
        else suspendDownloadData(jniEngineAddr, type)
    }

    fun removeDownloadData(type: Int): Int {
        return if (jniEngineAddr == 0L) -1
        else removeDownloadData(jniEngineAddr, type)
    }

    fun releaseGlobal(): Boolean {
        return if (jniEngineAddr == 0L) false
        else releaseGlobal(jniEngineAddr)
    }

    /**
     * checkNewVer returns Boolean, unlike checkVer, so its 0-address result is false. Both arrays
     * are shared with native code, not copied.
     */
    fun checkNewVer(upStatusBundle: Bundle, districtID: IntArray): Boolean {
        return if (jniEngineAddr == 0L) false
        else checkNewVer(jniEngineAddr, upStatusBundle, districtID)
    }

    fun checkVer(nDistrictID: IntArray, nCount: IntArray): Int {
        return if (jniEngineAddr == 0L) -1
        else checkVer(jniEngineAddr, nDistrictID, nCount)
    }

    /**
     * 渐进更新直接下载地图数据
     */
    fun downLoadCityMapData(cityId: Int): Int {
        return if (jniEngineAddr == 0L) -1
        else downLoadCityMapData(jniEngineAddr, cityId)
    }

    /**
     * 重命名省内数据
     */
    fun renameProvinceData(param: Int): Boolean {
        return if (jniEngineAddr == 0L) false
        else renameProvinceData(jniEngineAddr, param)
    }

    /**
     * 检查城市语音数据是否已下载
     */
    fun checkCitySpeakDataDownload(cityId: Int, type: Int): Boolean {
        return if (jniEngineAddr == 0L) false
        else checkCitySpeakDataDownload(jniEngineAddr, cityId, type)
    }

    /**
     * The native side declares these arrays nullable, but the public wrapper accepts only non-null
     * ones, so null never reaches it from this class.
     */
    private external fun getProvinceMapFileId(
        jniEngineAddr: Long, provId: Int,
        districtArray: IntArray?, count: IntArray?
    ): Int

    private external fun getUpdatedInfo(jniEngineAddr: Long, type: Int, dataInfoBundle: Bundle): Boolean

    private external fun downloadData(jniEngineAddr: Long, type: Int): Int
    private external fun updateData(jniEngineAddr: Long, type: Int): Int
    private external fun downloadDataRequest(jniEngineAddr: Long, type: Int): Int
    private external fun pauseAppDataDownLoad(jniEngineAddr: Long): Int
    private external fun downLoadAppData(jniEngineAddr: Long): Int
    private external fun cancelUpdateData(jniEngineAddr: Long, type: Int): Int
    private external fun suspendDownloadData(jniEngineAddr: Long, type: Int): Int
    private external fun removeDownloadData(jniEngineAddr: Long, type: Int): Int
    private external fun releaseGlobal(jniEngineAddr: Long): Boolean

    private external fun checkNewVer(
        jniEngineAddr: Long, ret: Bundle?,
        count: IntArray?
    ): Boolean

    private external fun checkVer(
        jniEngineAddr: Long, districtArray: IntArray,
        count: IntArray?
    ): Int

    private external fun downLoadCityMapData(jniEngineAddr: Long, cityId: Int): Int
    private external fun renameProvinceData(jniEngineAddr: Long, param: Int): Boolean
    private external fun checkCitySpeakDataDownload(jniEngineAddr: Long, cityId: Int, type: Int): Boolean
}
