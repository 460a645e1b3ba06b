/*
 * Loads ad bids for native, banner and fullscreen video formats from an RTB server, and sends
 * clicks, impressions and ad events back to it. A load builds a request input from the factory and
 * turns it into a request body on the IO dispatcher, together with resolved privacy signals. It
 * then either maps a debug fixture response directly, or sends the body through a lazily created
 * Retrofit API and suspends until a callback class resumes it. Those callbacks classify and log
 * the HTTP response, turn anything but Success into an error, and otherwise pass the body to the
 * matching map method, which picks one bid and attaches the privacy signals. Each report method
 * returns true without a network call when the debug hooks skip tracking for the impression id;
 * otherwise it sends shared event parameters built from the app package, the device and the
 * privacy signals.
 */
package droom.daro.ad.repository

import android.content.Context
import android.os.Build
import com.cynetia.rtbcore.request.DaroAdRequest
import com.cynetia.rtbcore.request.DaroAdRequestBuildError
import com.cynetia.rtbcore.request.DaroAdRequestBuildResult
import com.cynetia.rtbcore.request.DaroAdRequestInput
import droom.daro.a.bid.marker.EventBaseParams
import droom.daro.a.bid.marker.LoggingInterceptor
import droom.daro.ad.DaroPrivacySignals
import droom.daro.ad.DaroSdk
import droom.daro.ad.banner.DaroBannerPosition
import droom.daro.ad.core.DaroConfig
import droom.daro.ad.core.model.DaroAdError
import droom.daro.ad.core.model.DaroAdType
import droom.daro.ad.debug.DaroLogger
import droom.daro.ad.debug.DaroRuntimeDebugHooks
import droom.daro.ad.nativead.internal.DaroNativeRenderCapability
import droom.daro.ad.network.DaroAdApi
import droom.daro.ad.network.DaroRtbAdRequestFactory
import droom.daro.ad.network.DaroRtbResponseMapper
import droom.daro.ad.network.DaroRtbSelectionResult
import droom.daro.ad.network.DaroVideoProgressEventContract
import droom.daro.ad.network.model.DaroAdResponse
import droom.daro.ad.network.requestAd
import droom.daro.ad.repository.model.AdInfo
import droom.daro.ad.repository.model.BannerAdResult
import droom.daro.ad.repository.model.NativeAdResult
import droom.daro.ad.repository.model.VideoAdResult
import droom.daro.ad.util.DeviceInfoUtil
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * Retrofit 기반 [DaroRemoteRepository] 구현체.
 */
