// Stand-in for the navigation SDK's voice recognition result (AsrResult): the recognised text.
package com.baidu.navisdk.model.asr

class AsrResult(val text: String?)
