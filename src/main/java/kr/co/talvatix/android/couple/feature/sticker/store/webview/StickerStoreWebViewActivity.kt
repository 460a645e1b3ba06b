package kr.co.talvatix.android.couple.feature.sticker.store.webview

import kr.co.talvatix.android.libs.Logger
import kr.co.talvatix.android.libs.LoggerFactory
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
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
 * WebView-based Sticker Store Activity
 *
 * This activity loads the remote web app for the sticker store and provides
 * a JavaScript bridge to handle native functionality.
 *
 * URL Parameters:
 * - stickerId: Focus on specific sticker (optional)
 * - category: Pre-select category (optional)
 * - entry_point: Track where user came from (optional)
 *
 * JavaScript Bridge Interface:
 * Window.betweenAPI = {
 *     showToast: (params) => void,
 *     showLoading: (params?) => void,
 *     hideLoading: () => void,
 *     close: () => void,
 *     openExternalBrowser: (params) => void,
 *     openDeeplink: (params: string | { deeplink: string }) => void,
 *     getStoreLayout: (country: string) => Promise<any>,
 *     navigateToStickerDetail: (params) => void,
 *     navigateToStickerList: (params) => void,
 *     closeStickerStore: () => void,
 *     getSafeAreaInsets: () => Promise<SafeAreaInsets>,
 *     logEvent: (eventName: string, params?: object) => void
 * }
 */
class StickerStoreWebViewActivity : CoupleActivity(), StickerWebViewHost {

    /**
     * Filled by appComponent.inject at the start of onCreate and then handed to StickerBridge in
     * setupBridge.
     */
    @Inject
    lateinit var stickerController: StickerController2

    private lateinit var webView: WebView
    private lateinit var progressBar: ProgressBar
    /**
     * Created in setupBridge once webView exists; onDestroy calls dispose on it, so teardown
     * relies on onCreate having reached setupBridge.
     */
    private lateinit var stickerBridge: StickerBridge

    /**
     * Holds all zeros until the insets listener from captureSystemInsets first runs, so any read
     * of safeAreaInsets before then sees 0 on every side.
     */
    private var _safeAreaInsets = SafeAreaInsets(0, 0, 0, 0)
    override val safeAreaInsets: SafeAreaInsets
        get() = _safeAreaInsets

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so stickerController is already set when the base
        // class and the setup steps below run.
        CoupleApplication.get(this).appComponent.inject(this)
        super.onCreate(savedInstanceState)

