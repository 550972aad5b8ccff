// Stand-in for the navigation SDK's accident enlarged-map data (EnlargeMapModel): what the
// enlarged-map window shows and its countdown.
package com.baidu.navisdk.pronavi.logic.service.recommend.accident.data

class EnlargeMapModel {
    var msgType = 0
        private set
    var window: String? = null
        private set
    var title: String? = null
        private set
    var text: String? = null
        private set
    var tagText: String? = null
        private set
    var extraText: String? = null
        private set
    var summary: String? = null
        private set
    var level = 0
        private set
    var currentDist = 0
        private set
    var url: String? = null
        private set
    var addDist = 0
        private set
    var cutDownTime = 0L
        private set
    var extra: String? = null
        private set

    fun setMsgType(v: Int) { msgType = v }
    fun setWindow(v: String?) { window = v }
    fun setTitle(v: String?) { title = v }
    fun setText(v: String?) { text = v }
    fun setTagText(v: String?) { tagText = v }
    fun setExtraText(v: String?) { extraText = v }
    fun setSummary(v: String?) { summary = v }
    fun setLevel(v: Int) { level = v }
    fun setCurrentDist(v: Int) { currentDist = v }
    fun setUrl(v: String?) { url = v }
    fun setAddDist(v: Int) { addDist = v }
    fun setCutDownTime(v: Long) { cutDownTime = v }
    fun setExtra(v: String?) { extra = v }

    override fun toString() = "EnlargeMapModel($msgType, $window, $title, $text, $tagText, $extraText, $summary, $currentDist, $addDist, $cutDownTime)"
}
