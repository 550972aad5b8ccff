/*
 * Stands in for MobPush's MobPushCustomMessage: a pass-through message.
 */
package com.mob.pushsdk;

import java.util.HashMap;

/**
 * Holds a pass-through message's id, content and extras, all fixed by the constructor.
 */
public class MobPushCustomMessage {
    private final String messageId;
    private final String content;
    private final HashMap<String, String> extrasMap;

    public MobPushCustomMessage(String messageId, String content, HashMap<String, String> extrasMap) {
        this.messageId = messageId;
        this.content = content;
        this.extrasMap = extrasMap;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getContent() {
        return content;
    }

    public HashMap<String, String> getExtrasMap() {
        return extrasMap;
    }
}
