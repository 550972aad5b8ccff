// Stand-in for the navigation SDK's page switch event (SwitchPageEvent): posted when a frame
// starts, so other started frames stop early.
package com.baidu.navisdk.framework.message.bean;

public class SwitchPageEvent {
    private final Object page;

    public SwitchPageEvent(Object page) {
        this.page = page;
    }

    public Object getPage() {
        return page;
    }
}
