/*
 * Shows a sticker list page for one component inside a WebView and lets that page call native code
 * through a JavaScript bridge. onCreate builds the toolbar, configures the WebView, attaches
 * StickerBridge under the name "betweenBridge", starts capturing system-bar insets and then loads
 * the page. loadStickerList records the store origin, and isStoreUrl checks later URLs against it.
 * That check decides both whether the JavaScript adapter is injected on a page and whether a link
 * stays in the WebView or is handed to another app. onDestroy tears the bridge and WebView down in
 * a fixed order before the activity is destroyed.
 */
package kr.co.talvatix.android.couple.feature.sticker.store.webview

import kr.co.talvatix.android.libs.Logger
import kr.co.talvatix.android.libs.LoggerFactory
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import javax.inject.Inject

import kr.co.talvatix.android.couple.R
import kr.co.talvatix.android.couple.core.CoupleApplication
import kr.co.talvatix.android.couple.feature.CoupleActivity
import kr.co.talvatix.android.couple.feature.sticker.StickerController2
import kr.co.talvatix.android.couple.feature.sticker.store.webview.bridge.SafeAreaInsets
import kr.co.talvatix.android.couple.feature.sticker.store.webview.bridge.StickerBridge
import kr.co.talvatix.android.couple.feature.sticker.store.webview.bridge.StickerWebViewHost
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar

/**
 * 스티커 목록 WebView Activity
 * 특정 컴포넌트의 스티커 목록을 표시
 *
 * intent extra로 컴포넌트 ID를 받아 스티커 목록 페이지로 이동
 */
class StickerListWebViewActivity : CoupleActivity(), StickerWebViewHost {

    /**
     * Injected in onCreate before any setup runs, and handed to StickerBridge in setupBridge.
     */
    @Inject
    lateinit var stickerController: StickerController2

    private lateinit var webView: WebView
    private lateinit var progressBar: ProgressBar
    /**
     * Created in setupBridge after webView exists; onDestroy calls dispose on it, so both setup
     * steps must have run before the activity is destroyed.
     */
    private lateinit var stickerBridge: StickerBridge

    /**
     * Stays all zeros until the first insets pass reaches the listener set in captureSystemInsets;
     * each later pass replaces it with a new instance.
     */
    private var _safeAreaInsets = SafeAreaInsets(0, 0, 0, 0)

    /**
     * Stays null until loadStickerList computes it, so isStoreUrl returns false for every URL
     * before then, and also when the component ID extra is missing.
     */
    private var storeOrigin: Uri? = null

    /**
     * Two URLs match only if scheme and host are equal ignoring case and their effective ports are
     * equal; path and query are ignored. A null url or a null storeOrigin gives false.
     */
    private fun isStoreUrl(url: String?): Boolean {
        val origin = storeOrigin ?: return false
        val target = Uri.parse(url ?: return false)
        return target.scheme.equals(origin.scheme, ignoreCase = true) &&
            target.host.equals(origin.host, ignoreCase = true) &&
            effectivePort(target) == effectivePort(origin)
    }

    /**
     * Returns the explicit port when the URI has one, 80 for http and 443 for anything else. For
     * example, a URL with scheme https and no port gives 443, so it matches an origin written with
     * an explicit port of 443.
     */
    private fun effectivePort(uri: Uri): Int = when {
        uri.port != -1 -> uri.port
        uri.scheme.equals("http", ignoreCase = true) -> 80
        else -> 443
    }

    /**
     * Exposes the latest captured system-bar insets to code that holds this activity as a
     * StickerWebViewHost.
     */
    override val safeAreaInsets: SafeAreaInsets get() = _safeAreaInsets

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so stickerController is set before any setup step
        // reads it.
        CoupleApplication.get(this).appComponent.inject(this)
        super.onCreate(savedInstanceState)

