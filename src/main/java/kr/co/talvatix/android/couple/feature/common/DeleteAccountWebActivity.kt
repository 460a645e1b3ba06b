/*
 * Shows an account-deletion web page in a WebView and gives that page the stored account id, email
 * and access token through a JavaScript bridge. It signs the user out once the page reports
 * deletion. There are two signals: onPageFinished seeing a success URL, or the page calling
 * onAccountDeleted. Both go through handleAccountDeleted, whose deleteInProgress flag lets only
 * the first report start a sign-out. Success or failure, the task is then replaced with
 * OnboardingWebActivity. JavaScript alert, confirm and prompt calls are shown as native dialogs.
 */
package kr.co.talvatix.android.couple.feature.common

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.google.gson.Gson

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kr.co.talvatix.android.couple.core.CoupleApplication
import kr.co.talvatix.android.couple.databinding.ActivityDeleteAccountWebBinding
import kr.co.talvatix.android.couple.feature.CoupleActivity
import kr.co.talvatix.android.couple.feature.app.ApplicationController2
import kr.co.talvatix.android.couple.feature.onboarding.OnboardingWebActivity
import kr.co.talvatix.android.couple.state.AccountStates
import kr.co.talvatix.android.libs.Logger
import kr.co.talvatix.android.libs.LoggerFactory
import kr.co.talvatix.android.libs.crypto.Crypter
import kr.co.talvatix.android.libs.state.StateCtx

class DeleteAccountWebActivity : CoupleActivity() {

    companion object {
        /**
         * Callers must put the page address under this key; without it the lazy webUrl falls back
         * after requesting finish().
         */
        const val EXTRA_WEB_URL = "extra_web_url"
        val LOGGER: Logger = LoggerFactory.getLogger(DeleteAccountWebActivity::class.java)
    }

    /**
     * These lateinit fields are filled by the inject call in onCreate; reading any of them before
     * that throws.
     */
    @Inject lateinit var crypter: Crypter
    @Inject lateinit var stateCtx: StateCtx
    @Inject lateinit var applicationController: ApplicationController2

    lateinit var binding: ActivityDeleteAccountWebBinding
    private val gson = Gson()
    private val logger: Logger = LoggerFactory.getLogger("DeleteAccountWebActivity")

    /**
     * Set by the first deletion report and cleared only when sign-out fails; every read and write
     * happens on the main thread.
     */
    private var deleteInProgress = false

    /**
     * Computed on first read, which is the log line in onCreate; a missing extra calls finish()
     * and yields an empty string, and onCreate carries on.
     */
    private val webUrl: String by lazy {
        intent.getStringExtra(EXTRA_WEB_URL) ?: run {
            finish()
            ""
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection and binding inflation both run before super.onCreate, so the fields are
        // already set when the base class starts.
        CoupleApplication.get(this).appComponent.inject(this)
        binding = ActivityDeleteAccountWebBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        logger.debug("DeleteAccountWebActivity onCreate with URL: $webUrl")

        setupToolbar()
        setupWebView()
    }

    private fun setupToolbar() {
        binding.btnBack.setOnClickListener {
            finish()
        }
    }

    private fun setupWebView() {
        binding.webview.settings.apply {
            // JavaScript is required for the page and the betweenAPI bridge; together with the
            // clear calls below, no-cache means each visit fetches the page fresh.
            javaScriptEnabled = true
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            setSupportZoom(false)
        }

        binding.webview.webViewClient = object : WebViewClient() {
            // Only pages of the delete page's own site load here, where the bridge hands out the
            // session; links to other sites open in the browser.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                val own = Uri.parse(webUrl)
                // A null URL returns false, leaving the WebView to handle it.
                val target = Uri.parse(url ?: return false)
                if (target.scheme.equals(own.scheme, ignoreCase = true) &&
                    target.host.equals(own.host, ignoreCase = true) && target.port == own.port) {
                    return false
                }
                // Other-origin http(s) links open externally; any other scheme is swallowed, since
                // true is returned without starting anything.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    startActivity(Intent(Intent.ACTION_VIEW, target))
                }
                return true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                logger.debug("Page finished loading: $url")

                // Detect delete account success from URL
                if (url?.contains("/remove_account/success") == true ||
                    url?.contains("remove_account_success") == true) {
                    logger.debug("Delete account success page detected, handling...")
                    handleAccountDeleted()
                }
            }
        }

        binding.webview.webChromeClient = HandleDialogWebClient()
        binding.webview.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        // The bridge is exposed to page scripts as window.betweenAPI for every page loaded in this
        // WebView.
        binding.webview.addJavascriptInterface(DeleteAccountJavaScriptInterface(), "betweenAPI")

        binding.webview.clearHistory()
        binding.webview.clearFormData()
        binding.webview.clearCache(true)

