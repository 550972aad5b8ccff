// Stand-in for the navigation SDK's digital human appearance (DigitalHumanInfo): its id, voice,
// name and type.
package com.baidu.navisdk.comapi.digital

class DigitalHumanInfo(val id: String?, val voiceId: String?, val name: String?, val type: String?)
