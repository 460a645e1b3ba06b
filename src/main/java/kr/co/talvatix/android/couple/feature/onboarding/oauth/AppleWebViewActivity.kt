/*
 * Runs the Apple sign-in page inside a WebView and turns what the redirect page reports into an
 * activity result. onCreate reads the auth URL and redirect URI from the Intent, registers
 * AppleCallbackBridge under the name "betweenAPI", and loads the auth URL. The callback page later
 * calls the bridge from JavaScript. Each bridge call switches to the UI thread and, for success
 * and error, first checks through isOnCallbackPage that the WebView is on the redirect URI. Then
 * handleSuccessCallback or handleErrorCallback parses the JSON with the shared Gson, puts the
 * RESULT_* extras on a result Intent and finishes. Back and up navigation end with RESULT_CANCELED
 * instead.
 */
package kr.co.talvatix.android.couple.feature.onboarding.oauth

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.Gson

import kr.co.talvatix.android.libs.LoggerFactory

/**
 * AppleWebViewActivity - Apple Sign-In WebView for Android
 *
 * OAuth 흐름:
 * 1. authUrl, redirectUri를 Intent로 전달받음
 * 2. authUrl을 WebView로 로드
 * 3. Apple 로그인 완료 후 redirectUri의 콜백 페이지로 리다이렉트
 * 4. 콜백 페이지에서 JavaScript Bridge를 통해 결과 전달
 */
class AppleWebViewActivity : AppCompatActivity() {

    private val logger = LoggerFactory.getLogger(AppleWebViewActivity::class.java)

    /**
     * Assigned only when both extras are present. The bridge methods and back handling read it
     * without a check, while onDestroy checks isInitialized because onCreate can finish early.
     */
    private lateinit var webView: WebView
    /**
     * One instance serves both result handlers, which reach it through activity.gson.
     */
    private val gson = Gson()

    /**
     * The EXTRA_* keys are read in onCreate and again in isOnCallbackPage. The RESULT_* keys name
     * the extras on the Intent passed to setResult.
     */
    companion object {
        const val EXTRA_AUTH_URL = "extra_auth_url"
        const val EXTRA_REDIRECT_URI = "extra_redirect_uri"
        const val RESULT_AUTH_CODE = "result_auth_code"
        const val RESULT_ID_TOKEN = "result_id_token"
        const val RESULT_ERROR = "result_error"
        const val RESULT_ERROR_DESCRIPTION = "result_error_description"
    }

