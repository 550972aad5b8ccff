// Stand-in for the navigation SDK's accident recommendation data (AccidentEvent, AccidentBean,
// ChatData): an accident ahead on the route, its enlarged-map panel and the accident chat.
package com.baidu.navisdk.api.recommendservice.accident.data

class AccidentEvent(val id: String?, val distance: Int, val bean: AccidentBean?)

class AccidentBean(
    private val strongPanel: StrongPanel?, private val tagText: String?, private val currentDist: Int,
    private val extraText: String?, private val summary: String?, private val extra: String?, private val addDist: Int
) {
    /** The enlarged-map panel: shown for time seconds within level metres of the accident. */
    class StrongPanel(private val title: String?, private val text: String?, private val level: Int?,
                      private val time: Int?, private val url: String?) {
        fun title() = title
        fun text() = text
        fun level() = level
        fun time() = time
        fun url() = url
    }

    fun strongPanel() = strongPanel
    fun tagText() = tagText
    fun currentDist() = currentDist
    fun extraText() = extraText
    fun summary() = summary
    fun extra() = extra
    fun addDist() = addDist
}

class ChatData(val messages: List<String>?)
