// Stand-in for the navigation SDK's parking tip data (ParkingTipData): the destination's parking
// tips, their groups and layout, and whether they show.
package com.baidu.navisdk.pronavi.data;

import com.baidu.navisdk.api.common.data.destrec.DestRecConfig;
import com.baidu.navisdk.api.common.data.destrec.TipGroup;
import com.baidu.navisdk.api.common.data.destrec.TipItem;

import java.util.List;

public class ParkingTipData {
    public DestRecConfig config;
    public boolean flag;
    public boolean isVisible;
    public boolean isCollapsed;
    public List<TipItem> tips;
    public List<TipGroup> groups;
}
