// Stand-in for the Baidu map engine's clicked map item (nplatform MapItem).
package com.baidu.nplatform.comapi;

public class MapItem {
    public String clickInfo;
}
