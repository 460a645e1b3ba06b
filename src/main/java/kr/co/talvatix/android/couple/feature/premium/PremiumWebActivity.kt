/*
 * Hosts a WebView paywall page and connects it to the injected in-app billing presenter. The
 * activity implements PremiumContract.View, so the presenter pushes subscription state, product
 * lists and dialog requests into it, while the page calls back through the PremiumJavaScript
 * object registered as betweenAPI. setRenewsAndProducts caches renews and products and posts them
 * to the page as JSON; the page can also pull those cached values, or ask for a purchase, renewal
 * or restore, which the activity forwards by emitting on purchaseSubject or restoreSubject. Window
 * insets are converted to dp and written into CSS variables whenever they change and again after
 * each page load. onCreate injects first, finishes at once without a URL extra, and calls
 * iabPresenter.init only after the WebView is ready.
 */
package kr.co.talvatix.android.couple.feature.premium

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.KeyEvent
import android.webkit.JavascriptInterface
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.LinearLayout

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.google.common.collect.Lists
import com.google.gson.Gson

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import kotlin.math.max

import kr.co.talvatix.android.couple.core.CoupleStatePreference
import kr.co.talvatix.android.couple.R
import kr.co.talvatix.android.couple.between.api.model.attachment.CAttachment
import kr.co.talvatix.between.api.model.attachment.CAttachmentType
import kr.co.talvatix.android.couple.between.api.model.attachment.CEmbeddedButton
import kr.co.talvatix.android.couple.between.api.model.attachment.CEmbeddedImage
import kr.co.talvatix.android.couple.between.api.model.attachment.CImage
import kr.co.talvatix.between.api.model.attachment.action.CAction
import kr.co.talvatix.between.api.model.attachment.action.CActionType
import kr.co.talvatix.android.couple.between.api.model.attachment.action.CActionUrlLink
import kr.co.talvatix.android.couple.between.api.model.chat.CMessage
import kr.co.talvatix.android.couple.between.api.model.user.CUser
import kr.co.talvatix.android.couple.between.bank.model.CBankErrorType
import kr.co.talvatix.android.couple.between.bank.model.CDurationType
import kr.co.talvatix.android.couple.between.bank.model.CRenewType
import kr.co.talvatix.android.couple.between.bank.model.CRenews
import kr.co.talvatix.android.couple.between.bank.model.PurchaseTransferEligibility
import kr.co.talvatix.android.couple.core.CoupleApplication
import kr.co.talvatix.android.couple.core.lifecycle.ActivityLifecycle
import kr.co.talvatix.android.couple.databinding.ActivityPremiumWebBinding
import kr.co.talvatix.android.couple.feature.ActionHandler
import kr.co.talvatix.android.couple.feature.CoupleActivity
import kr.co.talvatix.android.couple.feature.chat.ChattingActivityIntents
import kr.co.talvatix.android.couple.feature.common.CommonWebActivity
import kr.co.talvatix.android.couple.feature.main.MainActivity
import kr.co.talvatix.android.couple.feature.sticker.store.webview.bridge.SafeAreaInsets
import kr.co.talvatix.android.couple.inject.module.ActivityModule
import kr.co.talvatix.android.couple.rx.Irrelevant
import kr.co.talvatix.android.couple.state.AccountStates
import kr.co.talvatix.android.couple.state.UserStates
import kr.co.talvatix.android.couple.utils.Intents
import kr.co.talvatix.android.libs.Logger
import kr.co.talvatix.android.libs.LoggerFactory
import kr.co.talvatix.android.libs.state.StateCtx

/**
 * WebView 기반 Premium 구매 화면 Activity
 */
class PremiumWebActivity : CoupleActivity(), PremiumContract.View {
    
    private val logger: Logger = LoggerFactory.getLogger(PremiumWebActivity::class.java)
    
    // 구매 로직
    @Inject
    lateinit var iabPresenter: PremiumIabPresenter<ActivityLifecycle>

    @Inject
    lateinit var stateCtx: StateCtx

    @Inject
    lateinit var gson: Gson

    /**
     * A PublishSubject delivers only to observers subscribed at the moment of onNext, so a
     * purchase query emitted before the presenter subscribes through purchaseRequests is dropped
     * rather than replayed.
     */
    private val purchaseSubject: PublishSubject<PremiumContract.PurchaseQuery> = PublishSubject.create()
    /**
     * Emits one Irrelevant.INSTANCE per restore request from the page; it is exposed unchanged
     * through restoreRequests.
     */
    private val restoreSubject: PublishSubject<Irrelevant> = PublishSubject.create()
    /**
     * Set by restorePremium so that setIabPurchaseFinished can tell a restore apart from an
     * ordinary purchase.
     */
    private var restoreRequested: Boolean = false
    /**
     * Guards setIabPurchaseFinished so one restore navigates to MainActivity at most once, even if
     * the presenter reports completion more than once; restorePremium resets it to false for each
     * new request.
     */
    private var restoreHandled: Boolean = false
    
    // 현재 상태 저장
    private var renews: CRenews? = null
    /**
     * Holds the latest list from setRenewsAndProducts; it stays empty until then, so bridge calls
     * made earlier find no products and purchasePremium or renewPremium only log "not found".
     */
    private var products: List<PremiumContract.ProductSkuDetails> = emptyList()
    
    // View Binding
    lateinit var binding: ActivityPremiumWebBinding
    
    // SafeAreaInsets 값 저장 (Status Bar + Navigation Bar 높이를 dp로 변환)
    private var safeAreaTopDp: Int = 0
    /**
     * Both dp fields stay 0 until the insets listener first runs, so an onPageFinished that
     * happens earlier writes zero padding into the page.
     */
    private var safeAreaBottomDp: Int = 0
    /**
     * Raw pixel values, not dp, returned as JSON by the bridge's getSafeAreaInsets; the bottom
     * here is the navigation bar inset, not the smaller value used for safeAreaBottomDp.
     */
    private var safeAreaInsets: SafeAreaInsets = SafeAreaInsets(top = 0, bottom = 0, left = 0, right = 0)

