/*
 * Receives destination-recommendation results, either as raw bytes or as an already parsed
 * DestRecInfo, and stores them in the shared DestRecModel. Byte payloads are resolved first and
 * then take the same path as parsed ones, so both end in handleDestRecInfo. That method converts
 * the info against the current route MD5 array and marks the model as updated. Destroy cancels
 * route planning through the shared RoutePlanApi and sets map element 24 to shown.
 */
package com.baidu.navisdk.b4nav.service.destrec

import com.baidu.entity.pb.DestRecInfo
import com.baidu.navisdk.api.routeplan.RoutePlanApi
import com.baidu.navisdk.api.routeplan.RoutePlanListener
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.b4nav.ServiceContext
import com.baidu.navisdk.b4nav.framework.service.CoreService
import com.baidu.navisdk.b4nav.func.resolver.ResultResolver
import com.baidu.navisdk.comapi.mapcontrol.BNMapController
import com.baidu.navisdk.impl.common.destrec.DestRecConverter
import com.baidu.navisdk.service.routeplan.RoutePlanService
import com.baidu.navisdk.util.common.NavLogger

/**
 * 目的地推荐功能实现
 */
class DestRecService<C : ServiceContext>() : CoreService<C>() {
    private var destRecListener: RoutePlanListener? = null

    private val destRecData by lazyFind<DestRecModel>()


    /**
     * Type 1 carries bytes and type 2 a parsed DestRecInfo, both under paramA, and both return
     * null once handled; any other type is passed to the base class, and its result is returned.
     */
    override fun handleApi(api: ApiRequest): ApiResult? {
        when(api.type){
            1 -> {
                handleBytesResult(api.getParam("paramA"))
            }
            2 -> {
                handleDestRecInfo(api.getParam("paramA"))
            }
            else -> {
                return super.handleApi(api)
            }
        }

        return null
    }

    /**
     * 处理返回的二进制数据
     *
     */
    private fun handleBytesResult(bytes: ByteArray?) {
        // A null resolver result, or one without destRecInfo, still reaches handleDestRecInfo as
        // null, so the model is given null data and is still flagged as updated.
        val extention = ResultResolver.resolve(bytes)
        handleDestRecInfo(extention?.destRecInfo)
    }

    /**
     * 处理返回目的地推荐数据
     */
    private fun handleDestRecInfo(destRecInfo: DestRecInfo?) {
        // The diagnostics run only while the B4NAV logger is enabled, and they log each entry of
        // the route MD5 array by index.
        if (NavLogger.B4NAV.isEnabled()) {
            val routeMd5Array = context.getService(RoutePlanService::class.java).routeMd5Array
            NavLogger.B4NAV.e(
                tag,
                "handleIdssResult --> destRecInfo = $destRecInfo， routeMd5Array=${context.getService(RoutePlanService::class.java).routeMd5Array}" +
                        " routeMd5Array.size=${context.getService(RoutePlanService::class.java).routeMd5Array?.size}"
            )

            for (index in 0 until (context.getService(RoutePlanService::class.java).routeMd5Array?.size ?: 0)) {
                NavLogger.B4NAV.e(tag, "handleIdssResult --> routeMd5->index $index =${routeMd5Array?.get(index)}")
            }
        }

        // Conversion pairs the info with the route MD5 array read at this moment, so the result
        // reflects the routes known when the data arrives; a null info skips conversion and yields
        // null.
        val destRecResult = destRecInfo?.let {
            DestRecConverter.convert(it, context.getService(RoutePlanService::class.java).routeMd5Array)
        }

        // The data is stored before the updated flag is raised, and both steps run even when the
        // result is null.
        destRecData.setDestRecData(destRecResult)
        destRecData.setDataUpdated(true)

        if (NavLogger.B4NAV.isEnabled()) {
            NavLogger.B4NAV.e(tag, "handleIdssResult --> destRecData = $destRecResult")
        }
    }
    override fun getServiceName(): String {
        return "DestRecService"
    }

    override fun onStart() {
        super.onStart()
        RoutePlanApi.instance.get().addListener(destRecListener)
    }

    override fun onStop() {
        super.onStop()
        RoutePlanApi.instance.get().removeListener(destRecListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        RoutePlanApi.instance.get().cancel()
        BNMapController.getInstance().setMapElementShow(24, true)
    }
}
