/*
 * Robolectric tests that drive each ad format, and the Google Mobile Ads and AppLovin MAX entry
 * points, against one stub RTB server shared by the whole class. Listener callbacks are recorded
 * as strings in a per-test list. Each test starts a load, then pumps the main looper through
 * awaitEvent until the event it needs appears. It then checks the order of the recorded events and
 * the OpenRTB request body the server captured, usually its first "imp" entry. Because SDK state
 * and the server outlive a single test, the setup clears the captured requests, and the privacy
 * test resets the signal it sets.
 */
package droom.daro.ad

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.View
import com.applovin.mediation.adapter.MaxAdapter
import com.applovin.mediation.adapter.MaxAdapterError
import com.applovin.mediation.adapter.MaxInterstitialAdapter
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters
import com.applovin.sdk.AppLovinSdk
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.mediation.Adapter
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationBannerAd
import com.google.android.gms.ads.mediation.MediationBannerAdCallback
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration
import org.robolectric.RuntimeEnvironment
import droom.daro.ad.adapter.DaroAds
import droom.daro.ad.adapter.DaroConsentStatus
import droom.daro.ad.adapter.nativead.DaroNativeAdMapper
import droom.daro.ad.banner.DaroBannerAdView
import droom.daro.ad.banner.DaroBannerType
import droom.daro.ad.core.DaroAdListener
import droom.daro.ad.core.model.DaroAdError
import droom.daro.ad.interstitial.DaroInterstitialAdLoader
import droom.daro.ad.nativead.DaroNativeAd
import droom.daro.ad.nativead.DaroNativeAdLoader
import droom.daro.ad.repository.resolveEventAdvertisingId
import droom.daro.ad.rewarded.DaroRewardedAdListener
import droom.daro.ad.rewarded.DaroRewardedAdLoader
import droom.daro.stub.DaroStubServer
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DaroRtbAdsTest {
    companion object {
        // One server for the class: the SDK reads its RTB base URL once.
        private val server: DaroStubServer = DaroStubServer.start()

        init {
            // The property is set during the same static initialization that starts the server,
            // which is declared above this block, so the URL is in place before any test's setup
            // calls DaroSdk.init.
            System.setProperty("droom.daro.rtb.baseUrl", server.baseUrl())
        }
    }

    /**
     * JUnit makes a new test instance per method, so this list starts empty in every test.
     * Failures record their error too, as in "failed:NO_FILL".
     */
    private val events = mutableListOf<String>()
    /**
     * Shared by the banner, interstitial and native tests; the rewarded, Google Mobile Ads and MAX
     * tests record into the same list through their own listeners.
     */
    private val listener = object : DaroAdListener {
        override fun onAdFetchSucceeded() { events += "loaded" }
        override fun onAdFetchFailed(code: DaroAdError) { events += "failed:$code" }
        override fun onAdImpression() { events += "impression" }
    }

    @Before
    fun initSdk() {
        // The server lives across tests, so its captured bid requests are cleared here; this lets
        // each test use single() to require exactly one request from its own load.
        server.adRequests.clear()
        DaroSdk.init("test-app-key", true)
    }

    /**
     * Polls for up to ten seconds: idling the main looper runs posted callbacks, and the sleep
     * gives background work time to finish. It returns quietly on timeout, so a missing event
     * shows up as a failed assertion afterwards. The match is by prefix, so "failed" matches
     * "failed:NO_FILL".
     */
    private fun awaitEvent(prefix: String) {
        val deadline = System.currentTimeMillis() + 10_000
        while (events.none { it.startsWith(prefix) } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun bannerIsRequestedAsOpenRtbAndFilledFromTheServersBid() {
        val view = DaroBannerAdView(RuntimeEnvironment.getApplication())
        view.setAdListener(listener)
        view.loadAd("banner-unit", DaroBannerType.BANNER)
        awaitEvent("loaded")

        assertEquals(listOf("loaded"), events)
        // Captured requests are raw JSON bodies, and single() fails if the load sent none or more
        // than one.
        val imp = JSONObject(server.adRequests.single()).getJSONArray("imp").getJSONObject(0)
        assertEquals("banner-unit", imp.getString("adUnitId"))
        assertTrue(imp.has("banner"))
    }

    @Test
    fun interstitialLoadsAndShowingItFiresImpressionAndBilling() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val loader = DaroInterstitialAdLoader(activity, "interstitial-unit", listener)
        loader.loadAd()
        awaitEvent("loaded")
        assertEquals(listOf("loaded"), events)

        // Showing is what produces the impression; the load alone records only "loaded".
        loader.show(activity)
        awaitEvent("impression")
        // The billing and impression tracking calls may reach the server after the impression
        // callback, so this loops while either one is still missing, with its own ten-second
        // limit.
        val deadline = System.currentTimeMillis() + 10_000
        while ((server.trackingCalls.none { it.startsWith("/billing") } ||
                server.trackingCalls.none { it.startsWith("/api/v1/advertisements/impression") }) &&
            System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(events.contains("impression"))
        assertTrue(server.trackingCalls.any { it.startsWith("/billing") })
        assertTrue(server.trackingCalls.any { it.startsWith("/api/v1/advertisements/impression") })
    }

    @Test
    fun nativeAdLoadsItsAssetsFromTheServersBidAndBindingItCountsTheImpression() {
        var ad: DaroNativeAd? = null
        DaroNativeAdLoader.Builder(RuntimeEnvironment.getApplication(), "native-unit")
            .withAdListener(listener)
            .forNativeAd { ad = it }
            .build()
            .loadAd()
        awaitEvent("loaded")
        // Headline and call-to-action text come from the stub server's bid for the native unit.
        assertEquals("Daro", ad!!.headLine)
        assertEquals("Open", ad!!.ctaText)
        assertTrue(JSONObject(server.adRequests.single()).getJSONArray("imp").getJSONObject(0).has("native"))

        // One plain view serves as both the ad view and its only clickable view; binding it is
        // what records the impression.
        val view = View(RuntimeEnvironment.getApplication())
        ad!!.bindView(view, listOf(view))
        awaitEvent("impression")
        assertEquals(listOf("loaded", "impression"), events)
    }

    @Test
    fun googleMobileAdsAppReadsTheNativeAdsImageOnTheMainThread() {
        var ad: DaroNativeAd? = null
        DaroNativeAdLoader.Builder(RuntimeEnvironment.getApplication(), "native-unit")
            .withAdListener(listener)
            .forNativeAd { ad = it }
            .build()
            .loadAd()
        awaitEvent("loaded")

        // The mapper is built and its image read on the test's own thread. A non-null drawable
        // means the image from the bid could be read there.
        val mapper = DaroNativeAdMapper(RuntimeEnvironment.getApplication(), ad!!)
        assertNotNull(mapper.images.single().drawable)
    }

    @Test
    fun rewardedAdLoadsAVideoBidAndShows() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val loader = DaroRewardedAdLoader(activity, "rewarded-unit", object : DaroRewardedAdListener {
            override fun onAdFetchSucceeded() { events += "loaded" }
            override fun onAdFetchFailed(code: DaroAdError) { events += "failed:$code" }
            override fun onAdImpression() { events += "impression" }
            override fun onAdClosed() { events += "closed" }
        })
        loader.loadAd()
        awaitEvent("loaded")
        // A rewarded load sends a "video" imp, where the banner sends "banner" and the native load
        // sends "native".
        assertTrue(JSONObject(server.adRequests.single()).getJSONArray("imp").getJSONObject(0).has("video"))

        loader.show(activity)
        // Waiting for "closed" covers the whole show. The impression must come between the load
        // and the close.
        awaitEvent("closed")
        assertEquals(listOf("loaded", "impression", "closed"), events)
    }

    @Test
    fun noFillFromTheServerIsReportedAsNoFill() {
        // The stub answers this unit with no bid.
        server.markNoFill("empty-unit")
        val view = DaroBannerAdView(RuntimeEnvironment.getApplication())
        view.setAdListener(listener)
        view.loadAd("empty-unit", DaroBannerType.BANNER)
        awaitEvent("failed")

        // The error code is turned into its name by the string template, giving "failed:NO_FILL".
        assertEquals(listOf("failed:NO_FILL"), events)
    }

    @Test
    fun googleMobileAdsLoadsABannerThroughTheCustomEventItNamesByClass() {
        // Google Mobile Ads makes the custom event from the class name in its mediation config.
        val adapter = Class.forName("droom.daro.a.bid.DaroCustomEvent").getDeclaredConstructor().newInstance() as Adapter
        var bannerAd: MediationBannerAd? = null
        // The value under "parameter" is the ad unit id; the check at the end of the test expects
        // it as the imp's adUnitId.
        val serverParameters = Bundle().apply { putString("parameter", "gma-banner-unit") }
        adapter.loadBannerAd(
            MediationBannerAdConfiguration(RuntimeEnvironment.getApplication(), serverParameters, Bundle(), AdSize.BANNER),
            object : MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> {
                // onSuccess must return a banner callback; a no-op one is enough, since the test
                // only records the load.
                override fun onSuccess(mediationAd: MediationBannerAd): MediationBannerAdCallback {
                    bannerAd = mediationAd
                    events += "loaded"
                    return object : MediationBannerAdCallback {
                        override fun onAdLeftApplication() {}
                        override fun onAdOpened() {}
                        override fun onAdClosed() {}
                        override fun reportAdImpression() {}
                        override fun reportAdClicked() {}
                    }
                }

                override fun onFailure(adError: AdError) { events += "failed:${adError.code}" }
            }
        )
        awaitEvent("loaded")

        assertEquals(listOf("loaded"), events)
        // The mediated banner hands Google Mobile Ads the SDK's own banner view.
        assertTrue(bannerAd!!.view is DaroBannerAdView)
        val imp = JSONObject(server.adRequests.single()).getJSONArray("imp").getJSONObject(0)
        assertEquals("gma-banner-unit", imp.getString("adUnitId"))
    }

    @Test
    fun appLovinMaxInitializesLoadsAndShowsAnInterstitialThroughTheAdapterItNamesByClass() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // MAX makes the custom network adapter from its class name, handing it the SDK instance.
        val adapter = Class.forName("droom.daro.m.bid.DaroMediationAdapter")
            .getConstructor(AppLovinSdk::class.java)
            .newInstance(AppLovinSdk.getInstance(activity)) as MaxInterstitialAdapter
        // One object implements both parameter interfaces, so the same instance goes to
        // initialize, load and show. The app_id server parameter repeats the test app key. The
        // empty bid response and zero expiry are values the test supplies.
        val parameters = object : MaxAdapterInitializationParameters, MaxAdapterResponseParameters {
            override fun getAdUnitId() = "max-unit"
            override fun getLocalExtraParameters() = emptyMap<String, Any>()
            override fun getServerParameters() = Bundle().apply { putString("app_id", "test-app-key") }
            override fun getCustomParameters() = Bundle()
            override fun hasUserConsent(): Boolean? = true
            override fun isAgeRestrictedUser(): Boolean? = false
            override fun isDoNotSell(): Boolean? = null
            override fun getConsentString(): String? = null
            override fun isTesting() = true
            override fun getThirdPartyAdPlacementId() = "max-interstitial-unit"
            override fun getBidResponse() = ""
            override fun getBidExpirationMillis() = 0L
        }
        // Both overloads of each callback record the same string, so the event list reads the same
        // whichever variant the adapter calls.
        val listener = object : MaxInterstitialAdapterListener {
            override fun onInterstitialAdLoaded() { events += "loaded" }
            override fun onInterstitialAdLoaded(extras: Bundle?) { events += "loaded" }
            override fun onInterstitialAdLoadFailed(error: MaxAdapterError) { events += "failed:${error.code}" }
            override fun onInterstitialAdDisplayed() { events += "displayed" }
            override fun onInterstitialAdDisplayed(extras: Bundle?) { events += "displayed" }
            override fun onInterstitialAdClicked() { events += "clicked" }
            override fun onInterstitialAdClicked(extras: Bundle?) { events += "clicked" }
            override fun onInterstitialAdHidden() { events += "hidden" }
            override fun onInterstitialAdHidden(extras: Bundle?) { events += "hidden" }
            override fun onInterstitialAdDisplayFailed(error: MaxAdapterError) { events += "displayFailed" }
            override fun onInterstitialAdDisplayFailed(error: MaxAdapterError, extras: Bundle?) { events += "displayFailed" }
        }

        (adapter as MaxAdapter).initialize(parameters, activity) { status, _ -> events += "init:$status" }
        // Loading starts right after the call to initialize. The expected list requires the init
        // status to be recorded before "loaded".
        adapter.loadInterstitialAd(parameters, activity, listener)
        awaitEvent("loaded")
        adapter.showInterstitialAd(parameters, activity, listener)
        awaitEvent("hidden")

        // Init, load, display and hide must arrive in this order, with no click and no failure.
        assertEquals(listOf("init:INITIALIZED_SUCCESS", "loaded", "displayed", "hidden"), events)
        val imp = JSONObject(server.adRequests.single()).getJSONArray("imp").getJSONObject(0)
        // The imp carries the third-party placement id, not the MAX ad unit id "max-unit".
        assertEquals("max-interstitial-unit", imp.getString("adUnitId"))
    }

    @Test
    fun eventsCarryNoAdvertisingIdForAUserWhoOptedOutOrIsAChild() = runBlocking<Unit> {
        // In the US Privacy string "1YYN", the third character Y marks an opt-out of sale, so no
        // id is returned and the supplied "ad-id" is dropped. COPPA gives the same result. With
        // "1YNN" and no COPPA flag, the supplied id passes through.
        assertNull(resolveEventAdvertisingId(DaroPrivacySignals(usPrivacy = "1YYN")) { "ad-id" })
        assertNull(resolveEventAdvertisingId(DaroPrivacySignals(coppa = true)) { "ad-id" })
        assertEquals("ad-id", resolveEventAdvertisingId(DaroPrivacySignals(usPrivacy = "1YNN", coppa = false)) { "ad-id" })
    }

    @Test
    @Suppress("DEPRECATION")
    fun aCcpaOptOutSetThroughTheOldWrapperReachesTheBidRequest() {
        // The deprecated consent wrapper must reach the request as the same "1YYN" string under
        // regs.us_privacy.
        DaroAds.setCcpa(DaroConsentStatus.DISAGREE)
        try {
            val view = DaroBannerAdView(RuntimeEnvironment.getApplication())
            view.setAdListener(listener)
            view.loadAd("banner-unit", DaroBannerType.BANNER)
            awaitEvent("loaded")

            val regs = JSONObject(server.adRequests.single()).getJSONObject("regs")
            assertEquals("1YYN", regs.getString("us_privacy"))
        } finally {
            // DaroSdk keeps the signal beyond this test instance, so it is cleared even when the
            // assertions fail; otherwise later tests would send the opt-out.
            DaroSdk.updateUsPrivacySignal(null)
        }
    }
}
