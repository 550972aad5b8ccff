// Stand-in for the navigation SDK's parking tip view model (RGParkingTipVM) that the parking tip
// component holds.
package com.baidu.navisdk.pronavi.data.vm;

public class RGParkingTipVM {
}
