// Stand-in for the navigation SDK's route restore task (RouteRestoreTask): after a previewed
// route, the planner and the map go back to the route guidance follows.
package com.baidu.navisdk.pronavi.ui.switchroute

import com.baidu.navisdk.comapi.mapcontrol.BNMapController
import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner
import com.baidu.navisdk.jni.nativeif.JNIGuidanceControl
import com.baidu.navisdk.util.worker.lite.WorkerTask

class RouteRestoreTask : WorkerTask("RouteRestoreTask") {
    override fun execute() {
        BNRoutePlaner.getInstance().setSelectedRoute(JNIGuidanceControl.getInstance().getSelectRouteIdx())
        BNMapController.getInstance().updateLayer(10)
    }
}
