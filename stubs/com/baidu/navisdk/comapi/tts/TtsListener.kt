// Stand-in for the navigation SDK's voice listener (TtsListener): start and end of a spoken text.
package com.baidu.navisdk.comapi.tts

interface TtsListener : Tts.TtsListener
