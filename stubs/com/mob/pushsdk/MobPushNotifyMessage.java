/*
 * Stands in for MobPush's MobPushNotifyMessage: a notification.
 */
package com.mob.pushsdk;

import java.util.HashMap;

/**
 * Holds a notification's id, title, content and extras, all fixed by the constructor.
 */
public class MobPushNotifyMessage {
    private final String messageId;
    private final String title;
    private final String content;
    private final HashMap<String, String> extrasMap;

    public MobPushNotifyMessage(String messageId, String title, String content, HashMap<String, String> extrasMap) {
        this.messageId = messageId;
        this.title = title;
        this.content = content;
        this.extrasMap = extrasMap;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public HashMap<String, String> getExtrasMap() {
        return extrasMap;
    }
}
