package com.ironsource.adqualitysdk.sdk.internal;

import android.media.MediaPlayer;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.WeakHashMap;

public final class WebViewBridge extends BaseCallHelper {
    // Decrypted on class load; the results are not kept.
    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public static void dispatchEvent(ArrayList arrayList) {
        JsEvent jsEvent = (JsEvent) BaseCallHelper.getArg(arrayList, 0, JsEvent.class);
        EventBus eventBus = EventBus.getInstance();
        eventBus.getClass();
        Dispatcher.submit(new PostEventTask(eventBus, jsEvent));
    }

    public static void dispatchEventAsync(ArrayList arrayList) {
        JsEvent jsEvent = (JsEvent) BaseCallHelper.getArg(arrayList, 0, JsEvent.class);
        EventBus eventBus = EventBus.getInstance();
        eventBus.getClass();
        Dispatcher.submit(new PostEventAsyncTask(eventBus, jsEvent));
    }

    public static View.OnClickListener getClickListener(ArrayList arrayList) {
        return ViewUtils.getClickListener((View) BaseCallHelper.getArg(arrayList, 0, View.class));
    }

    public static View.OnTouchListener getTouchListener(ArrayList arrayList) {
        return ViewUtils.getTouchListener((View) BaseCallHelper.getArg(arrayList, 0, View.class));
    }

    public static ArrayList mergeArgs(WebViewBridge bridge, List list, Object[] objArr) {
        bridge.getClass();
        ArrayList arrayList2 = new ArrayList(Arrays.asList(objArr));
        if (list != null) {
            arrayList2.addAll(list);
        }
        return arrayList2;
    }

    public final AsyncBridge newAsyncBridge(CallContext callContext, CallParams callParams, ArrayList arrayList) {
        try {
            return new AsyncBridge(this, (ObjectWrapper) BaseCallHelper.getArg(arrayList, 0, ObjectWrapper.class), callParams, callContext, BaseCallHelper.getArg(arrayList, 1));
        } catch (Exception e) {
            Logger2.log(callContext.getTag(), StringFog.decrypt("", ""), e, null);
            return null;
        }
    }

    public static BridgeObject newBridgeObject(CallContext callContext, CallParams callParams, ArrayList arrayList) {
        ObjectWrapper objectWrapper = (ObjectWrapper) BaseCallHelper.getArg(arrayList, 0, ObjectWrapper.class);
        ArrayList arrayList2 = new ArrayList();
        if (arrayList.size() > 1) {
            arrayList2.addAll((Collection) BaseCallHelper.getArg(arrayList, 1, List.class));
        }
        if (objectWrapper != null) {
            return new BridgeObject(arrayList2, objectWrapper, callParams, callContext);
        }
        return null;
    }

    public final CallbackBridge newCallbackBridge(CallContext callContext, CallParams callParams, ArrayList arrayList) {
        try {
            return new CallbackBridge(this, (ObjectWrapper) BaseCallHelper.getArg(arrayList, 0, ObjectWrapper.class), callParams, callContext, BaseCallHelper.getArg(arrayList, 1));
        } catch (Exception e) {
            Logger2.log(callContext.getTag(), StringFog.decrypt("", ""), e, null);
            return null;
        }
    }

    public final ObjectCallBridge newObjectCallBridge(CallContext callContext, CallParams callParams, ArrayList arrayList) {
        try {
            return new ObjectCallBridge(this, (ObjectWrapper) BaseCallHelper.getArg(arrayList, 0, ObjectWrapper.class), callParams, callContext, BaseCallHelper.getArg(arrayList, 1));
        } catch (Exception e) {
            Logger2.log(callContext.getTag(), StringFog.decrypt("", ""), e, null);
            return null;
        }
    }

    public final ObjectArgsBridge newObjectArgsBridge(CallContext callContext, CallParams callParams, ArrayList arrayList) {
        try {
            return new ObjectArgsBridge(this, (ObjectWrapper) BaseCallHelper.getArg(arrayList, 0, ObjectWrapper.class), callParams, callContext, BaseCallHelper.getArg(arrayList, 1));
        } catch (Exception e) {
            Logger2.log(callContext.getTag(), StringFog.decrypt("", ""), e, null);
            return null;
        }
    }

    public final ObjectListBridge newObjectListBridge(CallContext callContext, CallParams callParams, ArrayList arrayList) {
        try {
            return new ObjectListBridge(this, (ObjectWrapper) BaseCallHelper.getArg(arrayList, 0, ObjectWrapper.class), callParams, callContext, BaseCallHelper.getArg(arrayList, 1));
        } catch (Exception e) {
            Logger2.log(callContext.getTag(), StringFog.decrypt("", ""), e, null);
            return null;
        }
    }

