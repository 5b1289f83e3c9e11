package com.gzsll.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Small replacement for the WVJB JavaScript bridge (com.gzsll.jsbridge), written for this project.
 * <p>
 * A WebView through which the page and the app call each other by handler name. After each page
 * load {@link WVJBWebViewClient} injects a script that defines {@code window.WebViewJavascriptBridge}
 * with {@code registerHandler(name, function(data, responseCallback))} and
 * {@code callHandler(name[, data][, responseCallback])}, runs the functions queued in
 * {@code window.WVJBCallbacks} and fires a {@code WebViewJavascriptBridgeReady} document event.
 * <p>
 * Messages are JSON objects: a call is {@code {handlerName, data, callbackId}} and an answer
 * {@code {responseId, responseData}}; calls from the app carry no callbackId. The page sends through a JavaScript interface object; the
 * app sends with evaluateJavascript. Calls from the app made before the script is in place wait
 * and go out when it is.
 */
public class WVJBWebView extends WebView {

    static final String INTERFACE_NAME = "__WVJBNative";

    private static final String BRIDGE_SCRIPT = "(function(){"
            + "if(window.WebViewJavascriptBridge){return;}"
            + "var handlers={},callbacks={},uid=1;"
            + "function send(message,responseCallback){"
            + "if(responseCallback){var id='cb_'+(uid++)+'_'+new Date().getTime();"
            + "callbacks[id]=responseCallback;message.callbackId=id;}"
            + "window." + INTERFACE_NAME + ".send(JSON.stringify(message));}"
            + "function handle(json){"
            + "var message=typeof json==='string'?JSON.parse(json):json;"
            + "if(message.responseId){var cb=callbacks[message.responseId];"
            + "if(cb){delete callbacks[message.responseId];cb(message.responseData);}return;}"
            + "var responseCallback=function(){};"
            + "if(message.callbackId){var cid=message.callbackId;"
            + "responseCallback=function(data){send({responseId:cid,responseData:data});};}"
            + "var handler=handlers[message.handlerName];"
            + "if(handler){handler(message.data,responseCallback);}}"
            + "window.WebViewJavascriptBridge={"
            + "registerHandler:function(name,handler){handlers[name]=handler;},"
            + "callHandler:function(name,data,responseCallback){"
            + "if(arguments.length==2&&typeof data=='function'){responseCallback=data;data=null;}"
            + "send({handlerName:name,data:data},responseCallback);},"
            + "_handleMessageFromNative:function(json){setTimeout(function(){handle(json);},0);}};"
            + "var queued=window.WVJBCallbacks;delete window.WVJBCallbacks;"
            + "if(queued){for(var i=0;i<queued.length;i++){queued[i](window.WebViewJavascriptBridge);}}"
            + "var ready=document.createEvent('Events');ready.initEvent('WebViewJavascriptBridgeReady');"
            + "ready.bridge=window.WebViewJavascriptBridge;document.dispatchEvent(ready);"
            + "window." + INTERFACE_NAME + ".ready();"
            + "})();";

    /** Answers a call; data may be null, a String, a Number, a Boolean, a Map, a List or JSON. */
    public interface WVJBResponseCallback {
        void callback(Object data);
    }

    /**
     * Handles calls from the page. data is what the page passed: null, a String, a Number, a
     * Boolean, a JSONObject or a JSONArray.
     */
    public interface WVJBHandler {
        void request(Object data, WVJBResponseCallback callback);
    }

    private final Map<String, WVJBHandler> handlers = new HashMap<>();
    private final List<JSONObject> startupMessages = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean bridgeReady;

    public WVJBWebView(Context context) {
        super(context);
        init();
    }

    public WVJBWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new NativeInterface(), INTERFACE_NAME);
        setWebViewClient(new WVJBWebViewClient(this));
    }

    /** Lets the page call handlerName. */
    public void registerHandler(String handlerName, WVJBHandler handler) {
        if (handlerName != null && handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    /** Calls a handler the page registered, passing data (see {@link WVJBResponseCallback}). */
    public void callHandler(String handlerName, Object data) {
        // Calls from the app can never get an answer here. The library's WVJBWebView also has a
        // callHandler overload that takes a WVJBResponseCallback for the page's reply.
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", handlerName);
            if (data != null) {
                message.put("data", JSONObject.wrap(data));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        queueMessage(message);
    }

    /** Injects the bridge script into the current page (it does nothing if already there). */
    void injectBridge() {
        evaluateJavascript(BRIDGE_SCRIPT, null);
    }

    /** A new page is loading: its bridge is not ready until the script runs again. */
    void resetBridge() {
        bridgeReady = false;
    }

    private void queueMessage(JSONObject message) {
        if (bridgeReady) {
            dispatchMessage(message);
        } else {
            startupMessages.add(message);
        }
    }

    private void dispatchMessage(JSONObject message) {
        String script = "window.WebViewJavascriptBridge&&WebViewJavascriptBridge._handleMessageFromNative("
                + JSONObject.quote(message.toString()) + ");";
        evaluateJavascript(script, null);
    }

    private void onBridgeReady() {
        bridgeReady = true;
        List<JSONObject> pending = new ArrayList<>(startupMessages);
        startupMessages.clear();
        for (JSONObject message : pending) {
            dispatchMessage(message);
        }
    }

    private void onMessageFromPage(String json) {
        final JSONObject message;
        try {
            message = new JSONObject(json);
        } catch (JSONException e) {
            return;
        }
        if (message.has("responseId")) {
            // Calls from the app expect no answer.
            return;
        }
        final String callbackId = message.optString("callbackId", null);
        WVJBResponseCallback responder = new WVJBResponseCallback() {
            @Override
            public void callback(Object data) {
                if (callbackId == null) {
                    return;
                }
                JSONObject response = new JSONObject();
                try {
                    response.put("responseId", callbackId);
                    response.put("responseData", data == null ? JSONObject.NULL : JSONObject.wrap(data));
                } catch (JSONException e) {
                    throw new IllegalArgumentException(e);
                }
                queueMessage(response);
            }
        };
        WVJBHandler handler = handlers.get(message.optString("handlerName", ""));
        if (handler != null) {
            handler.request(fromJson(message.opt("data")), responder);
        }
    }

    private static Object fromJson(Object value) {
        return value == JSONObject.NULL ? null : value;
    }

    /** The object the page sends through; its methods run on a WebView thread. */
    private class NativeInterface {

        @JavascriptInterface
        public void send(final String json) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    onMessageFromPage(json);
                }
            });
        }

        @JavascriptInterface
        public void ready() {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    onBridgeReady();
                }
            });
        }
    }
}