    // JavaScript에서 호출할 수 있는 Bridge 클래스
    // 콜백 페이지에서 호출: window.betweenAPI.onAppleCallbackSuccess(JSON.stringify(params))
    inner class AppleCallbackBridge {

        /**
         * 성공 콜백 - 콜백 페이지에서 결과를 전달할 때 호출
         * @param paramsJson JSON 형식의 콜백 파라미터 { "code": "...", "idToken": "..." }
         */
        @JavascriptInterface
        fun onAppleCallbackSuccess(paramsJson: String) {
            logger.debug("onAppleCallbackSuccess called")
            // WebView runs JavascriptInterface methods on a background thread, not the UI thread.
            // The work is posted to the UI thread because webView.url, setResult and finish are
            // read or called there.
            runOnUiThread {
                // Rejects calls made while any page other than the redirect page is loaded, for
                // example the auth pages themselves.
                if (!isOnCallbackPage()) {
                    logger.error("onAppleCallbackSuccess ignored: not on callback page")
                    return@runOnUiThread
                }
                handleSuccessCallback(this@AppleWebViewActivity, paramsJson)
            }
        }

        /**
         * 에러 콜백 - 콜백 페이지에서 에러를 전달할 때 호출
         * @param paramsJson JSON 형식의 에러 정보 { "error": "...", "errorDescription": "..." }
         */
        @JavascriptInterface
        fun onAppleCallbackError(paramsJson: String) {
            // Unlike the success path, this logs the full JSON payload.
            logger.debug("onAppleCallbackError called: $paramsJson")
            runOnUiThread {
                if (!isOnCallbackPage()) {
                    logger.error("onAppleCallbackError ignored: not on callback page")
                    return@runOnUiThread
                }
                handleErrorCallback(this@AppleWebViewActivity, paramsJson)
            }
        }

        /**
         * 닫기 콜백 - 콜백 페이지에서 Activity를 닫을 때 호출
         */
        @JavascriptInterface
        fun close() {
            logger.debug("close called from JavaScript")
            runOnUiThread {
                // Finishes without calling setResult. The caller therefore gets whatever result
                // was set earlier, or the default RESULT_CANCELED with no data.
                finishActivity(this@AppleWebViewActivity)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Intent에서 URL 정보 추출
        val authUrl = intent.getStringExtra(EXTRA_AUTH_URL)
        val redirectUri = intent.getStringExtra(EXTRA_REDIRECT_URI)

        // Both extras are required. If either is missing, the result is RESULT_CANCELED with no
        // data and webView is never created.
        if (authUrl == null || redirectUri == null) {
            logger.error("Missing authUrl or redirectUri")
            setResult(Activity.RESULT_CANCELED)
            finish()
            return
        }

        // WebView 초기화
        webView = WebView(this).apply {
            settings.apply {
                // The callback page can only reach the bridge if JavaScript is enabled.
                javaScriptEnabled = true
                domStorageEnabled = true
                setSupportZoom(true)
                builtInZoomControls = false
                displayZoomControls = false
            }

            // JavaScript Bridge 추가
            addJavascriptInterface(AppleCallbackBridge(), "betweenAPI")

            webViewClient = object : WebViewClient() {
                // Returning false lets the WebView load every URL itself, including the redirect,
                // so the callback page renders and can call the bridge. The startsWith check only
                // logs.
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    url: String?
                ): Boolean {
                    logger.debug("shouldOverrideUrlLoading: $url")

                    // 콜백 URL로 리다이렉트되면 JavaScript Bridge가 호출될 것
                    if (url != null && url.startsWith(redirectUri)) {
                        logger.debug("Redirecting to callback page: $url")
                    }

                    return false
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    logger.debug("onPageFinished: $url")
                }
            }

            // authUrl 로드
            loadUrl(authUrl)
        }

        setContentView(webView)

        // Action bar 설정
        supportActionBar?.apply {
            title = "Sign in with Apple"
            setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun finishActivity(activity: AppleWebViewActivity) {
        activity.finish()
    }

    private fun isOnCallbackPage(): Boolean {
        // Reads the redirect URI from the Intent again rather than keeping it from onCreate. If
        // nothing has loaded yet, webView.url is null and the check fails.
        val redirectUri = intent.getStringExtra(EXTRA_REDIRECT_URI) ?: return false
        val currentUrl = webView.url ?: return false
        val expected = Uri.parse(redirectUri)
        val current = Uri.parse(currentUrl)
        // Example: a redirect path of /cb matches a current URL with the same scheme, host and
        // port and a path of /cb/done. Scheme and host are compared ignoring case, and the query
        // is not compared. Uri.getPort gives -1 when no port is written, so an explicit :443 on
        // only one side fails the check. An empty redirect path matches any path.
        return expected.scheme != null && expected.host != null &&
            expected.scheme.equals(current.scheme, ignoreCase = true) &&
            expected.host.equals(current.host, ignoreCase = true) &&
            expected.port == current.port &&
            (current.path ?: "").startsWith(expected.path ?: "")
    }

    /**
     * A payload that is not a JSON object, or is malformed, throws and lands in the catch as
     * PARSE_ERROR. A code that is missing, empty or not a string gives NULL_CODE. A missing
     * idToken is sent as an empty string.
     */
    private fun handleSuccessCallback(activity: AppleWebViewActivity, paramsJson: String) {
        try {
            val params = activity.gson.fromJson(paramsJson, Map::class.java) as Map<*, *>
            val code = params["code"] as? String
            val idToken = params["idToken"] as? String

            if (code.isNullOrEmpty()) {
                logger.error("Authorization code is missing")
                val resultIntent = Intent().apply {
                    putExtra(RESULT_ERROR, "NULL_CODE")
                    putExtra(RESULT_ERROR_DESCRIPTION, "Authorization code is missing")
                }
                activity.setResult(Activity.RESULT_CANCELED, resultIntent)
                activity.finish()
                return
            }

            // Only the first 20 characters of the code are logged.
            logger.debug("Apple Sign-In success: code=${code.take(20)}...")

            val resultIntent = Intent().apply {
                putExtra(RESULT_AUTH_CODE, code)
                putExtra(RESULT_ID_TOKEN, idToken ?: "")
            }
            activity.setResult(Activity.RESULT_OK, resultIntent)
            activity.finish()

        } catch (e: Exception) {
            logger.error("Failed to parse success callback", e)
            val resultIntent = Intent().apply {
                putExtra(RESULT_ERROR, "PARSE_ERROR")
                putExtra(RESULT_ERROR_DESCRIPTION, "Failed to parse callback: ${e.message}")
            }
            activity.setResult(Activity.RESULT_CANCELED, resultIntent)
            activity.finish()
        }
    }

    private fun handleErrorCallback(activity: AppleWebViewActivity, paramsJson: String) {
        try {
            // A missing or non-string field falls back to UNKNOWN_ERROR or "Unknown error". Either
            // way the result is RESULT_CANCELED.
            val params = activity.gson.fromJson(paramsJson, Map::class.java) as Map<*, *>
            val error = params["error"] as? String ?: "UNKNOWN_ERROR"
            val errorDescription = params["errorDescription"] as? String ?: "Unknown error"

            logger.error("Apple Sign-In error: $error - $errorDescription")

            val resultIntent = Intent().apply {
                putExtra(RESULT_ERROR, error)
                putExtra(RESULT_ERROR_DESCRIPTION, errorDescription)
            }
            activity.setResult(Activity.RESULT_CANCELED, resultIntent)
            activity.finish()

        } catch (e: Exception) {
            logger.error("Failed to parse error callback", e)
            val resultIntent = Intent().apply {
                putExtra(RESULT_ERROR, "PARSE_ERROR")
                putExtra(RESULT_ERROR_DESCRIPTION, "Failed to parse error: ${e.message}")
            }
            activity.setResult(Activity.RESULT_CANCELED, resultIntent)
            activity.finish()
        }
    }

    /**
     * Back first steps through the WebView history. Only when no history remains does the sign-in
     * end as cancelled.
     */
    override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            logger.debug("Apple Sign-In cancelled by user (System back)")
            setResult(Activity.RESULT_CANCELED)
            super.onBackPressed()
        }
    }

    /**
     * The up button cancels at once, whatever WebView history exists.
     */
    override fun onSupportNavigateUp(): Boolean {
        logger.debug("Apple Sign-In cancelled by user (ActionBar back)")
        setResult(Activity.RESULT_CANCELED)
        finish()
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // onCreate에서 URL 정보 없이 종료된 경우 WebView가 없음
        if (::webView.isInitialized) {
            webView.destroy()
        }
    }
}
