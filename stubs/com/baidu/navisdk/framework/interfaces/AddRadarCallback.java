// Stand-in for the navigation SDK's add-to-home callback (AddRadarCallback).
package com.baidu.navisdk.framework.interfaces;

public interface AddRadarCallback {
}
