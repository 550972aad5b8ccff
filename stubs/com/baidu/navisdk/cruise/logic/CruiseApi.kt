// Stand-in for the navigation SDK's cruise page APIs (CruiseApi): the ids of requests from the cruise page.
package com.baidu.navisdk.cruise.logic

enum class CruiseApi(private val id: Int) {
    BackFromOtherPage(601);

    fun getId() = id
}
