/*
 * Turns the bundle a page was opened with into load parameters and route data, decides whether and
 * how to plan a route, and then carries that decision out. onParseBundle runs parseLoadBundle,
 * which builds LoadParams and copies its fields into the load model. onHandleLoad reads those
 * params back and runs handleLoadData, which merges them into the current route data and stores a
 * route search type. onHandleSearch then dispatches on that type, so parse, load and search must
 * run in that order, each reading what the step before left in the model. callbackService is only
 * set between onInit and onRelease; outside that window its users fall back to defaults.
 */
package com.baidu.navisdk.b4nav.service.load

import android.os.Bundle
import android.text.TextUtils
import com.baidu.baidunavis.maplayer.CoordinateUtil
import com.baidu.navisdk.api.common.data.RoutePlanNode
import com.baidu.navisdk.api.routeexttab.RouteExtTabApi
import com.baidu.navisdk.api.routeplan.RoutePlanApi
import com.baidu.navisdk.api.routeplan.data.RoutePlanRouteData
import com.baidu.navisdk.api.routeplan.interfaces.RouteResultSource
import com.baidu.navisdk.api.routeprefer.RoutePreferApi
import com.baidu.navisdk.b4nav.B4NavHost
import com.baidu.navisdk.b4nav.CallbackService
import com.baidu.navisdk.b4nav.framework.service.CoreService
import com.baidu.navisdk.b4nav.func.bindroute.BindRouteHelper
import com.baidu.navisdk.b4nav.func.idss.IdssFunc
import com.baidu.navisdk.b4nav.func.idss.IdssRouteState
import com.baidu.navisdk.b4nav.func.limit.LimitFunc
import com.baidu.navisdk.b4nav.func.virtualhuman.VirtualHumanFunc
import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner
import com.baidu.navisdk.jni.nativeif.JNIGuidanceControl
import com.baidu.navisdk.model.modelfactory.ModelFactory
import com.baidu.navisdk.model.modelfactory.RoutePlanModel
import com.baidu.navisdk.service.routeplan.RoutePlanStatus
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.statistic.RouteStatistics
import com.baidu.navisdk.util.statistic.core.KpiStatistics
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics
import com.baidu.navisdk.util.worker.lite.LiteWorker
import com.baidu.navisdk.util.worker.lite.WorkerTask

/**
 * Generic over the host type so subclasses can reach host-specific calls such as preferScene; the
 * open members are the points they override.
 */
open class LoadDataService<C : B4NavHost>() : CoreService<C>() {

    /**
     * The page's helper is looked up through host().getService on the first bindRoute() call and
     * then kept.
     */
    private val bindRouteLazy: Lazy<BindRouteHelper> = lazy {
        host().getService(BindRouteHelper::class.java)
    }

    /**
     * Looked up by name in onInit and cleared in onRelease; every use goes through a safe call, so
     * a missing service gives the fallbacks in parseLoadBundle or skips the notification.
     */
    protected var callbackService: CallbackService? = null

    override fun onParseBundle() {
        parseLoadBundle(loadModel().getLoadBundle(), false)
    }

    override fun getServiceName(): String {
        return "LoadDataService"
    }

    override fun onHandleSearch() {
        handleRouteSearchType()
    }

