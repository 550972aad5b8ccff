// Stand-in for the navigation SDK's location service API of the route-guide page
// (LocationServiceApi): start and stop the GPS listening.
package com.baidu.navisdk.pronavi.logic.service.core.location

interface LocationServiceApi {
    fun addGpsLocation()

    fun removeGpsLocation()
}
