/*
 * Stands in for the Baidu Location SDK's BDAbstractLocationListener.
 */
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);

    public void onReceiveVdrLocation(BDLocation location) {
    }

    public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
    }

    public void onConnectHotSpotMessage(String connectWifiMac, int hotSpotState) {
    }
}
