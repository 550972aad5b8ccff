// Stand-in for the navigation SDK's voice-query frequency rule (asr.query.FreqRule): at most
// maxTimes matches within periodSec seconds, each match counting step times.
package com.baidu.navisdk.asr.query

class FreqRule(val periodSec: Int, val maxTimes: Int, val step: Int)
