// Stand-in for the navigation SDK's voice-query manager (asr.query.AsrQueryManager): frequency
// rules by key; the times a key matched are kept in the app's preferences.
package com.baidu.navisdk.asr.query

import android.content.Context

class AsrQueryManager private constructor(context: Context) {
    private val prefs = context.getSharedPreferences("nsdk_asr_query_freq", Context.MODE_PRIVATE)
    private val rules = HashMap<String, FreqRule>()

    fun addFrequency(key: String, rule: FreqRule) {
        rules[key] = rule
    }

    /** Whether the key may match now under its rule; a match is recorded. A key without a rule matches. */
    fun matchFreq(key: String): Boolean {
        val rule = rules[key] ?: return true
        val now = System.currentTimeMillis()
        val since = now - rule.periodSec * 1000L
        val times = (prefs.getString(key, "") ?: "").split(',').filter { it.isNotEmpty() }.map { it.toLong() }
            .filter { it >= since || rule.periodSec == Int.MAX_VALUE }
        if (times.size >= rule.maxTimes) return false
        prefs.edit().putString(key, (times + List(rule.step) { now }).joinToString(",")).apply()
        return true
    }

    companion object {
        private var instance: AsrQueryManager? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): AsrQueryManager {
            return instance ?: AsrQueryManager(context.applicationContext).also { instance = it }
        }
    }
}
