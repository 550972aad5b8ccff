// Stand-in for the navigation SDK's voice command result (BNAsrResult): what was said.
package com.baidu.navisdk.model.asr

class BNAsrResult(val text: String?)
