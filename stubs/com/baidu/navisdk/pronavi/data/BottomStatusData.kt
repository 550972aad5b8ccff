// Stand-in for the navigation SDK's bottom status request (BottomStatusData): the show type
// (1 text, 2 progress, 3 multi-route, 4 hide all), its text and callback.
package com.baidu.navisdk.pronavi.data

import com.baidu.navisdk.module.pronavi.ShareCallback

data class BottomStatusData(val type: Int, val text: String, val callback: ShareCallback?)
