// Stand-in for the navigation SDK's behaviour rule event (BehavEvent): a named user action.
package com.baidu.navisdk.behavrules.event;

public class BehavEvent {
    private final String name;

    public BehavEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