    companion object {
        const val EXTRA_WEB_URL: String = "extra_web_url"
        const val EXTRA_PURCHASE_RESULT: String = "extra_purchase_result"
        const val EXTRA_PURCHASE_ERROR: String = "extra_purchase_error"
        const val EXTRA_PREMIUM_TYPE: String = "extra_premium_type"
        
        // Used as the icon of the embedded button that shareToChat attaches to the chat message.
        private val shareIconImages: List<CImage> = Lists.newArrayList(
            CImage("https://cdn.app.example/plus/embed/android/ic_chat_link_plus@3x.jpg", 120, 120)
        )
        // Used as the image list of the embedded image attachment built in shareToChat.
        private val shareBannerImages: List<CImage> = Lists.newArrayList(
            CImage("https://cdn.app.example/plus/embed/bg_chat_link_plus_v6.png", 600, 320)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate so every lateinit field, including iabPresenter,
        // gson and stateCtx, is assigned before anything later in onCreate or in the lifecycle
        // reads it.
        CoupleApplication
            .get(this)
            .getAppComponent()
            .plus(PremiumModule(this, this.lifecycle2()), ActivityModule(this))
            .inject(this)

        super.onCreate(savedInstanceState)
        
        // EdgeToEdge 활성화 및 status bar 설정
        configureStatusBar()
        
        // View Binding 초기화
        binding = ActivityPremiumWebBinding.inflate(layoutInflater)
        setContentView(binding.root)
        
        // Without a URL extra the screen finishes before the WebView or presenter is set up, so
        // the getPurchaseUrl fallback in resolveInitialUrl is not reached from this path.
        if (intent.getStringExtra(EXTRA_WEB_URL) == null) {
            finish()
            return
        }

        // setupWebView loads the page before the insets listener exists; the CSS variables are
        // written later, either by the listener or by onPageFinished, whichever runs after the
        // document is in place.
        setupWebView()
        setupSafeAreaInsets()
        
        // IAB Presenter 초기화
        iabPresenter.init(this)
        
        // 페이지뷰 로깅
        CoupleApplication.getEventLogger().logSimpleEvent("page_view_paywall")
    }

    override fun onStart() {
        super.onStart()
        // Re-applied on every start, so a status bar color the page set through setStatusBar is
        // reset to transparent with dark icons when the activity returns to the foreground.
        configureStatusBar()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the presenter on every destroy, including the early finish in onCreate.
        iabPresenter.destroy()
    }

    /**
     * The back key walks back through the WebView history first and closes the activity only when
     * the page has no earlier entry.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // 뒤로가기 키는 WebView 히스토리가 있으면 WebView 안에서 처리
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webview.canGoBack()) {
            binding.webview.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Turns off system window fitting so the WebView draws behind the status and navigation bars;
     * the page then pads itself with the safe area CSS variables set by injectSafeAreaInsets.
     */
    private fun configureStatusBar() {
        // EdgeToEdge 활성화 (WebView에서 SafeAreaInsets 처리)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT

        // status bar 아이콘을 어둡게 처리
        val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
        // true asks for dark status bar icons, suited to the transparent bar over a light page;
        // setStatusBar in the bridge can flip this later.
        windowInsetsController.isAppearanceLightStatusBars = true
    }

    @Suppress("RestrictedApi", "SetJavaScriptEnabled")
    private fun setupWebView() {
        // WebView 설정
        binding.webview.settings.apply {
            setJavaScriptEnabled(true)
            setDomStorageEnabled(true)
            // LOAD_NO_CACHE together with clearCache(true) below makes each load fetch the page
            // from the network instead of reusing stored copies.
            setCacheMode(android.webkit.WebSettings.LOAD_NO_CACHE)
            setSupportZoom(false)
            setLoadWithOverviewMode(true)
            setUseWideViewPort(true)
            setBuiltInZoomControls(false)
            setDisplayZoomControls(false)
        }
        
        // WebViewClient 설정
        binding.webview.webViewClient = PremiumWebViewClient()
        // The chrome client turns JavaScript alert, confirm and prompt calls into native dialogs;
        // without it the page's dialogs would use the WebView defaults.
        binding.webview.webChromeClient = HandleDialogWebClient()
        binding.webview.scrollBarStyle = WebView.SCROLLBARS_INSIDE_OVERLAY
        
        // JavaScript Interface 설정
        binding.webview.addJavascriptInterface(PremiumJavaScript(), "betweenAPI")
        
        // WebView 캐시 완전 정리
        binding.webview.clearHistory()
        binding.webview.clearFormData()
        binding.webview.clearCache(true)
        
        // 동적 URL 로드
        val webUrl = initialUrl
        logger.info("Loading URL: $webUrl")
        // initialUrl is lazy, so this first read resolves it from the intent extra and later reads
        // reuse the same value.
        binding.webview.loadUrl(webUrl)
    }
    
    private fun getPurchaseUrl(): String {
        // 환경별 기본 URL
        return if ("production".contains("sandbox")) {
            // 개발/스테이징 환경 - 에뮬레이터에서 로컬호스트 접근
            CoupleStatePreference.BASE_SERVER_URL + "webview/premium/purchase"
        } else {
            // 프로덕션 환경
            CoupleStatePreference.BASE_WEBVIEW_URL + "webview/premium/purchase"
        }
    }
    
    /**
     * The listener runs on every inset change, such as rotation or a cutout, and each run both
     * recomputes the dp values and rewrites the page's CSS variables.
     */
    private fun setupSafeAreaInsets() {
        // WebView에 WindowInsets 리스너 등록
        ViewCompat.setOnApplyWindowInsetsListener(binding.webview) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            // The tappableElement inset is compared with the navigation bar inset below so the
            // smaller bottom value is used.
            val tappableElement = insets.getInsets(WindowInsetsCompat.Type.tappableElement())
            
            // Status bar와 safe area 모두 고려 (statusBars() or displayCutout())
            val safeTop = insets.getInsets(
                WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.displayCutout()
            )
            
            // dp 변환
            val density = resources.displayMetrics.density
            // Pixels to dp by dividing by density and truncating: with density 2.75 and a 66 px
            // status bar, 66 / 2.75 = 24 dp.
            val topDp = (safeTop.top / density).toInt()
            // tappableElement와 navigation bar 중 작은 값을 사용
            val bottomDp = if (tappableElement.bottom < systemBars.bottom) {
                (tappableElement.bottom / density).toInt()
            } else {
                (systemBars.bottom / density).toInt()
            }

            // top: status bar (최소값 보장)
            safeAreaTopDp = max(topDp, 32)
            safeAreaBottomDp = bottomDp

            // safeAreaInsets 업데이트 (Native App Bridge에서 사용)
            this@PremiumWebActivity.safeAreaInsets = SafeAreaInsets(
                top = safeTop.top,
                bottom = systemBars.bottom,
                left = safeTop.left,
                right = safeTop.right
            )

            logger.info("SafeAreaInsets: top=${safeAreaTopDp}dp, bottom=${safeAreaBottomDp}dp (raw: ${topDp}dp)")

            // WebView에 safe area 값 전달 (left/right는 0)
            injectSafeAreaInsets(safeAreaTopDp, safeAreaBottomDp, 0, 0)
            
            // Returning the insets unconsumed leaves them available to other listeners and views
            // in the hierarchy.
            insets
        }
        
        // 초기 인셋 요청
        ViewCompat.requestApplyInsets(binding.webview)
    }
    
