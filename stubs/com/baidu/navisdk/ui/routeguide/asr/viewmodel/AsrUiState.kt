// Stand-in for the navigation SDK's voice assistant UI state (AsrUiState, AsrUiStatus).
package com.baidu.navisdk.ui.routeguide.asr.viewmodel

enum class AsrUiStatus { IDLE, LISTEN, REJECT, RELISTEN }

class AsrUiState(val status: AsrUiStatus)
