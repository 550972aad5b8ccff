// Stand-in for the navigation SDK's guidance data (api.routeguide.guidance.data): what the engine
// reports for the next manoeuvre (GuideInfo), a fuzzy or following hint, highway and traffic
// guidance, and the first snapshot of a guidance session (FirstGuideData).
package com.baidu.navisdk.api.routeguide.guidance.data

enum class GuideMode { NORMAL, FUZZY, HIGHWAY, HIDE_GUIDE }

enum class RoadPriority(val priority: Int) { HIGHWAY(0), EXIT_MAIN_ROAD(7) }

/** The next manoeuvre: its turn icon, distance to it (m) and the road after it. */
class GuideInfo(private val iconName: String?, private val distance: Int, private val roadName: String?) {
    fun iconName() = iconName
    fun distance() = distance
    fun roadName() = roadName
    override fun toString() = "GuideInfo($iconName, $distance, $roadName)"
}

class FuzzyGuideInfo(private val content: String?) {
    fun content() = content
    override fun toString() = "FuzzyGuideInfo($content)"
}

class FollowGuideData(private val followType: Int, private val distance: Int) {
    fun followType() = followType
    fun distance() = distance
    /** The follow-up manoeuvre as the simple guide panel shows it. */
    fun guideInfo() = com.baidu.navisdk.pronavi.data.vm.routeguide.classic.GuideInfo(0, true, "${distance}米", "")
    override fun toString() = "FollowGuideData($followType, $distance)"
}

class HighwayGuideInfo(private val inHighway: Boolean, private val exitName: String?) {
    fun isInHighway() = inHighway
    fun exitName() = exitName
}

class TrafficGuideInfo(private val lightCount: Int) {
    fun lightCount() = lightCount
}

class FirstGuideData(private val fuzzyGuide: FuzzyGuideInfo?, private val guideInfo: GuideInfo?) {
    fun fuzzyGuide() = fuzzyGuide
    fun guideInfo() = guideInfo
    override fun toString() = "FirstGuideData($fuzzyGuide, $guideInfo)"
}
