package kr.co.talvatix.android.couple.feature.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.relationship.CRelationship;
import kr.co.talvatix.android.couple.feature.TestCoupleApplication;
import kr.co.talvatix.android.couple.feature.main.MainActivity;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.android.couple.feature.Taps;

import droom.daro.DaroCoreSDK;
import droom.daro.core.adunit.DaroAppOpenAdUnit;
import droom.daro.core.adunit.DaroBannerAdUnit;
import droom.daro.core.adunit.DaroLightPopupAdUnit;
import droom.daro.core.appopen.DaroAppOpenAdManager;
import droom.daro.core.listener.DaroAppOpenAdListener;
import droom.daro.core.listener.DaroAppOpenAdLoaderListener;
import droom.daro.core.listener.DaroLightPopupAdLoaderListener;
import droom.daro.core.model.DaroAdDisplayFailError;
import droom.daro.core.model.DaroAdInfo;
import droom.daro.core.model.DaroBannerSize;
import droom.daro.core.model.DaroError;
import droom.daro.core.model.DaroLightPopupAdOptions;
import droom.daro.core.model.DaroMediationType;
import droom.daro.mediation.sdk.cache.PlaceholderHolder;
import droom.daro.loader.DaroBannerAdLoader;
import droom.daro.loader.DaroLightPopupAdLoader;
import droom.daro.mediation.sdk.eventlog.RemoteAdEventLogger;
import droom.daro.mediation.sdk.init2.ConfigSource;
import droom.daro.mediation.sdk.revenue2.PaidRevenueTracker;
import droom.daro.stub.DaroStubServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.sync.Mutex;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestCoupleApplication.class)
public class AdsTest {
    // The ad SDK's mediation config server, knowing the app's banner unit, before any test starts the app
    private static final DaroStubServer daroServer = startDaroServer();

