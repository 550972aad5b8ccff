/*
 * Requests the user's licence plate, either normal or new-energy, through PlateApi when
 * PlateChecker accepts the context; otherwise it records state -2 in the shared PlateModel. The
 * listeners are built in onCreate, so a request goes out only after creation, and before that the
 * null listener makes the request do nothing. Both listeners only log their start callback.
 */
package com.baidu.navisdk.b4nav.service.plate

import com.baidu.navisdk.api.plate.PlateApi
import com.baidu.navisdk.api.plate.data.PlateData
import com.baidu.navisdk.api.plate.data.NewEnergyPlateData
import com.baidu.navisdk.api.plate.interfaces.PlateListener
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.b4nav.ServiceContext
import com.baidu.navisdk.b4nav.framework.service.CoreService
import com.baidu.navisdk.util.common.PlateChecker
import com.baidu.navisdk.util.common.NavLogger

class PlateService<C: ServiceContext>(): CoreService<C>() {

    private var normalPlateListener: PlateListener<PlateData>? = null
    private var newEnergyPlateListener: PlateListener<NewEnergyPlateData>? = null

    private val plateModel by lazyFind<PlateModel>()

    override fun handleApi(api: ApiRequest): ApiResult? {
        when(api.type){
            1 -> {
                // paramA defaults to false, so a type 1 request without it asks for a normal
                // plate.
                val isNewEnergy = api.getOrDefault("paramA", false)
                if(isNewEnergy){
                    requestNewEnergyPlate()
                } else {
                    requestPlate()
                }
            }
        }
        return null
    }

    private fun createListeners(){
        normalPlateListener = object : PlateListener<PlateData> {
            override fun onStart() {
                val logger = NavLogger.CAR_PLATE
                if (logger.isEnabled()) {
                    logger.e(this@PlateService.tag, "requestPlateStart: ")
                }
            }
        }

        newEnergyPlateListener = object : PlateListener<NewEnergyPlateData> {
            override fun onStart() {
                val logger = NavLogger.CAR_PLATE
                if (logger.isEnabled()) {
                    logger.e(this@PlateService.tag, "neRequestPlateStart: ")
                }
            }
        }
    }

    fun requestNewEnergyPlate(){
        if (PlateChecker.getInstance().check(context.getContext())) {
            newEnergyPlateListener?.also {
                // The second argument chooses the plate kind: 1 goes with the new-energy listener
                // here, and 0 goes with the normal listener in requestPlate.
                PlateApi.instance.get().request(
                    context.getRequestOwner(),
                    1, it
                )
            }
        } else {
            // A failed check never reaches PlateApi; the model receives -2 instead, whether or not
            // the listeners have been created.
            plateModel.setRequestState(-2)
        }
    }

    fun requestPlate(){
        if (PlateChecker.getInstance().check(context.getContext())) {
            normalPlateListener?.also {
                PlateApi.instance.get().request(
                    context.getRequestOwner(),
                    0, it
                )
            }
        } else {
            plateModel.setRequestState(-2)
        }
    }

    override fun onCreate() {
        super.onCreate()
        createListeners()
    }

    override fun getServiceName(): String {
        return "PlateService"
    }
}
