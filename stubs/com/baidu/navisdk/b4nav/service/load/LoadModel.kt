// Stand-in for the navigation SDK's load model of the route result page (LoadModel): the bundle
// the page was opened with, its route data and what its load service parsed and decided.
package com.baidu.navisdk.b4nav.service.load

import android.os.Bundle
import com.baidu.navisdk.api.routeplan.data.RoutePlanRouteData

class LoadModel {
    private var loadBundle: Bundle? = null
    private var routeData: RoutePlanRouteData? = null
    private var reloadRouteData: RoutePlanRouteData? = null
    private var loadParams: LoadParams? = null
    private var fromNavPage = false
    private var backOrNav = false
    private var callbackNotBuilt = true
    private var backPageType: String? = null
    private var sourceType = 0
    private var biParam: String? = null
    private var biUid: String? = null
    private var biExtra: String? = null
    private var pageTag: String? = null
    private var entry = 0
    private var pageExtra: String? = null
    private var extraInfo: String? = null
    private var sourceExtra: String? = null
    private var extraParam: String? = null
    private var mrsl: String? = null
    private var routeIndex = -1
    private var sessionId: String? = null
    private var otherMrslList: Array<String> = emptyArray()
    private var pushType = 0
    private var presetRoute: String? = null
    private var presetExtra: String? = null
    private var hasUpdate = false
    private var needSearch = false
    private var routeSearchType = 0

    /** The page is (re)opened with a bundle and the route it shows. */
    fun setLoadBundle(bundle: Bundle?) { loadBundle = bundle }
    fun getLoadBundle() = loadBundle
    fun setRouteData(data: RoutePlanRouteData?) { routeData = data }
    fun getRouteData() = routeData
    fun getReloadRouteData() = reloadRouteData
    fun setLoadParams(params: LoadParams?) { loadParams = params }
    fun getLoadParams() = loadParams

    /** A return to the page (from navigation or another page), or its first load. */
    fun isBack() = backOrNav
    fun isBackFromNav() = backOrNav && fromNavPage
    fun isBackFromOtherPage() = backOrNav && !fromNavPage
    fun isAddApproachMode() = loadParams?.hasApproach == true
    /** An update is applied only to a page that was built. */
    fun isUpdateAllowed() = !callbackNotBuilt

    fun setFromNavPage(from: Boolean) { fromNavPage = from }
    fun setBackOrNav(back: Boolean) { backOrNav = back }
    fun setCallbackNotBuilt(notBuilt: Boolean) { callbackNotBuilt = notBuilt }
    fun setBackPageType(type: String?) { backPageType = type }
    fun setSourceType(type: Int) { sourceType = type }
    fun setBiParam(param: String?) { biParam = param }
    fun setBiUid(uid: String?) { biUid = uid }
    fun getBiUid() = biUid
    fun setBiExtra(extra: String?) { biExtra = extra }
    fun setPageTag(tag: String?) { pageTag = tag }
    fun setEntry(entry: Int) { this.entry = entry }
    fun getEntry() = entry
    fun setPageExtra(extra: String?) { pageExtra = extra }
    fun setExtraInfo(info: String?) { extraInfo = info }
    fun setSourceExtra(extra: String?) { sourceExtra = extra }
    fun setExtraParam(param: String?) { extraParam = param }
    fun setMrsl(mrsl: String?) { this.mrsl = mrsl }
    fun setRouteIndex(index: Int) { routeIndex = index }
    fun setSessionId(id: String?) { sessionId = id }
    fun setOtherMrslList(list: Array<String>) { otherMrslList = list }
    fun setPushType(type: Int) { pushType = type }
    fun setPresetRoute(route: String?) { presetRoute = route }
    fun setPresetExtra(extra: String?) { presetExtra = extra }
    fun setHasUpdate(update: Boolean) { hasUpdate = update }
    fun setNeedSearch(need: Boolean) { needSearch = need }
    fun setRouteSearchType(type: Int) { routeSearchType = type }
    fun getRouteSearchType() = routeSearchType
}
