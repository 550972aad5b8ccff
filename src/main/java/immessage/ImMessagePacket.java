/*
 * One IM message as sent over the wire: id, payload bytes (the JSON the chat screen builds),
 * send time and packet version.
 */
package immessage;

public class ImMessagePacket {

    private String msgId;
    private byte[] payload;
    private long timestamp;
    private int version;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public byte[] getPayload() {
        return payload;
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
