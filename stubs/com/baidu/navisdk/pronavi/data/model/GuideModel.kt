// Stand-in for the navigation SDK's guide-panel state (pronavi.data.model.GuideModel): the data
// and mode of the route-guide panel that the logic services write and the panel observes
// (dataChanged / modeChanged carry the model to its observers).
package com.baidu.navisdk.pronavi.data.model

import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import com.baidu.navisdk.api.routeguide.guidance.data.FollowGuideData
import com.baidu.navisdk.api.routeguide.guidance.data.FuzzyGuideInfo
import com.baidu.navisdk.api.routeguide.guidance.data.GuideInfo
import com.baidu.navisdk.api.routeguide.guidance.data.GuideMode
import com.baidu.navisdk.api.routeguide.guidance.data.HighwayGuideInfo
import com.baidu.navisdk.api.routeguide.guidance.data.TrafficGuideInfo

class GuideModel {
    class TurnData {
        var visible = true
            private set
        var iconName: String? = null
            private set
        var turnIcon: Drawable? = null
            private set

        fun setVisible(v: Boolean) { visible = v }
        fun setIconName(name: String?) { iconName = name }
        fun setTurnIcon(icon: Drawable?) { turnIcon = icon }
    }

    class FuzzyData {
        var iconRes = 0
            private set
        fun setIconRes(res: Int) { iconRes = res }
    }

    class FollowData {
        var followIcon: Drawable? = null
            private set
        fun setFollowIcon(icon: Drawable?) { followIcon = icon }
    }

    class HighwayData {
        var info: HighwayGuideInfo? = null
        fun clear() { info = null }
    }

    class PanelData {
        private val modes = LinkedHashSet<GuideMode>()
        private val turn = TurnData()
        private val fuzzy = FuzzyData()
        private val follow = FollowData()
        private val highway = HighwayData()
        var guideInfo: GuideInfo? = null
            private set
        var fuzzyInfo: FuzzyGuideInfo? = null
            private set
        var followInfo: FollowGuideData? = null
            private set
        var trafficInfo: TrafficGuideInfo? = null
            private set

        fun turnData() = turn
        fun fuzzyData() = fuzzy
        fun followData() = follow
        fun highwayData() = highway
        fun update(info: GuideInfo) { guideInfo = info }
        fun update(info: FuzzyGuideInfo) { fuzzyInfo = info }
        fun update(info: FollowGuideData) { followInfo = info }
        fun update(info: HighwayGuideInfo) { highway.info = info }
        fun update(info: TrafficGuideInfo) { trafficInfo = info }
        fun enterMode(mode: GuideMode) { modes.add(mode) }
        fun exitMode(mode: GuideMode) { modes.remove(mode) }
        fun isInMode(mode: GuideMode) = modes.contains(mode)
    }

    /** The HUD's guide state; needsRefresh asks it to show the guide again. */
    class GuideState(val needsRefresh: Boolean)

    val guideState = MutableLiveData<GuideState>()

    private var panel = PanelData()
    var mode = GuideMode.NORMAL
        private set
    var guideEnabled = false
        private set
    var animating = false
        private set
    var guideDistance = 0
        private set
    var laneVisible = false
        private set
    var simpleBoardVisible = false
        private set
    var expandBoardVisible = false
        private set
    var hideBoardVisible = false
        private set
    var guideBoardVisible = false
        private set
    var progress = 0.0
        private set
    var serviceAreas: Pair<Any?, Any?>? = null
        private set

    val dataChanged = MutableLiveData<GuideModel>()
    val modeChanged = MutableLiveData<GuideModel>()

    fun panelData() = panel

    /** True when the mode changed. */
    fun switchMode(newMode: GuideMode): Boolean {
        if (mode == newMode) return false
        mode = newMode
        return true
    }

    fun setGuideEnabled(enabled: Boolean) {
        guideEnabled = enabled
        if (enabled && mode == GuideMode.HIDE_GUIDE) mode = GuideMode.NORMAL
    }

    fun setAnimating(v: Boolean) { animating = v }
    fun updateGuideDistance(distance: Int) { guideDistance = distance }
    fun setLaneVisible(v: Boolean, notify: Boolean = false) { laneVisible = v; if (notify) notifyModeChanged() }
    fun setSimpleBoardVisible(v: Boolean, notify: Boolean = false) { simpleBoardVisible = v; if (notify) notifyModeChanged() }
    fun setExpandBoardVisible(v: Boolean, notify: Boolean = false) { expandBoardVisible = v; if (notify) notifyModeChanged() }
    fun setHideBoardVisible(v: Boolean, notify: Boolean = false) { hideBoardVisible = v; if (notify) notifyModeChanged() }
    fun setGuideBoardVisible(v: Boolean, notify: Boolean = false) { guideBoardVisible = v; if (notify) notifyModeChanged() }

    fun updateProgress(current: Double, total: Double) {
        progress = if (total > 0) current / total else 0.0
    }

    fun updateServiceArea(first: Any?, second: Any?) { serviceAreas = Pair(first, second) }

    fun notifyDataChanged() = dataChanged.postValue(this)

    fun notifyModeChanged() = modeChanged.postValue(this)

    fun reset() {
        panel = PanelData()
        mode = GuideMode.NORMAL
        guideDistance = 0
    }

    fun release() {
        reset()
        guideEnabled = false
    }
}
