/*
 * Drives the store, shop and event screens end to end under Robolectric, against the test
 * application's local server. Each test fills the server's route tables (packages, sticker sets,
 * purchases, coins, files, layouts) before signing a couple in, because the screens read that
 * state. Robolectric only records activity starts, so the helpers take each recorded intent with
 * nextStarted and build the next screen from it: more tab, web store, package detail; or link,
 * launch, main, target screen. Results are checked on the server's state, on StickerSetManager's
 * keyboard set list and on the views.
 */
package kr.co.talvatix.android.couple.feature.sticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.LaunchActivity;
import kr.co.talvatix.android.couple.feature.Taps;
import kr.co.talvatix.android.couple.feature.TestCoupleApplication;
import kr.co.talvatix.android.couple.feature.event.EventActivity;
import kr.co.talvatix.android.couple.feature.event.EventCordovas;
import kr.co.talvatix.android.couple.feature.main.MainActivity;
import kr.co.talvatix.android.couple.feature.premium.PremiumTest;
import kr.co.talvatix.android.couple.feature.more.preference.PreferenceStickerActivity;
import kr.co.talvatix.android.couple.feature.gift.GiftShopActivity;
import kr.co.talvatix.android.couple.feature.integratedgiftshop.IntegratedGiftShopActivity;
import kr.co.talvatix.android.couple.feature.mobilecoupon.MobileCouponShopActivity;
import kr.co.talvatix.android.couple.feature.mobilecoupon.MobileCouponShopUrls;
import kr.co.talvatix.android.couple.feature.sticker.store.StickerGiftedActivity;
import kr.co.talvatix.android.couple.feature.sticker.store.StickerKeyboardManageActivity;
import kr.co.talvatix.android.couple.feature.sticker.store.StickerSetDownloadActivity;
import kr.co.talvatix.android.couple.feature.sticker.store.StickerStoreActivity;
import kr.co.talvatix.android.couple.feature.sticker.store.detail.StickerPackageActivity2;
import kr.co.talvatix.android.couple.feature.sticker.store.webview.StickerListWebViewActivity;
import kr.co.talvatix.android.couple.feature.sticker.store.webview.StickerStoreWebViewActivity;
import kr.co.talvatix.android.couple.feature.sticker.store.webview.bridge.StickerBridge;
import kr.co.talvatix.stub.server.BankRoutes;
import kr.co.talvatix.stub.server.StickerRoutes;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.vending.billing.InAppBillingService;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.common.primitives.Ints;
import com.google.common.primitives.Longs;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import javax.imageio.ImageIO;
import kr.co.talvatix.between.sdk.thrift.sticker.StickerFrame;
import kr.co.talvatix.between.sdk.thrift.sticker.StickerImageFormat;
import kr.co.talvatix.between.sdk.thrift.sticker.StickerMetadata;
import kr.co.talvatix.between.sdk.thrift.sticker.StickerPoint;
import kr.co.talvatix.between.sdk.thrift.sticker.StickerRect;
import kr.co.talvatix.between.sdk.thrift.sticker.StickerSegment;
import kr.co.talvatix.between.sdk.thrift.sticker.StickerSize;
import org.apache.cordova.CallbackContext;
import org.apache.cordova.PluginResult;
import org.apache.thrift.TSerializer;
import org.json.JSONArray;
import org.json.JSONObject;
import org.apache.thrift.protocol.TCompactProtocol;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/** The sticker store of a signed-in couple, opened from the more tab, against the local server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestCoupleApplication.class)
public class StickerStoreTest {

    /**
     * Builds a map from alternating keys and values, the form in which the tests hand JSON objects
     * to the stub routes; map("id", "900", "version", 1) gives {id=900, version=1}. An odd
     * argument count throws ArrayIndexOutOfBoundsException, and a key that is not a String throws
     * ClassCastException.
     */
    private static Map<String, Object> map(Object... keyValues) {
        // LinkedHashMap keeps the keys in the order they were written, so iteration follows the
        // call's argument order.
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    /** Opens the web store from the more tab. */
    private static StickerStoreWebViewActivity openStore() {
        // Builds the main screen directly and runs it through create, start and resume, as the
        // first screen of the signed-in couple.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Taps.tap(main.findViewById(R.id.tab_indicator_more));
        // The condition never holds, so this idles for as long as idleUntil allows, letting the
        // work queued by the tab switch run before the grid is looked up.
        TestCoupleApplication.idleUntil(() -> false);
        GridView grid = (GridView) main.findViewById(R.id.fragment_profile_more_button_grid);
        // Taps the fourth button of the grid. The next line requires that this tap started the web
        // store.
        Taps.tap(grid.getChildAt(3));
        // Robolectric records the start instead of running it, so the store is built here from the
        // recorded intent.
        Intent storeIntent = TestCoupleApplication.nextStarted(main, StickerStoreWebViewActivity.class);
        return Robolectric.buildActivity(StickerStoreWebViewActivity.class, storeIntent).setup().get();
    }

    /** The bridge that the store's web page calls. */
    private static StickerBridge bridge(StickerStoreWebViewActivity store) {
        // Fetches the object the activity registered on its web view under the name the page
        // calls. The cast fails if another type was registered there.
        return (StickerBridge) shadowOf((WebView) store.findViewById(R.id.webview)).getJavascriptInterface("betweenBridge");
    }

    /** Opens the web store, whose page asks through the bridge for the package's detail. */
    private static StickerPackageActivity2 openPackage(String packageId, String name) {
        StickerStoreWebViewActivity store = openStore();
        // The package id is pasted into the JSON unescaped, so any id passed here must contain no
        // quote or backslash.
        bridge(store).postMessage("{\"method\":\"navigateToStickerDetail\",\"params\":{\"packageId\":\"" + packageId + "\"}}");
        Intent detailIntent = TestCoupleApplication.nextStarted(store, StickerPackageActivity2.class);
        // The detail screen is built from the intent that the bridge call made the store start.
        StickerPackageActivity2 detail = Robolectric.buildActivity(StickerPackageActivity2.class, detailIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // its first frame lays the screen out
        TextView title = (TextView) detail.findViewById(R.id.title);
        // A title matching the package name shows that the detail was fetched from the server and
        // bound. The purchase taps that follow need that loaded screen.
        TestCoupleApplication.idleUntil(() -> name.contentEquals(title.getText()));
        assertNull(detail.getSupportActionBar()); // its own toolbar is its one title bar
        return detail;
    }

    /** The option ids the signed-in user holds purchases of, on the server. */
    private static List<Object> purchasedOptions(TestCoupleApplication.Couple couple) {
        List<Object> options = new ArrayList<>();
        // Purchases are stored per account id, found through the session of the couple's access
        // token. getOrDefault yields an empty list for an account with no purchases, so the result
        // is empty rather than a failure.
        for (Map<String, Object> purchase : StickerRoutes.PURCHASES.getOrDefault(
                TestCoupleApplication.server.state().sessionByToken(couple.accessToken).accountId, Collections.emptyList())) {
            // Keeps only the option id of each purchase, in stored order, which is what the
            // asserts compare.
            options.add(purchase.get("packageOptionId"));
        }
        return options;
    }

    /**
     * Coin purchase: buying must record the option on the server, put the set first on the
     * keyboard and show the lowered balance.
     */
    @Test
    public void packageFromWebStoreIsBoughtAndItsSetGoesToTheKeyboard() {
        // The package is stored under its full id, while openPackage below asks for it by the bare
        // number. Its only option is paid in coins.
        StickerRoutes.PACKAGES.put("900.GOOG", map("id", "900.GOOG", "name", "Cats", "type", "STICKER",
                "options", Collections.singletonList(map("id", "900-alone", "type", "BUY_ALONE", "enabled", true,
                        "paymentMethod", map("payment", "COIN"), "price", map("currency", "COIN", "displayPrice", "100")))));
        // Sticker sets are keyed by option id; these are the sets handed out once 900-alone is
        // bought.
        StickerRoutes.STICKER_SETS.put("900-alone", Collections.singletonList(map("id", "900", "version", 1,
                "stickers", Collections.singletonList(map("id", "900_01", "width", 128, "height", 128)))));
        TestCoupleApplication.Couple couple = TestCoupleApplication.signInCouple();
        // Coins are credited after sign-in because the account id only exists once the session
        // does.
        BankRoutes.COINS.put(TestCoupleApplication.server.state().sessionByToken(couple.accessToken).accountId, 500L);
        StickerPackageActivity2 detail = openPackage("900", "Cats");
        TextView coins = (TextView) detail.findViewById(R.id.my_coin_count);
        // Waiting for the balance makes sure the wallet has loaded before the purchase starts.
        TestCoupleApplication.idleUntil(() -> "500".contentEquals(coins.getText()));

        // Buys for oneself. The confirm dialog's positive button then sends the coin purchase.
        Taps.tap(detail.findViewById(R.id.purchase_mine_back));
        Taps.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        // The purchase counts as done once its set reaches the keyboard list.
        TestCoupleApplication.idleUntil(() -> StickerSetManager.getInstance().getKeyboardStickerSetIds().contains("900"));

        assertEquals(Collections.singletonList("900-alone"), purchasedOptions(couple));
        // A newly bought set goes to the head of the keyboard order.
        assertEquals("900", StickerSetManager.getInstance().getKeyboardStickerSetIds().get(0));
        // 500 minus the option's price of 100 leaves 400 once the balance refreshes.
        TestCoupleApplication.idleUntil(() -> "400".contentEquals(coins.getText()));
        assertEquals("400", coins.getText().toString()); // the balance left
    }

    /** A Google Play package is bought in the Play Store: not paid there, it isn't given; paid (by the test), it is, and acknowledged. */
    @Test
    public void googlePlayPackageIsGivenOnlyForAPaidStorePurchase() {
        // Paid through Play billing under product id sticker_905 rather than in coins.
        StickerRoutes.PACKAGES.put("905.GOOG", map("id", "905.GOOG", "name", "Foxes", "type", "STICKER",
                "options", Collections.singletonList(map("id", "905-alone", "type", "BUY_ALONE", "enabled", true,
                        "paymentMethod", map("payment", "GOOGLE_IN_APP_BILLING", "googleInAppBilling", map("productId", "sticker_905")),
                        "price", map("currency", "USD", "displayPrice", "0.99", "formattedPrice", "$0.99")))));
        StickerRoutes.STICKER_SETS.put("905-alone", Collections.singletonList(map("id", "905", "version", 1,
                "stickers", Collections.singletonList(map("id", "905_01", "width", 128, "height", 128)))));
        // A fake billing service from PremiumTest, whose buyRequests and acknowledged lists the
        // test reads back.
        InAppBillingService playStore = PremiumTest.playStore();
        // Registers the product the option names, so that the app's product lookup finds it.
        playStore.addProduct("sticker_905", "inapp", "$0.99", 990000);
        TestCoupleApplication.Couple couple = TestCoupleApplication.signInCouple();
        StickerPackageActivity2 detail = openPackage("905", "Foxes");

        Taps.tap(detail.findViewById(R.id.purchase_mine_back));
        // The confirm dialog names the package being bought.
        assertEquals("Get Foxes?", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        Taps.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        // First attempt: wait until the store is asked to buy. Payment is not yet approved, so
        // nothing is paid.
        TestCoupleApplication.idleUntil(() -> !playStore.buyRequests.isEmpty());
        assertEquals(Collections.singletonList("sticker_905"), playStore.buyRequests);
        // With no payment, the server must not have recorded a purchase.
        assertEquals(Collections.emptyList(), purchasedOptions(couple));

        // Second attempt, this time with the payment approved in the fake store.
        playStore.approvePayment();
        Taps.tap(detail.findViewById(R.id.purchase_mine_back));
        Taps.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        // The billing library runs its payment through ProxyBillingActivity, and the test plays
        // that screen with a paid result.
        PremiumTest.paidOnItsScreen(playStore, TestCoupleApplication.nextStarted(detail, ProxyBillingActivity.class));
        TestCoupleApplication.idleUntil(() -> StickerSetManager.getInstance().getKeyboardStickerSetIds().contains("905"));

        assertEquals(Collections.singletonList("905-alone"), purchasedOptions(couple));
        assertEquals("905", StickerSetManager.getInstance().getKeyboardStickerSetIds().get(0));
        assertEquals(1, playStore.acknowledged.size()); // the store keeps it paid
    }

    /** A Google Play package paid in the Play Store before, whose receipt never reached the server: buying it again gives it. */
    @Test
    public void googlePlayPackageOwnedInTheStoreIsGivenWhenBoughtAgain() {
        // Same Play-billed setup as the previous test, for another package and product.
        StickerRoutes.PACKAGES.put("906.GOOG", map("id", "906.GOOG", "name", "Owls", "type", "STICKER",
                "options", Collections.singletonList(map("id", "906-alone", "type", "BUY_ALONE", "enabled", true,
                        "paymentMethod", map("payment", "GOOGLE_IN_APP_BILLING", "googleInAppBilling", map("productId", "sticker_906")),
                        "price", map("currency", "USD", "displayPrice", "0.99", "formattedPrice", "$0.99")))));
        StickerRoutes.STICKER_SETS.put("906-alone", Collections.singletonList(map("id", "906", "version", 1,
                "stickers", Collections.singletonList(map("id", "906_01", "width", 128, "height", 128)))));
        InAppBillingService playStore = PremiumTest.playStore();
        playStore.addProduct("sticker_906", "inapp", "$0.99", 990000);
        // Marks the product as already owned in the store, as if it had been paid for earlier.
        playStore.addOwnedPurchase("sticker_906");
        TestCoupleApplication.Couple couple = TestCoupleApplication.signInCouple();
        StickerPackageActivity2 detail = openPackage("906", "Owls");

        // Unlike the previous test, no payment screen is played: the purchase the store already
        // holds must be enough to reach the server and give the set.
        Taps.tap(detail.findViewById(R.id.purchase_mine_back));
        Taps.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        TestCoupleApplication.idleUntil(() -> StickerSetManager.getInstance().getKeyboardStickerSetIds().contains("906"));

        assertEquals(Collections.singletonList("906-alone"), purchasedOptions(couple));
        assertEquals("906", StickerSetManager.getInstance().getKeyboardStickerSetIds().get(0));
    }

    /**
     * Buying for the partner records the purchase under the partner's account only and ends on the
     * gifted screen.
     */
    @Test
    public void packageGivenToThePartnerEndsOnTheGiftedScreen() throws Exception {
        // There is only a buy-for-partner option and no sticker set is registered, since the buyer
        // receives nothing.
        StickerRoutes.PACKAGES.put("902.GOOG", map("id", "902.GOOG", "name", "Birds", "type", "STICKER",
                "options", Collections.singletonList(map("id", "902-partner", "type", "BUY_FOR_PARTNER", "enabled", true,
                        "paymentMethod", map("payment", "COIN")))));
        TestCoupleApplication.Couple couple = TestCoupleApplication.signInCouple();
        StickerPackageActivity2 detail = openPackage("902", "Birds");

        // The partner button starts the gift purchase once the dialog is confirmed.
        Taps.tap(detail.findViewById(R.id.purchase_partner_back));
        Taps.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));

        // The gifted screen is built from the intent the detail started after the purchase.
        StickerGiftedActivity gifted = Robolectric.buildActivity(StickerGiftedActivity.class,
                TestCoupleApplication.nextStarted(detail, StickerGiftedActivity.class)).setup().get();
        assertEquals(Collections.emptyList(), purchasedOptions(couple)); // the partner's, not the giver's
        // Queries the server with the partner's session and returns the raw JSON of the partner's
        // purchases.
        String partners = TestCoupleApplication.asPartner(couple, "GET", "sticker-store/v2/purchases", null);
        assertTrue(partners, partners.contains("\"packageOptionId\":\"902-partner\""));
        assertEquals("Birds", ((TextView) gifted.findViewById(R.id.title)).getText().toString());
        // The OK button must close the gifted screen.
        Taps.tap(gifted.findViewById(R.id.button_ok));
        assertTrue(gifted.isFinishing());
    }

    /**
     * An invitation option is fulfilled by sharing its message through the app chooser, not by
     * paying.
     */
    @Test
    public void packageSharedToKakaoTalkIsGivenAndItsSetGoesToTheKeyboard() {
        // The option's precondition carries the message and link to share. Its payment is
        // INVITATION.
        StickerRoutes.PACKAGES.put("901.GOOG", map("id", "901.GOOG", "name", "Dogs", "type", "STICKER",
                "options", Collections.singletonList(map("id", "901-invite", "type", "BUY_ALONE", "enabled", true,
                        "paymentMethod", map("payment", "INVITATION"),
                        "preconditions", Collections.singletonList(map("type", "INVITATION", "invitation",
                                map("shareMessage", "Dogs for us", "shareLink", "https://store.example/901")))))));
        StickerRoutes.STICKER_SETS.put("901-invite", Collections.singletonList(map("id", "901", "version", 1,
                "stickers", Collections.singletonList(map("id", "901_01", "width", 128, "height", 128)))));
        // Installs a fake app with a readable label, so that it can be found by name in the share
        // list.
        PackageInfo kakaoTalk = new PackageInfo();
        kakaoTalk.packageName = "com.kakao.talk";
        kakaoTalk.applicationInfo = new ApplicationInfo();
        kakaoTalk.applicationInfo.packageName = "com.kakao.talk";
        kakaoTalk.applicationInfo.nonLocalizedLabel = "KakaoTalk";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(kakaoTalk);
        // Gives that app a screen for plain-text sends, so it resolves as a share target.
        TestCoupleApplication.addScreen(RuntimeEnvironment.getApplication(), new ComponentName("com.kakao.talk",
                "com.kakao.talk.activity.IntentFilterActivity"), IntentFilter.create(Intent.ACTION_SEND, "text/plain")); // its share screen
        TestCoupleApplication.Couple couple = TestCoupleApplication.signInCouple();
        StickerPackageActivity2 detail = openPackage("901", "Dogs");

        // Opens the share chooser dialog for the invitation.
        Taps.tap(detail.findViewById(R.id.download_back));
        ViewGroup targets = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.scroll_container);
        // Taps every row whose label view shows that app's name.
        for (int i = 0; i < targets.getChildCount(); i++) {
            if ("KakaoTalk".contentEquals(((TextView) targets.getChildAt(i).findViewById(R.id.label)).getText())) {
                Taps.tap(targets.getChildAt(i));
            }
        }
        // The share intent the tap started, read before idling.
        Intent share = shadowOf(detail).getNextStartedActivity();
        TestCoupleApplication.idleUntil(() -> StickerSetManager.getInstance().getKeyboardStickerSetIds().contains("901"));

        assertEquals("com.kakao.talk", share.getPackage());
        // The shared text joins the message and the link with a newline.
        assertEquals("Dogs for us\nhttps://store.example/901", share.getStringExtra(Intent.EXTRA_TEXT));
        // Sharing alone fulfils the precondition and records the purchase for the user.
        assertEquals(Collections.singletonList("901-invite"), purchasedOptions(couple));
        assertEquals("901", StickerSetManager.getInstance().getKeyboardStickerSetIds().get(0));
    }

    /**
     * The page's getStoreLayout call must be answered by resolving its callback with the server's
     * layout. The toolbar and web view sizing are checked along the way.
     */
    @Test
    public void webStorePageGetsItsLayoutThroughTheBridge() {
        // A layout for country KR with one tab. The answer is later searched for its id and tab
        // label.
        StickerRoutes.LAYOUTS.put("KR", map("layoutId", 7, "version", 3, "data", map("tabSelector",
                map("tabs", Collections.singletonList(map("id", "new", "label", "New arrivals"))))));
        TestCoupleApplication.signInCouple();
        StickerStoreWebViewActivity store = openStore();
        ShadowWebView webView = shadowOf((WebView) store.findViewById(R.id.webview));

        // Asks the bridge for the layout under callback id c1. The answer comes back as JavaScript
        // evaluated on the web view.
        bridge(store).postMessage("{\"method\":\"getStoreLayout\",\"params\":{\"country\":\"KR\"},\"callbackId\":\"c1\"}");
        // String.valueOf turns the null seen before any evaluation into the text null, so contains
        // does not throw while waiting.
        TestCoupleApplication.idleUntil(() -> String.valueOf(webView.getLastEvaluatedJavascript()).contains("resolve"));

        String answer = webView.getLastEvaluatedJavascript();
        // the page fills the screen under the toolbar (Robolectric's web view keeps no frame: its measured height)
        assertTrue(store.findViewById(R.id.webview).getMeasuredHeight() > 0);
        // the close button on the right stands for the hidden up button, no word Back is left over nothing, the title stays
        ArrayList<View> backs = new ArrayList<>();
        // Searches the whole window for any view showing the word Back.
        store.getWindow().getDecorView().findViewsWithText(backs, "Back", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(0, backs.size());
        assertEquals(store.getString(R.string.attachment_stickerstore), ((TextView) store.findViewById(R.id.ab_common_title)).getText().toString());
        assertTrue(answer, answer.contains("window._betweenCallbacks[\"c1\"].resolve("));
        // Keys in the answer come out in snake case, as layout_id shows, alongside the layout's
        // tab data.
        assertTrue(answer, answer.contains("\"layout_id\":7") && answer.contains("\"label\":\"New arrivals\""));
    }

    /**
     * A list request from the page opens its own screen, which loads the list route standalone.
     */
    @Test
    public void webStorePageOpensAStickerListPage() {
        TestCoupleApplication.signInCouple();
        StickerStoreWebViewActivity store = openStore();

        // The page asks for a list by component id and title.
        bridge(store).postMessage("{\"method\":\"navigateToStickerList\",\"params\":{\"componentId\":\"hot\",\"title\":\"Hot\"}}");
        Intent listIntent = TestCoupleApplication.nextStarted(store, StickerListWebViewActivity.class);
        StickerListWebViewActivity list = Robolectric.buildActivity(StickerListWebViewActivity.class, listIntent).setup().get();

        String url = shadowOf((WebView) list.findViewById(R.id.webview)).getLastLoadedUrl();
        // The list page's URL carries both params and standalone=true.
        assertTrue(url, url.contains("/webview/sticker-store/list?componentId=hot&title=Hot&standalone=true"));
    }

    @Test
    public void stickerListPageGetsItsTitleAsTyped() {
        TestCoupleApplication.signInCouple();
        StickerStoreWebViewActivity store = openStore();

        bridge(store).postMessage("{\"method\":\"navigateToStickerList\",\"params\":{\"componentId\":\"new\",\"title\":\"New arrivals\"}}");
        Intent listIntent = TestCoupleApplication.nextStarted(store, StickerListWebViewActivity.class);
        StickerListWebViewActivity list = Robolectric.buildActivity(StickerListWebViewActivity.class, listIntent).setup().get();

        // getQueryParameter decodes the value, so the title must come back exactly as typed, space
        // included.
        Uri url = Uri.parse(shadowOf((WebView) list.findViewById(R.id.webview)).getLastLoadedUrl());
        assertEquals("New arrivals", url.getQueryParameter("title"));
    }

    /** Opens the app with an in-app link, as the system hands it on, and starts the screen the main screen goes on to. */
    private static <T extends Activity> T openLink(String link, Class<T> screen) {
        // The link is limited to this app's package, so it cannot resolve to another installed
        // app.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link))
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo receiver = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
        // The manifest must route the link to LaunchActivity.
        assertEquals(LaunchActivity.class.getName(), receiver.activityInfo.name);
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class, view).setup().get();
        // Launch forwards to main, which then starts the requested screen. Each step is built from
        // the intent the previous one recorded.
        Intent mainIntent = TestCoupleApplication.nextStarted(launch, MainActivity.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, mainIntent).setup().get();
        return Robolectric.buildActivity(screen, TestCoupleApplication.nextStarted(main, screen)).setup().get();
    }

    /**
     * A product link opens the Cordova store at that product's page on the local server.
     */
    @Test
    public void storeLinkOpensTheCordovaStoreAtItsPage() {
        TestCoupleApplication.signInCouple();

        StickerStoreActivity store = openLink("between://sticker-store/views/products/PREMIUM_1", StickerStoreActivity.class);

        String url = shadowOf((WebView) store.getCordovaWebView().getView()).getLastLoadedUrl();
        // The Cordova web view loads the server page for the link's path, followed by a scheme
        // query parameter.
        assertTrue(url, url.startsWith(TestCoupleApplication.server.baseUrl() + "sticker-store/views/products/PREMIUM_1?scheme="));
    }

    /**
     * After a purchase adds a set, the manager reorders the sets by drag and deletes one. The
     * keyboard list and the server's preference must end in the same order.
     */
    @Test
    public void setsReorderedAndDeletedInTheKeyboardManagerGoToTheKeyboardAndTheServer() {
        // A coin package whose set becomes the first keyboard set.
        StickerRoutes.PACKAGES.put("904.GOOG", map("id", "904.GOOG", "name", "Owls", "type", "STICKER",
                "options", Collections.singletonList(map("id", "904-alone", "type", "BUY_ALONE", "enabled", true,
                        "paymentMethod", map("payment", "COIN")))));
        StickerRoutes.STICKER_SETS.put("904-alone", Collections.singletonList(map("id", "904", "version", 1,
                "stickers", Collections.singletonList(map("id", "904_01", "width", 128, "height", 128)))));
        StickerSetManager.destroyInstance(); // made anew for this test's app, as at an app start
        TestCoupleApplication.Couple couple = TestCoupleApplication.signInCouple();
        StickerPackageActivity2 detail = openPackage("904", "Owls");
        Taps.tap(detail.findViewById(R.id.purchase_mine_back));
        Taps.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        TestCoupleApplication.idleUntil(() -> StickerSetManager.getInstance().getKeyboardStickerSetIds().contains("904"));
        // The keyboard order right after the purchase. Its size is the number of rows expected in
        // the manager.
        List<String> before = StickerSetManager.getInstance().getKeyboardStickerSetIds();

        // The store's "more" item opens the sticker settings, whose entry opens the keyboard's set list.
        StickerStoreActivity store = openLink("between://sticker-store", StickerStoreActivity.class);
        // A bare menu builder lets onCreateOptionsMenu inflate the store's menu without an action
        // bar. performIdentifierAction then selects the more item.
        Menu menu = new androidx.appcompat.view.menu.MenuBuilder(store);
        store.onCreateOptionsMenu(menu);
        menu.performIdentifierAction(R.id.more, 0);
        PreferenceStickerActivity settings = Robolectric.buildActivity(PreferenceStickerActivity.class,
                TestCoupleApplication.nextStarted(store, PreferenceStickerActivity.class)).setup().get();
        // The keyboard_manager preference carries the manager's intent. The controller is kept so
        // the manager can be paused and stopped later.
        ActivityController<StickerKeyboardManageActivity> manager = Robolectric.buildActivity(
                StickerKeyboardManageActivity.class, settings.findPreference("keyboard_manager").getIntent()).setup();
        androidx.recyclerview.widget.RecyclerView sets = (androidx.recyclerview.widget.RecyclerView) manager.get().findViewById(R.id.recycler_view);
        // The rows are bound once there is one per keyboard set.
        TestCoupleApplication.idleUntil(() -> sets.getChildCount() == before.size());
        // The bought set is first; the bundled sets from the assets follow and can't be deleted.
        assertEquals(Arrays.asList("904", "200", "202", "201"), before);
        // Row 1 holds bundled set 200, whose delete button is hidden.
        assertEquals(View.INVISIBLE, sets.getChildAt(1).findViewById(R.id.sticker_keyboard_manager_item_delete).getVisibility());

        // The second set (200) dragged by its handle below the third (202).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame lays the rows out
        View row = sets.getChildAt(1);
        // A point one pixel inside the row's top-left corner.
        float x = row.getLeft() + 1, y = row.getTop() + 1;
        // A press on the list and then on the row's handle, so both have seen the down event
        // before the move.
        sets.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        row.findViewById(R.id.sticker_keyboard_manager_item_handle).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        sets.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x, y + 1, 0)); // the drag takes the touch
        // Moving down by 1.5 row heights carries row 1 past the middle of row 2, so 200 and 202
        // swap, giving 904, 202, 200, 201.
        sets.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, x, y + row.getHeight() * 1.5f, 0));
        sets.dispatchTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_UP, x, y + row.getHeight() * 1.5f, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // the dropped row settles
        // Deletes the set at position 0, the bought 904, which leaves 202, 200, 201.
        Taps.tap(sets.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sticker_keyboard_manager_item_delete));
        // This confirm dialog is the platform AlertDialog, not the support-library one used on the
        // detail screen.
        Taps.tap(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // The deletion is done once one row fewer shows.
        TestCoupleApplication.idleUntil(() -> sets.getChildCount() == before.size() - 1);
        // The manager is paused and stopped before the server's saved preference is awaited.
        manager.pause().stop();
        Map<String, Object> preference = TestCoupleApplication.server.state().users.get(couple.me).preference;
        // The purchase sent the order with the new set first; the manager's save sends the new order.
        List<String> after = Arrays.asList("202", "200", "201");
        TestCoupleApplication.idleUntil(() -> after.equals(preference.get("sticker_set_order")));

        // The local keyboard order and the order saved on the server must agree.
        assertEquals(after, StickerSetManager.getInstance().getKeyboardStickerSetIds());
        assertEquals(after, preference.get("sticker_set_order"));
    }

    /**
     * A coupon-shop link opens the shop with the couple's request params in its intent.
     */
    @Test
    public void mobileCouponLinkOpensTheShopWithTheCouplesParams() {
        TestCoupleApplication.signInCouple();

        MobileCouponShopActivity shop = openLink("between://mobile-coupon-shop", MobileCouponShopActivity.class);

        // The requested params arrive as bytes in an intent extra and are read with the default
        // charset.
        String params = new String(shop.getIntent().getByteArrayExtra(
                "kr.co.talvatix.android.couple.mobilecoupon.MobileCouponShopActivity.EXTRA_REQUESTED_PARAMS"));
        // The link is passed URL-encoded as the scheme param, next to an access token.
        assertTrue(params, params.contains("scheme=between%3A%2F%2Fmobile-coupon-shop"));
        assertTrue(params, params.contains("access_token="));
    }

    /**
     * The coupon tooltip appears only after the page reports that it has finished loading.
     */
    @Test
    public void mobileCouponShopShowsItsTooltipWhenThePageHasLoaded() {
        TestCoupleApplication.signInCouple();
        MobileCouponShopActivity shop = openLink("between://mobile-coupon-shop", MobileCouponShopActivity.class);
        WebView webView = (WebView) shop.getCordovaWebView().getView();

        // Simulates the page finishing loading by calling the web view client directly.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, MobileCouponShopUrls.baseUrl);

        ViewGroup parent = (ViewGroup) shop.findViewById(R.id.mobile_coupon_shop_parent_layout);
        // The tooltip is the last child added to the shop's parent layout.
        TextView tooltip = parent.getChildAt(parent.getChildCount() - 1).findViewById(com.nhaarman.supertooltips.R.id.tooltip_contenttv);
        assertEquals(shop.getString(R.string.mobile_coupon_tooltip), tooltip.getText().toString());
    }

    /**
     * The toolbar's action views drive the shop: search loads a route in the page, home leaves the
     * shop.
     */
    @Test
    public void mobileCouponShopSearchesAndGoesHomeFromItsToolbar() {
        TestCoupleApplication.signInCouple();
        MobileCouponShopActivity shop = openLink("between://mobile-coupon-shop", MobileCouponShopActivity.class);
        WebView webView = (WebView) shop.getCordovaWebView().getView();
        Menu menu = ((androidx.appcompat.widget.Toolbar) shop.findViewById(R.id.toolbar)).getMenu();

        // The search action loads the shop's search route in the same web view.
        Taps.tap(menu.findItem(R.id.menu_mobile_coupon_search).getActionView());
        assertEquals(MobileCouponShopUrls.baseUrl + "/#/search", shadowOf(webView).getLastLoadedUrl());
        Taps.tap(menu.findItem(R.id.menu_mobile_coupon_home).getActionView());
        assertTrue(shop.isFinishing());
    }

    /**
     * Payment links whose app is missing must not crash the shop or hand the link to the web view.
     */
    @Test
    public void mobileCouponShopStaysOpenWhenNeitherThePaymentAppNorAStoreIsInstalled() {
        TestCoupleApplication.signInCouple();
        MobileCouponShopActivity shop = openLink("between://mobile-coupon-shop", MobileCouponShopActivity.class);
        WebView webView = (WebView) shop.getCordovaWebView().getView();
        // With checkActivities on, Robolectric throws for a start that no installed activity can
        // handle, as on a phone without the payment app or a store.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        // true means the shop took the link over instead of letting the web view load it. The test
        // passing shows no exception escaped.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "ispmobile://pay"));
    }

    @Test
    public void mobileCouponShopStaysOpenOnAnIntentLinkThatNamesNoPackage() {
        TestCoupleApplication.signInCouple();
        MobileCouponShopActivity shop = openLink("between://mobile-coupon-shop", MobileCouponShopActivity.class);
        WebView webView = (WebView) shop.getCordovaWebView().getView();

        // An intent link with a scheme but no package must still be taken over without an
        // exception.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "intent://pay#Intent;scheme=card;end"));
    }

    /**
     * A gift-shop link opens the gift shop with the couple's request params.
     */
    @Test
    public void giftShopLinkOpensTheGiftShopWithTheCouplesParams() {
        TestCoupleApplication.signInCouple();

        GiftShopActivity shop = openLink("between://gift-shop/items/7", GiftShopActivity.class);

        String params = new String(shop.getIntent().getByteArrayExtra(GiftShopActivity.EXTRA_REQUESTED_PARAMS));
        // This shop receives the link in a url param.
        assertTrue(params, params.contains("url=between%3A%2F%2Fgift-shop%2Fitems%2F7"));
        assertTrue(params, params.contains("access_token="));
    }

    /**
     * A gift-shop-v2 link opens the integrated gift shop instead.
     */
    @Test
    public void giftShopLinkOpensTheIntegratedGiftShopWithTheCouplesParams() {
        TestCoupleApplication.signInCouple();

        IntegratedGiftShopActivity shop = openLink("between://gift-shop-v2/mobile_coupon", IntegratedGiftShopActivity.class);

        String params = new String(shop.getIntent().getByteArrayExtra(IntegratedGiftShopActivity.EXTRA_REQUESTED_PARAMS));
        // The integrated shop receives the link in a scheme param instead.
        assertTrue(params, params.contains("scheme=between%3A%2F%2Fgift-shop-v2%2Fmobile_coupon"));
        assertTrue(params, params.contains("access_token="));
    }

    /**
     * An event link opens the event page. Its service plugin stores messages under the couple's
     * relationship on the server.
     */
    @Test
    public void eventLinkOpensTheEventPageWhoseMessagesGoToThePartner() throws Exception {
        TestCoupleApplication.Couple couple = TestCoupleApplication.signInCouple();

        // The link's path and query are carried over to the event page's URL on the server.
        EventActivity event = openLink("between://event/winter?ref=push", EventActivity.class);
        String url = shadowOf((WebView) event.getCordovaWebView().getView()).getLastLoadedUrl();
        // A one-slot array lets the callback below hand its result out of the anonymous class.
        PluginResult[] answer = new PluginResult[1];
        // Calls the plugin's sendMessages action directly, with a messages field that is itself a
        // JSON string.
        event.getCordovaWebView().getPluginManager().getPlugin(EventCordovas.BETWEEN_SERVICE_PATH).execute("sendMessages",
                new JSONArray().put(new JSONObject().put("messages", "[{\"content\":\"Join the winter event\"}]")),
                new CallbackContext("c1", event.getCordovaWebView()) {
                    @Override
                    public void sendPluginResult(PluginResult result) {
                        answer[0] = result;
                    }
                });
        // The plugin answers asynchronously, so the test idles until the callback has run.
        TestCoupleApplication.idleUntil(() -> answer[0] != null);

        assertEquals(TestCoupleApplication.server.baseUrl() + "event/winter?ref=push", url);
        assertEquals("true", answer[0].getMessage());
        // The first message stored for the couple's relationship.
        Map<?, ?> message = (Map<?, ?>) TestCoupleApplication.server.state().messages.get(couple.relationshipId).get(0);
        assertEquals("Join the winter event", message.get("content"));
    }

    /** A STICKER1 file: one 4x2 PNG segment holding two 2x2 frames, the metadata after it. */
    public static byte[] stickerFile() throws Exception {
        // Builds the same file layout as the decoder test in memory, for the stub file route: both
        // frames last 100 ms and play one loop.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(4, 2, BufferedImage.TYPE_INT_ARGB), "png", png);
        // Byte 16 comes right after the format name and the eight-byte long, given an eight-byte
        // name.
        long segmentOffset = 8 + 8;
        StickerRect first = new StickerRect().setPosition(new StickerPoint().setX(0).setY(0))
                .setSize(new StickerSize().setWidth(2).setHeight(2));
        StickerRect second = new StickerRect().setPosition(new StickerPoint().setX(2).setY(0))
                .setSize(new StickerSize().setWidth(2).setHeight(2));
        // Frame 1, the right half of the 4x2 image, is the representative frame.
        StickerMetadata metadata = new StickerMetadata()
                .setSegments(Collections.singletonList(new StickerSegment().setFormat(StickerImageFormat.SIF_PNG)
                        .setOffset(segmentOffset).setLength(png.size())))
                .setFrames(Arrays.asList(
                        new StickerFrame().setSegmentIndex(0).setArea(first).setImage(first).setDuration(100),
                        new StickerFrame().setSegmentIndex(0).setArea(second).setImage(first).setDuration(100)))
                .setFrameCount(2).setLoopCount(1).setThumbnailIdx(0).setRepresentativeFrameIndex(1);
        byte[] meta = new TSerializer(new TCompactProtocol.Factory()).serialize(metadata);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(StickerDecoder.STICKER_FORMAT_NAME.getBytes("US-ASCII"));
        // The long points past the PNG, at the metadata's four-byte length.
        out.write(Longs.toByteArray(segmentOffset + png.size()));
        out.write(png.toByteArray());
        out.write(Ints.toByteArray(meta.length));
        out.write(meta);
        return out.toByteArray();
    }

    /** Lets the screen draw frames (layout, the player's ticks) while the download and decoding run, until done. */
    private static void framesUntil(BooleanSupplier done) throws InterruptedException {
        // Runs up to 50 rounds. Each round idles the main looper by 100 ms of virtual time and
        // sleeps 100 ms of real time, so the background download and decoding can progress. If
        // time runs out it returns quietly, leaving the caller's assertion to fail.
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }

    /**
     * A package the user already owns downloads, decodes and plays its sticker file when the
     * sticker is tapped in the preview.
     */
    @Test
    public void stickerOfAnOwnedPackagePlaysInItsPreview() throws Exception {
        // The file route serves these bytes under sticker-files/903_01.sticker.
        StickerRoutes.FILES.put("903_01.sticker", stickerFile());
        // One 2x2 sticker, the size of the file's frames, whose source is the served file.
        List<Map<String, Object>> sets = Collections.singletonList(map("id", "903", "version", 1,
                "stickers", Collections.singletonList(map("id", "903_01", "width", 2, "height", 2, "version", 2,
                        "source", TestCoupleApplication.server.baseUrl() + "sticker-files/903_01.sticker"))));
        StickerRoutes.PACKAGES.put("903.GOOG", map("id", "903.GOOG", "name", "Fish", "type", "STICKER",
                "options", Collections.singletonList(map("id", "903-alone", "type", "BUY_ALONE", "enabled", true,
                        "paymentMethod", map("payment", "COIN")))));
        TestCoupleApplication.Couple couple = TestCoupleApplication.signInCouple();
        // Puts an active purchase straight into the server, so the package is owned without going
        // through a purchase.
        StickerRoutes.PURCHASES.put(TestCoupleApplication.server.state().sessionByToken(couple.accessToken).accountId,
                new ArrayList<>(Collections.singletonList(map("id", "p903", "packageOptionId", "903-alone",
                        "status", "ACTIVE", "stickerSets", sets, "tokens", Collections.emptyList()))));
        StickerPackageActivity2 detail = openPackage("903", "Fish");
        RecyclerView preview = (RecyclerView) detail.findViewById(R.id.preview_list);
        // Waits for the preview list to bind its rows.
        framesUntil(() -> preview.getChildCount() > 0);

        // Tapping the first sticker shows it in the preview area.
        Taps.tap(preview.getChildAt(0));
        SimpleDraweeView frame = (SimpleDraweeView) detail.findViewById(R.id.preview).findViewById(R.id.sticker_drawee_view);
        // A drawable appears only once the file has been downloaded and decoded.
        framesUntil(() -> frame.getDrawable() != null);

        assertNotNull(frame.getDrawable());
    }

    /** A set bought in the Cordova store, whose page calls its PurchaseService, is given; its download screen shows it done, and its OK closes the store. */
    @Test
    public void setBoughtInTheCordovaStoreIsDownloadedOnItsScreen() throws Exception {
        // A 48x48 image served as the package's title image.
        ByteArrayOutputStream picture = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB), "png", picture);
        StickerRoutes.FILES.put("907.png", picture.toByteArray());
        StickerRoutes.PACKAGES.put("907.GOOG", map("id", "907.GOOG", "name", "Bees", "type", "STICKER",
                "packageDescriptions", Collections.singletonList(map("locale", "en", "name", "Bees",
                        "titleImage", TestCoupleApplication.server.baseUrl() + "sticker-files/907.png")),
                "options", Collections.singletonList(map("id", "907-free", "type", "BUY_ALONE", "enabled", true,
                        "paymentMethod", map("payment", "NONE")))));
        StickerRoutes.STICKER_SETS.put("907-free", Collections.singletonList(map("id", "907", "version", 1,
                "stickers", Collections.singletonList(map("id", "907_01", "width", 128, "height", 128)))));
        TestCoupleApplication.signInCouple();
        StickerStoreActivity store = openLink("between://sticker-store/views/products/907", StickerStoreActivity.class);

        // Calls the Cordova PurchaseService plugin as the page would, for the free option under
        // callback id c1.
        store.getCordovaWebView().getPluginManager().exec("PurchaseService", "purchase", "c1",
                "[{\"payment\":\"NONE\",\"packageOptionId\":\"907-free\"}]");
        // The purchase starts the download screen.
        Intent downloadIntent = TestCoupleApplication.nextStarted(store, StickerSetDownloadActivity.class);
        StickerSetDownloadActivity download = Robolectric.buildActivity(StickerSetDownloadActivity.class, downloadIntent).setup().get();
        TextView result = (TextView) download.findViewById(R.id.sticker_download_result_text);
        // The result text turns visible once the download is done.
        TestCoupleApplication.idleUntil(() -> result.getVisibility() == View.VISIBLE);

        assertEquals(download.getString(R.string.sticker_download_page_complete), result.getText().toString());
        assertEquals("Bees", ((TextView) download.findViewById(R.id.sticker_download_description_text)).getText().toString());
        Taps.tap(download.findViewById(R.id.sticker_download_result_button));
        // The result button finishes the download screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(download).getResultCode());
        // Feeds that result back to the store, which must then close itself.
        shadowOf(store).receiveResult(downloadIntent, Activity.RESULT_OK, null);
        assertTrue(store.isFinishing());
    }

    /** On a Korean phone the download screen names the package in Korean, though an English name follows. */
    @Test
    @Config(qualifiers = "ko-rKR")
    public void downloadScreenNamesThePackageInThePhonesLanguage() {
        TestCoupleApplication.signInCouple();
        // The Korean description comes first and the English one after. The screen must choose by
        // the phone's locale rather than by position.
        Object purchase = map("packageDescriptions", Arrays.asList(map("locale", "ko", "name", "꿀벌"), map("locale", "en", "name", "Bees")),
                "stickerSets", Collections.singletonList(map("id", "909", "version", 1, "stickers", Collections.emptyList())));
        // Round-trips the map through Jackson into the purchases model that the download intent
        // takes.
        kr.co.talvatix.between.sticker.model.CPurchases purchases = kr.co.talvatix.serial.jackson.Jackson.nodeToObject(
                kr.co.talvatix.serial.jackson.Jackson.objectToNode(map("data", Collections.singletonList(purchase))),
                kr.co.talvatix.between.sticker.model.CPurchases.class);
        StickerSetDownloadActivity download = Robolectric.buildActivity(StickerSetDownloadActivity.class,
                StickerSetDownloadActivity.getStickerDownloadPageIntent(RuntimeEnvironment.getApplication(), purchases)).setup().get();

        assertEquals("꿀벌", ((TextView) download.findViewById(R.id.sticker_download_description_text)).getText().toString());
    }
}
