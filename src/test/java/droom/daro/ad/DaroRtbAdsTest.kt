package droom.daro.ad

import android.app.Activity
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import droom.daro.ad.banner.DaroBannerAdView
import droom.daro.ad.banner.DaroBannerType
import droom.daro.ad.core.DaroAdListener
import droom.daro.ad.core.model.DaroAdError
import droom.daro.ad.interstitial.DaroInterstitialAdLoader
import droom.daro.stub.DaroStubServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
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
            System.setProperty("droom.daro.rtb.baseUrl", server.baseUrl())
        }
    }

    private val events = mutableListOf<String>()
    private val listener = object : DaroAdListener {
        override fun onAdFetchSucceeded() { events += "loaded" }
        override fun onAdFetchFailed(code: DaroAdError) { events += "failed:$code" }
        override fun onAdImpression() { events += "impression" }
    }

    @Before
    fun initSdk() {
        server.adRequests.clear()
        DaroSdk.init("test-app-key", true)
    }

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

        loader.show(activity)
        awaitEvent("impression")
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
    fun noFillFromTheServerIsReportedAsNoFill() {
        server.markNoFill("empty-unit")
        val view = DaroBannerAdView(RuntimeEnvironment.getApplication())
        view.setAdListener(listener)
        view.loadAd("empty-unit", DaroBannerType.BANNER)
        awaitEvent("failed")

        assertEquals(listOf("failed:NO_FILL"), events)
    }
}