    /**
     * The dp values are written with a px suffix as CSS custom properties on the root element, so
     * page styles can use them through var(--safe-area-inset-top) and the like.
     */
    private fun injectSafeAreaInsets(top: Int, bottom: Int, left: Int, right: Int) {
        // Wrapped in an immediately invoked function so the const root binding does not leak into
        // the page's global scope across repeated injections.
        val javascript = """
            (function() {
                const root = document.documentElement;
                root.style.setProperty('--safe-area-inset-top', '${top}px');
                root.style.setProperty('--safe-area-inset-bottom', '${bottom}px');
                root.style.setProperty('--safe-area-inset-left', '${left}px');
                root.style.setProperty('--safe-area-inset-right', '${right}px');
                console.log('[PremiumWebActivity] SafeArea CSS variables injected:', {
                    top: '${top}px',
                    bottom: '${bottom}px',
                    left: '${left}px',
                    right: '${right}px'
                });
            })();
        """.trimIndent()
        
        // Called with a null callback because nothing reads the script's result; if the document
        // is not ready yet, onPageFinished repeats the injection.
        binding.webview.evaluateJavascript(javascript, null)
    }

    /**
     * 구독 상태 정보를 생성
     */
    private fun buildPremiumStatus(renews: CRenews?, products: List<PremiumContract.ProductSkuDetails>): Map<String, Any?> {
        // Merges both partners' renewals; nulls on either side become empty lists, so a null
        // renews object behaves like no subscription at all.
        val allRenews = (renews?.user ?: emptyList()) + (renews?.partner ?: emptyList())
        
        // With no renewals the page gets only two keys: for example an empty renews and one
        // product whose e is true yields {isPremium: false, hasPurchasableProduct: true}.
        if (allRenews.isEmpty()) {
            return mapOf(
                "isPremium" to false,
                "hasPurchasableProduct" to products.any { it.e } // 구매 가능한 상품이 있는지 체크
            )
        }

        // 만료일이 가장 늦은 구독
        val premiumRenew = allRenews.maxByOrNull { it.expireAt ?: 0L }
        
        // 구매자 정보 계산
        val buyerInfo = when {
            // user와 partner 모두 구독이 있고 user 중 자동결제가 있는 경우 -> "중복결제"
            (renews?.user?.isNotEmpty() == true && renews.partner?.isNotEmpty() == true) &&
            renews.user?.any { it.type == CRenewType.AUTO } == true -> {
                mapOf("isDuplicated" to true, "buyer" to "duplicated")
            }
            // user 구독이 있으면 -> user
            renews?.user?.isNotEmpty() == true -> {
                // Only the user has renewals, or both do without a user AUTO one: the buyer is the
                // user's nickname, or an empty string if no user state is stored.
                val userNickname = UserStates.USER.get(CoupleApplication.getStateCtx())?.nickname ?: ""
                mapOf("isDuplicated" to false, "buyer" to userNickname)
            }
            // 그 외 -> partner
            else -> {
                // Reached only when the user list is empty, so the partner's renewals are the
                // non-empty side here.
                val partnerNickname = UserStates.PARTNER.get(CoupleApplication.getStateCtx())?.nickname ?: ""
                mapOf("isDuplicated" to false, "buyer" to partnerNickname)
            }
        }
        
        // 구독 상태 정보 생성
        val typeInfo = if (premiumRenew != null) {
            val durationType = premiumRenew.durationType
            // A null durationValue becomes 0, which still selects a plural form below, for example
            // the zero or other category of the locale.
            val durationValue = premiumRenew.durationValue ?: 0
            
            val typeText = when (durationType) {
                CDurationType.ETERNAL -> getString(R.string.premium_status_type_eternal)
                // getQuantityString uses durationValue twice: once to choose the plural category
                // and once as the format argument, so a MONTH renewal with value 3 gives the
                // plural text for 3 months.
                CDurationType.DAY -> resources.getQuantityString(R.plurals.premium_status_type_auto_day, durationValue, durationValue)
                CDurationType.WEEK -> resources.getQuantityString(R.plurals.premium_status_type_auto_week, durationValue, durationValue)
                CDurationType.MONTH -> resources.getQuantityString(R.plurals.premium_status_type_auto_month, durationValue, durationValue)
                CDurationType.YEAR -> resources.getQuantityString(R.plurals.premium_status_type_auto_year, durationValue, durationValue)
                CDurationType.COUPLE_ETERNAL -> getString(R.string.premium_product_item_eternal_couple_duration)
                else -> getString(R.string.premium_status_type_empty)
            }
            
            mapOf(
                "durationType" to (durationType?.name ?: ""),
                "durationValue" to durationValue,
                "typeText" to typeText,
                "expireAt" to premiumRenew.expireAt
            )
        } else {
            mapOf(
                "durationType" to "",
                "durationValue" to 0,
                "typeText" to getString(R.string.premium_status_type_empty),
                "expireAt" to null
            )
        }

        // The full status carries isPremium, hasPurchasableProduct, buyerInfo, typeInfo and the
        // two renewal lists; each renewal is flattened to id, type, durationType, durationValue
        // and expireAt, with missing enum names as empty strings and missing values as 0.
        return mapOf(
            "isPremium" to true,
            "hasPurchasableProduct" to products.any { it.e }, // 구매 가능한 상품이 있는지 체크
            "buyerInfo" to buyerInfo,
            "typeInfo" to typeInfo,
            "myRenews" to (renews?.user?.map { renew ->
                mapOf(
                    "id" to renew.productId,
                    "type" to (renew.type?.name ?: ""),
                    "durationType" to (renew.durationType?.name ?: ""),
                    "durationValue" to (renew.durationValue ?: 0),
                    "expireAt" to renew.expireAt
                )
            } ?: emptyList()),
            "partnerRenews" to (renews?.partner?.map { renew ->
                mapOf(
                    "id" to renew.productId,
                    "type" to (renew.type?.name ?: ""),
                    "durationType" to (renew.durationType?.name ?: ""),
                    "durationValue" to (renew.durationValue ?: 0),
                    "expireAt" to renew.expireAt
                )
            } ?: emptyList())
        )
    }