        // Loading comes last so the first page already has both clients and the bridge attached.
        binding.webview.loadUrl(webUrl)
    }

    /**
     * The URL check and the bridge call can both fire for one deletion; the flag turns the second
     * into a no-op.
     */
    private fun handleAccountDeleted() {
        if (deleteInProgress) {
            logger.debug("Already handling account delete success, ignoring duplicate call")
            return
        }
        deleteInProgress = true
        logger.debug("Handling account delete success: signing out and redirecting to onboarding")

        // Sign out on background thread
        applicationController.signOut()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    logger.debug("Sign out completed, navigating to OnboardingWebActivity")
                    navigateToOnboarding()
                },
                { error ->
                    logger.error("Sign out failed", error)
                    // Clearing the flag lets a later report try sign-out again, but navigation
                    // still happens right away.
                    deleteInProgress = false
                    // Even if sign-out fails, navigate to onboarding
                    navigateToOnboarding()
                }
            )
    }

    private fun navigateToOnboarding() {
        val intent = Intent(this, OnboardingWebActivity::class.java)
        // NEW_TASK with CLEAR_TASK empties the whole task, so Back cannot return to signed-in
        // screens; finish() also ends this activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    /**
     * WebView calls these methods on its own background thread, which is why the UI work below is
     * posted with runOnUiThread.
     */
    inner class DeleteAccountJavaScriptInterface {

        @JavascriptInterface
        fun getApiVersion(): String {
            // A fixed version string the page can read to know which bridge methods exist.
            return "1.2.0"
        }

        @JavascriptInterface
        fun btwGetDeleteAccountInfo(): String {
            // Missing values become empty strings, so the JSON always has all three keys. With no
            // stored account it is {"accountId":"","sessionToken":"","email":""}.
            val token = AccountStates.ACCESS_TOKEN.get(stateCtx, crypter) ?: ""
            val account = AccountStates.ACCOUNT.get(stateCtx)
            val accountId = account?.id ?: ""
            val email = account?.email ?: ""

            val result = mapOf(
                "accountId" to accountId,
                "sessionToken" to token,
                "email" to email
            )

            val json = gson.toJson(result)
            // Only the presence of the token is logged, never its value.
            logger.debug("btwGetDeleteAccountInfo: accountId=$accountId, email=$email, hasToken=${token.isNotEmpty()}")
            return json
        }

        @JavascriptInterface
        fun getDeleteAccountInfo(): String {
            // These aliases return the same JSON as btwGetDeleteAccountInfo.
            return btwGetDeleteAccountInfo()
        }

        @JavascriptInterface
        fun btwGetAppSession(): String {
            return btwGetDeleteAccountInfo()
        }

        @JavascriptInterface
        fun btwShowToast(message: String) {
            runOnUiThread {
                Toast.makeText(this@DeleteAccountWebActivity, message, Toast.LENGTH_SHORT).show()
            }
        }

        @JavascriptInterface
        fun btwOpenExternalBrowser(url: String) {
            // Only http and https URLs are opened; any other value is ignored without feedback.
            if (url.startsWith("http://") || url.startsWith("https://")) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(intent)
            }
        }

        @JavascriptInterface
        fun close(reason: String, data: String) {
            logger.debug("close called: reason=$reason")
            // The reason is only logged, and finish() is posted to the main thread.
            runOnUiThread {
                finish()
            }
        }

        @JavascriptInterface
        fun onAccountDeleted() {
            logger.debug("onAccountDeleted called from WebView")
            runOnUiThread {
                handleAccountDeleted()
            }
        }
    }

    /**
     * Each handler returns true, so the WebView shows no dialog of its own. The page's script
     * waits until its JsResult is confirmed or cancelled. The dialogs are not cancelable, so a
     * button press always resolves it.
     */
    private inner class HandleDialogWebClient : WebChromeClient() {
        private fun onAlertOk(jsResult: JsResult, di: DialogInterface, i: Int) {
            jsResult.confirm()
        }

        private fun onConfirmOk(jsResult: JsResult, di: DialogInterface, i: Int) {
            jsResult.confirm()
        }

        private fun onConfirmCancel(jsResult: JsResult, di: DialogInterface, i: Int) {
            jsResult.cancel()
        }

        private fun onPromptOk(jsResult: JsPromptResult, editText: EditText, di: DialogInterface, i: Int) {
            // The typed text, prefilled with the page's default value, becomes the return value of
            // window.prompt.
            jsResult.confirm(editText.text.toString())
        }

        private fun onPromptCancel(jsResult: JsPromptResult, di: DialogInterface, i: Int) {
            jsResult.cancel()
        }

        override fun onJsAlert(view: WebView, url: String, message: String, jsResult: JsResult): Boolean {
            AlertDialog.Builder(view.context)
                .setCancelable(false)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok) { di, i -> onAlertOk(jsResult, di, i) }
                .create()
                .show()
            return true
        }

        override fun onJsConfirm(view: WebView, url: String, message: String, jsResult: JsResult): Boolean {
            AlertDialog.Builder(view.context)
                .setCancelable(false)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok) { di, i -> onConfirmOk(jsResult, di, i) }
                .setNegativeButton(android.R.string.cancel) { di, i -> onConfirmCancel(jsResult, di, i) }
                .create()
                .show()
            return true
        }

        override fun onJsPrompt(view: WebView, url: String, message: String, defaultValue: String, jsResult: JsPromptResult): Boolean {
            // The plain-text field is placed inside the dialog so the prompt can return user
            // input.
            val editText = EditText(view.context).apply {
                inputType = InputType.TYPE_CLASS_TEXT
                setText(defaultValue)
            }
            AlertDialog.Builder(view.context)
                .setView(editText)
                .setCancelable(false)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok) { di, i -> onPromptOk(jsResult, editText, di, i) }
                .setNegativeButton(android.R.string.cancel) { di, i -> onPromptCancel(jsResult, di, i) }
                .create()
                .show()
            return true
        }
    }
}
