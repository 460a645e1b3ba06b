/*
 * Builds, entirely in code, a single test screen with four sign-in buttons that call the Google,
 * Kakao, Apple and Line handlers, plus a scrolling monospace log pane. Kakao reports its result
 * through a callback. Google, Line and Apple results come back through onActivityResult, which
 * asks each handler in turn. Every result is formatted into the log by handleOAuthResult.
 * buildContentView must run before the first appendLog, because appendLog writes into the
 * logTextView and scrollView that it assigns. At startup and after each clear, the screen also
 * logs a Base64 SHA digest of each app signing certificate.
 */
package kr.co.talvatix.android.couple.feature.onboarding.test

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kr.co.talvatix.android.couple.feature.onboarding.model.OAuthResult
import kr.co.talvatix.android.couple.feature.onboarding.oauth.AppleSignInHandler
import kr.co.talvatix.android.couple.feature.onboarding.oauth.GoogleSignInHandler
import kr.co.talvatix.android.couple.feature.onboarding.oauth.KakaoSignInHandler
import kr.co.talvatix.android.couple.feature.onboarding.oauth.LineSignInHandler
import kr.co.talvatix.android.libs.LoggerFactory

/**
 * OAuth 테스트를 위한 간단한 테스트 Activity
 * WebView 없이 Native OAuth 모듈만 테스트
 */
class TestOAuthActivity : AppCompatActivity() {
    private val logger = LoggerFactory.getLogger(TestOAuthActivity::class.java)

    /**
     * Assigned only in onCreate; reading one before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var googleSignInHandler: GoogleSignInHandler
    private lateinit var kakaoSignInHandler: KakaoSignInHandler
    private lateinit var lineSignInHandler: LineSignInHandler
    private lateinit var appleSignInHandler: AppleSignInHandler
    /**
     * This and scrollView are assigned only by buildContentView, so any appendLog call before it
     * throws.
     */
    private lateinit var logTextView: TextView
    private lateinit var scrollView: ScrollView

    /**
     * Wrapped in runOnUiThread so handler callbacks can log from any thread; on the main thread it
     * runs at once. Each entry gets a local-time prefix and a newline, e.g. "[14:03:07] Kakao 로그인
     * 시작...\n".
     */
    private fun appendLog(message: String) = runOnUiThread {
        val timestamp = SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date())
        val logMessage = "[$timestamp] $message\n"
        logTextView.append(logMessage)

        // 자동 스크롤
        scrollView.post {
            // Posted rather than called directly, so the scroll happens after the appended text is
            // laid out; scrolling now would use the old height and stop short of the new last
            // line.
            scrollView.fullScroll(android.view.View.FOCUS_DOWN)
        }