    /**
     * 제품 리스트와 구독 상태를 WebView로 전송
     */
    private fun sendProductsToWebView(products: List<PremiumContract.ProductSkuDetails>, somethingDiscounted: Boolean, premiumStatus: Map<String, Any?>) {
        // Any failure while building or serializing the payload is logged and swallowed, so the
        // page simply receives no update.
        try {
            // 제품 리스트 JSON 생성
            val productList = buildProductList(products, somethingDiscounted)
            
            val productListJson = gson.toJson(productList)
            val statusJson = gson.toJson(premiumStatus)
            
            // JSON 문자열의 작은따옴표 escape
            val escapedProductsJson = productListJson.replace("'", "\\'")
            val escapedStatusJson = statusJson.replace("'", "\\'")
            
            // window.postMessage with target origin "*" dispatches a message event on the page's
            // own window; the page must listen for messages whose type is onUpdatePremiumStatus.
            val finalJavascript = """
                window.postMessage({
                    "type": "onUpdatePremiumStatus",
                    "products": $escapedProductsJson,
                    "premiumStatus": $escapedStatusJson
                }, "*");
            """.trimIndent()
            
            binding.webview.evaluateJavascript(finalJavascript, null)
            
            // Logs the count of entries in the serialized list, which equals the number of
            // products passed in.
            logger.info("Products and premium status sent to WebView: ${productList.size} items")
            
        } catch (e: Exception) {
            logger.error("Failed to send products and premium status to WebView", e)
        }
    }

    /**
     * Maps each product to the flat shape the page expects; id comes from product.c.productId,
     * enabled and purchased copy product.e and product.f, and the remaining fields come from the
     * helpers below.
     */
    private fun buildProductList(products: List<PremiumContract.ProductSkuDetails>, somethingDiscounted: Boolean): List<Map<String, Any?>> {
        return products.map { product ->
            mapOf(
                "id" to product.c.productId,
                "somethingDiscounted" to somethingDiscounted,
                "name" to getDurationText(product),
                "price" to getFormattedPrice(product),
                "pricePer1Day" to formatPricePer1Day(product),
                "discountPercentage" to getDiscountPercentage(product),
                "isBestValue" to isHotOffer(product),
                "isHot" to isHotFlag(product),
                "enabled" to product.e,
                "purchased" to product.f
            )
        }
    }

    /**
     * Reads durationType and durationValue from product.a when product.b() is true, otherwise from
     * product.b when product.c() is true; when neither holds, the type is null and the text is an
     * empty string.
     */
    private fun getDurationText(product: PremiumContract.ProductSkuDetails): String {
        val durationType = when {
            product.b() -> product.a?.durationType
            product.c() -> product.b?.durationType
            else -> null
        }
        val durationValue = when {
            product.b() -> product.a?.durationValue
            product.c() -> product.b?.durationValue
            else -> null
        } ?: 0

        // Same mapping as the status text in buildPremiumStatus but with the product item strings;
        // for example YEAR with value 1 gives the one-year plural text.
        return when (durationType) {
            CDurationType.ETERNAL -> getString(R.string.premium_product_item_eternal_duration)
            CDurationType.DAY -> resources.getQuantityString(R.plurals.premium_product_item_auto_duration_day, durationValue, durationValue)
            CDurationType.WEEK -> resources.getQuantityString(R.plurals.premium_product_item_auto_duration_week, durationValue, durationValue)
            CDurationType.MONTH -> resources.getQuantityString(R.plurals.premium_product_item_auto_duration_month, durationValue, durationValue)
            CDurationType.YEAR -> resources.getQuantityString(R.plurals.premium_product_item_auto_duration_year, durationValue, durationValue)
            CDurationType.COUPLE_ETERNAL -> getString(R.string.premium_product_item_eternal_couple_duration)
            else -> ""
        }
    }

    /**
     * For SUBS products, uses the first offer and the first pricing phase with a non-zero amount,
     * skipping zero-priced phases; for example phases of 0 and 4,900,000 micros give the second
     * phase's formatted price. Other products use the one-time offer, and any missing piece yields
     * an empty string.
     */
    private fun getFormattedPrice(product: PremiumContract.ProductSkuDetails): String {
        return when {
            product.c.productType == BillingClient.ProductType.SUBS -> {
                product.c.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList
                    ?.firstOrNull { it.priceAmountMicros != 0L }?.formattedPrice ?: ""
            }
            else -> product.c.oneTimePurchaseOfferDetails?.formattedPrice ?: ""
        }
    }

    /**
     * Converts the discount to Int with toInt, which truncates a fractional value; no source
     * leaves the value null.
     */
    private fun getDiscountPercentage(product: PremiumContract.ProductSkuDetails): Int? {
        return when {
            product.b() -> product.a?.discountPercentage?.toInt()
            product.c() -> product.b?.discountPercentage?.toInt()
            else -> null
        }
    }

    /**
     * Selects isHot() from product.a or product.b with the same b()/c() rule as getDurationText,
     * defaulting to false.
     */
    private fun isHotOffer(product: PremiumContract.ProductSkuDetails): Boolean {
        return when {
            product.b() -> product.a?.isHot() ?: false
            product.c() -> product.b?.isHot() ?: false
            else -> false
        }
    }

    /**
     * Applies the same selection as isHotOffer; its result is sent as isHot while isHotOffer's is
     * sent as isBestValue.
     */
    private fun isHotFlag(product: PremiumContract.ProductSkuDetails): Boolean {
        return when {
            product.b() -> product.a?.isHot() ?: false
            product.c() -> product.b?.isHot() ?: false
            else -> false
        }
    }

