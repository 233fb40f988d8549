/*
 * Stand-in for DSBridge 3 (wendu.dsbridge, not served here): a WebView with a two-way bridge to the page's
 * dsbridge.js.
 * - Page to app: the page calls _dsbridge.call("namespace.method", "{\"data\": arg}"); the object added under that
 *   namespace with addJavascriptObject answers if it has a public method(Object) annotated @JavascriptInterface.
 *   The answer is the JSON {"code": 0, "data": result}, or {"code": -1} when there is no such method.
 * - App to page: callHandler runs window._handleMessageFromNative({method, callbackId, data}) in the page; the
 *   page's answer comes back through _dsb.returnValue to the OnReturnValue given. Calls made before the page's
 *   bridge says it is ready (_dsb.dsinit) wait, and go out in order once it is; loading a new url makes them wait
 *   again.
 */
package wendu.dsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DWebView extends WebView {

    private static final String TAG = "DWebView";
    private static final String BRIDGE_NAME = "_dsbridge";

    private final Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<>();
    private final Map<Integer, OnReturnValue<?>> handlerMap = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Calls waiting for the page's bridge; null once it is ready. */
    private List<String> pendingCalls = new ArrayList<>();
    private int callId;

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        super.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public String call(String methodName, String argStr) {
                return callFromPage(methodName, argStr);
            }
        }, BRIDGE_NAME);
        addJavascriptObject(new InnerJavascriptObject(), "_dsb");
    }

    /** Offers the object's @JavascriptInterface methods to the page under the namespace ("" when null). */
    public void addJavascriptObject(Object object, String namespace) {
        if (namespace == null) namespace = "";
        if (object != null) {
            synchronized (javaScriptNamespaceInterfaces) {
                javaScriptNamespaceInterfaces.put(namespace, object);
            }
        }
    }

    public void callHandler(String method, Object[] args) {
        callHandler(method, args, null);
    }

    public <T> void callHandler(String method, Object[] args, OnReturnValue<T> handler) {
        int id;
        synchronized (handlerMap) {
            id = ++callId;
            if (handler != null) handlerMap.put(id, handler);
        }
        JSONObject info = new JSONObject();
        try {
            info.put("method", method);
            info.put("callbackId", id);
            info.put("data", new JSONArray(Arrays.asList(args == null ? new Object[0] : args)).toString());
        } catch (JSONException e) {
            Log.e(TAG, "cannot encode the call of " + method, e);
            return;
        }
        String call = info.toString();
        runOnMain(() -> {
            if (pendingCalls != null) {
                pendingCalls.add(call);
            } else {
                dispatch(call);
            }
        });
    }

    @Override
    public void loadUrl(String url) {
        if (url != null && !url.startsWith("javascript:")) {
            runOnMain(() -> pendingCalls = new ArrayList<>());
        }
        super.loadUrl(url);
    }

    private void dispatch(String call) {
        evaluateJavascript("window._handleMessageFromNative(" + call + ")", null);
    }

    private void runOnMain(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            mainHandler.post(task);
        }
    }

    /** Runs on the WebView's bridge thread. */
    private String callFromPage(String methodName, String argStr) {
        JSONObject ret = new JSONObject();
        try {
            ret.put("code", -1);
            String name = methodName.trim();
            int dot = name.lastIndexOf('.');
            String namespace = dot >= 0 ? name.substring(0, dot) : "";
            name = dot >= 0 ? name.substring(dot + 1) : name;
            Object target;
            synchronized (javaScriptNamespaceInterfaces) {
                target = javaScriptNamespaceInterfaces.get(namespace);
            }
            if (target == null) {
                Log.w(TAG, "no JavaScript object under namespace \"" + namespace + "\"");
                return ret.toString();
            }
            Object arg = null;
            if (argStr != null && !argStr.isEmpty()) {
                JSONObject args = new JSONObject(argStr);
                if (args.has("data")) arg = args.get("data");
            }
            Method method;
            try {
                method = target.getClass().getMethod(name, Object.class);
            } catch (NoSuchMethodException e) {
                Log.w(TAG, "no method " + name + "(Object) in namespace \"" + namespace + "\"");
                return ret.toString();
            }
            if (method.getAnnotation(JavascriptInterface.class) == null) {
                Log.w(TAG, "method " + name + " lacks @JavascriptInterface");
                return ret.toString();
            }
            method.setAccessible(true);
            Object result = method.invoke(target, arg);
            ret.put("code", 0);
            ret.put("data", result);
        } catch (Exception e) {
            Log.e(TAG, "call of " + methodName + " failed", e);
        }
        return ret.toString();
    }

    /** The bridge's own namespace "_dsb", called by dsbridge.js. */
    private class InnerJavascriptObject {

        /** The page's bridge is ready: the waiting calls go out. */
        @JavascriptInterface
        public Object dsinit(Object args) {
            runOnMain(() -> {
                List<String> waiting = pendingCalls;
                pendingCalls = null;
                if (waiting != null) {
                    for (String call : waiting) dispatch(call);
                }
            });
            return null;
        }

        /** {id, data, complete}: a handler's answer to callHandler. */
        @SuppressWarnings("unchecked")
        @JavascriptInterface
        public Object returnValue(Object obj) throws JSONException {
            JSONObject answer = (JSONObject) obj;
            int id = answer.getInt("id");
            boolean complete = answer.getBoolean("complete");
            Object data = answer.has("data") ? answer.get("data") : null;
            OnReturnValue<Object> handler;
            synchronized (handlerMap) {
                handler = (OnReturnValue<Object>) handlerMap.get(id);
                if (handler != null && complete) handlerMap.remove(id);
            }
            // Called on the WebView's bridge thread, like the page's other calls.
            if (handler != null) handler.onValue(data);
            return null;
        }
    }
}
