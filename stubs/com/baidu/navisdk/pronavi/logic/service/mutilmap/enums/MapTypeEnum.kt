// Stand-in for the navigation SDK's multi-map types (MapTypeEnum): 2D, 3D or split map.
package com.baidu.navisdk.pronavi.logic.service.mutilmap.enums

enum class MapTypeEnum { INVALID, D2, D3, SPLIT }
