// Stand-in for the navigation SDK's car plate (PlateData).
package com.baidu.navisdk.api.plate.data

open class PlateData(val plate: String)