    /**
     * Null params leave the model untouched. The steps run in a fixed order: needSearch and
     * needRouteRefresh start from the params and are then overwritten by later steps. The uniq-id
     * path clears the refresh flag, and a successful pre-calculation sets it again because it runs
     * afterwards. Only at the end are hasUpdate, needSearch and the computed search type stored
     * for onHandleSearch.
     */
    private fun handleLoadData(loadParams: LoadParams?) {
        loadParams ?: return
        if (NavLogger.B4NAV.isTraceEnabled()) {host().traceBegin(tag,"handleLoadData")}

        val curRouteData = loadModel().getRouteData()

        // Both checks run before any other step because applyVirtualHuman may already rewrite the
        // prefer of the route data, and both results feed shouldSearch.
        val isLimitChanged = isLimitChanged()
        val isChangeToVirtualHuman = applyVirtualHuman(curRouteData)

        val isBackFromNav = loadModel().isBackFromNav()

        var needRouteRefresh = loadParams.refreshRoute
        var needSearch = shouldSearch(loadParams, isLimitChanged, isChangeToVirtualHuman)

        if (NavLogger.B4NAV.isLogEnabled()) {
            NavLogger.B4NAV.log(tag, "handleLoadData --> isBackFromOtherPage = ${loadModel().isBackFromOtherPage()}")
            NavLogger.B4NAV.log(tag, "handleLoadData --> loadParams $loadParams")
            NavLogger.B4NAV.log(tag, "handleLoadData --> isLimitChanged $isLimitChanged")
            NavLogger.B4NAV.log(tag, "handleLoadData --> isChangeToVirtualHuman $isChangeToVirtualHuman")
        }

        // When the limit changed and the user came back from a page other than navigation, the
        // stored preference for the host's scene is copied back into the route data so the search
        // that follows uses it.
        if (isLimitChanged) {
            if (loadModel().isBack() && !isBackFromNav) {
                val limitFunc = findFunc("LimitFunc") as LimitFunc?
                if (limitFunc != null) {
                    curRouteData?.setPrefer(RoutePreferApi.holder.getApi().getPrefer(mHost.preferScene()))
                }
            }
            UserOpStatistics.getInstance().addOp("2.n.4")
        }

        // Runs on every load; sendLimitPrefer itself decides whether this load may write the
        // preference.
        sendLimitPrefer(loadParams)

        applyRouteParams(loadParams, curRouteData)

        // A true result means the route is addressed by its uniq id or already has approach nodes,
        // so a plain refresh of the route data is suppressed.
        if (applyUniqIdOrRemove(loadParams, curRouteData)) {
            needRouteRefresh = false
        }

        // In add-approach mode the earlier decision is replaced, not combined: if the node cannot
        // be added (limit reached or no node built), no search is made even when shouldSearch said
        // yes.
        if (loadModel().isAddApproachMode()) {
            needSearch = appendApproachNode(loadParams, curRouteData)
        }

        // On a return from a non-navigation page with no other reason to search, a search is still
        // needed when the planner engine now holds a different route than this page last saw; the
        // limit preference is restored first so that search uses it.
        if (!isBackFromNav) {
            if (!needSearch && loadModel().isBack()) {
                needSearch = isEngineRouteIdChanged()
                if (needSearch) {
                    addLimitPrefer()
                }
            }
        }

        // Pre-calculation only happens on a first load with entry 6; when it succeeds the route
        // data must be refreshed.
        val isAlreadyPreCalcRoute = shouldPreCalc(loadParams)
        if (isAlreadyPreCalcRoute) {
            needRouteRefresh = true
        }

        // Runs after applyUniqIdOrRemove, so these keys land in the bundle that call may have just
        // replaced.
        applyLoadParamsToRouteData(loadParams, curRouteData)

        applySelectedRoute(loadParams)

        updateSearchState(loadParams, needSearch, needRouteRefresh)

        if (NavLogger.B4NAV.isLogEnabled()) {
            NavLogger.B4NAV.log(
                tag,
                "handleLoadData --> isBack = ${loadModel().isBack()}, " +
                        "isBackFromNav = $isBackFromNav, " +
                        "isHasUpdate = ${loadParams.hasUpdate}, " +
                        "isNeedSearch = $needSearch, curRouteIndex = ${b4NavModel().getCurRouteIndex()}"
            )
        }

        // These three values are what onHandleSearch and the refresh logic read later.
        loadModel().setHasUpdate(loadParams.hasUpdate)

        loadModel().setNeedSearch(needSearch)

        loadModel().setRouteSearchType(computeSearchType(loadParams, needSearch, needRouteRefresh))

        // The load start time is recorded on every first load, and on a return only for the listed
        // entries.
        if (!loadModel().isBack()
            || loadParams.entry == 4
            || loadParams.entry == 6
            || loadParams.entry == 20
            || loadParams.entry == 21
            || loadParams.entry == 33
            || loadParams.entry == 23
            || loadParams.entry == 24
            || loadParams.entry == 25
        ) {
            RouteStatistics.getInstance().setLoadStartTime(System.currentTimeMillis())
        }
        if (NavLogger.B4NAV.isTraceEnabled()) {host().traceEnd(tag,"handleLoadData")}
    }

