// Stand-in for the navigation SDK's along-route recommendation (AlongRecommendData): the places
// recommended along the route, each with its distance from the start (m), and the car's distance
// driven when they came; each place as a map bubble (Poi), with no point on the stand-in map.
package com.baidu.navisdk.api.recommendservice.alongrecommend.data

import com.baidu.navisdk.api.common.data.GeoPoint2

class AlongRecommendData(val names: List<String>, val distances: List<Int>, private val carDistance: Int = 0) {
    class BubbleText(private val style: Int, private val texts: Array<String>) {
        fun style() = style
        fun texts() = texts
    }

    class Poi(private val poiId: String, private val distance: Int, private val point: GeoPoint2?, private val bubbleText: BubbleText?) {
        fun poiId() = poiId
        fun distance() = distance
        fun point() = point
        fun bubbleText() = bubbleText
        /** The place's category; the stand-in's places carry none. */
        fun getType() = ""
    }

    fun carDistance() = carDistance

    fun poiList(): List<Poi> = names.zip(distances).map { (name, dist) -> Poi(name, dist, null, BubbleText(0, arrayOf(name))) }
}