    /**
     * Returns null when neither source has a per-day price or when the getter for the chosen
     * currency returns null; in that case the page gets a null pricePer1Day.
     */
    private fun formatPricePer1Day(product: PremiumContract.ProductSkuDetails): String? {
        val pricePer1Day = when {
            product.b() -> product.a?.pricePer1Day
            product.c() -> product.b?.pricePer1Day
            else -> null
        } ?: return null

        // Taken from the same offer and phase as getFormattedPrice, so the currency matches the
        // displayed price; an unknown or empty code falls back to the USD getter and dollar
        // formatting.
        val currencyCode = getCurrencyCode(product)
        
        val price = when (currencyCode.uppercase()) {
            "KRW" -> pricePer1Day.getKRW()
            "USD" -> pricePer1Day.getUSD()
            "JPY" -> pricePer1Day.getJPY()
            else -> pricePer1Day.getUSD() // Fallback to USD
        } ?: return null

        // Format price based on currency
        return when (currencyCode.uppercase()) {
            "KRW" -> {
                // Korean Won: no decimal places
                "${price.toInt()}"
            }
            "USD" -> {
                // US Dollar: 2 decimal places
                "\$${String.format("%.2f", price)}"
            }
            "JPY" -> {
                // Japanese Yen: no decimal places
                "¥${price.toInt()}"
            }
            else -> {
                // Default: dollar format with 2 decimal places
                "\$${String.format("%.2f", price)}"
            }
        }
    }

    /**
     * Mirrors getFormattedPrice's selection of offer and phase so price and currency code always
     * come from the same phase; anything missing yields an empty string.
     */
    private fun getCurrencyCode(product: PremiumContract.ProductSkuDetails): String {
        return when {
            product.c.productType == BillingClient.ProductType.SUBS -> {
                product.c.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList
                    ?.firstOrNull { it.priceAmountMicros != 0L }?.priceCurrencyCode ?: ""
            }
            else -> product.c.oneTimePurchaseOfferDetails?.priceCurrencyCode ?: ""
        }
    }
    
    override fun showAlreadyPremium() {
        AlertDialog
            .Builder(this)
            .setTitle(R.string.common_dialog_cannot_process_request_title)
            .setMessage(R.string.premium_already_premium_message)
            .setPositiveButton(R.string.common_button_ok, null)
            .show()
    }
    
    override fun showRequestFailed() {
        AlertDialog
            .Builder(this)
            .setTitle(R.string.common_dialog_cannot_process_request_title)
            .setMessage(R.string.common_dialog_cannot_process_request_title)
            .setPositiveButton(R.string.common_button_ok, null)
            .show()
    }
    
    /**
     * Nicknames are read from UserStates inside buildPremiumStatus, so the user objects passed
     * here are not stored.
     */
    override fun setUsers(me: CUser?, partner: CUser?) {
    }

    override fun moveToLetterSample() {
    }

    // 사용하지 않는 클릭 이벤트는 빈 Observable 반환
    override fun changeProductClicks(): Observable<Any> = Observable.empty()

    override fun helpClicks(): Observable<Any> = Observable.empty()

    override fun moveToHelp() {
        val stateCtx = CoupleApplication.getStateCtx()
        val account = AccountStates.ACCOUNT.get(stateCtx)
        val accountId: String = account?.getEmail() ?: ""

        val intent = Intents.getFaqIntent(this, accountId, "help_premium")
        startActivity(intent)
    }

    override fun shareClicks(): Observable<Any> = Observable.empty()

    override fun bannerClicks(): Observable<Any> = Observable.empty()

    override fun purchaseButtonClicks(): Observable<Any> = Observable.empty()

    /**
     * Returns the subject itself, so each restorePremium call on the page reaches the presenter's
     * subscription.
     */
    override fun restoreRequests(): Observable<Irrelevant> = restoreSubject

    override fun featurePreviewLetterClicks(): Observable<Any> = Observable.empty()

    override fun featurePreviewSticker1Clicks(): Observable<Any> = Observable.empty()

    override fun featurePreviewSticker2Clicks(): Observable<Any> = Observable.empty()

    /**
     * The presenter subscribes here to receive the queries that purchasePremium and renewPremium
     * emit.
     */
    override fun purchaseRequests(): Observable<PremiumContract.PurchaseQuery> = this.purchaseSubject

    /**
     * The single push path from the presenter: it caches state for later bridge pulls and posts
     * the same data to the page at once.
     */
    override fun setRenewsAndProducts(renews: CRenews?, products: List<PremiumContract.ProductSkuDetails>, somethingDiscounted: Boolean) {
        // 상태 저장
        this.renews = renews
        this.products = products
        
        // 구독 상태 정보 생성
        val premiumStatus = buildPremiumStatus(renews, products)
        
        // 제품 리스트와 구독 상태를 WebView로 전송
        sendProductsToWebView(products, somethingDiscounted, premiumStatus)
        
        logger.info("Products loaded: ${products.size} items, Premium status: $premiumStatus")
    }

    /**
     * Confirms automatically without showing a dialog, so an AUTO purchase goes straight on once
     * the presenter asks.
     */
    override fun confirmPurchaseAuto(callback: PremiumContract.ConfirmPurchaseCallback) {
        callback.onConfirmFinished(true)
    }

    /**
     * Confirms unconditionally, whatever hasMyRenews is.
     */
    override fun confirmPurchaseEternal(hasMyRenews: Boolean, callback: PremiumContract.ConfirmPurchaseCallback) {
        callback.onConfirmFinished(true)
    }

    /**
     * Asks through a dialog first; only its positive button goes on to shareToChat.
     */
    override fun askShareToPartner() {
        showShareDialog()
    }

    override fun showAlreadySubscribed() {
        AlertDialog
            .Builder(this)
            .setTitle(R.string.common_dialog_cannot_process_request_title)
            .setMessage(R.string.premium_already_subscribed_product_message)
            .setPositiveButton(R.string.common_button_ok, null)
            .show()
    }

    override fun showEnrollFailed() {
        AlertDialog
            .Builder(this)
            .setTitle(R.string.common_dialog_cannot_process_request_title)
            .setMessage(R.string.premium_sync_failed_message)
            .setPositiveButton(R.string.common_button_ok, null)
            .show()
    }

    /**
     * Left empty because the product list is rendered by the web page instead of a native dialog.
     */
    override fun showProductsDialog() {}

    override fun showGooglePlayUnavailable() {
        AlertDialog
            .Builder(this)
            .setTitle(R.string.common_dialog_cannot_process_request_title)
            .setMessage(R.string.more_stickerstore_dialog_google_play_unavailable_text)
            .setPositiveButton(R.string.common_button_ok, null)
            .show()
    }