    /**
     * Each optional value goes into the route's ext bundle under a fixed key, creating the bundle
     * only when something is written. Empty strings, a push type of 0, a negative route index, an
     * empty list and a false LLM flag are skipped, so a value already in the bundle stays.
     * asr_to_service is written whenever skipAsrToService is false, even when the value is null.
     * The route data is stored back into the load model at the end.
     */
    fun applyLoadParamsToRouteData(
        loadParams: LoadParams?,
        curRouteData: RoutePlanRouteData?
    ) {
        curRouteData ?: return

        if (!TextUtils.isEmpty(loadParams?.srcOpenApi)) {
            if (curRouteData.getExtBundle() == null) {
                curRouteData.setExtBundle(Bundle())
            }
            curRouteData.getExtBundle()!!.putString("src_open_api", loadParams?.srcOpenApi)
        }

        if (loadParams?.pushType != null && loadParams.pushType != 0) {
            if (curRouteData.getExtBundle() == null) {
                curRouteData.setExtBundle(Bundle())
            }
            curRouteData.getExtBundle()!!.putInt("push_type", loadParams.pushType)
        }

        if (!TextUtils.isEmpty(loadParams?.mrsl)) {
            if (curRouteData.getExtBundle() == null) {
                curRouteData.setExtBundle(Bundle())
            }
            curRouteData.getExtBundle()!!.putString("route_plan_mrsl", loadParams?.mrsl)
        }

        if (loadParams != null && loadParams.routeIndex >= 0) {
            if (curRouteData.getExtBundle() == null) {
                curRouteData.setExtBundle(Bundle())
            }
            curRouteData.getExtBundle()!!.putInt("route_index", loadParams.routeIndex)
        }

        if (!TextUtils.isEmpty(loadParams?.sessionId)) {
            if (curRouteData.getExtBundle() == null) {
                curRouteData.setExtBundle(Bundle())
            }
            curRouteData.getExtBundle()!!.putString("route_plan_session_id", loadParams?.sessionId)
        }

        if (loadParams?.otherMrslList != null && loadParams.otherMrslList.isNotEmpty()) {
            if (curRouteData.getExtBundle() == null) {
                curRouteData.setExtBundle(Bundle())
            }
            curRouteData.getExtBundle()!!.putStringArray("otherMrslList", loadParams?.otherMrslList)
        }

        if (loadParams!= null && loadParams.isFromLlm) {
            if (curRouteData.getExtBundle() == null) {
                curRouteData.setExtBundle(Bundle())
            }
            curRouteData.getExtBundle()!!.putBoolean("is_from_llm", loadParams.isFromLlm)
        }

        if (loadParams != null && !loadParams.skipAsrToService) {
            if (curRouteData.getExtBundle() == null) {
                curRouteData.setExtBundle(Bundle())
            }
            curRouteData.getExtBundle()!!.putString("asr_to_service", loadParams.asrToService)
        }

        loadModel().setRouteData(curRouteData)
    }

