// Stand-in for the navigation SDK's route result page model (B4NavModel): the selected and
// highlighted route, and what its load decided about refreshing.
package com.baidu.navisdk.b4nav.model

class B4NavModel {
    private var selectedRouteIndex = 0
    private var highlightIndex = -1
    private var refreshRouteData = false
    private var refreshDisabled = false
    private var preCalcRoute = false
    private var initRouteState = 0
    private var receiveBuildMsgBeforeHide = false
    private var buildRouteKey = 0

    /** The stand-in page has no view, so it is never shown. */
    fun isPageVisible() = false
    fun setSelectedRouteIndex(index: Int) { selectedRouteIndex = index }
    fun getCurRouteIndex() = selectedRouteIndex
    fun setHighlightIndex(index: Int) { highlightIndex = index }
    fun setRefreshRouteData(refresh: Boolean) { refreshRouteData = refresh }
    fun isRefreshDisabled() = refreshDisabled
    fun setPreCalcRoute(preCalc: Boolean) { preCalcRoute = preCalc }
    fun setInitRouteState(state: Int) { initRouteState = state }
    fun isReceiveBuildMsgBeforeHide() = receiveBuildMsgBeforeHide
    fun getBuildRouteKey() = buildRouteKey
}
