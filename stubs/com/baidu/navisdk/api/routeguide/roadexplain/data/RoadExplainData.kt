// Stand-in for the navigation SDK's route explain data (RoadExplainData): one explanation the
// engine reports during guidance, its sequence number and event type.
package com.baidu.navisdk.api.routeguide.roadexplain.data

class RoadExplainData(val lSeq: Long, val eventType: Int)