    /**
     * Only logs; the user-facing message comes from showGooglePlayUnavailable.
     */
    override fun setGooglePlayUnavailable() {
        logger.warn("Google Play unavailable")
    }

    /**
     * Builds a chat message with the share text and two attachments, the embedded button first and
     * the banner image second, then opens the chat screen through an internal message intent; any
     * exception is logged and the share is dropped.
     */
    private fun shareToChat() {
        try {
            val actionUrlLink = CActionUrlLink()
            // The button's action is a URL link, so tapping it in chat is routed by whatever
            // handles that URL scheme.
            actionUrlLink.setUrl("between://plus?tag=share_to_partner")
            
            val action = CAction()
            action.setType(CActionType.T_URL_LINK)
            action.setUrlLink(actionUrlLink)
            
            val embeddedButton = CEmbeddedButton()
            embeddedButton.setText(getString(R.string.premium_subscribe_share_embedded_button))
            embeddedButton.setAction(action)
            embeddedButton.setIcon(shareIconImages)
            
            val buttonAttachment = CAttachment()
            buttonAttachment.setAttachmentType(CAttachmentType.T_EMBEDDED_BUTTON)
            buttonAttachment.setEmbeddedButton(embeddedButton)

            val embeddedImage = CEmbeddedImage()
            embeddedImage.setImages(shareBannerImages)
            
            val imageAttachment = CAttachment()
            imageAttachment.setAttachmentType(CAttachmentType.T_EMBEDDED_IMAGE)
            imageAttachment.setEmbeddedImage(embeddedImage)
            
            val message = CMessage(getString(R.string.premium_subscribe_share_embedded_text))
            // The attachment order in this list is the order the two embedded parts are sent in.
            message.setAttachments(Lists.newArrayList<CAttachment>(buttonAttachment, imageAttachment))
            
            val intent: Intent? = ChattingActivityIntents.createInternalMessageIntent(this, message)
            this.startActivity(intent)
            
        } catch (e: Exception) {
            logger.error(e.message, e)
        }
    }

    /**
     * The BillingResult response code is inserted as text into the formatted failure message, for
     * example "7" for a response code of 7.
     */
    override fun showPurchaseFailed(billingResult: BillingResult) {
        AlertDialog
            .Builder(this)
            .setTitle(R.string.common_dialog_cannot_process_request_title)
            .setMessage(
                String.format(
                    getString(R.string.premium_iab_purchase_failed),
                    billingResult.responseCode.toString()
                )
            )
            .setPositiveButton(R.string.common_button_ok, null)
            .show()
    }

    /**
     * Builds a two-field login form in code; OK passes the raw email and password text to onLogin
     * even when either is empty, and Cancel or dismissing the dialog calls onCancel.
     */
    override fun showPurchaseTransferLogin(callback: PremiumContract.SourceAccountLoginCallback) {
        val container = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            // Padding is given in raw pixels, so the visible margin varies with screen density.
            setPadding(48, 0, 48, 0)
        }
        val emailInput = EditText(this).apply {
            hint = getString(R.string.purchase_transfer_email_hint)
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        }
        val passwordInput = EditText(this).apply {
            hint = getString(R.string.purchase_transfer_password_hint)
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        container.addView(emailInput)
        container.addView(passwordInput)

        AlertDialog.Builder(this)
            .setTitle(R.string.purchase_transfer_login_title)
            .setMessage(R.string.purchase_transfer_login_message)
            .setView(container)
            .setNegativeButton(R.string.common_button_cancel) { _, _ ->
                callback.onCancel()
            }
            .setPositiveButton(R.string.common_button_ok) { _, _ ->
                val emailPresent = emailInput.text.isNotEmpty()
                val passwordPresent = passwordInput.text.isNotEmpty()
                Log.e("PurchaseTransfer", "LOGIN_DIALOG_CONFIRM emailPresent=$emailPresent passwordPresent=$passwordPresent")
                callback.onLogin(emailInput.text.toString(), passwordInput.text.toString())
            }
            .setOnCancelListener {
                // Back press or an outside tap counts as cancel, so the callback is answered on
                // every path that closes the dialog without a button.
                callback.onCancel()
            }
            .show()
    }

    /**
     * The eligibility argument is not shown in the dialog; the user only answers yes or no.
     */
    override fun showPurchaseTransferConfirm(
        eligibility: PurchaseTransferEligibility,
        callback: PremiumContract.PurchaseTransferCallback
    ) {
        AlertDialog.Builder(this)
            .setTitle(R.string.purchase_transfer_confirm_title)
            .setMessage(R.string.purchase_transfer_confirm_message)
            .setNegativeButton(R.string.common_button_cancel) { _, _ ->
                callback.onConfirm(false)
            }
            .setPositiveButton(R.string.common_button_ok) { _, _ ->
                callback.onConfirm(true)
            }
            .setOnCancelListener {
                // Dismissing without a button is treated the same as pressing Cancel, so
                // onConfirm(false) is reported.
                callback.onConfirm(false)
            }
            .show()
    }

    override fun showPurchaseTransferFailed(errorType: CBankErrorType) {
        // Five known error types have their own message; every other value, including new enum
        // constants, shows the generic unknown-error text.
        @StringRes val messageRes = when (errorType) {
            CBankErrorType.SAME_ACCOUNT -> R.string.purchase_transfer_error_same_account
            CBankErrorType.INVALID_SOURCE_ACCOUNT -> R.string.purchase_transfer_error_invalid_source_account
            CBankErrorType.SOURCE_NOT_ELIGIBLE -> R.string.purchase_transfer_error_source_not_eligible
            CBankErrorType.PARTNER_ALREADY_SET_PREMIUM -> R.string.purchase_transfer_error_partner_already_set_premium
            CBankErrorType.PARTNER_DOES_NOT_EXIST -> R.string.purchase_transfer_error_partner_does_not_exist
            else -> R.string.purchase_transfer_error_unknown
        }
        AlertDialog.Builder(this)
            .setTitle(R.string.common_dialog_cannot_process_request_title)
            .setMessage(messageRes)
            .setPositiveButton(R.string.common_button_ok, null)
            .show()
    }

