// Stand-in for the navigation SDK's route-plan event of the route-guide page (RoutePlanEvent): the
// route-plan message (action) and its error code.
package com.baidu.navisdk.pronavi.data.model

data class RoutePlanEvent(private val action: Int, private val errCode: Int) {
    fun getAction() = action
    fun getErrCode() = errCode
}
