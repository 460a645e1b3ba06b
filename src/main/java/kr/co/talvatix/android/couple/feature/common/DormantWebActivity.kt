/*
 * Shows a web page in a WebView and lets the page end the screen through a JavaScript object.
 * onCreate loads the url from the intent. The page then calls close(reason, data) on that object,
 * which sets the result on the UI thread and finishes the screen.
 */
package kr.co.talvatix.android.couple.feature.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings

import kr.co.talvatix.android.couple.core.CoupleApplication
import kr.co.talvatix.android.couple.databinding.ActivityDormantWebBinding
import kr.co.talvatix.android.couple.feature.CoupleActivity
import kr.co.talvatix.android.libs.Logger
import kr.co.talvatix.android.libs.LoggerFactory

/**
 * The page that wakes a dormant account. When the page closes with sign-in data, the data goes
 * back to the caller under "extra_signin_data" with RESULT_OK; any other close cancels.
 */
class DormantWebActivity : CoupleActivity() {

    companion object {
        const val EXTRA_WEB_URL = "extra_web_url"
        const val EXTRA_SIGNIN_DATA = "extra_signin_data"
        val LOGGER: Logger = LoggerFactory.getLogger(DormantWebActivity::class.java)
    }

    lateinit var binding: ActivityDormantWebBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection and view inflation happen before super.onCreate, so both are in place when the
        // base class's onCreate runs.
        CoupleApplication.get(this).appComponent.inject(this)
        binding = ActivityDormantWebBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val url = intent.getStringExtra(EXTRA_WEB_URL)
        // Without a url there is nothing to show, so the screen finishes and the caller gets the
        // default canceled result.
        if (url == null) {
            finish()
            return
        }
        binding.webview.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
        }
        binding.webview.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        // Page scripts reach close() as betweenAPI.close(...), and they can see only methods
        // marked @JavascriptInterface.
        binding.webview.addJavascriptInterface(DormantJavaScriptInterface(), "betweenAPI")
        binding.webview.loadUrl(url)
    }

    inner class DormantJavaScriptInterface {

        @JavascriptInterface
        fun close(reason: String, data: String?) {
            LOGGER.debug("close called: reason=$reason")
            // WebView calls interface methods on a background thread, so setting the result and
            // finishing are moved to the UI thread.
            runOnUiThread {
                // Null, empty or whitespace-only data counts as no sign-in, so the caller gets
                // RESULT_CANCELED. The reason is only logged.
                if (data.isNullOrBlank()) {
                    setResult(Activity.RESULT_CANCELED)
                } else {
                    setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_SIGNIN_DATA, data))
                }
                finish()
            }
        }
    }
}
