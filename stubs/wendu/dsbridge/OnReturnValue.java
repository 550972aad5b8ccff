/* Stand-in for DSBridge (com.github.wendux:DSBridge-Android, X5 flavour): the page's answer to callHandler. */
package wendu.dsbridge;

public interface OnReturnValue<T> {
    void onValue(T retValue);
}
