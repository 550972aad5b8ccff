// Stand-in for the navigation SDK's behaviour rule manager (BehavRuleManager): no rules are loaded
// here, so a posted event only joins the list of events seen.
package com.baidu.navisdk.behavrules.util;

import com.baidu.navisdk.behavrules.event.BehavEvent;

import java.util.ArrayList;
import java.util.List;

public class BehavRuleManager {
    private static final BehavRuleManager INSTANCE = new BehavRuleManager();
    private final List<String> events = new ArrayList<>();

    public static BehavRuleManager getInstance() {
        return INSTANCE;
    }

    public void dispatch(BehavEvent event) {
        post(event);
    }

    public void post(BehavEvent event) {
        events.add(event.getName());
    }
}
