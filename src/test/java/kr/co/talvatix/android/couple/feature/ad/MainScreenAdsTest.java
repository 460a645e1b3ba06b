/*
 * Drives the signed-in main screen under Robolectric to check the app's ads. It covers an
 * interstitial load that keeps failing, the termination ad picked from the stored home extras by
 * premium state, the calendar's ad sticker and its trigger screen, and the home ad-info popup
 * leading to the premium offer. Each test signs a couple in, builds MainActivity and runs the main
 * looper. It then reads the latest dialog, a started intent, the log or a private field.
 */
package kr.co.talvatix.android.couple.feature.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.homecard.CHomeExtra;
import kr.co.talvatix.android.couple.between.api.model.homecard.CMopubEvent;
import kr.co.talvatix.android.couple.between.api.model.relationship.CRelationship;
import kr.co.talvatix.android.couple.feature.TestCoupleApplication;
import kr.co.talvatix.android.couple.feature.ad.interstitial.FullscreenLoadingDialog;
import kr.co.talvatix.android.couple.feature.ad.interstitial.InterstitialAdLoader;
import kr.co.talvatix.android.couple.feature.home.ad.HomeAdInfoDialog;
import kr.co.talvatix.android.couple.feature.main.MainActivity;
import kr.co.talvatix.android.couple.feature.premium.NewPremiumActivity;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.serial.jackson.Jackson;
import kr.co.talvatix.android.couple.feature.Taps;

import droom.daro.stub.DaroStubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

/** The app's own ads from its start (signed in, MainActivity): what AdController loads, interstitials, popups. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestCoupleApplication.class)
public class MainScreenAdsTest {
    // The ad SDK's mediation config server, before any test starts the app (the SDK's init fetches its config there)
    private static final DaroStubServer daroServer = startDaroServer();

    /**
     * Runs during static initialisation, so the stub is up and the system property points the SDK
     * at it before the first test builds an activity. A start failure is rethrown unchecked
     * because a static field initializer cannot throw a checked exception.
     */
    private static DaroStubServer startDaroServer() {
        try {
            DaroStubServer server = DaroStubServer.start();
            System.setProperty("droom.daro.mediation.baseUrl", server.baseUrl());
            return server;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Test
    public void anUnknownInterstitialUnitFailsIsRetried4TimesThenTheLoadingScreenCloses() {
        TestCoupleApplication.signInCouple();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The loader's config block is a Kotlin function type, so the Java lambda has to return
        // Unit.INSTANCE. The test expects every load of "unknown-unit" to fail.
        new InterstitialAdLoader(main, "test", config -> {
            config.setAdUnitId("unknown-unit");
            return kotlin.Unit.INSTANCE;
        }).loadAd();
        // Running the queued main-thread work lets loadAd put up its FullscreenLoadingDialog
        // before the latest dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof FullscreenLoadingDialog);
        assertTrue(loading.isShowing());

        // The SDK's init (AppLovin's own first), then five attempts 2 s apart
        for (int i = 0; i < 8 && loading.isShowing(); i++) {
            TestCoupleApplication.idleUntil(() -> !loading.isShowing());
        }
        assertFalse(loading.isShowing());
        // Five attempts are the first load plus four retries, so exactly four log lines of tag
        // "Ad" start with "Retrying".
        assertEquals(4, ShadowLog.getLogsForTag("Ad").stream().filter(log -> log.msg.startsWith("Retrying")).count());
    }

    @Test
    public void aFreeCoupleGetsTheTerminationAdOfTheEnabledAdUnitAndAPremiumCoupleNone() throws Exception {
        TestCoupleApplication.signInCouple();
        StateCtx stateCtx = Component.get().stateCtx();
        // The home extras' ad units (nothing in the app fetches them yet)
        UserStates.HOME_EXTRA.set(stateCtx, Jackson.fromJson("{\"mopub\":{\"units\":["
                + "{\"unitId\":\"off-unit\",\"enable\":false},{\"unitId\":\"termination-unit\",\"enable\":true}]}}", CHomeExtra.class));

        // Premium first: the main screen's refresh (in the background) stores the server's relationship, not premium
        CRelationship free = UserStates.RELATIONSHIP.get(stateCtx);
        // Only the free relationship's id is copied and premium is set; the free object is kept so
        // it can be stored back later.
        CRelationship premium = new CRelationship();
        premium.setId(free.getId());
        premium.setPremium(true);
        UserStates.RELATIONSHIP.set(stateCtx, premium);
        MainActivity paid = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // A premium couple's main screen leaves its private terminationAd field null, read here by
        // reflection.
        assertNull(ReflectionHelpers.getField(paid, "terminationAd"));

        // Storing the free relationship back before building the second screen makes that screen
        // see a non-premium couple.
        UserStates.RELATIONSHIP.set(stateCtx, free);
        MainActivity freeMain = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        CMopubEvent ad = ReflectionHelpers.getField(freeMain, "terminationAd");
        // Of the two stored units only the second is enabled, so the ad must come from
        // termination-unit even though it is not first in the list.
        assertEquals("termination-unit", ad.getNativeAd().getAdUnitId());
    }

    @Test
    public void theCalendarsTriggerAdScreenClosesWhenNoAdIsWaiting() {
        TestCoupleApplication.signInCouple();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Taps.tap(main.findViewById(R.id.tab_indicator_calendar));
        // The sticker appears only after the calendar tab has loaded, so the test waits until the
        // view can be found.
        TestCoupleApplication.idleUntil(() -> main.findViewById(R.id.ad_sticker_view) != null);

        View sticker = main.findViewById(R.id.ad_sticker_view);
        Taps.tap(sticker);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(TriggerNativeAdActivity.class.getName(), next.getComponent().getClassName());
        // Built from the intent the sticker started; with no native ad waiting, it is already
        // finishing when setup returns.
        TriggerNativeAdActivity screen = Robolectric.buildActivity(TriggerNativeAdActivity.class, next).setup().get();
        assertTrue(screen.isFinishing());

        // The trigger screen's canceled result is delivered to the main screen by hand through its
        // shadow; after that the sticker no longer takes clicks.
        shadowOf(main).receiveResult(next, Activity.RESULT_CANCELED, null);
        assertFalse(sticker.isClickable());
    }

    @Test
    public void theHomeAdInfoPopupLeadsToTheAdFreeOffer() {
        TestCoupleApplication.signInCouple();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The info button opens a HomeAdInfoDialog, read back as the latest dialog shown.
        Taps.tap(main.findViewById(R.id.home_ad_info));
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup instanceof HomeAdInfoDialog);
        assertTrue(popup.isShowing());

        // The popup's free button makes the main screen start NewPremiumActivity, checked by the
        // class name of the next started intent.
        Taps.tap(popup.findViewById(R.id.home_ad_info_free_button));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(NewPremiumActivity.class.getName(), next.getComponent().getClassName());
    }
}
