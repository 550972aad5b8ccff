/*
 * Forwards instruction requests to the shared InstructionModel. Type 1 marks navigation success,
 * type 2 updates the route index, and types 3, 4 and 6 pass a BNAsrResult for display.
 */
package com.baidu.navisdk.b4nav.service.instruction

import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.b4nav.ServiceContext
import com.baidu.navisdk.b4nav.framework.service.CoreService
import com.baidu.navisdk.b4nav.model.InstructionModel
import com.baidu.navisdk.model.asr.BNAsrResult

class ResultInstructionService<C: ServiceContext>(): CoreService<C>() {

    val instructionModel by lazyFind<InstructionModel>()

    override fun handleApi(api: ApiRequest): ApiResult? {
        when(api.type){
            1 -> {
                instructionModel.onNavigationSuccess()
            }
            2 -> {
                instructionModel.updateRouteIndex(api.get("paramA") as Int)
            }
            3 -> {
                instructionModel.showRtt(api.get("paramA") as BNAsrResult?)
            }
            4 -> {
                instructionModel.showExpress(api.get("paramA") as BNAsrResult?)
            }
            6 -> {
                instructionModel.showBackNaviInfos(api.get("paramA") as BNAsrResult?)
            }
        }
        // Every type, including the handled ones, then goes to the base class, and its result is
        // returned; type 5 and unknown types reach only the base.
        return super.handleApi(api)
    }

    override fun getServiceName(): String {
        return "InstructionService"
    }
}
