// Stand-in for the navigation SDK's HTTP parameter helper (HttpParamUtils): parameters as a map.
package com.baidu.navisdk.util.http.center

object HttpParamUtils {
    @JvmStatic
    fun build(params: List<HttpParam>): HashMap<String, String> {
        val map = HashMap<String, String>()
        for (p in params) map[p.name] = p.value ?: ""
        return map
    }
}
