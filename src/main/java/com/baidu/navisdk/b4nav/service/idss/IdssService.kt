/*
 * Keeps pass-by data in a private IdssData instance, which request type 1 replaces from paramA.
 */
package com.baidu.navisdk.b4nav.service.idss

import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.b4nav.ServiceContext
import com.baidu.navisdk.b4nav.framework.service.CoreService

import java.util.ArrayList

class IdssService<C: ServiceContext>(): CoreService<C>() {

    private val idssData = IdssData()

    override fun handleApi(api: ApiRequest): ApiResult? {
        when(api.type){
            1 -> {
                // The safe cast turns a paramA that is not an ArrayList into null, which is handed
                // to updateData as is; element types are not checked.
                idssData.updateData(api.get("paramA") as? ArrayList<PassByModel>)
            }
        }
        return null
    }

    override fun getServiceName(): String {
        return "IdssService"
    }
}
