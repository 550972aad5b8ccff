package events;

/** Posted on the EventBus when a shop order's digital-RMB payment has gone through. */
public class PaySuccessEvent {
}
