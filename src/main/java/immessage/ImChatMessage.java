/*
 * A chat message as the screens list it: sender account, business type (TEXT, PIC_FILE ...),
 * whether it is one-to-one, and its packet.
 */
package immessage;

public class ImChatMessage {

    private String fromAccount;
    private String bizType;
    private boolean single;
    private ImMessagePacket msg;

    public String getFromAccount() {
        return fromAccount;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setSingle(boolean single) {
        this.single = single;
    }

    public ImMessagePacket getMsg() {
        return msg;
    }

    public void setMsg(ImMessagePacket msg) {
        this.msg = msg;
    }
}