    private static DaroStubServer startDaroServer() {
        try {
            DaroStubServer server = DaroStubServer.start();
            server.addAdUnit("YOUR_DARO_AD_UNIT_ID", "ca-app-pub-0000000000000000/1000000000", "banner");
            server.addAdUnit("APP_OPEN_UNIT", "ca-app-pub-0000000000000000/2000000000", "app_open");
            server.addAdUnit("LIGHT_POPUP_UNIT", "ca-app-pub-0000000000000000/3000000000", "light_popup");
            System.setProperty("droom.daro.mediation.baseUrl", server.baseUrl());
            return server;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Test
    public void momentsTopBannerShowsForAFreeCoupleAndGoesWhenTheyTurnPremium() {
        TestCoupleApplication.signInCouple();
        StateCtx stateCtx = Component.get().stateCtx();
        // A couple in the album-ads test group whose album has content (nothing in the app sets these yet)
        UserStates.CHAT_ALBUM_ADS_ENABLE.set(stateCtx, true);
        UserStates.HAS_ALBUM_CONTENT.set(stateCtx, true);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Taps.tap(main.findViewById(R.id.tab_indicator_moments));
        TestCoupleApplication.idleUntil(() -> main.findViewById(R.id.top_ad_container) != null);
        View adSlot = main.findViewById(R.id.top_ad_container);
        assertEquals(View.VISIBLE, adSlot.getVisibility());

        CRelationship premium = new CRelationship();
        premium.setId(UserStates.RELATIONSHIP.get(stateCtx).getId());
        premium.setPremium(true);
        UserStates.RELATIONSHIP.set(stateCtx, premium);
        TestCoupleApplication.idleUntil(() -> adSlot.getVisibility() == View.GONE);
        assertEquals(View.GONE, adSlot.getVisibility());
    }

    @Test
    public void daroStartHooksRunWithTheApp() {
        // The SDK's initializer providers (manifest) set the native ad layout ids as the process starts
        TestCoupleApplication.signInCouple();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNotNull(PlaceholderHolder.placeholder);
        // The app's start inits the SDK: both mediation adapters are registered and init finishes in the foreground
        TestCoupleApplication.idleUntil(() -> DaroCoreSDK.INSTANCE.getInitState().getValue());
        assertNotNull(DaroCoreSDK.INSTANCE.getAdapters().get(DaroMediationType.Daro));
        assertNotNull(DaroCoreSDK.INSTANCE.getAdapters().get(DaroMediationType.DaroM));
    }

    @Test
    public void theSdkFetchesItsMediationConfigAtInitAndRoutesTheAppsBannerUnitByIt() {
        TestCoupleApplication.signInCouple();
        Robolectric.buildActivity(MainActivity.class).setup();
        // AppLovin's own init (the served SDK) takes its time before the SDK asks for its config
        for (int i = 0; i < 6 && daroServer.initRequests.isEmpty(); i++) {
            TestCoupleApplication.idleUntil(() -> !daroServer.initRequests.isEmpty());
        }
        assertTrue(daroServer.initRequests.get(0).contains("mediations=daro"));

        // The moments tab's banner unit is routed to AdMob's unit that the config names
        ConfigSource store = DaroCoreSDK.INSTANCE.getDefaultStore$couple();
        TestCoupleApplication.idleUntil(() -> store.resolve("YOUR_DARO_AD_UNIT_ID") != null);
        assertEquals(Collections.singletonMap(DaroMediationType.Daro, "ca-app-pub-0000000000000000/1000000000"),
            store.resolve("YOUR_DARO_AD_UNIT_ID").getMediationAdUnitIds());
    }

    @Test
    public void anAdsImpressionAndRevenueEventsReachTheAnalyticsServerTwentyAtATime() {
        MainActivity main = startWithAdUnit("YOUR_DARO_AD_UNIT_ID");
        // The SDK here outlives each test's app (one JVM): an event write that an earlier test's end cut off may
        // still hold the event log's lock
        Mutex lock = RemoteAdEventLogger.INSTANCE.getMutex$couple();
        if (lock.isLocked()) lock.unlock(null);

        // What a loaded banner of the moments tab hands on: its loader's impression event and its revenue (GMA's
        // paid event, 1500 micros), ten times; the SDK stores each event and uploads them 20 at a time
        DaroBannerAdUnit unit = new DaroBannerAdUnit("YOUR_DARO_AD_UNIT_ID", DaroBannerSize.Banner);
        DaroBannerAdLoader loader = new DaroBannerAdLoader(main, unit);
        PaidRevenueTracker revenue = new PaidRevenueTracker(unit, DaroMediationType.Daro);
        for (int i = 0; i < 10; i++) {
            loader.getAdEventListenerForEventLog().onAdImpression(DaroAdInfo.EMPTY);
            revenue.reportRevenue(1500, "USD", 3, DaroAdInfo.EMPTY);
        }
        TestCoupleApplication.idleUntil(() -> String.join("", daroServer.analyticsEvents).contains("ad_revenue"));

        String upload = String.join("", daroServer.analyticsEvents);
        assertTrue(upload, upload.contains("\"_type\":\"ad_impression\",\"adUnitId\":\"YOUR_DARO_AD_UNIT_ID\""));
        // The config's fee rate (0.2) is taken off the revenue
        assertTrue(upload, upload.contains("\"rawRevenueMicros\":1500,\"netRevenueMicros\":1200,\"mediationPlatform\":\"admob\""));
    }

    /** The app started, signed in, with the SDK's init done and the config server's unit known to the SDK. */
    private static MainActivity startWithAdUnit(String unit) {
        TestCoupleApplication.signInCouple();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < 6 && DaroCoreSDK.INSTANCE.getDefaultStore$couple().resolve(unit) == null; i++) {
            TestCoupleApplication.idleUntil(() -> DaroCoreSDK.INSTANCE.getDefaultStore$couple().resolve(unit) != null);
        }
        return main;
    }

    @Test
    public void theAppOpenManagerLoadsThroughGoogleAndHasNothingToShowWithoutAFill() {
        MainActivity main = startWithAdUnit("APP_OPEN_UNIT");
        List<String> events = new ArrayList<>();
        DaroAppOpenAdManager manager = new DaroAppOpenAdManager.Builder(main.getApplication())
            .setAdUnit(new DaroAppOpenAdUnit("APP_OPEN_UNIT"))
            .setAppOpenAdLoaderListener(new DaroAppOpenAdLoaderListener() {
                @Override public void onAdLoadFail(DaroError error) { events.add("load failed: " + error.getErrorCodeName()); }
            })
            .setAppOpenAdListener(new DaroAppOpenAdListener() {
                @Override public void onShown(DaroAdInfo adInfo) { events.add("shown"); }
                @Override public void onFailedToShow(DaroAdInfo adInfo, DaroAdDisplayFailError error) { events.add("show failed: " + error.getMessage()); }
                @Override public void onDismiss(DaroAdInfo adInfo) { events.add("dismissed"); }
            })
            .build();

        manager.loadAd();
        TestCoupleApplication.idleUntil(() -> !events.isEmpty());
        assertEquals("[load failed: NO_FILL]", events.toString());
        assertFalse(manager.isAdAvailable());
        assertFalse(manager.showIfAvailable(main));
        assertEquals("show failed: No ad available", events.get(1));
    }

    @Test
    public void theLightPopupLoadsAsANativeAdThroughGoogleAndReportsItsNoFillAfterTheRetries() throws InterruptedException {
        MainActivity main = startWithAdUnit("LIGHT_POPUP_UNIT");
        List<String> events = new ArrayList<>();
        DaroLightPopupAdLoader loader = new DaroLightPopupAdLoader(main, new DaroLightPopupAdUnit("LIGHT_POPUP_UNIT", new DaroLightPopupAdOptions()));
        loader.setListener(new DaroLightPopupAdLoaderListener() {
            @Override public void onAdLoadFail(DaroError error) { events.add("load failed: " + error.getErrorCodeName()); }
        });

        loader.load();
        // The native loader underneath retries 10 times, 1 to 5 s apart, before the popup's loader hears the failure
        for (int i = 0; i < 100 && events.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(20);
        }
        assertEquals("[load failed: NO_FILL]", events.toString());
    }
}