    /**
     * Returns true when route refresh should be skipped. With useRouteUniqId and a non-empty id,
     * the whole ext bundle is replaced by one holding only the id, the entry becomes 47, and the
     * result is true even with no route data. With an empty id, the entry becomes 29 and the
     * result is true only if approach nodes already exist. Without useRouteUniqId nothing changes
     * and the result is false.
     */
    fun applyUniqIdOrRemove(
        loadParams: LoadParams,
        curRouteData: RoutePlanRouteData?
    ): Boolean {
        if (loadParams.useRouteUniqId) {
            if (!TextUtils.isEmpty(loadParams.routeUniqId)) {
                val bundle = Bundle()
                bundle.putString("route_uniq_id", loadParams.routeUniqId)
                curRouteData?.let {
                    it.setExtBundle(bundle)
                    it.setEntry(47)
                    loadModel().setRouteData(it)
                }
                return true
            } else {
                curRouteData?.let {
                    it.setEntry(29)
                    loadModel().setRouteData(it)
                    if (it.getApproachNodes().size > 0) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * A search is needed on a return from another page, on request, or when the limit or
     * virtual-human state changed; subclasses can widen or narrow this.
     */
    open fun shouldSearch(
        loadParams: LoadParams,
        isLimitChanged: Boolean,
        isChangeToVirtualHuman: Boolean
    ) =
        loadModel().isBackFromOtherPage() || loadParams.forceSearch || isLimitChanged || isChangeToVirtualHuman

    /**
     * Without a LimitFunc there is nothing to compare, so the limit counts as unchanged.
     */
    private fun isLimitChanged(): Boolean {
        val limitFunc = findFunc("LimitFunc") as LimitFunc?
        if (limitFunc != null) {
            if (limitFunc.checkUpdate()) {
                return true
            }
        }
        return false
    }

    /**
     * Compares the route plan id this page holds with the one the engine holds now; any difference
     * means another page planned a route in between.
     */
    private fun isEngineRouteIdChanged(): Boolean {
        val curRpId = routePlanState().getRoutePlanId()
        val engineRpId = BNRoutePlaner.getInstance().getRoutePlanId()

        if (NavLogger.B4NAV.isLogEnabled()) {
            NavLogger.B4NAV.log(tag, "b4nav rp id:$curRpId")
            NavLogger.B4NAV.log(tag, "engine rp id  $engineRpId")
        }

        if (curRpId != engineRpId) {
            return true
        }
        return false
    }

    /**
     * Clears the engine's route plan and records the reset in route statistics; only
     * searchRouteWithCars calls it, when the page is not visible.
     */
    private fun resetEngineRoute() {
        BNRoutePlaner.getInstance().resetRoutePlan()
        RouteStatistics.getInstance().routeReset = true
        RouteStatistics.getInstance().reportRouteReset()
    }

    /**
     * Fills in the scene preference only when the route has a prefer below 1, so a prefer set
     * explicitly on the route is kept.
     */
    private fun addLimitPrefer() {
        val routeData = loadModel().getRouteData()
        val limitFunc = findFunc("LimitFunc") as LimitFunc?
        if (routeData != null && routeData.getPrefer() < 1 && limitFunc != null) {
            routeData.setPrefer(RoutePreferApi.holder.getApi().getPrefer(mHost.preferScene()))
        }
    }

    /**
     * Writes the stored preference for the host's scene back to the same scene. This happens only
     * on a first load, or on a return carrying an update that the model allows, and only when a
     * LimitFunc exists.
     */
    open fun sendLimitPrefer(loadParams: LoadParams) {
        if (!loadModel().isBack()
            || loadParams.hasUpdate && loadModel().isUpdateAllowed()
        ) {
            val limitFunc = findFunc("LimitFunc") as LimitFunc?
            if (limitFunc != null) {
                val provider = RoutePreferApi.holder
                provider.getApi().setPrefer(mHost.preferScene(), provider.getApi().getPrefer(mHost.preferScene()))
            }
        }
    }

    private fun notifyRouteExtTab() {
        RouteExtTabApi.holder.getApi().refreshTabs(host().getExtTabParams())
    }

    /**
     * Returns false without calling the planner when there is no route data, no params or no
     * nodes. The start node and the node list go to the planner with the entry, and the planner
     * fills the bundle. A KPI failure is only logged and does not change the result.
     * handlePreCalcBundle runs whether or not the call succeeded.
     */
    private fun preCalcRoute(loadParams: LoadParams?): Boolean {
        val curRouteData = loadModel().getRouteData() ?: return false
        loadParams ?: return false

        val endPoint = curRouteData.getStartNode()
        val wayPoints: ArrayList<RoutePlanNode> = curRouteData.getNodes()
        val bundle = Bundle()
        if (wayPoints.isEmpty()) {
            return false
        }

        val ret = BNRoutePlaner.getInstance().preCalcRoute(endPoint, wayPoints, loadParams.entry, bundle)

        if (ret) {
            try {
                ModelFactory.getInstance().getModel("RoutePlanModel").run {
                    val routePlanModel = this as RoutePlanModel
                    KpiStatistics.getInstance().addKpi(
                            routePlanModel.getKpiStart(),
                            routePlanModel.getKpiEnd(),
                            "route_plan",
                            routePlanModel.getKpiInfo(),
                            ""
                    )
                }
            } catch (e: Exception) {
                if (NavLogger.B4NAV.isLogEnabled()) {
                    NavLogger.B4NAV.log(tag, "kpi 统计 exception = $e")
                }
            }
        }

        BNRoutePlaner.getInstance().handlePreCalcBundle(bundle)

        if (NavLogger.B4NAV.isLogEnabled()) {
            NavLogger.B4NAV.log(tag, "isAlreadyPreCalcRoute -->  ret = $ret")
        }

        return ret
    }

    /**
     * The result is stored in the model on every call, so any load that is not a first load with
     * entry 6 resets the pre-calculated flag to false.
     */
    fun shouldPreCalc(loadParams: LoadParams): Boolean {
        val ret = if (!loadModel().isBack() && loadParams.entry == 6) {
            preCalcRoute(loadParams)
        } else {
            false
        }
        b4NavModel().setPreCalcRoute(ret)
        return ret
    }

    /**
     * True only when the VirtualHuman func exists and reports a change; the route data then takes
     * the scene preference and is stored again before handleLoadData reads the flag.
     */
    private fun applyVirtualHuman(routeData: RoutePlanRouteData?): Boolean {
        val virtualFunc = findFunc("VirtualHuman") as VirtualHumanFunc?
        val needRefresh = virtualFunc?.checkUpdate()
        if (needRefresh == true) {
            routeData?.let {
                it.setPrefer(RoutePreferApi.holder.getApi().getPrefer(mHost.preferScene()))
                loadModel().setRouteData(it)
            }
        }
        return needRefresh ?: false
    }

    /**
     * True only for the four navigation-page back types; any other value, including null, gives
     * false.
     */
    private fun isFromNavPage(loadParams: LoadParams): Boolean {
        return TextUtils.equals(loadParams.backPageType, "from_pro_nav_page")
                || TextUtils.equals(loadParams.backPageType, "from_light_nav_page")
                || TextUtils.equals(
            loadParams.backPageType,
            "from_simulation_nav_page"
        )
                || TextUtils.equals(loadParams.backPageType, "from_commute_nav_page")
    }

    /**
     * Builds a fresh LoadParams on every call and copies its fields into the load model, so values
     * absent from the bundle take whatever LoadParams parses them as. isReload picks which stored
     * route data the BI check uses.
     */
    private fun parseLoadBundle(bundle: Bundle?, isReload: Boolean) {
        if (NavLogger.B4NAV.isLogEnabled()) {
            NavLogger.B4NAV.log(tag, "parseLoadBundle --> isReload = $isReload, loadBundle = $bundle")
        }
        val loadParams = LoadParams()
        loadParams.parseBundle(bundle)

        if (NavLogger.B4NAV.isLogEnabled()) {
            NavLogger.B4NAV.log(tag, "parseLoadBundle --> loadParams = $loadParams")
        }
        loadModel().setLoadParams(loadParams)

        loadModel().setFromNavPage(isFromNavPage(loadParams))

        // Without a callback service the page is treated as not returning from back or navigation
        // and as not yet built.
        val isAfterBackOrNav = callbackService?.isBackOrNav() ?: false
        loadModel().setBackOrNav(isAfterBackOrNav)

        val isNotBuilt = callbackService?.isNotBuilt() ?: true
        loadModel().setCallbackNotBuilt(isNotBuilt)

        loadModel().setBackPageType(loadParams.backPageType)
        loadModel().setSourceType(loadParams.sourceType)

        loadModel().setBiParam(loadParams.biParam)
        loadModel().setBiUid(loadParams.biUid)

        loadModel().setPageTag(loadParams.pageTag)

        loadModel().setEntry(loadParams.entry)

        loadModel().setPageExtra(loadParams.pageExtra)
        loadModel().setExtraInfo(loadParams.extraInfo)

        loadModel().setSourceExtra(loadParams.sourceExtra)
        loadModel().setMrsl(loadParams.mrsl)
        loadModel().setRouteIndex(loadParams.routeIndex)

        loadModel().setSessionId(loadParams.sessionId)

        loadModel().setOtherMrslList(loadParams.otherMrslList)

        loadModel().setPushType(loadParams.pushType)
        loadModel().setExtraParam(loadParams.extraParam)
        loadModel().setBiExtra(loadParams.biExtra)

        b4NavModel().setInitRouteState(loadParams.initRouteState)

        // BI info is checked against the destination only when the route has an end node.
        val routeData = if (isReload) loadModel().getReloadRouteData() else loadModel().getRouteData()
        if (routeData?.getEndNode() != null) {
            // For entry 7 the BI uid is kept only when keepBiInfo is set and the end node has a
            // uid; the param then comes from biExtra, and every other case clears both values.
            if (loadParams.entry == 7) {
                if (loadParams.keepBiInfo) {
                    if (!TextUtils.isEmpty(routeData.getEndNode()?.mUID)) {
                        loadModel().setBiParam(loadParams.biExtra)
                        loadModel().setBiUid(routeData.getEndNode()?.mUID)
                    } else {
                        loadModel().setBiParam(null)
                        loadModel().setBiUid(null)
                    }
                } else {
                    loadModel().setBiParam(null)
                    loadModel().setBiUid(null)
                }
            } else {
                // This reads the uid just copied from the params. It is cleared only when it is
                // non-empty and differs from the end node's uid, for example an incoming uid
                // naming one place while the route ends at another.
                val preBiId = loadModel().getBiUid()
                if (!TextUtils.isEmpty(preBiId) && !TextUtils.equals(preBiId, routeData.getEndNode()?.mUID)) {
                    loadModel().setBiParam(null)
                    loadModel().setBiUid(null)
                }
            }
        }

        // A preset route is stored only when present and valid; otherwise the previous preset in
        // the model stays.
        if (loadParams.hasPresetRoute && loadParams.presetRouteValid) {
            loadModel().setPresetRoute(loadParams.presetRoute)
            loadModel().setPresetExtra(loadParams.presetExtra)
        }
    }

    /**
     * Subclasses return true to defer loading; the default never defers.
     */
    open fun isDeferLoad() = false

    /**
     * Does nothing; search type 0 and any type without its own branch end here.
     */
    fun handleNoSearch() {
    }

    /**
     * A route index from 0 to 2 selects that route. A return from navigation then overrides it
     * with the route guidance has selected, because this check runs second.
     */
    private fun applySelectedRoute(loadParams: LoadParams) {
        if (loadParams.routeIndex in 0..2) {
            b4NavModel().setSelectedRouteIndex(loadParams.routeIndex)
        }

        if (loadModel().isBackFromNav()) {
            b4NavModel().setSelectedRouteIndex(JNIGuidanceControl.getInstance().selectRouteIdx)
        }
    }

    fun bindRoute(): BindRouteHelper {
        return bindRouteLazy.value
    }

    /**
     * The refresh flag is stored only on a first load, a return from navigation, a needed search,
     * or an allowed update; otherwise the earlier value stays. When refresh is disabled the flag
     * is always forced to false.
     */
    fun updateSearchState(
        loadParams: LoadParams,
        isNeedSearch: Boolean,
        refreshRouteData: Boolean
    ) {
        if (!loadModel().isBack()
            || loadModel().isBackFromNav()
            || isNeedSearch
            || loadParams.hasUpdate && loadModel().isUpdateAllowed()
        ) {
            b4NavModel().setRefreshRouteData(refreshRouteData)
        }

        if (b4NavModel().isRefreshDisabled()) {
            b4NavModel().setRefreshRouteData(false)
        }
    }

    /**
     * Only fields the params mark as present overwrite the route, so a load without a prefer keeps
     * the route's current prefer.
     */
    fun applyRouteParams(loadParams: LoadParams, curRouteData: RoutePlanRouteData?) {
        curRouteData ?: return

        if (loadParams.hasEntry) {
            curRouteData.setEntry(loadParams.entry)
        }

        if (loadParams.hasPrefer) {
            curRouteData.setPrefer(loadParams.prefer)
        }

        if (loadParams.hasRouteOption) {
            curRouteData.setRouteOption(loadParams.routeOption)
        }

        loadModel().setRouteData(curRouteData)
    }

    /**
     * Returns whether a search should follow. At 15 existing approach nodes the new one is
     * rejected with a toast, so 15 is the most a route can hold. The node is appended, stored, and
     * announced to the callback service, and the user op records the new node count.
     */
    open fun appendApproachNode(
        loadParams: LoadParams,
        curRouteData: RoutePlanRouteData?
    ): Boolean {
        if (loadModel().isAddApproachMode()) {
            curRouteData ?: return false

            if (curRouteData.getApproachNodes().size >= 15) {
                if (NavLogger.B4NAV.isLogEnabled()) {
                    NavLogger.B4NAV.log(tag, "handleLoadData --> approach node count is more than 15 !!!")
                }
                host().showToast("途经点最多可添加15个")
                return false
            }

            val approachNode = buildApproachNode(loadParams)
            if (approachNode == null) {
                if (NavLogger.ROUTE_RESULT.isLogEnabled()) {
                    NavLogger.ROUTE_RESULT.log(tag, "doOnLoadData --> approach node is null!!!")
                }
                return false
            }

            curRouteData.addApproachNode(approachNode)
            loadModel().setRouteData(curRouteData)

            val approachSize: Int = curRouteData.getApproachNodes().size
            callbackService?.onApproachNodeAdded(approachNode)

            UserOpStatistics.getInstance().addOpWithParams("2.a", "5", approachSize.toString(), null)

            return true
        }
        return false
    }

    /**
     * Builds a user-added approach node with from and node type both set to 1; the coordinates are
     * converted with toInt() before making the geo point.
     */
    fun buildApproachNode(loadParams: LoadParams?): RoutePlanNode? {
        loadParams ?: return null
        val approachNode = RoutePlanNode()
        approachNode.setName(loadParams.approachName)
        approachNode.setUID(loadParams.approachUid)
        approachNode.setCityName(loadParams.approachCityName)
        approachNode.setDistrictID(loadParams.approachDistrictId)
        approachNode.setFrom(1)
        approachNode.setNodeType(1)
        approachNode.setUserPokingPoint(loadParams.approachUserPoking)
        approachNode.setGeoPoint(
            CoordinateUtil.makeGeoPoint(
                loadParams.approachX.toInt(),
                loadParams.approachY.toInt()
            )
        )
        return approachNode
    }

    // Result is the route search type dispatched in handleRouteSearchType (0 means no search).
    fun computeSearchType(loadParams: LoadParams, isNeedSearch: Boolean, refreshRouteData: Boolean): Int {
        // result marks the quiet return: back, not from navigation, no update and no search. There
        // the type follows the planner. While the plan is loading, a result type of 2 gives 3 and
        // anything else gives 1. When not loading, a long-distance route gives 4 and otherwise 0.
        // In all other cases a return without search gives 3 from navigation, 0 without an allowed
        // update, and 1 otherwise. A first load gives 2 with refresh and 1 without; for example, a
        // pre-calculated entry-6 load gives 2.
        var result = false
        var curSearchType = 0
        if (loadModel().isBack()
            && !loadModel().isBackFromNav()
            && !loadParams.hasUpdate
            && !isNeedSearch
        ) {
            result = true
            curSearchType = if (routePlanState().getStatus() == RoutePlanStatus.LOADING) {
                val availableRouteModel = BNRoutePlaner.getInstance().getRoutePlanResult()
                if (availableRouteModel != null && availableRouteModel.getResultType() == 2) {
                    3
                } else {
                    1
                }
            } else {
                if (routePlanState().isLongDistance()) {
                    4
                } else {
                    0
                }
            }
        }
        return if (result) {
            curSearchType
        } else {
            if (loadModel().isBack()) {
                if (!isNeedSearch) {
                    if (loadModel().isBackFromNav()) {
                        return 3
                    }
                    if (!loadParams.hasUpdate || !loadModel().isUpdateAllowed()) {
                        return curSearchType
                    }
                }
                1
            } else {
                if (refreshRouteData) {
                    2
                } else {
                    1
                }
            }
        }
    }

    /**
     * Types 1 to 4 map to sending a plan request, reusing the cars result, parsing the engine's
     * route pb, and replaying the second pb; anything else is a no-op.
     */
    open fun handleRouteSearchType() {
        val searchType = loadModel().getRouteSearchType()
        if (NavLogger.B4NAV.isLogEnabled()) {
            NavLogger.B4NAV.log(tag, "handleRouteSearchType --> routeSearchType = $searchType")
        }
        val curRouteData = loadModel().getRouteData()
        when (searchType) {
            1 -> {
                sendRoutePlanEvent(curRouteData)
            }
            2 -> {
                searchRouteWithCars()
            }
            3 -> {
                searchRouteWithPb()
            }
            4 -> {
                parseSecondPbWithoutSearch()
            }
            else -> {
                handleNoSearch()
            }
        }
    }

    /**
     * Sends the route data to RoutePlanService with action 2; nothing is sent when there is no
     * route data.
     */
    open fun sendRoutePlanEvent(curRouteData: RoutePlanRouteData?) {
        curRouteData ?: return
        host().messageCenter().target("RoutePlanService")
            .action(2).param("paramA", curRouteData).send()
    }

    /**
     * Bookkeeping runs on the calling thread before the worker task: the load route data becomes
     * the request, the request count rises, and the plan state's own route data becomes both
     * current and last. The task then marks the plan as succeeded and publishes it only if the
     * callback service can be found.
     */
    fun searchRouteWithCars() {
            if (NavLogger.B4NAV.isLogEnabled()) {
                NavLogger.B4NAV.log(tag, "searchRouteWithCars!!!")
            }

        routePlanState().setRequestRouteData(loadModel().getRouteData())
        routePlanState().getRequestCount().incrementAndGet()
        val routeData = routePlanState().getRouteData()
        routePlanState().setCurrentRouteData(routeData)
        routePlanState().setLastRouteData(routeData)

        LiteWorker.execute(object : WorkerTask("BNWorkerCenter::searchRouteWithCars") {
            override fun run() {
                val callbackService = host().getService("b4nav_callback_service") as CallbackService?
                val idssFunc = findFunc("IdssFunc") as IdssFunc?
                val idssRouteState = if (idssFunc != null) idssFunc.funcState as IdssRouteState? else null
                if (callbackService != null) {
                    routePlanState().setStatus(RoutePlanStatus.SUCCESS)
                    bindRoute().setBinding(false)
                    bindRoute().setBound(false)
                    routePlanState().onRouteUpdated()

                    // The page is told to redraw only while visible; the later steps run either
                    // way.
                    if (b4NavModel().isPageVisible()) {
                        callbackService.onRouteRefresh()
                    }

                    idssRouteState?.let {
                        it.setTipShown(false)
                        it.setTipRequested(false)
                    }

                    notifyRouteExtTab()

                    routePlanState().getRouteData()?.let {
                        RoutePlanApi.holder.getApi().onRouteResult(it, RouteResultSource.WITH_CARS)
                    }

                    idssFunc?.checkUpdate()
                }
            }
        }, 10002)

        // This runs right after the task is queued, not after it finishes, so a hidden page resets
        // the engine route independently of the task.
        if (!b4NavModel().isPageVisible()) {
            resetEngineRoute()
        }
    }

    /**
     * Same request bookkeeping as searchRouteWithCars. The task does nothing when the engine has
     * no route pb; otherwise it clears binding and the highlighted route (-1) and publishes the
     * route as an engine-pb result.
     */
    fun searchRouteWithPb() {
            if (NavLogger.B4NAV.isLogEnabled()) {
                NavLogger.B4NAV.log(tag, "searchRouteWithPb!!!")
            }

        routePlanState().setRequestRouteData(loadModel().getRouteData())
        routePlanState().getRequestCount().incrementAndGet()
        val routeData = routePlanState().getRouteData()
        routePlanState().setCurrentRouteData(routeData)
        routePlanState().setLastRouteData(routeData)

        LiteWorker.execute(object : WorkerTask("BNWorkerCenter::searchRouteWithPb") {
            override fun run() {
                val availableRouteModels = BNRoutePlaner.getInstance().getRoutePb()
                if (availableRouteModels == null || availableRouteModels.size == 0) {
                    return
                }

                val idssFunc = findFunc("IdssFunc") as IdssFunc?
                val idssRouteState = if (idssFunc != null) idssFunc.funcState as IdssRouteState? else null
                bindRoute().setBinding(false)
                bindRoute().setBound(false)
                routePlanState().onRouteUpdated()
                b4NavModel().setHighlightIndex(-1)

                idssRouteState?.let {
                    it.setTipShown(false)
                    it.setTipRequested(false)
                }

                routePlanState().getRouteData()?.let {
                    RoutePlanApi.holder.getApi().onRouteResult(it, RouteResultSource.WITH_ENGINE_PB)
                }

                idssFunc?.checkUpdate()
            }
        }, 10002)
    }

    /**
     * Only acts for a long-distance route for which no build message was recorded before the page
     * was hidden. If the engine reports the build ready for the stored key, a SecondPbSuccessTask
     * is scheduled 500 ms later; otherwise the case is only logged.
     */
    fun parseSecondPbWithoutSearch() {
        val isLongDistance = routePlanState().isLongDistance()
            if (NavLogger.B4NAV.isLogEnabled()) {
                NavLogger.B4NAV.log(tag, "notSearchRouteButParseSecondPb --> isLongDistance = $isLongDistance")
            }
        if (isLongDistance) {
            val isReceiveBuildMsgBeforeHide = b4NavModel().isReceiveBuildMsgBeforeHide()
                if (NavLogger.B4NAV.isLogEnabled()) {
                    NavLogger.B4NAV.log(tag, "notSearchRouteButParseSecondPb --> isReceiveBuildMsgBeforeHide = $isReceiveBuildMsgBeforeHide")
                }
            if (!isReceiveBuildMsgBeforeHide) {
                val routePlanResult = BNRoutePlaner.getInstance().isBuildRouteReady(false, b4NavModel().getBuildRouteKey())
                if (routePlanResult) {
                    routePlanState().setRequestRouteData(loadModel().getRouteData())
                    LiteWorker.executeDelayed(
                        SecondPbSuccessTask("BNWorkerCenter::notSearchRouteButParseSecondPb"),
                        10002,
                        500L
                    )
                } else {
                        if (NavLogger.B4NAV.isLogEnabled()) {
                            NavLogger.B4NAV.log(
                                tag,
                                "notSearchRouteButParseSecondPb --> is not build route ready!!!"
                            )
                        }
                }
            }
        }
    }

    /**
     * Reads the params stored by parseLoadBundle, so it must run after onParseBundle.
     */
    override fun onHandleLoad() {
        handleLoadData(loadModel().getLoadParams())
    }

    override fun onInit() {
        callbackService =
            host().getService("b4nav_callback_service") as CallbackService?
    }

    override fun onRelease() {
        callbackService = null
    }
}
