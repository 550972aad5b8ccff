// Stand-in for the navigation SDK's destination tip group (TipGroup): tips shown together.
package com.baidu.navisdk.api.common.data.destrec;

import java.util.ArrayList;
import java.util.List;

public class TipGroup {
    public int type;
    public final List<TipItem> items = new ArrayList<>();
}
