/*
 * Drives premium purchases for a signed-in couple against an InAppBillingService that the tests
 * bind in place of the Play Store's billing service. The service records buy requests, consumed
 * and acknowledged purchases, and only completes a payment after approvePayment. The tests reach
 * the purchase flow through the upsell, the native premium screen and the web purchase page's
 * bridge. They then check the stored premium state, the page's reported status and the bank
 * routes' renewals. openPurchasePage must run before any test that reads purchasePage, because it
 * sets that field.
 */
package kr.co.talvatix.android.couple.feature.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.preference.Preference;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;


import com.android.billingclient.api.ProxyBillingActivity;
import com.android.vending.billing.InAppBillingService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.account.CAccount;
import kr.co.talvatix.android.couple.between.check.model.CAction;
import kr.co.talvatix.android.couple.between.check.model.CActionInternal;
import kr.co.talvatix.android.couple.between.check.model.CActionType;
import kr.co.talvatix.android.couple.between.check.model.CFeature;
import kr.co.talvatix.android.couple.core.CoupleStatePreference;
import kr.co.talvatix.android.couple.feature.Taps;
import kr.co.talvatix.android.couple.feature.TestCoupleApplication;
import kr.co.talvatix.android.couple.feature.main.MainActivity;
import kr.co.talvatix.android.couple.feature.more.PreferenceSettingActivity;
import kr.co.talvatix.android.couple.feature.sticker.store.StickerStoreActivity;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.stub.server.BankRoutes;
import kr.co.talvatix.stub.server.ServerState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** The premium subscription of a signed-in couple, with the Play Store's billing service a stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestCoupleApplication.class)
public class PremiumTest {

    /**
     * A new service is created for each test by installStore, so recorded requests never carry
     * over between tests.
     */
    private InAppBillingService store;

    @Before
    public void installStore() {
        store = playStore();
        // Prices are in micros: $2.99 is 2.99 × 1,000,000 = 2990000.
        store.addProduct("premium_1_month", "inapp", "$2.99", 2990000);
        store.addProduct("premium_6_months", "inapp", "$14.99", 14990000);
        store.addProduct("premium_1_year", "inapp", "$24.99", 24990000);
        store.addProduct("premium_3_years", "inapp", "$49.99", 49990000);
    }

    /** The store's purchase screen, opened over the billing library's proxy screen, paid (after the test's approvePayment). */
    public static void paidOnItsScreen(InAppBillingService store, Intent proxyScreen) {
        // The billing library's proxy screen is built from the intent the app started, then handed
        // the store's completed purchase as if the purchase screen had returned RESULT_OK.
        ProxyBillingActivity proxy = Robolectric.buildActivity(ProxyBillingActivity.class, proxyScreen).setup().get();
        ReflectionHelpers.callInstanceMethod(proxy, "onActivityResult", ClassParameter.from(int.class, 100),
                ClassParameter.from(int.class, Activity.RESULT_OK), ClassParameter.from(Intent.class, store.completePurchase()));
    }

    /** The device's Play Store: its billing service answers the Play Billing library. */
    public static InAppBillingService playStore() {
        Application app = RuntimeEnvironment.getApplication();
        InAppBillingService store = new InAppBillingService(app);
        ComponentName service = new ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService");
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        // The package manager must know the service and its bind action, or the billing client
        // finds nothing to connect to.
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(app.getPackageManager()).addIntentFilterForService(service, new IntentFilter(bind.getAction()));
        // Binding with the BIND intent, given this component, yields the store object, so every
        // billing call the app makes lands on it.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(bind).setComponent(service), service, store);
        TestCoupleApplication.addScreen(app, new ComponentName("com.android.vending", "com.android.vending.billing.PurchaseActivity"),
                new IntentFilter("com.android.vending.billing.PURCHASE")); // its purchase screen, which the buy intent opens
        return store;
    }

