// Stand-in for the navigation SDK's in-car lane-line view (pronavi.icar.ui.lane.LaneLineAdapter):
// the 3D lane-line view as the in-car screen shows it.
package com.baidu.navisdk.pronavi.icar.ui.lane

import android.content.Context
import com.baidu.navisdk.pronavi.ui.lane.RG3DLaneLineView

class LaneLineAdapter(context: Context) : RG3DLaneLineView(context)
