// Stand-in for the navigation SDK's virtual-human panel request (PanelData): which panel to show
// (id) and whether to show or stop it.
package com.baidu.navisdk.pronavi.jmode.panel

class PanelData {
    enum class PanelAction { DO, STOP }

    var id: String? = null
    var action: PanelAction? = null
}
