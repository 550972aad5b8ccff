// Stand-in for the navigation SDK's bottom bar scroll status (CutScrollStatus): where the bottom
// bar's detail is scrolled; BOTTOM is the closed bar.
package com.baidu.navisdk.model.datastruct;

public enum CutScrollStatus {
    BOTTOM
}
