/* Stand-in for DSBridge (com.github.wendux:DSBridge-Android, X5 flavour): an X5 WebView that
 * registers Java objects under namespaces for the page's dsBridge.call (through one "_dsbridge"
 * interface), runs their @JavascriptInterface methods, sync (Object) or async
 * (Object, CompletionHandler), and calls the page's handlers with callHandler. */
package wendu.dsbridge;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class DWebView extends WebView {
    private static final String TAG = "dsBridge";
    private final Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<>();
    private final Map<Integer, OnReturnValue> handlerMap = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int callID = 0;

    public DWebView(Context context) {
        this(context, null);
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only the call bridge is added here; DSBridge's DWebView also installs its own
        // WebChromeClient for the page's alert, confirm and prompt dialogs, which this stub does
        // not.
        super.addJavascriptInterface(new Bridge(), "_dsbridge");
    }

    private class Bridge {
        @JavascriptInterface
        public String call(String methodName, String argStr) {
            return DWebView.this.call(methodName, argStr);
        }
    }

    /** Registers the object's @JavascriptInterface methods under the namespace ("" when null). */
    public void addJavascriptObject(Object object, String namespace) {
        if (object != null) {
            javaScriptNamespaceInterfaces.put(namespace == null ? "" : namespace, object);
        }
    }

    /** Calls the page's handler (registered with dsBridge.register) with the arguments. */
    public synchronized <T> void callHandler(String method, Object[] args, OnReturnValue<T> handler) {
        int id = callID++;
        if (handler != null) {
            handlerMap.put(id, handler);
        }
        JSONObject info = new JSONObject();
        try {
            info.put("method", method);
            info.put("callbackId", id);
            info.put("data", new JSONArray(Arrays.asList(args == null ? new Object[0] : args)).toString());
        } catch (JSONException e) {
            Log.e(TAG, "callHandler " + method, e);
            return;
        }
        // Evaluated at once; DSBridge holds calls made before the page's dsBridge reports ready
        // through _dsb.dsinit and sends them then, while this stub does not wait.
        evaluate("window._handleMessageFromNative(" + info + ")");
    }

    private void evaluate(String script) {
        Runnable run = () -> evaluateJavascript(script, null);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            run.run();
        } else {
            mainHandler.post(run);
        }
    }

    private String call(String methodName, String argStr) {
        JSONObject ret = new JSONObject();
        try {
            ret.put("code", -1);
            int dot = methodName.lastIndexOf('.');
            String namespace = dot < 0 ? "" : methodName.substring(0, dot);
            String name = methodName.substring(dot + 1);
            JSONObject args = new JSONObject(argStr == null || argStr.isEmpty() ? "{}" : argStr);
            Object data = args.opt("data");
            // Only returnValue is handled in the _dsb namespace; DSBridge also answers dsinit,
            // hasNativeMethod and closePage there, which here find no registered object and return
            // code -1.
            if ("_dsb".equals(namespace) && "returnValue".equals(name)) {
                returnValue((JSONObject) data);
                ret.put("code", 0);
                return ret.toString();
            }
            Object target = javaScriptNamespaceInterfaces.get(namespace);
            if (target == null) {
                Log.e(TAG, "no Java object registered for namespace \"" + namespace + "\"");
                return ret.toString();
            }
            String callback = args.has("_dscbstub") ? args.getString("_dscbstub") : null;
            Method async = find(target, name, Object.class, CompletionHandler.class);
            if (async != null) {
                async.invoke(target, data, new CompletionHandler<Object>() {
                    @Override
                    public void complete(Object retValue) {
                        answer(callback, retValue);
                    }

                    @Override
                    public void complete() {
                        answer(callback, null);
                    }
                });
                ret.put("code", 0);
                return ret.toString();
            }
            Method sync = find(target, name, Object.class);
            if (sync == null) {
                Log.e(TAG, "no @JavascriptInterface method " + methodName);
                return ret.toString();
            }
            Object value = sync.invoke(target, data);
            ret.put("code", 0);
            ret.put("data", value == null ? "" : value);
        } catch (Exception e) {
            Log.e(TAG, "call " + methodName + " failed", e);
        }
        return ret.toString();
    }

    private static Method find(Object target, String name, Class<?>... types) {
        try {
            Method method = target.getClass().getMethod(name, types);
            return method.isAnnotationPresent(JavascriptInterface.class) ? method : null;
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    /** Hands an async result to the page's one-off callback function. */
    private void answer(String callback, Object value) {
        if (callback == null) {
            return;
        }
        JSONObject result = new JSONObject();
        try {
            result.put("code", 0);
            result.put("data", value == null ? "" : value);
        } catch (JSONException e) {
            Log.e(TAG, "answer", e);
            return;
        }
        evaluate(String.format("try{%s(JSON.parse(decodeURIComponent(\"%s\")).data);delete window.%s;}catch(e){};",
                callback, Uri.encode(result.toString()), callback));
    }

    /** The page's answer to callHandler: {id, data, complete}. */
    @SuppressWarnings("unchecked")
    private void returnValue(JSONObject info) throws JSONException {
        int id = info.getInt("id");
        boolean complete = info.optBoolean("complete", true);
        Object data = info.opt("data");
        mainHandler.post(() -> {
            OnReturnValue handler = complete ? handlerMap.remove(id) : handlerMap.get(id);
            if (handler != null) {
                handler.onValue(data);
            }
        });
    }
}