    public final Object createProxy(CallContext callContext, ArrayList arrayList) {
        Class cls = (Class) BaseCallHelper.getArg(arrayList, 0, Class.class);
        Object target = BaseCallHelper.getArg(arrayList, 1, Object.class);
        boolean flag = arrayList.size() > 2 ? ((Boolean) BaseCallHelper.getArg(arrayList, 2, Boolean.class)).booleanValue() : false;
        String name = arrayList.size() > 3 ? (String) BaseCallHelper.getArg(arrayList, 3, String.class) : cls.getSimpleName();
        ProxyCallParams proxyCallParams = new ProxyCallParams(this, name, flag, callContext);
        String tag = LogTags.TAG;
        try {
            target = Proxy.newProxyInstance(Thread.currentThread().getContextClassLoader(), new Class[]{cls, ProxyHandle.class}, new ProxyInvocationHandler(target, proxyCallParams));
        } catch (Throwable th) {
            SdkLogger.log(LogTags.TAG, StringFog.decrypt("", ""), th, true);
            // Fall back to the interface's own class loader.
            try {
                target = Proxy.newProxyInstance(cls.getClassLoader(), new Class[]{cls, ProxyHandle.class}, new ProxyInvocationHandler(target, proxyCallParams));
            } catch (Throwable th2) {
                SdkLogger.log(LogTags.TAG, StringFog.decrypt("", ""), th2, true);
            }
        }
        return target;
    }

    public static boolean hasFlagArg(ArrayList arrayList, int i) {
        return arrayList.size() > i && ((Boolean) BaseCallHelper.getArg(arrayList, i, Boolean.class)).booleanValue();
    }

    public static boolean isProxy(ArrayList arrayList) {
        Object arg = BaseCallHelper.getArg(arrayList, 0, Object.class);
        String tag = LogTags.TAG;
        return arg != null && Proxy.isProxyClass(arg.getClass()) && (arg instanceof ProxyHandle);
    }

    public final JsonBridge newJsonBridge(CallContext callContext, CallParams callParams, ArrayList arrayList) {
        try {
            return new JsonBridge(this, (ObjectWrapper) BaseCallHelper.getArg(arrayList, 0, ObjectWrapper.class), (ObjectWrapper) BaseCallHelper.getArg(arrayList, 1, ObjectWrapper.class), BaseCallHelper.getArg(arrayList, 2), hasFlagArg(arrayList, 3), callParams, callContext);
        } catch (Exception e) {
            Logger2.log(callContext.getTag(), StringFog.decrypt("", ""), e, null);
            return null;
        }
    }

    public static Object unwrapProxy(ArrayList arrayList) {
        ProxyHandle proxyHandle = (ProxyHandle) BaseCallHelper.getArg(arrayList, 0, ProxyHandle.class);
        if (proxyHandle != null) {
            return proxyHandle.getObject();
        }
        return null;
    }

    public static void bindMediaPlayer(ArrayList arrayList) {
        MediaPlayer mediaPlayer = (MediaPlayer) BaseCallHelper.getArg(arrayList, 0, MediaPlayer.class);
        PlayerListener playerListener = (PlayerListener) BaseCallHelper.getArg(arrayList, 1, PlayerListener.class);
        if (hasFlagArg(arrayList, 2)) {
            ViewUtils.setListener(mediaPlayer, playerListener);
        } else {
            ViewUtils.setListener(mediaPlayer, new PlayerListenerWrapper(playerListener));
        }
    }

    public final MediaBridge newMediaBridge(CallContext callContext, CallParams callParams, ArrayList arrayList) {
        try {
            return new MediaBridge(this, (ObjectWrapper) BaseCallHelper.getArg(arrayList, 0, ObjectWrapper.class), callContext, callParams, BaseCallHelper.getArg(arrayList, 1), hasFlagArg(arrayList, 2));
        } catch (Exception e) {
            Logger2.log(callContext.getTag(), StringFog.decrypt("", ""), e, null);
            return null;
        }
    }

    public final NetworkBridge newNetworkBridge(CallContext callContext, CallParams callParams, ArrayList arrayList) {
        try {
            return new NetworkBridge(this, (ObjectWrapper) BaseCallHelper.getArg(arrayList, 0, ObjectWrapper.class), callParams, callContext, BaseCallHelper.getArg(arrayList, 1));
        } catch (Exception e) {
            Logger2.log(callContext.getTag(), StringFog.decrypt("", ""), e, null);
            return null;
        }
    }

    public final FileBridge newFileBridge(CallContext callContext, CallParams callParams, ArrayList arrayList) {
        try {
            return new FileBridge(this, (ObjectWrapper) BaseCallHelper.getArg(arrayList, 0, ObjectWrapper.class), callContext, callParams, BaseCallHelper.getArg(arrayList, 1), hasFlagArg(arrayList, 2));
        } catch (Exception e) {
            Logger2.log(callContext.getTag(), StringFog.decrypt("", ""), e, null);
            return null;
        }
    }

    public static WebViewHelper getWebViewHelper(ArrayList arrayList) {
        WebView webView = (WebView) BaseCallHelper.getArg(arrayList, 0, WebView.class);
        String decrypt = StringFog.decrypt("", "");
        WeakHashMap map = WebViewHelper.cache;
        WebViewHelper webViewHelper = (WebViewHelper) map.get(webView);
        if (webViewHelper == null) {
            webViewHelper = new WebViewHelper(webView, decrypt);
            map.put(webView, webViewHelper);
        }
        return webViewHelper;
    }

