// Stand-in for the navigation SDK's retry of the offline-to-online route (OfflineToOnlineRetryTask):
// asks the engine again for the online route while the offline-to-online notification (110) shows.
package com.baidu.navisdk.pronavi.ui.offline

import com.baidu.navisdk.comapi.routeguide.BNRouteGuider
import com.baidu.navisdk.ui.routeguide.control.RouteGuideControl2
import com.baidu.navisdk.util.worker.WorkerTask

class OfflineToOnlineRetryTask : WorkerTask<String, String>("OfflineToOnlineRetryTask", null) {
    override fun execute(): String? {
        if (RouteGuideControl2.getInstance().isOperableNotificationShowing(110)) {
            BNRouteGuider.getInstance().calcOtherRoute(3)
        }
        return null
    }
}
