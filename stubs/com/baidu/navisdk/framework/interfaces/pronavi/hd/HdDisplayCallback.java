// Stand-in for the navigation SDK's HD map display callback (HdDisplayCallback): marks a
// route-guide component that follows the HD map display; the stand-in engine has no HD map.
package com.baidu.navisdk.framework.interfaces.pronavi.hd;

public interface HdDisplayCallback {
}
