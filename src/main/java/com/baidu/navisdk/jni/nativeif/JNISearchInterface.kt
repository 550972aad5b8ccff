/*
 * Wraps the native search engine. It covers POI lookup near a point, circle and name searches with
 * paging, search along a route, POI and background caches, district lookups by point or id, and
 * the network mode used for searching. Each public method returns -1 when the inherited engine
 * address is 0. Otherwise it forwards to a same-named private external function with the address
 * put first. Bundle and ArrayList arguments are passed by reference, so anything native code
 * writes into them is seen by the caller. No state is held here, so callers decide the order of
 * cache updates and searches.
 */
package com.baidu.navisdk.jni.nativeif

import android.os.Bundle

class JNISearchInterface(jniEngineAddr: Long) : JniInterface(jniEngineAddr) {

    /**
     * 根据坐标点获取最近的POI
     */
    fun getNearestPoiByPoint(inputParam: Bundle?, poi: Bundle): Int {
        // This uses an early return instead of an if-expression, but the rule is the same: a 0
        // address gives -1. inputParam may be null and is forwarded as is.
        if (jniEngineAddr == 0L) return -1
        return getNearestPoiByPoint(jniEngineAddr, inputParam, poi)
    }

    /**
     * 按圆形范围检索POI
     */
    fun searchByCircle(input: Bundle, poiList: ArrayList<Bundle>): Int {
        // poiList is the caller's own list. A -1 from this guard means the list was never handed
        // to native code and is unchanged.
        return if (jniEngineAddr == 0L) -1
        else searchByCircle(jniEngineAddr, input, poiList)
    }

    fun updatePoiCache(input: Bundle): Int {
        return if (jniEngineAddr == 0L) -1
        else updatePoiCache(jniEngineAddr, input)
    }

    fun updatePoiCacheWithList(poiList: ArrayList<Bundle>): Int {
        return if (jniEngineAddr == 0L) -1
        else updatePoiCacheWithList(jniEngineAddr, poiList)
    }

    fun clearFavPoiCache(): Int {
        return if (jniEngineAddr == 0L) -1
        else clearFavPoiCache(jniEngineAddr)
    }

    /**
     * Point lookups take a query Bundle that may be null, while the lookups by id below take a
     * plain Int. Either way the result Bundle or list is handed over by reference.
     */
    fun getDistrictInfoByPoint(queryParams: Bundle?, district: Bundle): Int {
        return if (jniEngineAddr == 0L) -1
        else getDistrictInfoByPoint(jniEngineAddr, queryParams, district)
    }

    fun getTopDistrict(topDistrict: Bundle): Int {
        return if (jniEngineAddr == 0L) -1
        else getTopDistrict(jniEngineAddr, topDistrict)
    }

    fun getDistrictInfoById(queryParams: Int, district: Bundle): Int {
        return if (jniEngineAddr == 0L) -1
        else getDistrictInfoById(jniEngineAddr, queryParams, district)
    }

    fun getChildDistrict(queryParams: Int, childDistrictList: ArrayList<Bundle>): Int {
        return if (jniEngineAddr == 0L) -1
        else getChildDistrict(jniEngineAddr, queryParams, childDistrictList)
    }

    fun getParentDistrict(queryParams: Int, parentDistrict: Bundle): Int {
        return if (jniEngineAddr == 0L) -1
        else getParentDistrict(jniEngineAddr, queryParams, parentDistrict)
    }

    /**
     * Both clearPoiCache and clearFavPoiCache pass only the address. The background cache is
     * cleared separately through clearBkgCache.
     */
    fun clearPoiCache(): Int {
        return if (jniEngineAddr == 0L) -1
        else clearPoiCache(jniEngineAddr)
    }

    /**
     * 按名称分页检索POI
     *
     * @return 未调用成功,返回值为-1
     */
    fun searchByNameWithPager(input: Bundle, poiList: ArrayList<Bundle>): Int {
        return if (jniEngineAddr == 0L) -1
        else searchByNameWithPager(jniEngineAddr, input, poiList)
    }

    /**
     * 按圆形范围分页检索POI
     */
    fun searchByCircleWithPager(input: Bundle, poiList: ArrayList<Bundle>): Int {
        return if (jniEngineAddr == 0L) -1
        else searchByCircleWithPager(jniEngineAddr, input, poiList)
    }