        // 오른쪽에서 왼쪽으로 슬라이드하는 애니메이션
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)

        setContentView(R.layout.activity_sticker_list_webview)

        // The order matters: setupBridge needs the webView assigned in setupWebView, and
        // loadStickerList sets storeOrigin before loadUrl, so the first page's callbacks already
        // see the origin.
        setupToolbar()
        setupWebView()
        setupBridge()
        captureSystemInsets()
        loadStickerList()
    }

    private fun setupToolbar() {
        // Styles the toolbar as a white bar: a black tinted back button, and the title and
        // right-hand button hidden.
        val toolbar: ThemeToolbar = findViewById(R.id.toolbar) as ThemeToolbar
        setSupportActionBar(toolbar)

        // 배경색 흰색
        toolbar.setBackgroundColor(Color.WHITE)

        // 상태바 색상 설정 (흰색 배경에 어두운 아이콘)
        window.statusBarColor = Color.WHITE
        // A light status-bar appearance makes the system draw dark icons, which stay readable on
        // the white status bar set just above.
        val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
        windowInsetsController.isAppearanceLightStatusBars = true

        // left - 백버튼
        val backButton: ImageView = findViewById(R.id.btn_ab_common_up) as ImageView
        backButton.setVisibility(View.VISIBLE)
        backButton.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN)
        // The back button goes through the overridden finish, so it plays the left-to-right exit
        // animation.
        backButton.setOnClickListener { finish() }

        // center (타이틀 - 숨김)
        val title: TextView = findViewById(R.id.ab_common_title) as TextView
        title.visibility = View.GONE

        // right (숨김)
        (findViewById(R.id.btn_ab_common_right) as ImageView).visibility = View.GONE
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        webView = findViewById(R.id.webview) as WebView
        progressBar = findViewById(R.id.progress_bar) as ProgressBar

        // JavaScript and DOM storage are on for the page's scripts. Zoom is off, and the wide
        // viewport with overview mode fits the page to the screen width.
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            setSupportZoom(false)
            loadWithOverviewMode = true
            useWideViewPort = true
            // With LOAD_NO_CACHE every load goes to the network, and mixed-content compatibility
            // mode lets some insecure subresources load on a secure page.
            cacheMode = WebSettings.LOAD_NO_CACHE
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        // Both clients are inner classes, so they can reach progressBar, isStoreUrl and the
        // injection and deep-link helpers of this activity.
        webView.webViewClient = StickerListWebViewClient()
        webView.webChromeClient = StickerListWebChromeClient()
    }

    private fun setupBridge() {
        // The activity is passed twice, once for each role the bridge takes in its constructor;
        // the WebView, controller and event logger complete its dependencies.
        stickerBridge = StickerBridge(
            this,
            this,
            webView,
            stickerController,
            coupleEventLogger
        )
        // The adapter script in injectBridgeAdapter calls window.betweenBridge.postMessage, so
        // this name must match the one used there and in onDestroy.
        webView.addJavascriptInterface(stickerBridge, "betweenBridge")
    }

    private fun captureSystemInsets() {
        // Listens on the content root so each insets pass updates _safeAreaInsets with the
        // system-bar sizes.
        val rootView = (findViewById(android.R.id.content) as View)
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { _, insets: WindowInsetsCompat ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            _safeAreaInsets = SafeAreaInsets(
                top = systemBars.top,
                bottom = systemBars.bottom,
                left = systemBars.left,
                right = systemBars.right
            )
            // The insets are returned unchanged, so child views still receive and apply them.
            insets
        }
        // Asks for an insets pass now rather than waiting for the next layout, so values are
        // captured soon after creation.
        ViewCompat.requestApplyInsets(rootView)
    }

    private fun loadStickerList() {
        // The bar is shown before the extra check, so if the component ID is missing the method
        // returns with the bar still visible and no page loaded.
        progressBar.visibility = View.VISIBLE

        val componentId = intent.getStringExtra(EXTRA_COMPONENT_ID) ?: return
        val title = intent.getStringExtra(EXTRA_TITLE) ?: ""

        // Remote Config의 URL을 사용하고, 비어 있으면 기본 URL 사용
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // An empty Remote Config value means the key is unset or not fetched, and then the
        // built-in default base URL is used.
        var baseUrl = remoteConfig.getString("stickerStoreWebViewURL")
        if (baseUrl.isEmpty()) {
            baseUrl = "https://webview-csr.example/webview/sticker-store"
        }
        // URL parsing for: origin + '/webview/sticker-store/list?componentId=...&title=...'
        val uri = Uri.parse(baseUrl)
        val scheme = uri.scheme
        val authority = uri.host
        val port = uri.port.takeIf { it != -1 }
        val origin = if (port != null) "$scheme://$authority:$port" else "$scheme://$authority"
        // Stored before loading so isStoreUrl can recognise the first page and any later page on
        // the same origin.
        storeOrigin = Uri.parse(origin)
        // Builds origin/webview/sticker-store/list with componentId, title, standalone=true,
        // platform=android and appVersion as encoded query parameters. A null versionName becomes
        // an empty value.
        val url = Uri.parse(origin)
            .buildUpon()
            .appendPath("webview")
            .appendPath("sticker-store")
            .appendPath("list")
            .appendQueryParameter("componentId", componentId)
            .appendQueryParameter("title", title)
            .appendQueryParameter("standalone", "true")
            .appendQueryParameter("platform", "android")
            .appendQueryParameter("appVersion", packageManager.getPackageInfo(packageName, 0).versionName.orEmpty())
            .build()
            .toString()

        LOGGER.debug("Loading sticker list URL: $url")
        // The load starts the WebViewClient callbacks below, where the adapter is injected once
        // the URL passes isStoreUrl.
        webView.loadUrl(url)
    }

    /**
     * 딥링크 처리 (between://...)
     */
    private fun handleDeepLink(url: String) {
        LOGGER.debug("Handling deep link: $url")
        try {
            // Any URI that an installed app can handle with ACTION_VIEW opens there.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            safedk_CoupleActivity_startActivity_8f6d6ff3c805192b54f8cecaa4a63cf2(this, intent)
        } catch (e: Exception) {
            // A failure to start the activity, for example when no app can handle the link, is
            // only logged, and the WebView stays as it is.
            LOGGER.error("Failed to handle deep link: $url", e)
        }
    }

    /**
     * JavaScript Bridge 주입
     */
    private fun injectBridgeAdapter() {
        // Defines window.betweenAPI so the page can call named actions. Each one sends a JSON
        // string with method, optional params and optional callbackId to
        // betweenBridge.postMessage. The calls that return a Promise store resolve and reject in
        // window._betweenCallbacks under an id made from a timestamp and a random base-36 suffix.
        // The "||" keeps pending callbacks when the script runs again on the same page. close and
        // closeStickerStore send the same method. openDeeplink accepts a JSON string, a plain URL
        // string or an object, and sends nothing if no deeplink is found. Finally the script
        // dispatches a betweenBridgeReady event.
        val script = """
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

        LOGGER.debug("[StickerListWebView] Injecting bridge adapter script...")
        // The callback only logs the script's return value; the result is not used for anything.
        webView.evaluateJavascript(script) { result ->
            LOGGER.debug("[StickerListWebView] Bridge adapter injected, result: $result")
        }
    }

    override fun finish() {
        // The transition is overridden after super.finish so that this exit, including the back
        // button path, slides left to right.
        super.finish()
        // 왼쪽에서 오른쪽으로 슬라이드 dismiss 애니메이션
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    /**
     * Teardown order: the bridge is disposed and its interface removed first, so page scripts can
     * no longer reach native code. Loading is then stopped and the view is cleared and blanked,
     * and the WebView is detached from its parent before destroy. super.onDestroy runs last.
     */
    override fun onDestroy() {
        // Dispose bridge
        stickerBridge.dispose()
        
        // Remove JavaScript interface before destroying
        webView.removeJavascriptInterface("betweenBridge")
        
        // Stop loading and clear the WebView
        webView.stopLoading()
        webView.clearHistory()
        webView.clearCache(true)
        webView.loadUrl("about:blank")
        webView.onPause()
        
        // Fully destroy the WebView
        (webView.parent as? ViewGroup)?.removeView(webView)
        // Destroyed only after removal from the view hierarchy, so no parent still holds a
        // destroyed view.
        webView.destroy()
        
        super.onDestroy()
    }

    private inner class StickerListWebViewClient : WebViewClient() {
        /**
         * Injects at page start as well as at page finish, so window.betweenAPI exists as early as
         * possible on store-origin pages; pages from other origins never get the adapter.
         */
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            LOGGER.debug("[StickerListWebView] onPageStarted: $url")
            progressBar.visibility = View.VISIBLE
            // Inject bridge adapter early
            if (isStoreUrl(url)) {
                injectBridgeAdapter()
            }
        }

        /**
         * Injecting again at finish makes sure the adapter exists on the loaded document even if
         * the earlier injection ran before it replaced the window. The "||" in the script keeps
         * pending callbacks in that case.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            LOGGER.debug("[StickerListWebView] onPageFinished: $url")
            progressBar.visibility = View.GONE

            // Re-inject bridge adapter
            if (isStoreUrl(url)) {
                injectBridgeAdapter()
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // With no request URL the method returns false, which lets the WebView handle the
            // navigation itself.
            val url = request?.url?.toString() ?: return false

            // Returning true means this code handled the navigation and the WebView does not load
            // it; false lets the WebView load it.
            return when {
                // between:// 딥링크 처리
                url.startsWith("between://") -> {
                    handleDeepLink(url)
                    true
                }
                // 스티커 스토어 URL은 WebView에서, 그 외 URL은 외부 앱에서 열기
                url.startsWith("http://") || url.startsWith("https://") -> {
                    // Store-origin pages stay in the WebView. Any other http or https URL, for
                    // example a different host or a different effective port, opens externally.
                    if (isStoreUrl(url)) {
                        false
                    } else {
                        try {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            safedk_CoupleActivity_startActivity_8f6d6ff3c805192b54f8cecaa4a63cf2(this@StickerListWebViewActivity, intent)
                        } catch (e: Exception) {
                            LOGGER.error("Failed to handle URL: $url", e)
                        }
                        // External links return true even if starting the activity failed, so the
                        // WebView never navigates away from the store.
                        true
                    }
                }
                else -> {
                    // Any other scheme is also offered to other apps through ACTION_VIEW and never
                    // loaded in the WebView.
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        safedk_CoupleActivity_startActivity_8f6d6ff3c805192b54f8cecaa4a63cf2(this@StickerListWebViewActivity, intent)
                    } catch (e: Exception) {
                        LOGGER.error("Failed to handle URL: $url", e)
                    }
                    true
                }
            }
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            // Only main-frame errors hide the progress bar and are logged; failures of images,
            // scripts and other subresources are ignored here.
            if (request?.isForMainFrame == true) {
                LOGGER.error("WebView error: ${error?.description}, code=${error?.errorCode}")
                progressBar.visibility = View.GONE
            }
        }
    }

    private inner class StickerListWebChromeClient : WebChromeClient() {
        /**
         * The WebView reports progress from 0 to 100, which is copied straight into the bar.
         */
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            progressBar.progress = newProgress
        }

        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
            consoleMessage?.let {
                // Only ERROR and WARNING get their own label; every other level is shown as LOG,
                // and all are written at debug level.
                val level = when (it.messageLevel()) {
                    ConsoleMessage.MessageLevel.ERROR -> "ERROR"
                    ConsoleMessage.MessageLevel.WARNING -> "WARN"
                    else -> "LOG"
                }
                LOGGER.debug("WebView Console [$level]: ${it.message()} (${it.sourceId()}:${it.lineNumber()})")
            }
            // The super result is returned, so the platform's own console handling is kept.
            return super.onConsoleMessage(consoleMessage)
        }
    }

    companion object {
        private val LOGGER: Logger = LoggerFactory.getLogger(StickerListWebViewActivity::class.java)
        /**
         * The keys are private, so callers outside this class supply the extras through start.
         */
        private const val EXTRA_COMPONENT_ID = "extra_component_id"
        private const val EXTRA_TITLE = "extra_title"

        /**
         * 스티커 목록 WebViewActivity 시작
         *
         * @param context Context
         * @param componentId 플러그인/컴포넌트 ID
         * @param title 페이지 타이틀
         */
        fun start(context: Context, componentId: String, title: String) {
            // Builds an explicit intent for this activity carrying the component ID and the title.
            val intent = Intent(context, StickerListWebViewActivity::class.java).apply {
                putExtra(EXTRA_COMPONENT_ID, componentId)
                putExtra(EXTRA_TITLE, title)
            }
            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context, intent)
        }

        /**
         * Logs a fixed line, then starts the activity from the given Context; a null intent is
         * dropped without starting anything.
         */
        fun safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context: Context, intent: Intent?) {
            com.safedk.android.utils.Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }

        @JvmStatic
        fun safedk_CoupleActivity_startActivity_8f6d6ff3c805192b54f8cecaa4a63cf2(activity: CoupleActivity, intent: Intent?) {
            com.safedk.android.utils.Logger.d("SafeDK-Special|SafeDK: Call> Lkr/co/talvatix/android/couple/feature/CoupleActivity;->startActivity(Landroid/content/Intent;)V")
            // A null intent returns early, and otherwise startActivity runs on the given activity;
            // exceptions are handled by the callers.
            if (intent == null) {
                return
            }
            activity.startActivity(intent)
        }
    }
}
