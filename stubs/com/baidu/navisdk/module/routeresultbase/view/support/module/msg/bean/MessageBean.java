// Stand-in for the navigation SDK's one-shot message (MessageBean): how long it shows, its tag
// and its text.
package com.baidu.navisdk.module.routeresultbase.view.support.module.msg.bean;

public class MessageBean {
    private final int duration;
    private final String tag;
    private final String text;

    public MessageBean(int duration, String tag, String text) {
        this.duration = duration;
        this.tag = tag;
        this.text = text;
    }

    public int getDuration() {
        return duration;
    }

    public String getTag() {
        return tag;
    }

    public String getText() {
        return text;
    }
}
