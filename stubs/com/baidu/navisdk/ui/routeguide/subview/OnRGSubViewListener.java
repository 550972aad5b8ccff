// Stand-in for the navigation SDK's guide page sub view listener (OnRGSubViewListener): what the
// page's views ask of guidance.
package com.baidu.navisdk.ui.routeguide.subview;

public interface OnRGSubViewListener {
    void exitNavi();
}