        // The entry animation slides this screen up from the bottom while the previous one fades
        // out; finish() plays the mirror pair.
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out_200ms)

        // Order matters: setupWebView assigns webView, which setupBridge needs, and loadStore
        // comes last so the JavaScript interface is registered before the first page loads, since
        // WebView exposes added interfaces only from the next page load on.
        setContentView(R.layout.activity_sticker_store_webview)
        setupToolbar()
        setupWebView()
        setupBridge()
        captureSystemInsets()

        loadStore()
    }

    private fun setupToolbar() {
        val toolbar = (findViewById(R.id.toolbar) as ThemeToolbar)
        setSupportActionBar(toolbar)

        // Hide the up button (arrow)
        toolbar.toolbarContent.setDisplayUpButton(false)

        // Set centered title
        val titleView = (findViewById(R.id.ab_common_title) as TextView)
        titleView.text = getString(R.string.attachment_stickerstore)
        // Stretches the title to the full toolbar width and centers it, so the text sits in the
        // middle regardless of the close button on the right.
        val params = titleView.layoutParams as FrameLayout.LayoutParams
        params.width = FrameLayout.LayoutParams.MATCH_PARENT
        params.gravity = Gravity.CENTER
        titleView.layoutParams = params
        titleView.gravity = Gravity.CENTER

        // Setup close button on the right
        val closeButton = (findViewById(R.id.btn_ab_common_right) as ImageView)
        closeButton.setImageResource(R.drawable.btn_common_x_44pt)
        closeButton.visibility = View.VISIBLE
        // Goes through the overridden finish(), so closing also plays the slide-out animation.
        closeButton.setOnClickListener { finish() }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        webView = findViewById(R.id.webview) as WebView
        progressBar = findViewById(R.id.progress_bar) as ProgressBar

        // JavaScript must be on for the bridge. LOAD_NO_CACHE makes every load ignore the HTTP
        // cache, and useWideViewPort with loadWithOverviewMode lays the page out at its viewport
        // width, zoomed to fit the screen.
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            setSupportZoom(false)
            loadWithOverviewMode = true
            useWideViewPort = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        webView.webViewClient = StickerStoreWebViewClient()
        webView.webChromeClient = StickerStoreWebChromeClient()
    }

    private fun setupBridge() {
        stickerBridge = StickerBridge(
            webViewHost = this,
            activity = this,
            webView = webView,
            stickerController = stickerController,
            coupleEventLogger = coupleEventLogger
        )
        // Exposes stickerBridge to page scripts as window.betweenBridge; the injected adapter
        // script calls its postMessage with a JSON string.
        webView.addJavascriptInterface(stickerBridge, BRIDGE_NAME)
    }

    private fun captureSystemInsets() {
        val rootView = (findViewById(android.R.id.content) as View)
        // Each insets dispatch overwrites _safeAreaInsets with the system bar sizes in pixels. For
        // example, a 24px status bar and a 48px navigation bar give SafeAreaInsets(top=24,
        // bottom=48, left=0, right=0). Returning windowInsets unconsumed lets child views still
        // receive them.
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { _, windowInsets ->
            val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            _safeAreaInsets = SafeAreaInsets(
                top = systemBars.top,
                bottom = systemBars.bottom,
                left = systemBars.left,
                right = systemBars.right
            )
            windowInsets
        }
        // Asks for a new insets pass so the listener fires even if insets were already dispatched
        // before it was set.
        ViewCompat.requestApplyInsets(rootView)
    }

    private fun loadStore() {
        progressBar.visibility = View.VISIBLE

        val url = buildStoreUrl()
        LOGGER.debug("Loading sticker store URL: $url")
        webView.loadUrl(url)
    }

    private fun buildStoreUrl(): String {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // getString yields an empty string when the key has no value, and takeIf turns that into
        // null so DEFAULT_STORE_URL is used instead.
        val baseUrl = remoteConfig.getString(REMOTE_CONFIG_KEY_URL).takeIf { it.isNotEmpty() }
            ?: DEFAULT_STORE_URL

        val uriBuilder = Uri.parse(baseUrl).buildUpon()

        // Add optional parameters
        intent.getStringExtra(EXTRA_STICKER_ID)?.let {
            // Each optional parameter is appended only when its extra is non-null, with the value
            // URL-encoded. For example, stickerId "42" and entry point "home" give a URL ending in
            // ?stickerId=42&entry_point=home&platform=android&appVersion=…&hideHeader=true. Any
            // query already in the base URL is kept.
            uriBuilder.appendQueryParameter("stickerId", it)
        }
        intent.getStringExtra(EXTRA_CATEGORY)?.let {
            uriBuilder.appendQueryParameter("category", it)
        }
        intent.getStringExtra(EXTRA_ENTRY_POINT)?.let {
            uriBuilder.appendQueryParameter("entry_point", it)
        }

        // Add platform info
        uriBuilder.appendQueryParameter("platform", "android")
        // A null versionName becomes an empty string, so the URL then carries appVersion= with no
        // value rather than dropping the parameter.
        uriBuilder.appendQueryParameter("appVersion", packageManager.getPackageInfo(packageName, 0).versionName.orEmpty())
        uriBuilder.appendQueryParameter("hideHeader", "true")

        return uriBuilder.build().toString()
    }

    private inner class StickerStoreWebViewClient : WebViewClient() {
        /**
         * Returning true means the URL was handled natively and the WebView must not load it;
         * false lets the WebView load it. A null request or URL falls through to false.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val url = request?.url?.toString() ?: return false

            // Handle deep links (between:// scheme)
            if (url.startsWith("between://")) {
                // Deep links never load in the WebView; they leave the page through
                // handleDeepLink.
                handleDeepLink(url)
                return true
            }

            // Handle external links
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                // Non-http(s) scheme - try to open with external app
                try {
                    // Any other scheme is sent to the system as ACTION_VIEW. If no app can handle
                    // it, startActivity throws, and the error is only logged; true is still
                    // returned, so the WebView never tries to load the URL itself.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    this@StickerStoreWebViewActivity.startActivity(intent)
                } catch (e: Exception) {
                    LOGGER.error("Failed to handle URL: $url", e)
                }
                return true
            }

            return false
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            LOGGER.debug("[StickerStoreWebView] onPageStarted: $url")
            progressBar.visibility = View.VISIBLE
            // The adapter is injected on both start and finish, so betweenAPI is defined again and
            // betweenBridgeReady is dispatched twice per page. The `|| {}` in the script keeps
            // pending callbacks across reinjection.
            injectBridgeAdapter()
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            LOGGER.debug("[StickerStoreWebView] onPageFinished: $url")
            progressBar.visibility = View.GONE
            injectBridgeAdapter()
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            // Only main-frame failures hide the spinner; errors on images, scripts or other
            // subresources are passed to super and otherwise ignored.
            if (request?.isForMainFrame == true) {
                LOGGER.error("WebView error: ${error?.description}, code=${error?.errorCode}")
                progressBar.visibility = View.GONE
            }
        }
    }

    private fun injectBridgeAdapter() {
        LOGGER.debug("[StickerStoreWebView] Injecting bridge adapter script...")
        // $BRIDGE_NAME is a Kotlin template, replaced with betweenBridge before the script runs. A
        // callback id is the millisecond timestamp followed by up to nine base-36 characters.
        // close and closeStickerStore post the same method. String params for
        // navigateToStickerDetail, navigateToStickerList and JSON-looking openDeeplink strings go
        // through JSON.parse, which throws in the page on malformed input. openDeeplink posts
        // nothing when no deeplink value is found.
        val bridgeAdapterJs = """
            (function() {
                window._betweenCallbacks = window._betweenCallbacks || {};
                
                window.betweenAPI = {
                    showToast: function(params) {
                        window.$BRIDGE_NAME.postMessage(JSON.stringify({
                            method: 'showToast',
                            params: params
                        }));
                    },
                    
                    showLoading: function(params) {
                        window.$BRIDGE_NAME.postMessage(JSON.stringify({
                            method: 'showLoading',
                            params: params || {}
                        }));
                    },
                    
                    hideLoading: function() {
                        window.$BRIDGE_NAME.postMessage(JSON.stringify({
                            method: 'hideLoading'
                        }));
                    },
                    
                    close: function() {
                        window.$BRIDGE_NAME.postMessage(JSON.stringify({
                            method: 'closeStickerStore'
                        }));
                    },
                    
                    openExternalBrowser: function(params) {
                        window.$BRIDGE_NAME.postMessage(JSON.stringify({
                            method: 'openExternalBrowser',
                            params: params
                        }));
                    },
                    
                    getStoreLayout: function(country) {
                        return new Promise(function(resolve, reject) {
                            var callbackId = Date.now().toString() + Math.random().toString(36).substr(2, 9);
                            window._betweenCallbacks[callbackId] = { resolve: resolve, reject: reject };
                            window.$BRIDGE_NAME.postMessage(JSON.stringify({
                                method: 'getStoreLayout',
                                params: { country: country },
                                callbackId: callbackId
                            }));
                        });
                    },
                    
                    navigateToStickerDetail: function(params) {
                        var parsedParams = typeof params === 'string' ? JSON.parse(params) : params;
                        window.$BRIDGE_NAME.postMessage(JSON.stringify({
                            method: 'navigateToStickerDetail',
                            params: parsedParams
                        }));
                    },
                    
                    closeStickerStore: function() {
                        window.$BRIDGE_NAME.postMessage(JSON.stringify({
                            method: 'closeStickerStore'
                        }));
                    },
                    
                    getSafeAreaInsets: function() {
                        return new Promise(function(resolve, reject) {
                            var callbackId = Date.now().toString() + Math.random().toString(36).substr(2, 9);
                            window._betweenCallbacks[callbackId] = { resolve: resolve, reject: reject };
                            window.$BRIDGE_NAME.postMessage(JSON.stringify({
                                method: 'getSafeAreaInsets',
                                callbackId: callbackId
                            }));
                        });
                    },

                    logEvent: function(eventName, params) {
                        window.$BRIDGE_NAME.postMessage(JSON.stringify({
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
                            window.$BRIDGE_NAME.postMessage(JSON.stringify({
                                method: 'openDeeplink',
                                params: { deeplink: deeplink }
                            }));
                        }
                    },

                    navigateToStickerList: function(params) {
                        var parsedParams = typeof params === 'string' ? JSON.parse(params) : params;
                        window.$BRIDGE_NAME.postMessage(JSON.stringify({
                            method: 'navigateToStickerList',
                            params: parsedParams
                        }));
                    }
                };

                window.dispatchEvent(new CustomEvent('betweenBridgeReady'));
                console.log('[StickerBridge] Bridge initialized');
            })();
        """

        // Runs the adapter in the current page; the callback only logs the value the script
        // returned.
        webView.evaluateJavascript(bridgeAdapterJs) { result ->
            LOGGER.debug("[StickerStoreWebView] Bridge adapter injected, result: $result")
        }
    }

    private fun handleDeepLink(url: String) {
        // Failures to start the intent, such as no app matching the link, are logged and
        // swallowed, so the store stays open.
        LOGGER.debug("Handling deep link: $url")
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(intent)
        } catch (e: Exception) {
            LOGGER.error("Failed to handle deep link: $url", e)
        }
    }

    override fun finish() {
        super.finish()
        // Called after super.finish() so that this exit animation replaces the default transition.
        overridePendingTransition(R.anim.fade_in_200ms, R.anim.slide_out_bottom)
    }

    override fun onDestroy() {
        // Teardown order: dispose the bridge, remove the interface so page scripts lose access to
        // it, stop loading, clear history and cache, and load a blank page. The WebView is then
        // paused, detached from its parent, and destroyed before super.onDestroy runs.
        stickerBridge.dispose()
        webView.removeJavascriptInterface(BRIDGE_NAME)
        webView.stopLoading()
        webView.clearHistory()
        webView.clearCache(true)
        webView.loadUrl("about:blank")
        webView.onPause()
        (webView.parent as? ViewGroup)?.removeView(webView)
        webView.destroy()
        super.onDestroy()
    }

    private inner class StickerStoreWebChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // newProgress runs from 0 to 100 and drives the bar's fill, while visibility is
            // switched separately by the page callbacks.
            progressBar.progress = newProgress
        }

        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
            consoleMessage?.let {
                // ERROR and WARNING keep their level in the tag, and every other level, such as
                // TIP or DEBUG, is tagged LOG. Every message is written at debug level whatever
                // its tag.
                val level = when (it.messageLevel()) {
                    ConsoleMessage.MessageLevel.ERROR -> "ERROR"
                    ConsoleMessage.MessageLevel.WARNING -> "WARN"
                    else -> "LOG"
                }
                LOGGER.debug("WebView Console [$level]: ${it.message()} (${it.sourceId()}:${it.lineNumber()})")
            }
            // Defers to the default result instead of claiming the message, so WebView's own
            // handling still applies.
            return super.onConsoleMessage(consoleMessage)
        }
    }

    companion object {
        private val LOGGER: Logger = LoggerFactory.getLogger(StickerStoreWebViewActivity::class.java)
        /**
         * Must match the name passed to addJavascriptInterface, which it is, and the
         * window.$BRIDGE_NAME references in the adapter script, or every betweenAPI call would
         * fail.
         */
        private const val BRIDGE_NAME = "betweenBridge"
        private const val REMOTE_CONFIG_KEY_URL = "stickerStoreWebViewURL"
        /**
         * Used whenever the remote config value for REMOTE_CONFIG_KEY_URL is empty.
         */
        private const val DEFAULT_STORE_URL = "https://webview-csr.couple-app.example/webview/sticker-store"

        private const val EXTRA_STICKER_ID = "extra_sticker_id"
        private const val EXTRA_CATEGORY = "extra_category"
        private const val EXTRA_ENTRY_POINT = "extra_entry_point"

        // Entry point constants for tracking
        const val ENTRY_POINT_HOME = "home"
        /**
         * The ENTRY_POINT_* values are meant for the entryPoint argument of intent() and reach the
         * page as the entry_point query parameter.
         */
        const val ENTRY_POINT_CHATROOM_KEYBOARD = "chatroom_keyboard"
        const val ENTRY_POINT_TEXT_STICKER_RECOMMENDATION = "text_sticker_recommendation"
        const val ENTRY_POINT_PUSH_NOTIFICATION = "push_notification"
        const val ENTRY_POINT_HOME_BANNER = "home_banner"
        const val ENTRY_POINT_MORE_TAB = "more_tab"

        /**
         * Null arguments are still written as extras, but getStringExtra reads them back as null,
         * so buildStoreUrl leaves those parameters out of the URL.
         */
        fun intent(
            context: Context,
            stickerId: String? = null,
            category: String? = null,
            entryPoint: String? = null
        ): Intent {
            return Intent(context, StickerStoreWebViewActivity::class.java).apply {
                putExtra(EXTRA_STICKER_ID, stickerId)
                putExtra(EXTRA_CATEGORY, category)
                putExtra(EXTRA_ENTRY_POINT, entryPoint)
            }
        }

        /**
         * Check if WebView-based sticker store should be used
         */
        fun shouldUseWebViewStore(): Boolean {
            // Always use WebView-based store
            return true
        }
    }
}
