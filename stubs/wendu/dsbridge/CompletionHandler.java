/* Stand-in for DSBridge (com.github.wendux:DSBridge-Android, X5 flavour): how an asynchronous
 * native method answers the page's script. */
package wendu.dsbridge;

public interface CompletionHandler<T> {

    void complete(T retValue);

    void complete();
}
