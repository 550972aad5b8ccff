// Stand-in for the navigation SDK's load parameters of the route result page (LoadParams): what
// the bundle the page was opened with asks for; absent keys give false, 0, -1 for the route index,
// or null.
package com.baidu.navisdk.b4nav.service.load

import android.os.Bundle

class LoadParams {
    var entry = 0
    var hasEntry = false
    var prefer = 0
    var hasPrefer = false
    var routeOption = 0
    var hasRouteOption = false
    var refreshRoute = false
    var hasUpdate = false
    var forceSearch = false
    var srcOpenApi: String? = null
    var pushType = 0
    var mrsl: String? = null
    var routeIndex = -1
    var sessionId: String? = null
    var otherMrslList: Array<String> = emptyArray()
    var isFromLlm = false
    var skipAsrToService = false
    var asrToService: String? = null
    var useRouteUniqId = false
    var routeUniqId: String? = null
    var hasApproach = false
    var approachName: String? = null
    var approachUid: String? = null
    var approachCityName: String? = null
    var approachDistrictId = 0
    var approachUserPoking = false
    var approachX = 0.0
    var approachY = 0.0
    var backPageType: String? = null
    var sourceType = 0
    var biParam: String? = null
    var biUid: String? = null
    var biExtra: String? = null
    var keepBiInfo = false
    var pageTag: String? = null
    var pageExtra: String? = null
    var extraInfo: String? = null
    var sourceExtra: String? = null
    var extraParam: String? = null
    var initRouteState = 0
    var hasPresetRoute = false
    var presetRouteValid = false
    var presetRoute: String? = null
    var presetExtra: String? = null

    fun parseBundle(bundle: Bundle?) {
        bundle ?: return
        hasEntry = bundle.containsKey("entry")
        entry = bundle.getInt("entry")
        hasPrefer = bundle.containsKey("prefer")
        prefer = bundle.getInt("prefer")
        hasRouteOption = bundle.containsKey("route_option")
        routeOption = bundle.getInt("route_option")
        refreshRoute = bundle.getBoolean("refresh_route")
        hasUpdate = bundle.getBoolean("has_update")
        forceSearch = bundle.getBoolean("force_search")
        srcOpenApi = bundle.getString("src_open_api")
        pushType = bundle.getInt("push_type")
        mrsl = bundle.getString("route_plan_mrsl")
        routeIndex = bundle.getInt("route_index", -1)
        sessionId = bundle.getString("route_plan_session_id")
        otherMrslList = bundle.getStringArray("otherMrslList") ?: emptyArray()
        isFromLlm = bundle.getBoolean("is_from_llm")
        skipAsrToService = !bundle.containsKey("asr_to_service")
        asrToService = bundle.getString("asr_to_service")
        useRouteUniqId = bundle.containsKey("route_uniq_id")
        routeUniqId = bundle.getString("route_uniq_id")
        hasApproach = bundle.containsKey("approach_name")
        approachName = bundle.getString("approach_name")
        approachUid = bundle.getString("approach_uid")
        approachCityName = bundle.getString("approach_city_name")
        approachDistrictId = bundle.getInt("approach_district_id")
        approachUserPoking = bundle.getBoolean("approach_user_poking")
        approachX = bundle.getDouble("approach_x")
        approachY = bundle.getDouble("approach_y")
        backPageType = bundle.getString("back_page_type")
        sourceType = bundle.getInt("source_type")
        biParam = bundle.getString("bi_param")
        biUid = bundle.getString("bi_uid")
        biExtra = bundle.getString("bi_extra")
        keepBiInfo = bundle.getBoolean("keep_bi_info")
        pageTag = bundle.getString("page_tag")
        pageExtra = bundle.getString("page_extra")
        extraInfo = bundle.getString("extra_info")
        sourceExtra = bundle.getString("source_extra")
        extraParam = bundle.getString("extra_param")
        initRouteState = bundle.getInt("init_route_state")
        presetRoute = bundle.getString("preset_route")
        hasPresetRoute = presetRoute != null
        presetRouteValid = !presetRoute.isNullOrEmpty()
        presetExtra = bundle.getString("preset_extra")
    }

    override fun toString() = "LoadParams(entry=$entry, prefer=$prefer, refreshRoute=$refreshRoute, hasUpdate=$hasUpdate, " +
        "forceSearch=$forceSearch, routeIndex=$routeIndex, backPageType=$backPageType, approach=$approachName)"
}
