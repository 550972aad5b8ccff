// Stand-in for the navigation SDK's voice recommendation panel data (RecommendPanelBean): the
// panel's texts from the server's answer ({"data": {"panel": [..]}}).
package com.baidu.navisdk.module.routeresultbase.view.support.module.msg.bean

import org.json.JSONObject

class RecommendPanelBean(val panel: List<String>) {
    companion object {
        @JvmStatic
        fun parse(json: String?): RecommendPanelBean? = try {
            val arr = JSONObject(json ?: "").getJSONObject("data").getJSONArray("panel")
            RecommendPanelBean((0 until arr.length()).map { arr.getString(it) })
        } catch (e: Exception) {
            null
        }
    }
}
