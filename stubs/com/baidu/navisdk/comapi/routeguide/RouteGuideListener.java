// Stand-in for the navigation SDK's route-guide engine listener (RouteGuideListener): the guidance
// messages of the engine, split by message type.
package com.baidu.navisdk.comapi.routeguide;

import android.os.Message;

public interface RouteGuideListener {
    void onRouteData(Message msg);

    void onRoutePlanNode(Message msg);

    void onUgcEvent(Message msg);

    void onRefreshBackButton(Message msg);

    void onGuideStart(Message msg);

    void onEndGuide(Message msg);

    void onLocationInfo(Message msg);

    void onGuideMessage(Message msg);

    void onStatusMessage(Message msg);
}
