/*
 * Connects the JavaScript in a sticker store WebView to native Android actions. The companion's
 * adapter script gives the page a JS API whose functions each send a JSON message of method,
 * params and an optional callbackId through postMessage. postMessage parses that message and
 * routes it to one handler per method; UI work is posted to the main looper. The two async
 * methods, getStoreLayout and getSafeAreaInsets, answer later by running JS that settles the
 * promise stored under the callbackId. Rx subscriptions are kept in one CompositeDisposable until
 * dispose() clears them.
 */
package kr.co.talvatix.android.couple.feature.sticker.store.webview.bridge

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.Toast
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kr.co.talvatix.android.couple.between.sticker.model.CStoreLayout
import kr.co.talvatix.android.couple.feature.ActionHandler
import kr.co.talvatix.android.couple.feature.CoupleActivity
import kr.co.talvatix.android.couple.feature.sticker.StickerController2
import kr.co.talvatix.android.couple.feature.sticker.store.StickerStoreIntents
import kr.co.talvatix.android.couple.feature.sticker.store.webview.StickerListWebViewActivity
import kr.co.talvatix.android.couple.utils.log.CoupleEventLogger
import kr.co.talvatix.android.libs.Logger
import kr.co.talvatix.android.libs.LoggerFactory

/**
 * 스티커 스토어용 JavaScript ↔ Native 브릿지
 *
 * WebView의 JavaScript API와 Native 코드 간 통신을 담당
 *
 * 지원 메서드:
 * - showToast: 토스트 메시지 표시
 * - showLoading: 로딩 표시 (ProgressDialog)
 * - hideLoading: 로딩 숨김
 * - close: WebView Activity 종료
 * - openExternalBrowser: 외부 브라우저에서 URL 열기
 * - getStoreLayout: 스토어 레이아웃 API 호출
 * - navigateToStickerDetail: 스티커 상세 페이지로 이동
 * - closeStickerStore: 스토어 종료
 * - getSafeAreaInsets: WebView의 Safe Area 값 반환
 * - logEvent: 로그 이벤트 전송
 * - openDeeplink: 딥링크 열기
 * - navigateToStickerList: 스티커 리스트 페이지로 이동
 */
