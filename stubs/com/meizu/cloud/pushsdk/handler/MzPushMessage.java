/*
 * Stands in for Meizu push's MzPushMessage: a notification's title, content and id.
 */
package com.meizu.cloud.pushsdk.handler;

/**
 * Holds a notification's title, content and id, all fixed by the constructor.
 */
public class MzPushMessage {
    private final String title;
    private final String content;
    private final int notifyId;

    public MzPushMessage(String title, String content, int notifyId) {
        this.title = title;
        this.content = content;
        this.notifyId = notifyId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getNotifyId() {
        return notifyId;
    }

    @Override
    public String toString() {
        return "MzPushMessage{title='" + title + "', content='" + content + "', notifyId=" + notifyId + "}";
    }
}
