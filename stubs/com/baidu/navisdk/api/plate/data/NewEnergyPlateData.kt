// Stand-in for the navigation SDK's new-energy car plate (NewEnergyPlateData).
package com.baidu.navisdk.api.plate.data

class NewEnergyPlateData(plate: String) : PlateData(plate)
