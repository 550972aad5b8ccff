// Stand-in for the navigation SDK's destination recommendation (DestRecommendResult): the places
// recommended near the destination.
package com.baidu.navisdk.api.recommendservice.alonghotel.data

class DestRecommendResult(val names: List<String>)
