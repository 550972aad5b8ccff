// Stand-in for the navigation SDK's route data parser (PbProcess): the stand-in engine's routes
// come with no route server data, so there are no route digests or extras.
package com.baidu.navisdk.pbprocess

object PbProcess {
    @JvmStatic
    fun getRouteMd5(): List<String?> = emptyList()

    @JvmStatic
    fun getRouteExtra(): String? = null
}