    /**
     * Ordinary purchases leave this screen open; only a restore started by restorePremium leads to
     * the main screen.
     */
    override fun setIabPurchaseFinished() {
        // 구매 완료 시 호출됨
        if (restoreRequested && !restoreHandled) {
            restoreHandled = true
            logger.info("Purchase restore completed; moving to notification tab")
            val intent = Intent(this, MainActivity::class.java).apply {
                // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity, removing activities
                // above it, and hands it the intent instead of creating a new instance.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                // The extra selects the tab tagged user_activity on the main screen.
                putExtra("kr.co.talvatix.android.couple.feature.main.tab.MainTabFragment.MAIN_TAB_TAG", "user_activity")
            }
            startActivity(intent)
            // Finishing after startActivity removes this paywall from the back stack.
            finish()
        }
    }

    override fun showFeatureDisabled() {
        AlertDialog
            .Builder(this)
            .setTitle(R.string.common_dialog_cannot_process_request_title)
            .setMessage(R.string.premium_feature_disabled)
            .setPositiveButton(R.string.common_button_ok, null)
            .show()
    }

    /**
     * Resolved once on first access, which happens in setupWebView, and reused afterwards.
     */
    private val initialUrl: String by lazy { resolveInitialUrl(this) }

    private fun showShareDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.premium_subscribe_share_dialog_title)
        builder.setMessage(R.string.premium_subscribe_share_dialog_message)
        builder.setPositiveButton(R.string.premium_subscribe_share_dialog_button) { _, _ ->
            shareToChat()
        }
        builder.setNegativeButton(R.string.common_button_cancel, null)
        builder.show()
    }

    /**
     * Returns the URL extra when present, otherwise the default purchase page URL.
     */
    private fun resolveInitialUrl(activity: PremiumWebActivity): String {
        val intent = activity.intent
        val provided = intent.getStringExtra(EXTRA_WEB_URL)
        return provided ?: activity.getPurchaseUrl()
    }

    inner class PremiumWebViewClient : WebViewClient() {

        /**
         * Returning false lets the WebView load every requested URL itself; the override only logs
         * the target.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            request?.url?.let {
                val uri = it.toString()
                logger.info("Loading URL: $uri")
            }
            return false // Let WebView handle the URL
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            logger.info("Page loading started: $url")
        }

        /**
         * A newly loaded document does not keep style properties set on the previous one, so the
         * current safe area values are written again after each load, including in-WebView
         * navigations.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            logger.info("Page loading finished: $url")
            
            // 페이지 로드 완료 후 SafeAreaInsets 값 재주입
            injectSafeAreaInsets(safeAreaTopDp, safeAreaBottomDp, 0, 0)
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            // Only logs; the WebView keeps showing whatever its default error handling renders.
            logger.error("WebView error: ${error?.description}")
        }
    }

    /**
     * Methods of this class run on a WebView background thread, not the main thread, so each one
     * that touches views or the activity's UI wraps the work in runOnUiThread.
     */
    inner class PremiumJavaScript {

        @JavascriptInterface
        fun close(message: String, data: Any?) {
            // Logs the message and data passed by the page, then finishes the activity on the UI
            // thread.
            logger.info("Close is called!", message, data)
            runOnUiThread {
                finish()
            }
        }

        @JavascriptInterface
        fun displayStickerDetail(productCode: String) {
            // The product code is appended to the sticker store route as given, without validation
            // or encoding.
            val url = "between://sticker-store/views/products/$productCode"
            ActionHandler.handleUrl(this@PremiumWebActivity, url)
        }

        /**
         * A fixed version string; getAppSession reports the same value under "version".
         */
        @JavascriptInterface
        fun getApiVersion(): String = "1.2.0"

        @JavascriptInterface
        fun routePage(page: String) {
            // Page names other than privacy, terms, help and guide are ignored without logging.
            runOnUiThread {
                when (page) {
                    "privacy" -> {
                        val privacyPolicyUrl: String = getString(R.string.setting_version_policy_privacy_url)
                        val title: String = getString(R.string.more_setting_version_info_privacy)
                        // Privacy and terms both open the terms screen with their own URL and
                        // title, and the same log tag.
                        startActivity(Intents.getTermsIntent(this@PremiumWebActivity, privacyPolicyUrl, title, "version_preference"))
                    }
                    "terms" -> {
                        val termsPolicyUrl: String = getString(R.string.setting_version_policy_terms_url)
                        val title: String = getString(R.string.more_setting_version_info_terms)
                        startActivity(Intents.getTermsIntent(this@PremiumWebActivity, termsPolicyUrl, title, "version_preference"))
                    }
                    "help" -> {
                        moveToHelp()
                    }
                    "guide" -> {
                        // Opens the generic web screen with the help FAQ URL, passing its extras
                        // by string key.
                        val intent = Intent(this@PremiumWebActivity, CommonWebActivity::class.java)
                        intent.putExtra("extra_web_title", getString(R.string.more_setting_help_actionbar_title))
                        intent.putExtra("extra_web_url", getString(R.string.url_help_between_plus_faq))
                        intent.putExtra("extra_log_tag", "PREMIUM_HELP")
                        startActivity(intent)
                    }
                }
            }

        }

        @JavascriptInterface
        fun shareToChatroom() {
            // Shows the same confirmation dialog as askShareToPartner before anything is shared.
            runOnUiThread {
                showShareDialog()
            }
        }

        /**
         * SafeAreaInsets 값(px)을 JSON으로 반환
         */
        @JavascriptInterface
        fun getSafeAreaInsets(): String {
            // Returns raw pixels, unlike the dp values placed in the CSS variables, for example
            // {"top":66,"bottom":132,"left":0,"right":0}.
            return gson.toJson(this@PremiumWebActivity.safeAreaInsets)
        }

        @JavascriptInterface
        fun getAppSession(): String {
            // Describes the client as an Android device model with the fixed bridge version and
            // the installed app's versionName, which becomes an empty string when the package info
            // has none.
            val appInfo = mapOf(
                "type" to "S_ANDROID",
                "name" to Build.MODEL,
                "version" to "1.2.0",
                "app_version" to packageManager.getPackageInfo(packageName, 0).versionName.orEmpty()
            )
            return gson.toJson(appInfo)
        }

        @JavascriptInterface
        fun getPremiumStatus(): String {
            return try {
                // Rebuilds the status from the cached fields on each call; before the first
                // setRenewsAndProducts it returns
                // {"isPremium":false,"hasPurchasableProduct":false}, and an exception yields "{}".
                val status = buildPremiumStatus(this@PremiumWebActivity.renews, this@PremiumWebActivity.products)
                gson.toJson(status)
            } catch (e: Exception) {
                logger.error("Failed to get premium status", e)
                "{}"
            }
        }

        @JavascriptInterface
        fun getProducts(): String {
            return try {
                // Pulled products always report somethingDiscounted as false, unlike the pushed
                // list, which carries the presenter's flag; an exception yields "[]".
                val products = buildProductList(this@PremiumWebActivity.products, false)
                gson.toJson(products)
            } catch (e: Exception) {
                logger.error("Failed to get products", e)
                "[]"
            }
        }

        /**
         * Looks up the first product whose uniqueId, taken from product.a or product.b by the
         * b()/c() rule, equals the given id; if several match, the first one in the list wins.
         */
        @JavascriptInterface
        fun purchasePremium(productId: String) {
            logger.info("purchasePremium: $productId")
            runOnUiThread {
                // 제품 ID로 정확한 제품 찾기
                val targetProduct = this@PremiumWebActivity.products.firstOrNull { product ->
                    when {
                        product.b() -> product.a?.uniqueId == productId
                        product.c() -> product.b?.uniqueId == productId
                        else -> false
                    }
                }

                if (targetProduct != null) {
                    val nextUri = Uri.parse("")
                    val purchaseQuery = PremiumContract.PurchaseQuery(
                        targetProduct,
                        PremiumToutType.NONE,
                        nextUri
                    )
                    // The presenter receives the query through purchaseRequests; no tout type is
                    // attached.
                    purchaseSubject.onNext(purchaseQuery)
                    logger.info("Purchase request sent for product: $productId")
                } else {
                    // An id with no match, or a call made before products arrive, is only logged
                    // and the page gets no response.
                    logger.error("Product not found for ID: $productId")
                }
            }
        }

        @JavascriptInterface
        fun setStatusBar(configJSON: String) {
            runOnUiThread {
                try {
                    // Expects a JSON object such as {"style":"light","backgroundColor":"#000000"},
                    // which gives a black bar with light icons; malformed JSON throws and falls
                    // into the outer catch.
                    val config: Map<*, *> = gson.fromJson(configJSON, Map::class.java)
                    val style = config["style"] as? String ?: "dark"
                    val backgroundColor = config["backgroundColor"] as? String
                    
                    logger.info("setStatusBar: style=$style, backgroundColor=$backgroundColor")
                    
                    // 배경색 적용
                    if (!backgroundColor.isNullOrEmpty()) {
                        try {
                            // parseColor accepts forms such as #RRGGBB or #AARRGGBB and color
                            // names; anything else throws IllegalArgumentException, which is
                            // logged while the style below is still applied.
                            val color = Color.parseColor(backgroundColor)
                            window.statusBarColor = color
                        } catch (e: IllegalArgumentException) {
                            logger.warn("setStatusBar: Invalid color format: $backgroundColor")
                        }
                    }
                    
                    // 텍스트 style 적용 (light/dark)
                    val controller = WindowInsetsControllerCompat(window, window.decorView)
                    // light = 밝은 텍스트 (어두운 배경용), dark = 어두운 텍스트 (밝은 배경용)
                    controller.isAppearanceLightStatusBars = style.lowercase() != "light"
                } catch (e: Exception) {
                    logger.error("setStatusBar failed", e)
                }
            }
        }

        /**
         * Same lookup and query as purchasePremium; the presenter cannot tell a renewal from a
         * purchase by the query alone.
         */
        @JavascriptInterface
        fun renewPremium(productId: String) {
            logger.info("renewPremium: $productId")
            runOnUiThread {
                val targetProduct = this@PremiumWebActivity.products.firstOrNull { product ->
                    when {
                        product.b() -> product.a?.uniqueId == productId
                        product.c() -> product.b?.uniqueId == productId
                        else -> false
                    }
                }
                if (targetProduct != null) {
                    purchaseSubject.onNext(
                        PremiumContract.PurchaseQuery(targetProduct, PremiumToutType.NONE, Uri.parse(""))
                    )
                    logger.info("Renew request sent for product: $productId")
                } else {
                    logger.error("Product not found for renewal ID: $productId")
                }
            }
        }

        @JavascriptInterface
        fun restorePremium() {
            runOnUiThread {
                Log.e("PurchaseTransfer", "RESTORE_JS_CALLBACK")
                // The flags are set before onNext so that if the presenter reports completion
                // synchronously during the emission, setIabPurchaseFinished already sees the
                // restore as pending.
                restoreRequested = true
                restoreHandled = false
                restoreSubject.onNext(Irrelevant.INSTANCE)
            }
        }
    }
    
    /**
     * Each handler returns true, which tells the WebView the app will answer the JsResult; the
     * dialogs are not cancelable, so only their buttons answer it and the page's blocked dialog
     * call always resumes.
     */
    private inner class HandleDialogWebClient : WebChromeClient() {
        override fun onJsConfirm(
            view: WebView,
            url: String,
            message: String,
            result: JsResult
        ): Boolean {
            // OK maps to confirm and Cancel to cancel, so the page's confirm() returns true or
            // false accordingly.
            AlertDialog.Builder(view.context)
                .setCancelable(false)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    result.confirm()
                }
                .setNegativeButton(android.R.string.cancel) { _, _ ->
                    result.cancel()
                }
                .create()
                .show()
            return true
        }

        override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
            AlertDialog.Builder(view.context)
                .setCancelable(false)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    result.confirm()
                }
                .create()
                .show()
            return true
        }

        override fun onJsPrompt(
            view: WebView,
            url: String,
            message: String,
            defaultValue: String,
            result: JsPromptResult
        ): Boolean {
            // The prompt's default value is put into the field; OK returns whatever the user
            // typed, even empty text, and Cancel makes prompt() return null on the page.
            val editText = EditText(view.context)
            editText.inputType = InputType.TYPE_CLASS_TEXT
            editText.setText(defaultValue)
            AlertDialog.Builder(view.context)
                .setView(editText)
                .setCancelable(false)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    result.confirm(editText.text.toString())
                }
                .setNegativeButton(android.R.string.cancel) { _, _ ->
                    result.cancel()
                }
                .create()
                .show()
            return true
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // Logs each progress step, from 0 to 100 percent, during every page load.
            logger.info("Loading progress: $newProgress%")
        }
    }
}