    public static void clearWebView(ArrayList arrayList) {
        WebViewHelper webViewHelper = (WebViewHelper) BaseCallHelper.getArg(arrayList, 0, WebViewHelper.class);
        WebViewHolder holder = webViewHelper.holder;
        new WebViewCleanup(webViewHelper);
        WebView webView = (WebView) holder.webViewRef.get();
        if (webView != null) {
            try {
                WebViewClients.getWebChromeClient(webView);
            } catch (Exception e) {
                SdkLogger.log(WebViewHolder.TAG, StringFog.decrypt("", ""), e, false);
            }
        }
    }

    public static void runHelper(ArrayList arrayList) {
        ((WebViewHelper) BaseCallHelper.getArg(arrayList, 0, WebViewHelper.class)).run();
    }

    public static WebViewClient getWebViewClient(ArrayList arrayList) {
        return WebViewClients.getWebViewClient((WebView) BaseCallHelper.getArg(arrayList, 0, WebView.class));
    }

    public static WebChromeClient getWebChromeClient(ArrayList arrayList) {
        return WebViewClients.getWebChromeClient((WebView) BaseCallHelper.getArg(arrayList, 0, WebView.class));
    }

    public static void bindClickListener(ArrayList arrayList) {
        View view = (View) BaseCallHelper.getArg(arrayList, 0, View.class);
        ClickListener clickListener = (ClickListener) BaseCallHelper.getArg(arrayList, 1, ClickListener.class);
        if (hasFlagArg(arrayList, 2)) {
            View.OnClickListener clickListener2 = ViewUtils.getClickListener(view);
            if (!(clickListener2 instanceof ClickListenerProxy)) {
                view.setOnClickListener(new ClickListenerProxy(clickListener2, clickListener));
                return;
            }
            return;
        }
        ClickListenerWrapper clickListenerWrapper = new ClickListenerWrapper(clickListener);
        View.OnClickListener clickListener3 = ViewUtils.getClickListener(view);
        if (!(clickListener3 instanceof ClickListenerProxy)) {
            view.setOnClickListener(new ClickListenerProxy(clickListener3, clickListenerWrapper));
        }
    }

    public static void bindTouchListener(ArrayList arrayList) {
        View view = (View) BaseCallHelper.getArg(arrayList, 0, View.class);
        TouchListener touchListener = (TouchListener) BaseCallHelper.getArg(arrayList, 1, TouchListener.class);
        if (hasFlagArg(arrayList, 2)) {
            View.OnTouchListener touchListener2 = ViewUtils.getTouchListener(view);
            if (!(touchListener2 instanceof TouchListenerProxy)) {
                view.setOnTouchListener(new TouchListenerProxy(touchListener2, touchListener));
                return;
            }
            return;
        }
        TouchListenerWrapper touchListenerWrapper = new TouchListenerWrapper(touchListener);
        View.OnTouchListener touchListener3 = ViewUtils.getTouchListener(view);
        if (!(touchListener3 instanceof TouchListenerProxy)) {
            view.setOnTouchListener(new TouchListenerProxy(touchListener3, touchListenerWrapper));
        }
    }

    public static void bindPlayerListener(ArrayList arrayList) {
        MediaPlayer mediaPlayer = (MediaPlayer) BaseCallHelper.getArg(arrayList, 0, MediaPlayer.class);
        PlayerErrorListener playerErrorListener = (PlayerErrorListener) BaseCallHelper.getArg(arrayList, 1, PlayerErrorListener.class);
        if (hasFlagArg(arrayList, 2)) {
            ViewUtils.setListener(mediaPlayer, playerErrorListener);
        } else {
            ViewUtils.setListener(mediaPlayer, new PlayerErrorListenerWrapper(playerErrorListener));
        }
    }

    public static void bindPlayerErrorListener(ArrayList arrayList) {
        MediaPlayer mediaPlayer = (MediaPlayer) BaseCallHelper.getArg(arrayList, 0, MediaPlayer.class);
        PlayerCompletionListener playerCompletionListener = (PlayerCompletionListener) BaseCallHelper.getArg(arrayList, 1, PlayerCompletionListener.class);
        if (hasFlagArg(arrayList, 2)) {
            ViewUtils.setListener(mediaPlayer, playerCompletionListener);
        } else {
            ViewUtils.setListener(mediaPlayer, new PlayerCompletionListenerWrapper(playerCompletionListener));
        }
    }

    public static void bindPlayerCompletionListener(ArrayList arrayList) {
        MediaPlayer mediaPlayer = (MediaPlayer) BaseCallHelper.getArg(arrayList, 0, MediaPlayer.class);
        PlayerStateListener playerStateListener = (PlayerStateListener) BaseCallHelper.getArg(arrayList, 1, PlayerStateListener.class);
        if (hasFlagArg(arrayList, 2)) {
            ViewUtils.setListener(mediaPlayer, playerStateListener);
        } else {
            ViewUtils.setListener(mediaPlayer, new PlayerStateListenerWrapper(playerStateListener));
        }
    }
}