internal class DaroRemoteRepositoryImpl(
    private val apiKey: String,
    testMode: Boolean = false
) : DaroRemoteRepository {

    /** Outcome of building the RTB request body for an ad call. */
    sealed class DaroRtbRequestBodyBuildResult {
        /**
         * Keeps the privacy signals that were used to build the request, so the response mapping
         * can put the same signals on the selected bid.
         */
        data class Success(
            val request: DaroAdRequest,
            val privacySignals: DaroPrivacySignals
        ) : DaroRtbRequestBodyBuildResult()

        /**
         * Every load method turns any Failure into INTERNAL_ERROR, so this specific build error
         * does not reach callers of the load methods.
         */
        data class Failure(
            val error: DaroAdRequestBuildError
        ) : DaroRtbRequestBodyBuildResult()
    }

    companion object {
        /**
         * Tag for every log line written by this class.
         */
        private const val TAG = "DaroRemoteRepository"
        // The system property points the SDK at another RTB server (a local one in tests).
        private val BASE_URL = System.getProperty("droom.daro.rtb.baseUrl") ?: "https://api.kr.bidsdk.example/"
        /**
         * Used separately for connect, read and write, so each phase gets its own 3,000 ms limit;
         * no overall call timeout is set here.
         */
        private const val TIMEOUT_MS = 3_000L

        /**
         * ignoreUnknownKeys lets responses carry extra fields without failing to decode.
         * encodeDefaults writes default-valued properties into request bodies. coerceInputValues
         * makes a null or unknown enum value for a non-null property fall back to its default
         * instead of throwing.
         */
        private fun configureJson(builder: JsonBuilder) {
            builder.ignoreUnknownKeys = true
            builder.encodeDefaults = true
            builder.coerceInputValues = true
        }

        /**
         * Takes the instance because the converter needs impl.json. It is reached only through the
         * lazy retrofit property, and json is declared before that property, so json is already
         * set when this runs.
         */
        private fun createRetrofit(impl: DaroRemoteRepositoryImpl): Retrofit {
            // addInterceptor registers LoggingInterceptor as an application interceptor, so it
            // sees each request and response once per call.
            val client = OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .readTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .writeTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .addInterceptor(LoggingInterceptor)
                .build()

            // Retrofit rejects a base URL that does not end with '/', and that holds for a value
            // set through the system property as well.
            return Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(
                    impl.json.asConverterFactory(
                        "application/json".toMediaType()
                    )
                )
                .client(client)
                .build()
        }

        /**
         * Reading impl.retrofit here is what triggers the lazy Retrofit build on the first use of
         * api.
         */
        private fun createApi(impl: DaroRemoteRepositoryImpl): DaroAdApi =
            impl.retrofit.create(DaroAdApi::class.java)
    }

    /**
     * DaroRtbResponseMapper picks the bid. A Selected bid whose adMarkup is null or blank counts
     * as NO_FILL, the same as no bid at all. A kept bid is copied with the request-time privacy
     * signals.
     */
    internal fun mapBannerResponse(
        response: DaroAdResponse,
        input: DaroAdRequestInput,
        signals: DaroPrivacySignals
    ): BannerAdResult = when (val result = DaroRtbResponseMapper.selectResult(response, input)) {
        is DaroRtbSelectionResult.Selected -> {
            // For example, an adMarkup of "" or "   " gives NO_FILL rather than a Success that has
            // nothing to show.
            if (result.selectedBid.bid.adMarkup.isNullOrBlank()) {
                BannerAdResult.Error(DaroAdError.NO_FILL)
            } else {
                BannerAdResult.Success(response, result.selectedBid.copy(privacySignals = signals))
            }
        }
        // NoFill and Invalid stay separate, so callers can tell an empty auction apart from a
        // response the mapper could not use.
        DaroRtbSelectionResult.NoFill -> BannerAdResult.Error(DaroAdError.NO_FILL)
        is DaroRtbSelectionResult.Invalid -> BannerAdResult.Error(DaroAdError.INVALID_RESPONSE)
    }

    /**
     * Follows the same rules as mapBannerResponse, but Success also carries the request input.
     */
    internal fun mapNativeResponse(
        response: DaroAdResponse,
        input: DaroAdRequestInput,
        signals: DaroPrivacySignals
    ): NativeAdResult = when (val result = DaroRtbResponseMapper.selectResult(response, input)) {
        is DaroRtbSelectionResult.Selected -> {
            if (result.selectedBid.bid.adMarkup.isNullOrBlank()) {
                NativeAdResult.Error(DaroAdError.NO_FILL)
            } else {
                NativeAdResult.Success(
                    response,
                    result.selectedBid.copy(privacySignals = signals),
                    input
                )
            }
        }
        DaroRtbSelectionResult.NoFill -> NativeAdResult.Error(DaroAdError.NO_FILL)
        is DaroRtbSelectionResult.Invalid -> NativeAdResult.Error(DaroAdError.INVALID_RESPONSE)
    }

    /**
     * Follows the same rules as mapBannerResponse. Success gets the signals twice: inside the
     * copied bid and as its own argument.
     */
    internal fun mapVideoResponse(
        response: DaroAdResponse,
        input: DaroAdRequestInput,
        signals: DaroPrivacySignals
    ): VideoAdResult = when (val result = DaroRtbResponseMapper.selectResult(response, input)) {
        is DaroRtbSelectionResult.Selected -> {
            if (result.selectedBid.bid.adMarkup.isNullOrBlank()) {
                VideoAdResult.Error(DaroAdError.NO_FILL)
            } else {
                VideoAdResult.Success(response, result.selectedBid.copy(privacySignals = signals), signals)
            }
        }
        DaroRtbSelectionResult.NoFill -> VideoAdResult.Error(DaroAdError.NO_FILL)
        is DaroRtbSelectionResult.Invalid -> VideoAdResult.Error(DaroAdError.INVALID_RESPONSE)
    }

    /**
     * call.request() only builds the OkHttp request to read its URL; it does not send anything.
     * testMode is taken from the input options, not from the constructor flag.
     */
    internal fun logAdRequestUrl(
        formatName: String,
        input: DaroAdRequestInput,
        call: Call<*>
    ) {
        DaroLogger.debug(
            TAG,
            "requestAd[$formatName] url=${call.request().url}, testMode=${input.options.testMode}"
        )
    }

    /**
     * Success and NoFill log at debug level; Invalid and NetworkFailure log at error level. The
     * status code is the real HTTP code in every case, including a NetworkFailure classification.
     */
    internal fun logAdResponseStatus(
        formatName: String,
        response: Response<*>,
        httpResponse: DaroAdHttpResponse
    ) {
        val code = response.code()
        when (httpResponse) {
            is DaroAdHttpResponse.Success ->
                DaroLogger.debug(TAG, "requestAd[$formatName] status=$code -> OK_DECODE (${httpResponse.body.bids.size} bids)")
            DaroAdHttpResponse.NoFill ->
                DaroLogger.debug(TAG, "requestAd[$formatName] status=$code -> NO_FILL")
            is DaroAdHttpResponse.Invalid ->
                DaroLogger.error(TAG, "requestAd[$formatName] status=$code -> INVALID_RESPONSE (${httpResponse.reason})")
            is DaroAdHttpResponse.NetworkFailure ->
                DaroLogger.error(TAG, "requestAd[$formatName] status=$code -> NETWORK_ERROR (${httpResponse.reason})")
        }
    }

    /**
     * Declared as a member extension, so callers need the repository in scope; the callback
     * classes use with(repository) for this. It returns null only for Success, and callers rely on
     * that to cast the response to Success.
     */
    internal fun DaroAdHttpResponse.toAdErrorOrNull(): DaroAdError? = when (this) {
        is DaroAdHttpResponse.Success -> null
        DaroAdHttpResponse.NoFill -> DaroAdError.NO_FILL
        is DaroAdHttpResponse.Invalid -> DaroAdError.INVALID_RESPONSE
        is DaroAdHttpResponse.NetworkFailure -> DaroAdError.NETWORK_ERROR
    }

    /**
     * Shared by the Retrofit converter and by DaroAdHttpResponseClassifier in the callbacks, so
     * both decode with the same settings.
     */
    internal val json: Json = Json {
        configureJson(this)
    }

    /**
     * Built on first access rather than in the constructor, so creating the repository makes no
     * OkHttp client until a request goes out.
     */
    private val retrofit: Retrofit by lazy {
        createRetrofit(this@DaroRemoteRepositoryImpl)
    }

    /**
     * Every load and report call goes through this instance, so the Retrofit client is built at
     * most once per repository.
     */
    internal val api: DaroAdApi by lazy {
        createApi(this@DaroRemoteRepositoryImpl)
    }

    /**
     * Holds apiKey and testMode, and serves both the per-format inputs and the body build.
     */
    internal val requestFactory = DaroRtbAdRequestFactory(apiKey, testMode)

    // Builds the RTB request body off the main thread; any failure is reported as Failure.
    internal suspend fun buildRequestBody(
        context: Context,
        input: DaroAdRequestInput
    ): DaroRtbRequestBodyBuildResult = withContext(Dispatchers.IO) {
        // Catching Exception means an error thrown while resolving privacy signals or building the
        // body becomes Failure(INTERNAL_ERROR) instead of reaching the caller.
        try {
            // Resolved once here and returned with the request, so the body and the later response
            // mapping use the same signals.
            val privacySignals = DaroSdk.resolvedPrivacySignals(context)
            when (val built = requestFactory.build(context, input, privacySignals)) {
                is DaroAdRequestBuildResult.Success -> DaroRtbRequestBodyBuildResult.Success(built.request, privacySignals)
                is DaroAdRequestBuildResult.Failure -> DaroRtbRequestBodyBuildResult.Failure(built.error)
            }
        } catch (e: Exception) {
            DaroRtbRequestBodyBuildResult.Failure(DaroAdRequestBuildError.INTERNAL_ERROR)
        }
    }

    /**
     * Without a capability argument, the request uses IMAGE_ONLY.
     */
    override suspend fun loadNativeAd(
        context: Context,
        adUnitId: String
    ): NativeAdResult = loadNativeAd(
        context,
        adUnitId,
        DaroNativeRenderCapability.IMAGE_ONLY
    )

    override suspend fun loadNativeAd(
        context: Context,
        adUnitId: String,
        capability: DaroNativeRenderCapability
    ): NativeAdResult {
        val input = requestFactory.nativeInput(adUnitId, capability)
        val requestBodyBuildResult = buildRequestBody(context, input)
        // Any build failure ends the load here with INTERNAL_ERROR, before the fixture check and
        // before any network call.
        val requestBody = when (requestBodyBuildResult) {
            is DaroRtbRequestBodyBuildResult.Success -> requestBodyBuildResult
            is DaroRtbRequestBodyBuildResult.Failure -> return NativeAdResult.Error(DaroAdError.INTERNAL_ERROR)
        }
        // The fixture is checked only after the body builds, so a build failure also blocks
        // fixture use. videoRequested is true only for PREBID_VAST.
        val fixtureResponse = DaroRuntimeDebugHooks.nativeFixtureResponse(
            videoRequested = capability == DaroNativeRenderCapability.PREBID_VAST
        )
        if (fixtureResponse != null) {
            DaroLogger.debug(
                TAG,
                "Using native fixture response capability=${capability.name} adUnitId=$adUnitId"
            )
            // A fixture is mapped with the same rules and signals as a live response, but no
            // request is sent.
            return mapNativeResponse(fixtureResponse, input, requestBody.privacySignals)
        }
        // requestAd is the extension imported from the network package; it returns a Call that has
        // not been started yet.
        val call = api.requestAd(requestBody.request)
        logAdRequestUrl("native", input, call)
        // The coroutine stays suspended until the callback resumes it from either onResponse or
        // onFailure.
        return suspendCancellableCoroutine { continuation ->
            call.enqueue(DaroRemoteRepositoryImplLoadNativeAdClosure4x1(continuation, this@DaroRemoteRepositoryImpl, input, requestBody))
        }
    }

    override suspend fun requestBannerAd(
        context: Context,
        adUnitId: String,
        width: Int,
        height: Int,
        position: DaroBannerPosition
    ): BannerAdResult {
        // Width, height and position go into the input, and the same width and height pick the
        // debug fixture below.
        val input = requestFactory.bannerInput(adUnitId, width, height, position)
        val requestBodyBuildResult = buildRequestBody(context, input)
        // Any build failure ends the load here with INTERNAL_ERROR, before the fixture check and
        // before any network call.
        val requestBody = when (requestBodyBuildResult) {
            is DaroRtbRequestBodyBuildResult.Success -> requestBodyBuildResult
            is DaroRtbRequestBodyBuildResult.Failure -> return BannerAdResult.Error(DaroAdError.INTERNAL_ERROR)
        }
        // The debug hooks choose the banner fixture by the requested width and height; null means
        // no fixture applies.
        val fixtureResponse = DaroRuntimeDebugHooks.bannerFixtureResponse(width, height)
        if (fixtureResponse != null) {
            DaroLogger.debug(
                TAG,
                "Using raw VAST banner fixture response adUnitId=$adUnitId"
            )
            // A fixture is mapped with the same rules and signals as a live response, but no
            // request is sent.
            return mapBannerResponse(fixtureResponse, input, requestBody.privacySignals)
        }
        val call = api.requestAd(requestBody.request)
        logAdRequestUrl("banner", input, call)
        // The coroutine stays suspended until the banner callback resumes it.
        return suspendCancellableCoroutine { continuation ->
            call.enqueue(DaroRemoteRepositoryImplRequestBannerAdClosure3x1(continuation, this@DaroRemoteRepositoryImpl, input, requestBody))
        }
    }

    override suspend fun loadVideoAd(
        context: Context,
        adUnitId: String,
        rewarded: Boolean
    ): VideoAdResult {
        // The full display size in pixels becomes the ad size for both rewarded and interstitial
        // inputs, and also selects the fixture.
        val metrics = context.resources.displayMetrics
        val input = if (rewarded) {
            requestFactory.rewardedInput(adUnitId, metrics.widthPixels, metrics.heightPixels)
        } else {
            requestFactory.interstitialInput(adUnitId, metrics.widthPixels, metrics.heightPixels)
        }
        // Unlike native and banner, the fixture is checked before the body is built, so the
        // fixture path does no body build and resolves privacy signals itself below.
        val fixtureResponse = DaroRuntimeDebugHooks.fullscreenFixtureResponse(
            adUnitId = adUnitId,
            rewarded = rewarded,
            width = metrics.widthPixels,
            height = metrics.heightPixels
        )
        if (fixtureResponse != null) {
            DaroLogger.debug(
                TAG,
                "Using fullscreen fixture response format=${if (rewarded) "rewarded" else "interstitial"} adUnitId=$adUnitId"
            )
            // Signals are resolved here directly because no body build has run on this path.
            return mapVideoResponse(fixtureResponse, input, DaroSdk.resolvedPrivacySignals(context))
        }
        val requestBodyBuildResult = buildRequestBody(context, input)
        // A build failure returns INTERNAL_ERROR only on the network path; the fixture path above
        // never reaches this point.
        val requestBody = when (requestBodyBuildResult) {
            is DaroRtbRequestBodyBuildResult.Success -> requestBodyBuildResult
            is DaroRtbRequestBodyBuildResult.Failure -> return VideoAdResult.Error(DaroAdError.INTERNAL_ERROR)
        }
        val call = api.requestAd(requestBody.request)
        // The log name depends on rewarded, for example "rewarded" for a rewarded load.
        logAdRequestUrl(if (rewarded) "rewarded" else "interstitial", input, call)
        // The callback also gets rewarded, so its response log uses the same format name.
        return suspendCancellableCoroutine { continuation ->
            call.enqueue(DaroRemoteRepositoryImplLoadVideoAdClosure3x1(continuation, this@DaroRemoteRepositoryImpl, rewarded, input, requestBody))
        }
    }

    override suspend fun reportClick(
        context: Context,
        adUnitId: String,
        adType: DaroAdType,
        adInfo: AdInfo,
        privacySignals: DaroPrivacySignals
    ): Boolean {
        // Skipped fixture tracking counts as a delivered report, so the method returns true
        // without sending anything.
        if (DaroRuntimeDebugHooks.shouldSkipFixtureTracking(adInfo.impId)) {
            return true
        }
        // Width and height come from adType, and the bid fields from adInfo; everything else comes
        // from the shared event parameters.
        val params = buildEventParams(context, adUnitId, adType.formatName, adInfo.impId, privacySignals)

        // Resolves with true only for a successful HTTP status, and with false for any other
        // status or a transport failure.
        return suspendCancellableCoroutine { continuation ->
            api.reportClick(
                source = params.source,
                adFormat = params.adFormat,
                adUnitId = params.adUnitId,
                width = adType.width,
                height = adType.height,
                appKey = params.appKey,
                appVersion = params.appVersion,
                adId = params.adId,
                bidAdId = adInfo.bidAdId,
                bidCurrency = adInfo.bidCurrency,
                bidId = adInfo.bidId,
                bidPrice = adInfo.bidPrice,
                bidderName = adInfo.bidderName,
                impId = params.impId,
                deviceId = params.deviceId,
                deviceModel = params.deviceModel,
                deviceType = params.deviceType,
                os = params.os,
                osVersion = params.osVersion,
                sdkVersion = params.sdkVersion,
                language = params.language
            ).enqueue(DaroRemoteRepositoryImplReportClickClosure2x1(continuation))
        }
    }

    override suspend fun reportImpression(
        context: Context,
        adUnitId: String,
        adType: DaroAdType,
        adInfo: AdInfo,
        privacySignals: DaroPrivacySignals
    ): Boolean {
        // Skipped fixture tracking counts as a delivered report, so the method returns true
        // without sending anything.
        if (DaroRuntimeDebugHooks.shouldSkipFixtureTracking(adInfo.impId)) {
            return true
        }
        // Sends the same fields as reportClick, plus adInfo.burl.
        val params = buildEventParams(context, adUnitId, adType.formatName, adInfo.impId, privacySignals)

        return suspendCancellableCoroutine { continuation ->
            api.reportImpression(
                source = params.source,
                adFormat = params.adFormat,
                adUnitId = params.adUnitId,
                width = adType.width,
                height = adType.height,
                appKey = params.appKey,
                appVersion = params.appVersion,
                adId = params.adId,
                bidAdId = adInfo.bidAdId,
                bidCurrency = adInfo.bidCurrency,
                bidId = adInfo.bidId,
                bidPrice = adInfo.bidPrice,
                bidderName = adInfo.bidderName,
                impId = params.impId,
                deviceId = params.deviceId,
                deviceModel = params.deviceModel,
                deviceType = params.deviceType,
                os = params.os,
                osVersion = params.osVersion,
                sdkVersion = params.sdkVersion,
                language = params.language,
                burl = adInfo.burl
            ).enqueue(DaroRemoteRepositoryImplReportImpressionClosure2x1(continuation))
        }
    }

    override suspend fun reportVideoProgressEvent(
        context: Context,
        adUnitId: String,
        impId: String,
        progressStatus: String,
        clientEventTimestamp: String,
        privacySignals: DaroPrivacySignals
    ): Boolean {
        // Skipped fixture tracking counts as a delivered report, so the method returns true
        // without sending anything.
        if (DaroRuntimeDebugHooks.shouldSkipFixtureTracking(impId)) {
            return true
        }
        // The ad format is fixed by DaroVideoProgressEventContract instead of coming from the ad,
        // so every progress event is reported under the same format.
        val params = buildEventParams(context, adUnitId, adFormat = DaroVideoProgressEventContract.AD_FORMAT, impId = impId, privacySignals = privacySignals)

        // The event name and schema version come from the contract, and the event properties are
        // derived from progressStatus alone.
        return suspendCancellableCoroutine { continuation ->
            api.reportAdEvent(
                source = params.source,
                impId = params.impId,
                adUnitId = params.adUnitId,
                adFormat = params.adFormat,
                appKey = params.appKey,
                appVersion = params.appVersion,
                sdkVersion = params.sdkVersion,
                os = params.os,
                osVersion = params.osVersion,
                deviceId = params.deviceId,
                deviceType = params.deviceType,
                deviceModel = params.deviceModel,
                language = params.language,
                adId = params.adId,
                eventName = DaroVideoProgressEventContract.EVENT_NAME,
                eventProperties = DaroVideoProgressEventContract.eventProperties(progressStatus),
                eventSchemaVersion = DaroVideoProgressEventContract.SCHEMA_VERSION,
                clientEventTimestamp = clientEventTimestamp
            ).enqueue(DaroRemoteRepositoryImplReportVideoProgressEventClosure2x1(continuation))
        }
    }

    override suspend fun reportAdEvent(
        context: Context,
        adUnitId: String,
        impId: String,
        adFormat: String,
        eventName: String,
        eventProperties: String,
        eventSchemaVersion: String,
        clientEventTimestamp: String
    ): Boolean {
        // Skipped fixture tracking counts as a delivered report, so the method returns true
        // without sending anything.
        if (DaroRuntimeDebugHooks.shouldSkipFixtureTracking(impId)) {
            return true
        }
        // This method takes no privacy signals argument, so it resolves the current signals on
        // each call.
        val privacySignals = DaroSdk.resolvedPrivacySignals(context)
        val params = buildEventParams(context, adUnitId, adFormat = adFormat, impId = impId, privacySignals = privacySignals)

        return suspendCancellableCoroutine { continuation ->
            api.reportAdEvent(
                source = params.source,
                impId = params.impId,
                adUnitId = params.adUnitId,
                adFormat = adFormat,
                appKey = params.appKey,
                appVersion = params.appVersion,
                sdkVersion = params.sdkVersion,
                os = params.os,
                osVersion = params.osVersion,
                deviceId = params.deviceId,
                deviceType = params.deviceType,
                deviceModel = params.deviceModel,
                language = params.language,
                adId = params.adId,
                eventName = eventName,
                eventProperties = eventProperties,
                eventSchemaVersion = eventSchemaVersion,
                clientEventTimestamp = clientEventTimestamp
            ).enqueue(DaroRemoteRepositoryImplReportAdEventClosure2x1(continuation))
        }
    }

    /**
     * Collects the fields shared by every event report. Package info is read on each call, and a
     * null versionName is sent as "undefined".
     */
    private suspend fun buildEventParams(
        context: Context,
        adUnitId: String,
        adFormat: String,
        impId: String,
        privacySignals: DaroPrivacySignals
    ): EventBaseParams {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)

        return EventBaseParams(
            source = DaroConfig.SOURCE,
            impId = impId,
            adUnitId = adUnitId,
            adFormat = adFormat,
            appKey = apiKey,
            appVersion = packageInfo.versionName ?: "undefined",
            sdkVersion = DaroSdk.VERSION,
            os = DaroConfig.OS,
            osVersion = Build.VERSION.RELEASE,
            deviceId = DeviceInfoUtil.getDeviceId(context),
            deviceType = DaroConfig.DEVICE_TYPE,
            deviceModel = Build.MODEL,
            language = DeviceInfoUtil.getLanguage(),
            adId = resolveEventAdvertisingId(privacySignals) {
                // The ad id lookup is passed as a lambda, so whether it runs depends on
                // resolveEventAdvertisingId and the privacy signals. A null result is sent as an
                // empty string.
                DeviceInfoUtil.getAdId(context)
            }.orEmpty()
        )
    }
}
