// Stand-in for the navigation SDK's behaviour rule event of a faster route (BehavEventFastRoute).
package com.baidu.navisdk.behavrules.event;

public class BehavEventFastRoute extends BehavEvent {
    public BehavEventFastRoute(String name) {
        super(name);
    }
}