    /**
     * 沿路线按关键字分页检索POI
     *
     * @return 未调用成功,返回值为-1
     */
    fun searchByKeyInRouteWithPager(
        input: Bundle, searchResult: Bundle,
        poiList: ArrayList<Bundle>
    ): Int {
        // searchResult goes into the native parameter position named pathInfo, between the input
        // Bundle and the result list. Keep that order when changing the signature.
        return if (jniEngineAddr == 0L) -1
        else searchByKeyInRouteWithPager(jniEngineAddr, input, searchResult, poiList)
    }


    /**
     * 更新后台检索缓存
     */
    fun updateBkgCache(
        inputList: ArrayList<Bundle>,
        pathIndex: Int, sequencePathIndex: Int,
        searchRadius: Int
    ): Int {
        // The three ints are forwarded in the order pathIndex, sequencePathIndex, searchRadius.
        // Swapping any two would still compile because all are Int, so the order here matters.
        return if (jniEngineAddr == 0L) -1
        else updateBkgCache(
            jniEngineAddr, inputList, pathIndex, sequencePathIndex,
            searchRadius
        )
    }

    /**
     * 清空后台检索缓存
     */
    fun clearBkgCache(): Int {
        return if (jniEngineAddr == 0L) -1
        else clearBkgCache(jniEngineAddr)
    }

    /**
     * Both getters pass only the address. With a 0 address they return -1 instead of a mode value.
     */
    fun getNetMode(): Int {
        return if (jniEngineAddr == 0L) -1 else getNetMode(jniEngineAddr)
    }

    fun getNetModeOfLastResult(): Int {
        return if (jniEngineAddr == 0L) -1 else getNetModeOfLastResult(jniEngineAddr)
    }

    fun setNetMode(status: Int): Int {
        // status is forwarded as the native netMode argument with no range check, so any Int
        // reaches native code.
        return if (jniEngineAddr == 0L) -1
        else setNetMode(jniEngineAddr, status)
    }


    /**
     * All external parameters are nullable, even where the public wrappers require non-null
     * arguments. Nulls can therefore reach native code only through inputParam and queryParams.
     */
    private external fun getNearestPoiByPoint(jniEngineAddr: Long, inputParam: Bundle?, resultParam: Bundle?): Int
    private external fun getNetMode(jniEngineAddr: Long): Int
    private external fun getNetModeOfLastResult(jniEngineAddr: Long): Int
    private external fun searchByCircle(jniEngineAddr: Long, queryInfo: Bundle?, poiList: ArrayList<Bundle>?): Int
    private external fun setNetMode(jniEngineAddr: Long, netMode: Int): Int
    private external fun updatePoiCache(jniEngineAddr: Long, query: Bundle?): Int
    private external fun updatePoiCacheWithList(jniEngineAddr: Long, query: ArrayList<Bundle>?): Int
    private external fun clearFavPoiCache(jniEngineAddr: Long): Int
    private external fun getDistrictInfoByPoint(jniEngineAddr: Long, queryParams: Bundle?, result: Bundle?): Int
    private external fun getTopDistrict(jniEngineAddr: Long, result: Bundle?): Int
    private external fun getDistrictInfoById(jniEngineAddr: Long, queryParams: Int, result: Bundle?): Int
    private external fun getChildDistrict(jniEngineAddr: Long, queryParams: Int, result: ArrayList<Bundle>?): Int

    private external fun getParentDistrict(jniEngineAddr: Long, queryParams: Int, result: Bundle?): Int
    private external fun clearPoiCache(jniEngineAddr: Long): Int
    private external fun searchByNameWithPager(jniEngineAddr: Long, poiContent: Bundle?, options: ArrayList<Bundle>?): Int
    private external fun updateBkgCache(jniEngineAddr: Long, inputList: ArrayList<Bundle>?, pathIndex: Int, sequencePathIndex: Int, searchRadius: Int): Int
    private external fun clearBkgCache(jniEngineAddr: Long): Int

    private external fun searchByCircleWithPager(jniEngineAddr: Long, query: Bundle?, resultContent: ArrayList<Bundle>?): Int
    private external fun searchByKeyInRouteWithPager(jniEngineAddr: Long, searchNearbyParams: Bundle?, pathInfo: Bundle?, result: ArrayList<Bundle>?): Int
}