        // Logcat에도 출력
        logger.debug(message)
    }

    /**
     * After emptying the pane it replays the same startup lines and key hash as onCreate, so a
     * cleared log looks like a fresh launch. The nested appendLog calls already run on the UI
     * thread, so they execute immediately and in order.
     */
    private fun clearLogs() = runOnUiThread {
        logTextView.text = ""
        Toast.makeText(this, "로그가 지워졌습니다", Toast.LENGTH_SHORT).show()
        logger.debug("Logs cleared")
        appendLog("OAuth 테스트 페이지 시작")
        appendLog("각 버튼을 클릭하여 OAuth 로그인을 테스트하세요")
        printKakaoKeyHash()
    }

    /**
     * An empty pane only shows a toast and leaves the clipboard untouched. Any exception is logged
     * and its message is shown in a toast instead of propagating.
     */
    private fun copyLogsToClipboard() {
        try {
            val logs = logTextView.text.toString()
            if (logs.isEmpty()) {
                Toast.makeText(this, "복사할 로그가 없습니다", Toast.LENGTH_SHORT).show()
                return
            }

            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("OAuth Test Logs", logs)
            clipboard.setPrimaryClip(clip)

            // length counts UTF-16 chars, so emoji in the log count as two each.
            Toast.makeText(this, "로그가 클립보드에 복사되었습니다 (${logs.length}자)", Toast.LENGTH_SHORT).show()
            logger.debug("Logs copied to clipboard: ${logs.length} characters")
        } catch (e: Exception) {
            logger.error("Failed to copy logs to clipboard", e)
            Toast.makeText(this, "로그 복사 실패: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Suppresses the lint warning raised for requesting GET_SIGNATURES.
     */
    @SuppressLint("PackageManagerGetSignatures")
    private fun printKakaoKeyHash() {
        try {
            appendLog("━━━━━━━━━━━━━━━━━━━━━━━━━━━")
            appendLog("📱 Kakao keyHash 정보")

            // keyHash 생성
            @Suppress("DEPRECATION")
            val packageInfo = packageManager.getPackageInfo(
                packageName,
                PackageManager.GET_SIGNATURES
            )

            // "SHA" resolves to SHA-1 in the standard providers; NO_WRAP keeps the Base64 text on
            // one line with no trailing newline. forEach returns Unit, so the run block fires only
            // when signatures is null; an empty array prints nothing between the separators.
            packageInfo.signatures?.forEach { signature ->
                val md = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                val keyHash = Base64.encodeToString(md.digest(), Base64.NO_WRAP)

                appendLog("  KeyHash: $keyHash")
                // A fixed tag lets the hash be filtered in logcat apart from the logger's output.
                Log.d("KAKAO_KEY_HASH", "KeyHash: $keyHash")

                // Kakao Developers 콘솔 등록 안내
                appendLog("  → 이 값을 Kakao Developers 콘솔에 등록하세요!")
                appendLog("  → https://developers.kakao.com")
            } ?: run {
                appendLog("  ⚠️ Signature 정보를 찾을 수 없습니다")
            }
            appendLog("━━━━━━━━━━━━━━━━━━━━━━━━━━━")
        } catch (e: Exception) {
            // Covers a package lookup or digest failure; the error goes to both logcat and the
            // pane, and startup continues.
            logger.error("Failed to get Kakao keyHash", e)
            appendLog("❌ KeyHash 획득 실패: ${e.message}")
        }
    }

    /**
     * Shared by all four provider buttons: each is full width with 8dp above and below, and a
     * click runs the given lambda.
     */
    private fun createProviderButton(text: String, color: Int, onClick: () -> Unit): Button {
        return Button(this).apply {
            this.text = text
            textSize = 16f
            setBackgroundColor(color)
            setTextColor(Color.WHITE)
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(0, dpToPx(8), 0, dpToPx(8))
            }
            setPadding(dpToPx(16), dpToPx(12), dpToPx(16), dpToPx(12))
            setOnClickListener { onClick() }
        }
    }

    /**
     * Truncates toward zero; at density 2.625, 16dp gives 42 px and 6dp gives 15.75, stored as 15.
     */
    private fun dpToPx(dp: Int): Int {
        return (dp * resources.displayMetrics.density).toInt()
    }

    /**
     * Children are added top to bottom in call order. scrollView must be assigned before
     * logTextView, because logTextView's apply block adds itself into scrollView.
     */
    private fun buildContentView() {
        val rootLayout = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(dpToPx(16), dpToPx(16), dpToPx(16), dpToPx(16))
            setBackgroundColor(Color.WHITE)
        }

        // 제목
        TextView(this).apply {
            text = "Between OAuth 테스트"
            textSize = 24f
            gravity = Gravity.CENTER
            setPadding(dpToPx(16), dpToPx(16), dpToPx(16), dpToPx(16))
            setTextColor(Color.BLACK)
            rootLayout.addView(this)
        }

        // 설명
        TextView(this).apply {
            text = "WebView 없이 Native OAuth 모듈만 테스트합니다.\n각 버튼을 클릭하여 로그인을 시도하세요."
            textSize = 14f
            gravity = Gravity.CENTER
            setPadding(dpToPx(8), dpToPx(8), dpToPx(8), dpToPx(8))
            setTextColor(0xFF666666.toInt())
            rootLayout.addView(this)
        }

        // Google 로그인 버튼
        val googleButton = createProviderButton("🔴 Google로 로그인", 0xFF4285F4.toInt()) {
            appendLog("━━━━━━━━━━━━━━━━━━━━━━━━━━━")
            appendLog("Google 로그인 시작...")
            // No callback is passed here; the Google result arrives later through
            // onActivityResult, and the same holds for Apple and Line.
            googleSignInHandler.signIn()
        }
        rootLayout.addView(googleButton)

        // Kakao 로그인 버튼
        val kakaoButton = createProviderButton("💛 Kakao로 로그인", 0xFFFEE500.toInt()) {
            appendLog("━━━━━━━━━━━━━━━━━━━━━━━━━━━")
            appendLog("Kakao 로그인 시작...")
            // Kakao is the only provider whose result comes back through a lambda;
            // onActivityResult never consults this handler.
            kakaoSignInHandler.signIn { result ->
                handleOAuthResult(result)
            }
        }
        rootLayout.addView(kakaoButton)

        // Apple 로그인 버튼
        val appleButton = createProviderButton(" Apple로 로그인", 0xFF000000.toInt()) {
            appendLog("━━━━━━━━━━━━━━━━━━━━━━━━━━━")
            appendLog("Apple 로그인 시작...")
            appleSignInHandler.signIn()
        }
        rootLayout.addView(appleButton)

        // Line 로그인 버튼
        val lineButton = createProviderButton("🟢 Line으로 로그인", 0xFF00C300.toInt()) {
            appendLog("━━━━━━━━━━━━━━━━━━━━━━━━━━━")
            appendLog("Line 로그인 시작...")
            lineSignInHandler.signIn()
        }
        rootLayout.addView(lineButton)

        // 로그 헤더 (제목 + 버튼들)
        LinearLayout(this).apply header@{
            orientation = LinearLayout.HORIZONTAL
            setBackgroundColor(0xFFEEEEEE.toInt())
            setPadding(dpToPx(16), dpToPx(16), dpToPx(16), dpToPx(16))
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

            // 제목
            TextView(this@TestOAuthActivity).apply {
                text = "━━━ 결과 로그 ━━━"
                textSize = 16f
                gravity = Gravity.CENTER_VERTICAL
                setTextColor(0xFF333333.toInt())
                // Zero width with weight 1 lets the title take all width the two buttons leave,
                // pushing them to the right.
                layoutParams = LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1f
                )
                this@header.addView(this)
            }

            // 복사 버튼
            Button(this@TestOAuthActivity).apply {
                text = "📋 복사"
                textSize = 14f
                setBackgroundColor(0xFF4285F4.toInt())
                setTextColor(Color.WHITE)
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(0, 0, dpToPx(8), 0)
                }
                setPadding(dpToPx(12), dpToPx(6), dpToPx(12), dpToPx(6))
                setOnClickListener { copyLogsToClipboard() }
                this@header.addView(this)
            }

            // 지우기 버튼
            Button(this@TestOAuthActivity).apply {
                text = "🗑️ 지우기"
                textSize = 14f
                setBackgroundColor(0xFFFF5722.toInt())
                setTextColor(Color.WHITE)
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                setPadding(dpToPx(12), dpToPx(6), dpToPx(12), dpToPx(6))
                setOnClickListener { clearLogs() }
                this@header.addView(this)
            }

            rootLayout.addView(this)
        }

        // 로그 영역
        scrollView = ScrollView(this).apply {
            // Zero height with weight 1 makes the log area fill the vertical space left below the
            // header.
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                0,
                1f
            )
            rootLayout.addView(this)
        }

        logTextView = TextView(this).apply {
            text = ""
            textSize = 12f
            setPadding(dpToPx(12), dpToPx(12), dpToPx(12), dpToPx(12))
            setBackgroundColor(0xFF1E1E1E.toInt())
            setTextColor(0xFF00FF00.toInt())
            typeface = android.graphics.Typeface.MONOSPACE
            scrollView.addView(this)
        }

        setContentView(rootLayout)
    }

    /**
     * Tokens are cut to their first 30 chars and "..." is always appended, even when a token is
     * shorter. The Cancelled branch logs no provider, since none is read from it.
     */
    private fun handleOAuthResult(result: OAuthResult) {
        when (result) {
            is OAuthResult.Success -> {
                appendLog("✅ 로그인 성공!")
                appendLog("  Provider: ${result.provider.providerName}")
                appendLog("  Email: ${result.email}")
                appendLog("  Access Token: ${result.accessToken.take(30)}...")
                if (result.idToken != null) {
                    appendLog("  ID Token: ${result.idToken.take(30)}...")
                }
                appendLog("━━━━━━━━━━━━━━━━━━━━━━━━━━━")
            }
            is OAuthResult.Cancelled -> {
                appendLog("⚠️ 사용자가 로그인을 취소했습니다")
                appendLog("━━━━━━━━━━━━━━━━━━━━━━━━━━━")
            }
            is OAuthResult.Failure -> {
                appendLog("❌ 로그인 실패")
                appendLog("  Provider: ${result.provider.providerName}")
                appendLog("  Error Code: ${result.errorCode}")
                appendLog("  Error Message: ${result.errorMessage}")
                if (result.exception != null) {
                    appendLog("  Exception: ${result.exception?.message}")
                }
                appendLog("━━━━━━━━━━━━━━━━━━━━━━━━━━━")
            }
        }
    }

    /**
     * The raw codes are logged before any handler looks at them, so unclaimed results still show
     * up. Handlers are asked in order Google, Line, Apple. The first non-null result is reported
     * and the rest are skipped, so a request code claimed by two handlers goes to the earlier one.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        appendLog("onActivityResult: requestCode=$requestCode, resultCode=$resultCode")

        // Google Sign-In 결과 처리
        val googleResult = googleSignInHandler.handleSignInResult(requestCode, resultCode, data)
        if (googleResult != null) {
            handleOAuthResult(googleResult)
            return
        }

        // Line Sign-In 결과 처리
        val lineResult = lineSignInHandler.handleSignInResult(requestCode, resultCode, data)
        if (lineResult != null) {
            handleOAuthResult(lineResult)
            return
        }

        // Apple Sign-In 결과 처리
        val appleResult = appleSignInHandler.handleSignInResult(requestCode, resultCode, data)
        if (appleResult != null) {
            handleOAuthResult(appleResult)
        }
    }

    /**
     * Handlers are created first and the views second; only then can the startup lines be logged,
     * since appendLog needs the views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Handler 초기화
        googleSignInHandler = GoogleSignInHandler(this)
        kakaoSignInHandler = KakaoSignInHandler(this)
        lineSignInHandler = LineSignInHandler(this)
        appleSignInHandler = AppleSignInHandler(this)

        // UI 구성
        buildContentView()

        // Same startup lines that clearLogs replays after a clear.
        appendLog("OAuth 테스트 페이지 시작")
        appendLog("각 버튼을 클릭하여 OAuth 로그인을 테스트하세요")

        // Kakao keyHash 출력
        printKakaoKeyHash()
    }
}
