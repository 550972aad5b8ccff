/*
 * Stands in for MiPush's MiPushMessage: a notification or pass-through message.
 */
package com.xiaomi.mipush.sdk;

import java.util.Map;

public class MiPushMessage {
    private final String messageId;
    private final String title;
    private final String content;
    private final Map<String, String> extra;
    private final String alias;

    /**
     * Package-private and without setters, unlike MiPush's class, which has a public constructor
     * and setters.
     */
    MiPushMessage(String messageId, String title, String content, Map<String, String> extra, String alias) {
        this.messageId = messageId;
        this.title = title;
        this.content = content;
        this.extra = extra;
        this.alias = alias;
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

    public Map<String, String> getExtra() {
        return extra;
    }

    public String getAlias() {
        return alias;
    }

    @Override
    public String toString() {
        return "messageId={" + messageId + "},title={" + title + "},content={" + content + "},alias={" + alias + "},extra={" + extra + "}";
    }
}
