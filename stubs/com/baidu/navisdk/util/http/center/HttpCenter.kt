// Stand-in for the navigation SDK's HTTP centre (HttpCenter): a GET with the parameters as query,
// run on a background thread; the answer goes to the callback on the main thread.
package com.baidu.navisdk.util.http.center

import android.os.Handler
import android.os.Looper
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

class HttpCenter private constructor() {
    private val main = Handler(Looper.getMainLooper())

    fun request(url: String, params: Map<String, String?>, callback: HttpCallback?, options: Any?) {
        val query = params.entries.joinToString("&") { "${it.key}=${URLEncoder.encode(it.value ?: "", "utf-8")}" }
        Thread {
            var code = -1
            try {
                val conn = URL(if (query.isEmpty()) url else "$url?$query").openConnection() as HttpURLConnection
                code = conn.responseCode
                val body = (if (code < 400) conn.inputStream else conn.errorStream)?.bufferedReader()?.readText() ?: ""
                main.post {
                    if (code in 200..299) callback?.onSuccess(code, body) else callback?.onFailure(code, body, null)
                }
            } catch (e: Exception) {
                main.post { callback?.onFailure(code, e.toString(), e) }
            }
        }.start()
    }

    companion object {
        private val instance = HttpCenter()

        @JvmStatic
        fun getInstance() = instance
    }
}
