// Stand-in for the navigation SDK's broadcast record (BroadcastData): one spoken guidance text and
// where it was spoken.
package com.baidu.navisdk.pronavi.logic.service.brocast.data

/**
 * isValid needs a non-empty speech id and content; build returns this same object.
 */
class BroadcastData {
    private var speechId: String? = null
    private var content: String? = null
    private var longitude = 0.0
    private var latitude = 0.0
    private var addDist = 0

    fun setSpeechId(speechId: String?) = apply { this.speechId = speechId }

    fun setContent(content: String?) = apply { this.content = content }

    fun setLongitude(longitude: Double) = apply { this.longitude = longitude }

    fun setLatitude(latitude: Double) = apply { this.latitude = latitude }

    fun setAddDist(addDist: Int) = apply { this.addDist = addDist }

    fun build() = this

    fun isValid() = !speechId.isNullOrEmpty() && !content.isNullOrEmpty()

    fun getContent() = content

    fun getLongitude() = longitude

    fun getLatitude() = latitude

    fun getAddDist() = addDist

    override fun toString() = "BroadcastData($speechId, $content, $longitude, $latitude, $addDist)"
}
