/*
 * Robolectric tests of the offer SDK. setUp points ParamsSetting.apiHost at an OfferServer started
 * for the test and builds a host activity, and tearDown undoes both. Tests drive Qbon,
 * QbonActivity and its fragments, or subclasses of OfferListManager whose loadOffers is overridden
 * to hold, count or answer a request with no network. Shared helpers find views in a tree, count
 * list rows without headers and footers, pick the visible fragment and poll with waitFor.
 */
package com.teltatro.qbonsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ListView;

import com.teltatro.qbonsdk.data.Model;
import com.teltatro.qbonsdk.data.OfferParams;
import com.teltatro.qbonsdk.data.ParamsSetting;
import com.teltatro.qbonsdk.fragment.OfferListFragment;
import com.teltatro.qbonsdk.fragment.QbonInVaildFragment;
import com.teltatro.qbonsdk.fragment.TradeMarkOfferListFragment;
import com.teltatro.qbonsdk.milestone.WalletListMilestone;
import com.teltatro.qbonsdk.popup.NoInternetPopup;
import com.teltatro.qbonsdk.stub.OfferServer;
import com.teltatro.qbonsdk.util.ApiHandler;
import com.teltatro.qbonsdk.util.AppInfoUtil;
import com.teltatro.qbonsdk.util.GpsManager;
import com.teltatro.qbonsdk.util.OfferFliterListManager;
import com.teltatro.qbonsdk.util.OfferListManager;
import com.teltatro.qbonsdk.util.SpInfo;
import com.teltatro.qbonsdk.view.milestone.layout.GetOfferLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.apache.http.HttpHost;
import kr.co.talvatix.android.couple.feature.Taps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QbonTest {
    private OfferServer server;
    private Activity host;

    @Before
    public void setUp() throws Exception {
        server = new OfferServer();
        // A static field, so every request the SDK makes during the test reaches this server;
        // tearDown sets it back to null so the next test starts clean.
        ParamsSetting.apiHost = new HttpHost("127.0.0.1", server.getPort(), "http");
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        ParamsSetting.apiHost = null;
        server.stop();
    }

    @Test
    public void milestoneRewardGoesToTheWalletScreenThenShutdown() throws Exception {
        Qbon qbon = new Qbon(host, true, "app-key");
        qbon.showMilestonePopup(1, R.drawable.qbon_bg_redeem_icon_ok);
        // Polls until the latest dialog contains a GetOfferLayout, the milestone popup's content.
        waitFor(() -> find(ShadowDialog.getLatestDialog(), GetOfferLayout.class) != null);
        GetOfferLayout popup = find(ShadowDialog.getLatestDialog(), GetOfferLayout.class);
        assertEquals("Coffee 1+1 for you", popup.descriptionText.getText().toString());
        Taps.tap(popup.confirmButton);
        // Confirming the offer must add exactly one entry to the server's wallet.
        waitFor(() -> server.getWallet().size() == 1);

        qbon.showWalletList();
        // getNextStartedActivity takes the intent Qbon started, and building QbonActivity from it
        // runs the wallet screen with the same extras.
        Intent intent = shadowOf(host).getNextStartedActivity();
        QbonActivity wallet = Robolectric.buildActivity(QbonActivity.class, intent).setup().get();
        // Waits until the visible fragment is WalletListMilestone and its list shows exactly one
        // item row.
        waitFor(() -> walletList(wallet) != null && items(walletList(wallet)) == 1);

        // Held before shutdown, so the assert checks this instance's profile rather than whatever
        // getInstance returns afterwards.
        Model model = Model.getInstance();
        qbon.shutdown();
        assertNull(model.getProfile());
    }

    @Test
    public void noInternetPopupShowsOverTheScreen() {
        Dialog popup = new NoInternetPopup(host) {};
        popup.show();
        assertTrue(popup.isShowing());
    }

    @Test
    public void offersScreenListsTheServersOffers() throws Exception {
        // Marked as launched before QbonActivity is built, as in every test that opens the
        // activity directly.
        AppInfoUtil.markLaunched(host);
        QbonActivity activity = Robolectric.buildActivity(QbonActivity.class).setup().get();
        // Waits for OfferListFragment to be visible with exactly two item rows, headers and
        // footers excluded.
        waitFor(() -> top(activity) instanceof OfferListFragment
                && items(find(top(activity).getView(), ListView.class)) == 2);
    }

    @Test
    public void webPageScreenLoadsTheUrlItIsGiven() throws Exception {
        AppInfoUtil.markLaunched(host);
        QbonActivity activity = Robolectric.buildActivity(QbonActivity.class).setup().get();
        waitFor(() -> top(activity) instanceof OfferListFragment);
        QbonInVaildFragment page = new QbonInVaildFragment();
        // The URL is put into the fragment's params before it is added, so it is there when the
        // fragment builds its view.
        page.getParams().put("storeinfo_webview_url", "https://qbon.example/notice");
        // commitNow runs the transaction at once, so the fragment's view and WebView exist on the
        // next line.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, page).commitNow();
        assertEquals("https://qbon.example/notice", shadowOf(find(page.getView(), WebView.class)).getLastLoadedUrl());
    }

    /**
     * Has no assertion: it passes when a reply arriving after release throws nothing.
     */
    @Test
    public void offerFetchFailingAfterTheListIsReleasedIsIgnored() {
        ApiHandler[] pending = new ApiHandler[1];
        // loadOffers only keeps the handler, so the test decides when and how the reply arrives.
        OfferListManager manager = new OfferListManager(host, null, new OfferParams(), new ArrayList<>(), null, false) {
            @Override
            public void loadOffers(ApiHandler handler) {
                pending[0] = handler;
            }
        };
        manager.bind(new ListView(host), new OfferListManager.StatusBack() {
            @Override public void hideLoading() {}
            @Override public void showLoading() {}
            @Override public void showEmptyState(boolean show) {}
            @Override public void setLoadable(boolean loadable) {}
        });
        manager.refreshOffers(true);
        manager.release();
        // The error reaches the held handler only after refreshOffers and release have both run.
        pending[0].onError("", "timeout");
    }

    @Test
    public void loadMoreEnabledLoadsTheNextPageOnScroll() {
        // An array cell, because the anonymous class can only capture effectively final locals but
        // may change an element.
        int[] loads = new int[1];
        OfferListManager manager = new OfferListManager(host, null, new OfferParams(), new ArrayList<>(), null, false) {
            @Override
            public void loadOffers(ApiHandler handler) {
                loads[0]++;
            }
        };
        ListView list = new ListView(host);
        manager.bind(list, noStatus());
        manager.setLoadMoreEnabled(true);
        // Fires the scroll-idle event on the listener the manager installed on the list; one load
        // in total is expected after bind and this one event.
        shadowOf(list).getOnScrollListener().onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        assertEquals(1, loads[0]);
    }

    @Test
    public void emptySearchShowsNoCachedOffers() {
        // Caches a one-offer list, one empty object, which must not show up when the filtered
        // search returns nothing.
        Model.getInstance().saveOfferListTemp(host, "[{}]");
        OfferParams params = new OfferParams();
        params.setCategory("1");
        OfferListManager manager = new OfferFliterListManager(host, null, params, new ArrayList<>(), null, true) {
            @Override
            public void loadOffers(ApiHandler handler) {
                // The reply is given inside loadOffers, so the adapter is already filled when
                // refreshOffers returns.
                handler.onSuccess("{\"status\":\"ok\",\"code\":\"200\",\"offers\":[]}");
            }
        };
        manager.bind(new ListView(host), noStatus());
        manager.refreshOffers(true);
        assertEquals(0, manager.getAdapter().getItems().size());
    }

    @Test
    public void walletCountIsKeptOnTheNextLaunch() throws Exception {
        AppInfoUtil.markLaunched(host);
        QbonActivity first = Robolectric.buildActivity(QbonActivity.class).setup().get();
        waitFor(() -> top(first) instanceof OfferListFragment);
        // Written while the first instance is running; starting a second instance must keep the
        // value 3.
        new SpInfo(host).putInt2("qbon_wallet_count", 3);

        QbonActivity second = Robolectric.buildActivity(QbonActivity.class).setup().get();
        waitFor(() -> top(second) instanceof OfferListFragment);
        assertEquals(3, new SpInfo(host).getInt("qbon_wallet_count"));
    }

    @Test
    public void brandOfferThatIsGoneShowsAMessage() throws Exception {
        AppInfoUtil.markLaunched(host);
        // These extras open the brand offer list for brand "362" titled "Cafe" instead of the
        // default offers screen.
        Intent intent = new Intent(host, QbonActivity.class)
                .putExtra("CHANGE_FRAGMENT", "FRAGMENT_TRADE_MARK_OFFER_LIST")
                .putExtra("brand", "362")
                .putExtra("title", "Cafe");
        QbonActivity activity = Robolectric.buildActivity(QbonActivity.class, intent).setup().get();
        waitFor(() -> top(activity) instanceof TradeMarkOfferListFragment
                && items(find(top(activity).getView(), ListView.class)) == 2);
        ListView list = find(top(activity).getView(), ListView.class);
        // Child indexes count the header views first, so this is the first item row.
        Taps.tap(list.getChildAt(list.getHeaderViewsCount()));
        waitFor(() -> {
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            // getMessage returns a CharSequence, so contentEquals compares its text.
            return dialog != null && "Qbon empty".contentEquals(shadowOf(dialog).getMessage());
        });
        // The message must leave the brand list as the visible fragment.
        assertTrue(top(activity) instanceof TradeMarkOfferListFragment);
    }

    @Test
    public void nearestAreaBeforeTheCitiesAreLoadedLeavesTheParams() {
        // After reset the model holds no cities; the test passes when applyNearestArea on an empty
        // Location throws nothing.
        Model.getInstance().reset();
        OfferParams params = new OfferParams();
        Model.getInstance().applyNearestArea(new Location(""), params);
    }

    @Test
    public void gpsFixIsUsedWhenTheNetworkHasNone() {
        // Grants fine location, turns on the GPS feature and sets only a GPS last fix, so the
        // location can only come from the GPS provider.
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(host.getPackageManager()).setSystemFeature(PackageManager.FEATURE_LOCATION_GPS, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(37.5665);
        fix.setLongitude(126.978);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) host.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        GpsManager gps = new GpsManager();
        gps.start(host);
        // A delta of 0 requires exactly the latitude that was set, 37.5665.
        assertEquals(37.5665, gps.getLocation().getLatitude(), 0);
    }

    /**
     * Status callbacks that do nothing, for tests that only look at loads and the adapter.
     */
    private static OfferListManager.StatusBack noStatus() {
        return new OfferListManager.StatusBack() {
            @Override public void hideLoading() {}
            @Override public void showLoading() {}
            @Override public void showEmptyState(boolean show) {}
            @Override public void setLoadable(boolean loadable) {}
        };
    }

    /**
     * Returns null unless the visible fragment is the wallet list screen.
     */
    private static ListView walletList(QbonActivity activity) {
        Fragment f = top(activity);
        return f instanceof WalletListMilestone ? find(f.getView(), ListView.class) : null;
    }

    /**
     * For example, a list with five rows, one header and one footer gives 3 item rows.
     */
    private static int items(ListView list) {
        return list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /**
     * The first visible fragment in the manager's order; null entries are skipped, and null comes
     * back when none is visible.
     */
    private static Fragment top(QbonActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (int i = 0; fragments != null && i < fragments.size(); i++) {
            if (fragments.get(i) != null && fragments.get(i).isVisible()) return fragments.get(i);
        }
        return null;
    }

    /**
     * Same walk as in the other tests: Dialog or View root, depth-first, first match or null.
     */
    private static <T> T find(Object root, Class<T> type) {
        View view = root instanceof Dialog ? ((Dialog) root).getWindow().getDecorView() : (View) root;
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Up to 400 rounds of idling the main looper and sleeping 20 ms, stopping once the condition
     * holds; the final assert runs the condition once more.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }
}
