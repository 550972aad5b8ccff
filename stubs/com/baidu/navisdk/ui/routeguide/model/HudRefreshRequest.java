// Stand-in for the navigation SDK's HUD refresh request (HudRefreshRequest): asks the HUD to show
// its data again.
package com.baidu.navisdk.ui.routeguide.model;

public class HudRefreshRequest {
}