class StickerBridge(
    private val activity: CoupleActivity,
    private val webViewHost: StickerWebViewHost,
    private val webView: WebView,
    private val stickerController: StickerController2,
    private val coupleEventLogger: CoupleEventLogger
) {
    /**
     * TAG prefixes each native log line. The adapter script, once run in the page, defines the JS
     * API. getStoreLayout and getSafeAreaInsets return Promises and store their resolve/reject
     * pair under a callbackId made of Date.now() plus up to nine random base-36 characters; every
     * other function is fire-and-forget. The JS close function sends 'closeStickerStore', not
     * 'close'. openDeeplink and the navigate functions accept either a JSON string or an object.
     * The script ends by dispatching a ready CustomEvent.
     */
    companion object {
        private const val TAG = "[StickerBridge]"

        /**
         * WebView에 주입할 브릿지 어댑터 스크립트
         */
        const val BRIDGE_ADAPTER_SCRIPT = """
            (function() {
                window._betweenCallbacks = window._betweenCallbacks || {};
                
                window.betweenAPI = {
                    showToast: function(params) {
                        window.betweenBridge.postMessage(JSON.stringify({
                            method: 'showToast',
                            params: params
                        }));
                    },
                    
                    showLoading: function(params) {
                        window.betweenBridge.postMessage(JSON.stringify({
                            method: 'showLoading',
                            params: params || {}
                        }));
                    },
                    
                    hideLoading: function() {
                        window.betweenBridge.postMessage(JSON.stringify({
                            method: 'hideLoading'
                        }));
                    },
                    
                    close: function() {
                        window.betweenBridge.postMessage(JSON.stringify({
                            method: 'closeStickerStore'
                        }));
                    },
                    
                    openExternalBrowser: function(params) {
                        window.betweenBridge.postMessage(JSON.stringify({
                            method: 'openExternalBrowser',
                            params: params
                        }));
                    },
                    
                    getStoreLayout: function(country) {
                        return new Promise(function(resolve, reject) {
                            var callbackId = Date.now().toString() + Math.random().toString(36).substr(2, 9);
                            window._betweenCallbacks[callbackId] = { resolve: resolve, reject: reject };
                            window.betweenBridge.postMessage(JSON.stringify({
                                method: 'getStoreLayout',
                                params: { country: country },
                                callbackId: callbackId
                            }));
                        });
                    },
                    
                    navigateToStickerDetail: function(params) {
                        var parsedParams = typeof params === 'string' ? JSON.parse(params) : params;
                        window.betweenBridge.postMessage(JSON.stringify({
                            method: 'navigateToStickerDetail',
                            params: parsedParams
                        }));
                    },
                    
                    closeStickerStore: function() {
                        window.betweenBridge.postMessage(JSON.stringify({
                            method: 'closeStickerStore'
                        }));
                    },
                    
                    getSafeAreaInsets: function() {
                        return new Promise(function(resolve, reject) {
                            var callbackId = Date.now().toString() + Math.random().toString(36).substr(2, 9);
                            window._betweenCallbacks[callbackId] = { resolve: resolve, reject: reject };
                            window.betweenBridge.postMessage(JSON.stringify({
                                method: 'getSafeAreaInsets',
                                callbackId: callbackId
                            }));
                        });
                    },

                    logEvent: function(eventName, params) {
                        window.betweenBridge.postMessage(JSON.stringify({
                            method: 'logEvent',
                            params: {
                                eventName: eventName,
                                params: params || {}
                            }
                        }));
                    },

                    openDeeplink: function(params) {
                        var deeplink;
                        if (typeof params === 'string') {
                            // 문자열이 JSON인지 plain deeplink URL인지 확인
                            if (params.startsWith('{')) {
                                var parsed = JSON.parse(params);
                                deeplink = parsed.deeplink;
                            } else {
                                // plain deeplink URL (e.g., "between://...")
                                deeplink = params;
                            }
                        } else if (params && params.deeplink) {
                            deeplink = params.deeplink;
                        }

                        if (deeplink) {
                            window.betweenBridge.postMessage(JSON.stringify({
                                method: 'openDeeplink',
                                params: { deeplink: deeplink }
                            }));
                        }
                    },

                    navigateToStickerList: function(params) {
                        var parsedParams = typeof params === 'string' ? JSON.parse(params) : params;
                        window.betweenBridge.postMessage(JSON.stringify({
                            method: 'navigateToStickerList',
                            params: parsedParams
                        }));
                    }
                };

                window.dispatchEvent(new CustomEvent('betweenBridgeReady'));
                console.log('[StickerBridge] Bridge initialized');
            })();
        """
    }

    /**
     * Native-side logging only; nothing logged here is sent back to the page.
     */
    private val logger: Logger = LoggerFactory.getLogger(javaClass)
    /**
     * Default Gson, used to parse incoming messages and to serialize every reply and event except
     * the store layout payload.
     */
    private val gson = Gson()
    // @SerializedName 어노테이션이 우선되므로, 어노테이션 없는 필드만 snake_case 적용
    private val snakeCaseGson: Gson = GsonBuilder()
        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        .create()
    /**
     * JavascriptInterface methods run on a WebView background thread, not the UI thread, so every
     * Toast, dialog, Activity start and evaluateJavascript call below is posted through this
     * handler.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Holds the Rx subscriptions from getStoreLayout and navigateToStickerDetail so dispose() can
     * cancel any that are still pending.
     */
    private val disposables = CompositeDisposable()

    // ========================================================================
    // JavaScript Interface (called from JS)
    // ========================================================================

    @JavascriptInterface
    fun postMessage(messageJson: String) {
        logger.debug("$TAG postMessage received: $messageJson")

        try {
            // Parses into BridgeMessage, whose method, params map and callbackId are read by the
            // handlers. Malformed JSON throws and is caught and logged at the end of this method;
            // no error is sent back to the page.
            val message = gson.fromJson(messageJson, BridgeMessage::class.java)

            logger.debug("$TAG Routing method: ${message.method}, callbackId: ${message.callbackId}")

            // "close" and "closeStickerStore" run the same handler. An unknown method is only
            // logged, so a page that awaits a Promise for it never sees that Promise settle.
            when (message.method) {
                "showToast" -> handleShowToast(message)
                "showLoading" -> handleShowLoading()
                "hideLoading" -> handleHideLoading()
                "close" -> handleCloseStickerStore()
                "openExternalBrowser" -> handleOpenExternalBrowser(message)
                "getStoreLayout" -> handleGetStoreLayout(message)
                "navigateToStickerDetail" -> handleNavigateToStickerDetail(message)
                "closeStickerStore" -> handleCloseStickerStore()
                "getSafeAreaInsets" -> handleGetSafeAreaInsets(message)
                "logEvent" -> handleLogEvent(message)
                "openDeeplink" -> handleOpenDeeplink(message)
                "navigateToStickerList" -> handleNavigateToStickerList(message)
                else -> {
                    logger.warn("$TAG Unknown bridge method: ${message.method}")
                }
            }
        } catch (e: Exception) {
            // Catches only failures that happen before a handler returns. Exceptions inside
            // runnables posted to mainHandler occur later and are not caught here.
            logger.error("$TAG Failed to parse bridge message: $messageJson", e)
        }
    }

    // ========================================================================
    // Bridge Method Handlers
    // ========================================================================

    /**
     * showToast: 토스트 메시지 표시
     */
    private fun handleShowToast(message: BridgeMessage) {
        // A missing params map or a non-string message drops the call silently; no toast is shown.
        val params = message.params ?: return
        val toastMessage = params["message"] as? String ?: return
        // JSON numbers arrive as Number and are truncated with toInt(); a missing or non-numeric
        // duration becomes 0.
        val duration = (params["duration"] as? Number)?.toInt() ?: 0

        logger.debug("$TAG handleShowToast - message=$toastMessage, duration=$duration")

        // Duration picks only between the two platform lengths: 3000 gives LENGTH_LONG, while 2000
        // or 0 gives LENGTH_SHORT.
        mainHandler.post {
            Toast.makeText(
                activity,
                toastMessage,
                if (duration > 2000) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * showLoading: 로딩 표시 (ProgressDialog)
     */
    private fun handleShowLoading() {
        logger.debug("$TAG handleShowLoading - showing progress dialog")

        mainHandler.post {
            webViewHost.showProgressDialog()
        }
    }

    /**
     * hideLoading: 로딩 숨김
     */
    private fun handleHideLoading() {
        logger.debug("$TAG handleHideLoading - hiding progress dialog")

        mainHandler.post {
            // hideLoading uses the host's success dismissal variant; no failure path is exposed to
            // the page.
            webViewHost.dismissProgressDialogWithSuccess()
        }
    }

    /**
     * close: Activity 종료 (closeStickerStore와 동일 동작)
     */
    private fun handleCloseStickerStore() {
        logger.debug("$TAG handleCloseStickerStore - closing activity")

        // finish() must run on the main thread. After it runs, results that are still pending may
        // arrive while the Activity is finishing.
        mainHandler.post {
            activity.finish()
        }
    }

    /**
     * openExternalBrowser: 외부 브라우저에서 URL 열기
     */
    private fun handleOpenExternalBrowser(message: BridgeMessage) {
        val params = message.params ?: return
        // Without a string url the call is ignored. The URL is not checked before it is handed to
        // ACTION_VIEW.
        val url = params["url"] as? String ?: return

        logger.debug("$TAG handleOpenExternalBrowser - url=$url")

        mainHandler.post {
            try {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(url)
                }
                activity.startActivity(intent)

                logger.debug("$TAG handleOpenExternalBrowser SUCCESS - launched browser")
            } catch (e: Exception) {
                // Catches a launch failure such as no app handling the URL, and only logs it; the
                // page is not told.
                logger.error("$TAG handleOpenExternalBrowser FAILED - ${e.message}", e)
            }
        }
    }

    /**
     * getStoreLayout: 스토어 레이아웃 API 호출
     */
    private fun handleGetStoreLayout(message: BridgeMessage) {
        val params = message.params
        // Falls back to "KR" when params are absent or country is not a string, so the request is
        // always sent.
        val country = params?.get("country") as? String ?: "KR"

        logger.debug("$TAG handleGetStoreLayout START - country=$country, callbackId=${message.callbackId}")

        // The network call runs on the io scheduler and its result is observed on the main thread.
        // Success is converted to maps and resolved through the snake_case serializer; failure
        // rejects the page's Promise.
        val disposable = stickerController.getStoreLayout(country)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { storeLayout ->
                    val tabCount = storeLayout.getData()?.getTabSelector()?.getTabs()?.size ?: 0
                    // The tab count is 0 whenever data, the tab selector or the tab list is null,
                    // so this log line never throws.
                    logger.debug("$TAG handleGetStoreLayout SUCCESS - layoutId=${storeLayout.getLayoutId()}, version=${storeLayout.getVersion()}, tabs=$tabCount")
                    // WebView용 Map 형식으로 변환
                    val response = convertToWebViewFormat(storeLayout)
                    sendStoreLayoutSuccess(message.callbackId, response)
                },
                { error ->
                    logger.error("$TAG handleGetStoreLayout FAILED - error=${error.message}", error)
                    // The error object sent to the page has code API_ERROR. A null throwable
                    // message becomes the default text inside sendError.
                    sendError(message.callbackId, "API_ERROR", error.message)
                }
            )

        disposables.add(disposable)
    }

    /**
     * navigateToStickerDetail: 스티커 상세 페이지로 이동
     * 토큰 갱신 후 (실패해도) 스티커 패키지 화면 실행
     */
    private fun handleNavigateToStickerDetail(message: BridgeMessage) {
        val params = message.params ?: return
        // packageId is required. stickerName defaults to "" and is only logged; it never reaches
        // the Intent.
        val packageId = params["packageId"] as? String ?: return
        val stickerName = params["stickerName"] as? String ?: ""

        // packageId 정규화: ".GOOG" 접미사 추가
        val normalizedPackageId = normalizePackageId(packageId)
        logger.debug("$TAG handleNavigateToStickerDetail START - rawPackageId=$packageId, normalizedPackageId=$normalizedPackageId, stickerName=$stickerName")

        // Local so both Rx callbacks share one way to launch the package screen with the
        // normalized id.
        fun openDetail() {
            val intent = StickerStoreIntents.createPackageIntent(activity, normalizedPackageId)
            activity.startActivity(intent)
        }

        // Navigation waits for the token refresh but does not depend on it: success and error both
        // open the detail screen, so a failed refresh only adds a log line.
        val disposable = stickerController.refreshAuthToken()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { _ ->
                    logger.debug("$TAG handleNavigateToStickerDetail - token refreshed, navigating to detail")
                    // observeOn already delivers on the main thread; posting again defers the
                    // launch to a later message loop turn.
                    mainHandler.post { openDetail() }
                },
                { error ->
                    logger.error("$TAG handleNavigateToStickerDetail - token refresh failed, navigating anyway: ${error.message}", error)
                    mainHandler.post { openDetail() }
                }
            )

        disposables.add(disposable)
    }

    /**
     * navigateToStickerList: 스티커 리스트 페이지로 이동
     */
    private fun handleNavigateToStickerList(message: BridgeMessage) {
        val params = message.params ?: return
        // componentId is required; title defaults to "" and is passed through as is.
        val componentId = params["componentId"] as? String ?: return
        val title = params["title"] as? String ?: ""

        logger.debug("$TAG handleNavigateToStickerList - componentId=$componentId, title=$title")

        mainHandler.post {
            StickerListWebViewActivity.start(activity, componentId, title)
        }
    }

    /**
     * openDeeplink: 딥링크 열기
     */
    private fun handleOpenDeeplink(message: BridgeMessage) {
        val params = message.params ?: return
        // Only a string deeplink is accepted. The JS adapter already drops calls that carry no
        // deeplink.
        val deeplink = params["deeplink"] as? String ?: return

        logger.debug("$TAG handleOpenDeeplink - deeplink=$deeplink")

        mainHandler.post {
            try {
                when {
                    // between:// 스킴: 앱 내부 라우팅
                    deeplink.startsWith("between://") -> {
                        // URLs with the app's own scheme are handed to ActionHandler for in-app
                        // routing instead of an Intent.
                        ActionHandler.handleUrl(activity, deeplink)
                        logger.debug("$TAG handleOpenDeeplink SUCCESS - handled by ActionHandler")
                    }
                    // http/https 스킴: 외부 브라우저
                    deeplink.startsWith("http://") || deeplink.startsWith("https://") -> {
                        val intent = Intent(Intent.ACTION_VIEW).apply {
                            data = Uri.parse(deeplink)
                        }
                        activity.startActivity(intent)
                        logger.debug("$TAG handleOpenDeeplink SUCCESS - opened in browser")
                    }
                    else -> {
                        logger.warn("$TAG handleOpenDeeplink - unsupported scheme: $deeplink")
                    }
                }
            } catch (e: Exception) {
                // Covers both the ActionHandler routing and the browser Intent; a failure is
                // logged and the page gets no reply.
                logger.error("$TAG handleOpenDeeplink FAILED - ${e.message}", e)
            }
        }
    }

    /**
     * getSafeAreaInsets: WebView의 Safe Area 값 반환
     */
    private fun handleGetSafeAreaInsets(message: BridgeMessage) {
        logger.debug("$TAG handleGetSafeAreaInsets START - callbackId=${message.callbackId}")

        mainHandler.post {
            // The insets are read on the main thread at the moment of the call. They are
            // serialized with the default Gson, so their field names go out unchanged.
            val insets = webViewHost.safeAreaInsets
            logger.debug("$TAG handleGetSafeAreaInsets - insets=$insets")
            // If the message had no callbackId, sendSuccess logs and returns, and the insets are
            // discarded.
            sendSuccess(message.callbackId, insets)
        }
    }

    /**
     * logEvent: 로그 이벤트 전송
     */
    private fun handleLogEvent(message: BridgeMessage) {
        val params = message.params ?: return
        // eventName is required. Its params may be a nested object or a JSON string, because the
        // page can call logEvent either way.
        val eventName = params["eventName"] as? String ?: return

        // eventParams는 이미 객체이거나 문자열일 수 있음
        val eventParamsRaw = params["params"]
        // A String is parsed into a Map. If parsing fails, eventParams becomes null and the event
        // is still logged, but without parameters.
        val eventParams: Map<*, *>? = when (eventParamsRaw) {
            is Map<*, *> -> eventParamsRaw
            is String -> {
                try {
                    @Suppress("UNCHECKED_CAST")
                    gson.fromJson(eventParamsRaw, Map::class.java) as? Map<*, *>
                } catch (e: Exception) {
                    logger.warn("$TAG Failed to parse eventParams string: $eventParamsRaw", e)
                    null
                }
            }
            else -> null
        }

        logger.debug("$TAG handleLogEvent - eventName=$eventName, params=$eventParams")

        try {
            // Bundle로 변환
            val bundle = if (eventParams != null && eventParams.isNotEmpty()) {
                Bundle().apply {
                    eventParams.forEach { (key, value) ->
                        val keyStr = key as String
                        when (value) {
                            is String -> putString(keyStr, value)
                            is Number -> {
                                // With default Gson, JSON numbers in untyped maps come back as
                                // Double, so a value such as 3 is stored through putDouble as 3.0.
                                // The putLong branch only sees other Number types.
                                if (value is Double || value is Float) {
                                    putDouble(keyStr, value.toDouble())
                                } else {
                                    putLong(keyStr, value.toLong())
                                }
                            }
                            is Boolean -> putBoolean(keyStr, value)
                            else -> if (value != null) putString(keyStr, value.toString())
                        }
                    }
                }
            } else null

            // CoupleEventLogger로 이벤트 전송
            coupleEventLogger.logByBundle(eventName, bundle)
            logger.debug("$TAG handleLogEvent SUCCESS - eventName=$eventName")
        } catch (e: Exception) {
            // A failure here, in the Bundle build or in logByBundle, is logged only; logEvent
            // never replies to the page.
            logger.error("$TAG handleLogEvent FAILED - ${e.message}", e)
        }
    }

    // ========================================================================
    // Helper Methods
    // ========================================================================

    /**
     * packageId 정규화
     * - "."이 없으면 ".GOOG" 접미사 추가
     * - 언더스코어(_)가 포함되어 있으면 첫 번째 부분만 사용
     */
    private fun normalizePackageId(packageId: String): String {
        // Any id that already contains a dot is returned unchanged; for example "abc.GOOG" stays
        // "abc.GOOG".
        if (packageId.contains(".")) {
            return packageId
        }

        // Only the text before the first underscore is kept: "pack_01" becomes "pack" and then
        // "pack.GOOG". A plain "pack" also becomes "pack.GOOG", and "_x" becomes ".GOOG".
        val baseId = if (packageId.contains("_")) {
            packageId.split("_")[0]
        } else {
            packageId
        }

        return "$baseId.GOOG"
    }

    private fun sendSuccess(callbackId: String?, data: Any?) {
        // Without a callbackId no page-side Promise exists to resolve, so the reply is dropped.
        if (callbackId == null) {
            logger.warn("$TAG sendSuccess SKIPPED - callbackId is null")
            return
        }

        val jsonData = gson.toJson(data)
        // The 200-character preview limits log size only; the full JSON is still sent.
        val dataPreview = if (jsonData.length > 200) jsonData.take(200) + "..." else jsonData
        logger.debug("$TAG sendSuccess - callbackId=$callbackId, dataPreview=$dataPreview")

        // JSON-encoding the id makes it a quoted JS string literal, so it can be used directly as
        // the registry key.
        val callbackIdJson = gson.toJson(callbackId)
        // Resolves the stored Promise and then deletes its entry, so each callbackId settles at
        // most once. An unknown or already settled id makes the script do nothing.
        val js = """
            if (window._betweenCallbacks && window._betweenCallbacks[$callbackIdJson]) {
                window._betweenCallbacks[$callbackIdJson].resolve($jsonData);
                delete window._betweenCallbacks[$callbackIdJson];
            }
        """.trimIndent()

        executeJavaScript(js)
    }

    /**
     * Store Layout 전용 성공 응답 - snake_case Gson으로 직렬화하여 전달
     */
    private fun sendStoreLayoutSuccess(callbackId: String?, data: Any?) {
        if (callbackId == null) {
            logger.warn("$TAG sendStoreLayoutSuccess SKIPPED - callbackId is null")
            return
        }

        // snake_case로 변환된 JSON 사용
        val jsonData = snakeCaseGson.toJson(data)
        // jsonData comes from snakeCaseGson. Gson's field naming policy renames object fields, not
        // map keys, so the keys written by convertToWebViewFormat go out exactly as written; only
        // fields of objects nested as values are renamed.
        val dataPreview = if (jsonData.length > 200) jsonData.take(200) + "..." else jsonData
        logger.debug("$TAG sendStoreLayoutSuccess - callbackId=$callbackId, dataPreview=$dataPreview")

        // The callbackId is encoded with the default Gson; only the payload uses the snake_case
        // instance.
        val callbackIdJson = gson.toJson(callbackId)
        val js = """
            if (window._betweenCallbacks && window._betweenCallbacks[$callbackIdJson]) {
                window._betweenCallbacks[$callbackIdJson].resolve($jsonData);
                delete window._betweenCallbacks[$callbackIdJson];
            }
        """.trimIndent()

        executeJavaScript(js)
    }

    private fun sendError(callbackId: String?, code: String, message: String?) {
        if (callbackId == null) {
            logger.warn("$TAG sendError SKIPPED - callbackId is null")
            return
        }

        logger.debug("$TAG sendError - callbackId=$callbackId, code=$code, message=$message")

        // The page's reject handler receives an object with code and message; a null message
        // becomes "An error occurred".
        val error = BridgeError(code = code, message = message ?: "An error occurred")
        val errorJson = gson.toJson(error)
        val callbackIdJson = gson.toJson(callbackId)

        // Mirrors the success script but calls reject. It also removes the entry, so a later reply
        // for the same id is ignored.
        val js = """
            if (window._betweenCallbacks && window._betweenCallbacks[$callbackIdJson]) {
                window._betweenCallbacks[$callbackIdJson].reject($errorJson);
                delete window._betweenCallbacks[$callbackIdJson];
            }
        """.trimIndent()

        executeJavaScript(js)
    }

    private fun executeJavaScript(script: String) {
        // evaluateJavascript must be called on the UI thread, so the call is posted. The result
        // string is only logged and never read back.
        mainHandler.post {
            webView.evaluateJavascript(script) { result ->
                logger.debug("$TAG JavaScript executed - result=$result")
            }
        }
    }

    /**
     * 이벤트를 WebView의 JavaScript CustomEvent로 전달
     */
    fun sendEventToWebView(eventName: String, data: Any) {
        // Public entry for pushing native events to the page. data becomes the CustomEvent detail,
        // so page listeners read it from event.detail.
        val dataJson = gson.toJson(data)
        // Encoding the name as JSON produces a quoted, escaped JS string literal for the
        // CustomEvent type.
        val eventNameJson = gson.toJson(eventName)
        val js = """
            window.dispatchEvent(new CustomEvent($eventNameJson, {
                detail: $dataJson
            }));
        """.trimIndent()

        executeJavaScript(js)
    }

    /**
     * Store Layout 데이터를 WebView에 전달할 Map 형식으로 변환
     */
    private fun convertToWebViewFormat(storeLayout: CStoreLayout): Map<String, Any?> {
        // Builds plain nested maps from the layout. The outer keys (layout_id, data, tab_selector)
        // are snake_case, while the keys inside tabs, style and defaultTabId are camelCase, as the
        // page reads them.
        val data = storeLayout.getData()
        val tabSelector = data?.getTabSelector()

        // A null tab list becomes an empty list; within each tab, null components also become an
        // empty list.
        val tabs = tabSelector?.getTabs()?.map { tab ->
            val components = tab.getComponents()?.map { component ->
                mapOf(
                    "id" to component.getId(),
                    "type" to component.getType(),
                    "data" to component.getData()
                )
            } ?: emptyList()
            // A null content source is sent as null rather than an empty map.
            val contentSource = tab.getContentSource()

            // A missing isNew is sent as false and a missing isEnabled as true, so the page always
            // gets booleans for these two keys.
            mapOf(
                "id" to tab.getId(),
                "label" to tab.getLabel(),
                "isNew" to (tab.getIsNew() ?: false),
                "isEnabled" to (tab.getIsEnabled() ?: true),
                "components" to components,
                "contentSource" to if (contentSource != null) mapOf(
                    "type" to contentSource.getType(),
                    "endpoint" to contentSource.getEndpoint(),
                    "stickers" to contentSource.getStickers()
                ) else null
            )
        } ?: emptyList()

        // Style is reduced to textColor and background; a null style is sent as null.
        val style = tabSelector?.getStyle()

        return mapOf(
            "layout_id" to storeLayout.getLayoutId(),
            "version" to storeLayout.getVersion(),
            "data" to mapOf(
                "tab_selector" to mapOf(
                    "tabs" to tabs,
                    "style" to if (style != null) mapOf(
                        "textColor" to style.getTextColor(),
                        "background" to style.getBackground()
                    ) else null,
                    "defaultTabId" to tabSelector?.getDefaultTabId()
                )
            )
        )
    }

    /**
     * Dispose resources
     */
    fun dispose() {
        // clear() cancels pending subscriptions but leaves the container usable. A store layout
        // request still in flight when this runs never settles its page Promise.
        disposables.clear()
    }
}
