// Stand-in for the Baidu map engine's clicked map item (nplatform MapItem).
package com.baidu.nplatform.comapi;

public class MapItem {
    public String clickInfo;
    /** The route the item is on, and its overlay key and event id. */
    public String routeMD5;
    public int mBzid;
    public long mEventId;
}