    @Test
    public void upsellLeadsToTheProductsWhoseStoreTakesNoPayment() {
        TestCoupleApplication.Couple couple = TestCoupleApplication.signInCouple();
        // the account as the server gives it at sign-in
        CAccount account = AccountStates.ACCOUNT.get(Component.get().stateCtx());
        // The account id is copied from the server's user, so requests that send the account id
        // match the server's records.
        account.setId(TestCoupleApplication.server.state().users.get(couple.me).accountId);
        AccountStates.ACCOUNT.set(Component.get().stateCtx(), account);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Taps.tap(main.findViewById(R.id.tab_indicator_more));
        // The condition never holds, so this only lets queued work run for as long as idleUntil
        // waits before the grid is read.
        TestCoupleApplication.idleUntil(() -> false);
        GridView grid = (GridView) main.findViewById(R.id.fragment_profile_more_button_grid);
        // The third cell of the more tab's grid opens the preference settings.
        Taps.tap(grid.getChildAt(2));
        PreferenceSettingActivity settings = Robolectric.buildActivity(PreferenceSettingActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // the best photo quality is for premium couples: picking it opens the upsell
        Preference quality = settings.findPreference("_external_pref_moment_photo_quality");
        String best = settings.getResources().getStringArray(R.array.photo_quality_values_list_preference)[0];
        // The listener returns false, rejecting the change for a couple that is not premium, and
        // starts the upsell instead.
        assertFalse(quality.getOnPreferenceChangeListener().onPreferenceChange(quality, best));
        PremiumPurchaseInducingActivity upsell = Robolectric.buildActivity(PremiumPurchaseInducingActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        Taps.tap(upsell.findViewById(R.id.premium_purchase_inducing_purchase));

        NewPremiumActivity premium = Robolectric.buildActivity(NewPremiumActivity.class,
                shadowOf(upsell).getNextStartedActivity()).setup().get();
        // All four products added in installStore must be loaded before their prices are shown.
        TestCoupleApplication.idleUntil(() -> premium.products.size() == 4);
        assertEquals("$49.99", premium.binding.threeYearsContainer.threeYearsPrice.getText().toString());
        assertEquals("$2.99", premium.binding.oneMonthContainer.oneMonthPrice.getText().toString());
        // Each product row must be at least 48dp tall, here converted to pixels with the screen
        // density.
        assertTrue(premium.binding.oneMonthContainer.oneMonthContainer.getHeight() >= 48 * premium.getResources().getDisplayMetrics().density);

        Taps.tap(premium.binding.oneMonthContainer.oneMonthContainer);
        Taps.tap(premium.binding.premiumPurchase);
        // Without approvePayment the store records the buy request but takes no payment, so the
        // couple must not become premium.
        TestCoupleApplication.idleUntil(() -> !store.buyRequests.isEmpty());

        assertEquals(Collections.singletonList("premium_1_month"), store.buyRequests);
        assertFalse(UserStates.isPremium(Component.get().stateCtx()));
    }

    @Test
    public void stickerPreviewOpensTheStoreAtItsEventTab() {
        TestCoupleApplication.signInCouple();
        NewPremiumActivity premium = Robolectric.buildActivity(NewPremiumActivity.class,
                PremiumIntents.main(RuntimeEnvironment.getApplication(), PremiumToutType.SCHEME)).setup().get();

        assertEquals(premium.getString(R.string.store_title), premium.binding.featuresTopContainer.premiumStickerPreview.getText().toString());
        Taps.tap(premium.binding.featuresTopContainer.premiumStickerPreview);
        StickerStoreActivity store = Robolectric.buildActivity(StickerStoreActivity.class,
                TestCoupleApplication.nextStarted(premium, StickerStoreActivity.class)).setup().get();

        String url = shadowOf((WebView) store.getCordovaWebView().getView()).getLastLoadedUrl();
        // The sticker store is opened on the server's package list with the event tab selected
        // through the scheme parameter.
        assertEquals(TestCoupleApplication.server.baseUrl() + "sticker-store/views/packages?scheme=TAB_NAME_EVENT", url);
    }

    @Test
    public void webPurchasePageAttemptIsNotPaid() {
        PremiumWebActivity.PremiumJavaScript page = openPurchasePage();
        assertTrue(page.getProducts(), page.getProducts().contains("\"price\":\"$2.99\""));

        page.purchasePremium("premium_1_month");
        TestCoupleApplication.idleUntil(() -> !store.buyRequests.isEmpty());

        assertEquals(Collections.singletonList("premium_1_month"), store.buyRequests);
        assertFalse(UserStates.isPremium(Component.get().stateCtx()));
        assertTrue(page.getPremiumStatus().contains("\"isPremium\":false"));
    }

    @Test
    public void webPurchasePaidByTheTestIsEnrolledAtTheBank() {
        PremiumWebActivity.PremiumJavaScript page = openPurchasePage();
        // Payment is approved before purchasing, so the purchase screen can complete and the
        // purchase can be enrolled.
        store.approvePayment();
        page.purchasePremium("premium_1_month");
        TestCoupleApplication.idleUntil(() -> !store.buyRequests.isEmpty());
        // the store's purchase screen, over the billing library's proxy screen, is paid
        paidOnItsScreen(store, shadowOf(purchasePage).getNextStartedActivity());
        // The one-month product is an "inapp" product; once it is enrolled it is consumed, which
        // is what the wait and the count of 1 check.
        TestCoupleApplication.idleUntil(() -> !store.consumed.isEmpty());

        assertTrue(page.getPremiumStatus(), page.getPremiumStatus().contains("\"isPremium\":true"));
        assertEquals(1, store.consumed.size());
    }

    @Test
    public void webRestoreEnrollsTheStoresPurchaseAtTheBank() {
        PremiumWebActivity.PremiumJavaScript page = openPurchasePage();
        // "premium_monthly" is the subscription added by openPurchasePage; owning it is what
        // restore finds and must acknowledge once.
        store.addOwnedPurchase("premium_monthly");
        page.restorePremium();
        TestCoupleApplication.idleUntil(() -> !store.acknowledged.isEmpty());

        assertTrue(page.getPremiumStatus(), page.getPremiumStatus().contains("\"isPremium\":true"));
        assertEquals(1, store.acknowledged.size());
    }

    @Test
    public void webRestoreWithoutStorePurchasesTransfersAnotherAccountsPurchase() {
        PremiumWebActivity.PremiumJavaScript page = openPurchasePage();
        // another account of the user's, whose premium month the bank holds
        ServerState state = TestCoupleApplication.server.state();
        // A second account on the server, whose password the login dialog below must receive.
        String email = state.newId("o") + "@local";
        String other = state.signUp(email, "secret", "en", 0).id;
        Map<String, Object> renew = new LinkedHashMap<>();
        renew.put("type", "NON_AUTO");
        renew.put("store", "GOOGLE_PLAY");
        renew.put("productId", "premium_1_month");
        renew.put("originalTransactionId", "GPA.other");
        renew.put("durationType", "MONTH");
        renew.put("durationValue", 1);
        // 30 days in milliseconds is 30 × 24 × 60 × 60 × 1000 = 2,592,000,000, beyond int's
        // 2,147,483,647, so the 30L keeps the product a long.
        renew.put("expireAt", System.currentTimeMillis() + 30L * 24 * 60 * 60 * 1000);
        // With no purchase in the store, restore falls back to the bank, which holds this renewal
        // for the other account.
        BankRoutes.RENEWS.put(other, new ArrayList<>(Collections.singletonList(renew)));

        page.restorePremium();
        TestCoupleApplication.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // AndroidX's AppCompat dialog, over the support library's decor layouts
        AlertDialog login = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(purchasePage.getString(R.string.purchase_transfer_login_message),
                ((TextView) login.findViewById(android.R.id.message)).getText().toString());
        // The dialog's custom view holds a form whose first two children are the email and the
        // password fields, in that order.
        ViewGroup form = (ViewGroup) ((ViewGroup) login.findViewById(R.id.custom)).getChildAt(0);
        ((EditText) form.getChildAt(0)).setText(email);
        ((EditText) form.getChildAt(1)).setText("secret");
        Taps.tap(login.getButton(DialogInterface.BUTTON_POSITIVE));
        TestCoupleApplication.idleUntil(() -> page.getPremiumStatus().contains("\"isPremium\":true"));

        assertTrue(page.getPremiumStatus(), page.getPremiumStatus().contains("\"isPremium\":true"));
        // After the transfer the bank no longer keeps a renewal under the other account.
        assertFalse(BankRoutes.RENEWS.containsKey(other));
    }

    /**
     * Set by openPurchasePage; it is the activity that starts the purchase screen and supplies the
     * strings these tests check.
     */
    private PremiumWebActivity purchasePage;

    /** The web purchase page of a signed-in couple for whom the check server turns premium on. */
    private PremiumWebActivity.PremiumJavaScript openPurchasePage() {
        TestCoupleApplication.Couple couple = TestCoupleApplication.signInCouple();
        CAccount account = AccountStates.ACCOUNT.get(Component.get().stateCtx());
        // As in the upsell test, the stored account takes the server's account id so that bank and
        // check requests match.
        account.setId(TestCoupleApplication.server.state().users.get(couple.me).accountId);
        AccountStates.ACCOUNT.set(Component.get().stateCtx(), account);
        // the check server's features: premium is on (its action the internal link between://plus)
        CActionInternal internal = new CActionInternal();
        internal.setUrl("between://plus");
        CAction action = new CAction();
        action.setType(CActionType.INTERNAL);
        action.setInternal(internal);
        CFeature premiumFeature = new CFeature();
        premiumFeature.setAction(action);
        UserStates.PREMIUM.set(Component.get().stateCtx(), premiumFeature);
        // Added here rather than in installStore, so only the web purchase tests offer the
        // subscription.
        store.addProduct("premium_monthly", "subs", "$3.99", 3990000);

        purchasePage = Robolectric.buildActivity(PremiumWebActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PremiumWebActivity.class)
                        .putExtra(PremiumWebActivity.EXTRA_WEB_URL, CoupleStatePreference.BASE_WEBVIEW_URL + "webview/premium/purchase"))
                .setup().get();
        PremiumWebActivity.PremiumJavaScript page = (PremiumWebActivity.PremiumJavaScript)
                shadowOf((WebView) purchasePage.findViewById(R.id.webview)).getJavascriptInterface("betweenAPI");
        // The page's products are ready once the last product added in installStore appears in
        // them.
        TestCoupleApplication.idleUntil(() -> page.getProducts().contains("premium_3_years"));
        return page;
    }
}
