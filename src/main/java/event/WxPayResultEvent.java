package event;

/** Posted on the EventBus when WeChat reports a payment as paid (WXPayEntryActivity). */
public class WxPayResultEvent {
    public final int errCode;

    public WxPayResultEvent(int errCode) {
        this.errCode = errCode;
    }
}
