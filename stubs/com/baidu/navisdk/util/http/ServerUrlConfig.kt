// Stand-in for the navigation SDK's server addresses (ServerUrlConfig): each service's address
// comes from the system property navi.server.<name>, by default the navigation server part of
// this machine's backend (navi.server, http://127.0.0.1:8080/navi).
package com.baidu.navisdk.util.http

class ServerUrlConfig private constructor() {
    fun getUrl(name: String): String =
        System.getProperty("navi.server.$name") ?: (System.getProperty("navi.server", "http://127.0.0.1:8080/navi") + "/" + name)

    companion object {
        private val instance = ServerUrlConfig()

        @JvmStatic
        fun getInstance() = instance
    }
}
