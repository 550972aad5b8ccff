/*
 * Holds one chat message: sender name, avatar URL, text and a numeric timestamp. The public fields
 * sit beside plain getters and setters, so either can be used.
 */
package com.car.portal.entity;

public class ChatInfoEntity {
    public String cname;
    public String headerUrl;
    public String text;
    /**
     * A long with no unit stated here; this class never converts or compares it.
     */
    public long timestamp;

    public String getCname() {
        return cname;
    }

    public String getHeaderUrl() {
        return headerUrl;
    }

    public String getText() {
        return text;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public void setHeaderUrl(String headerUrl) {
        this.headerUrl = headerUrl;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
