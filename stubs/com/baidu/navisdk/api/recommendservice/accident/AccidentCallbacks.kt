// Stand-in for the navigation SDK's accident recommendation callbacks
// (api.recommendservice.accident): accident events on the route, the accident chat, and the
// guidance, route and road states that trigger a new request.
package com.baidu.navisdk.api.recommendservice.accident

import com.baidu.navisdk.api.recommendservice.accident.data.AccidentEvent
import com.baidu.navisdk.api.recommendservice.accident.data.ChatData

interface AccidentEventCallback {
    fun onAccidentEvents(events: ArrayList<AccidentEvent>?)
}

interface ChatDataCallback {
    fun onChatDataUpdate(chatData: ChatData)
}

interface GuideStateCallback {
    fun onGuideStateChanged(state: Int)
}

interface RouteStateCallback {
    fun onRouteStateChange(state: Int)
}

interface RouteRoadCallback {
    fun onRouteRoadUpdate(state: Int?)
}
