/*
 * Robolectric tests that drive the ad SDK through its plugin entry points,
 * IgawAdPopcornUnityPlugin and IgawAdPopcornExtension, and through AdPopcornConfig, against an
 * AdPopcornServer started for each test. setUp hands that server's address over through a system
 * property, and tearDown clears it and stops the server. Each test seeds the server, calls an
 * entry point, then polls with waitFor until the server's recorded request paths, the shown
 * dialogs or the listener events show the effect. Views are found by walking a dialog's view tree,
 * and some tests also check text contrast and fit.
 */
package com.igaworks.adpopcorn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;
import com.igaworks.adpopcorn.activity.popup.CommonDialog;
import com.igaworks.adpopcorn.activity.popup.DialogFactory;
import com.igaworks.adpopcorn.activity.popup.PopupAdDialog;
import com.igaworks.adpopcorn.activity.support.CampaignHistoryDialog;
import com.igaworks.adpopcorn.cores.AdPopcornConfig;
import com.igaworks.adpopcorn.plugin.ane.IgawAdPopcornExtension;
import com.igaworks.adpopcorn.plugin.unity.IAPUnityPopupAdEventListener;
import com.igaworks.adpopcorn.plugin.unity.IgawAdPopcornUnityPlugin;
import com.igaworks.adpopcorn.stub.AdPopcornServer;
import com.unity3d.player.UnityPlayer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import kr.co.talvatix.android.couple.feature.Taps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdPopcornPluginTest {
    private AdPopcornServer server;
    private Activity host;

    @Before
    public void setUp() throws Exception {
        server = new AdPopcornServer();
        // Set before any plugin call, so every request a test makes can reach this test's server;
        // tearDown clears it so a later test never sees a stopped server's address.
        System.setProperty("adpopcorn.server.url", server.url());
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        System.clearProperty("adpopcorn.server.url");
        server.stop();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void unityUserOpensTheOfferwallWithTheServersCampaigns() throws Exception {
        server.addCsCampaign("auth-1", "Install Puzzle Town", 1);
        // The plugin methods take no activity argument, so the host activity is handed over
        // through this static field.
        UnityPlayer.currentActivity = host;
        IgawAdPopcornUnityPlugin.setUserId("unity-user");
        IgawAdPopcornUnityPlugin.openOfferwall();
        // Waits until the offerwall has requested its campaigns before inspecting the dialog it
        // shows.
        waitFor(() -> server.requests.stream().anyMatch(r -> r.startsWith("/ap/v1/sdk/media/cscampaign")));
        Dialog offerwall = ShadowDialog.getLatestDialog();
        assertEquals("unity-user", AdPopcornConfig.getInstance(host).getClientConfig().getUsn());
        TextView history = findText(offerwall, "Reward history");
        // calculateContrast gives a ratio from 1 to 21; the label must reach at least 4.5 against
        // the first colour of its gradient background, and a background that is not a
        // GradientDrawable fails on the cast.
        assertTrue(ColorUtils.calculateContrast(history.getCurrentTextColor(), ((GradientDrawable) history.getBackground()).getColors()[0]) >= 4.5);
        // The measured label width must not exceed the view's width, so the label fits without
        // being cut off.
        assertTrue(history.getPaint().measureText("Reward history") <= history.getWidth());
        // findText throws AssertionError when no text view matches, so this lookup alone asserts
        // the text is shown.
        findText(offerwall, "...See the FAQ");
        // The tap sits inside the condition, so it repeats each 20 ms round until the latest
        // dialog is a ListDialog whose first adapter item is the campaign title, for at most 400
        // rounds.
        waitFor(() -> {
            Taps.tap((View) findText(offerwall, "Select a campaign").getParent());
            Dialog list = ShadowDialog.getLatestDialog();
            return list instanceof CommonDialog.ListDialog
                    && "Install Puzzle Town".equals(find(list, ListView.class).getAdapter().getItem(0));
        });
    }

    @Test
    public void unityGamesPopupAdJoinsItsCampaignAndOpensTheLandingPage() throws Exception {
        // The test later expects this title, the reward shown as "+300", a join request carrying
        // "auth-7" and a started activity whose data is this landing URI.
        server.addPopupCampaign("popup-1", "auth-7", "Play Tower Rush", "300", "market://details?id=tower.rush");
        UnityPlayer.currentActivity = host;
        // A thread-safe list, since the listener may be called off the test thread while waitFor
        // reads the list.
        List<String> events = new CopyOnWriteArrayList<>();
        IgawAdPopcornUnityPlugin.setAdpopcornUnityPopupAdEventListener(new IAPUnityPopupAdEventListener() {
            public void OnLoadPopupAdFailure(int errorCode, String errorMessage) { events.add("load failed " + errorCode); }
            public void OnLoadPopupAdSuccess() { events.add("loaded"); }
            public void OnPopupAdClose() { events.add("closed"); }
            public void OnShowPopupAdFailure(int errorCode, String errorMessage) { events.add("show failed " + errorCode); }
            public void OnShowPopupAdSuccess() { events.add("shown"); }
        });
        IgawAdPopcornUnityPlugin.loadPopupAd();
        waitFor(() -> events.contains("loaded"));
        IgawAdPopcornUnityPlugin.showPopupAd();
        // The event list is the failure message, so a failing run shows which callbacks did fire,
        // for example a "show failed" entry with its code.
        assertTrue(events.toString(), events.contains("shown"));
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup instanceof PopupAdDialog);
        TextView title = findText(popup, "Play Tower Rush"); // at the dark end of its shade
        // Uses the second colour of the parent's gradient, the one the title's contrast is checked
        // against.
        assertTrue(ColorUtils.calculateContrast(title.getCurrentTextColor(), ((GradientDrawable) ((View) title.getParent()).getBackground()).getColors()[1]) >= 4.5);
        TextView reward = findText(popup, "+300");
        // The reward's text colour must differ from the first colour of its row's background.
        assertNotEquals(reward.getCurrentTextColor(), ((GradientDrawable) ((View) reward.getParent()).getBackground()).getColors()[0]);
        Taps.tap((View) reward.getParent());
        waitFor(() -> {
            Intent opened = shadowOf(host).peekNextStartedActivity();
            return opened != null && "market://details?id=tower.rush".equals(opened.getDataString());
        });
        // The join request must name the campaign's auth key given to addPopupCampaign.
        assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("/ap/v1/sdk/media/joincampaign") && r.contains("auth-7")));

        IgawAdPopcornUnityPlugin.openOfferwall(); // the offerwall's reward history lists the joined campaign
        waitFor(() -> server.requests.stream().anyMatch(r -> r.startsWith("/ap/v1/sdk/media/cscampaign")));
        Taps.tap(findText(ShadowDialog.getLatestDialog(), "Reward history"));
        // Passes once any shown dialog is a CampaignHistoryDialog holding a text view with the
        // campaign title, found by walking all its text views.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof CampaignHistoryDialog
                && all(d.getWindow().getDecorView(), new java.util.ArrayList<TextView>()).stream().anyMatch(t -> "Play Tower Rush".equals(t.getText().toString()))));
        // getShownDialogs covers the dialogs shown during the test, so no ErrorDialog may have
        // appeared at any point.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof DialogFactory.ErrorDialog));
    }

    @Test
    public void airAppGetsTheEarnableRewardOfTheServer() throws Exception {
        // The extension must report these totals back unchanged: count 3 and reward "1500".
        server.totalCount = 3;
        server.totalReward = "1500";
        FREContext context = new IgawAdPopcornExtension().createContext("");
        context.setActivity(host);
        // Calls the extension's exported "call" function with the method name as its only
        // argument.
        context.getFunctions().get("call").call(context, new FREObject[] {FREObject.newObject("getEarnableTotalRewardInfo")});
        waitFor(() -> !context.statusEvents.isEmpty());
        // The event is the prefix followed by JSON; everything after the prefix is parsed, and
        // totalReward is read back as a string.
        String event = context.statusEvents.get(0);
        assertTrue(event, event.startsWith("OnEarnableTotalRewardInfo:"));
        JSONObject info = new JSONObject(event.substring("OnEarnableTotalRewardInfo:".length()));
        assertEquals(3, info.getInt("totalCount"));
        assertEquals("1500", info.getString("totalReward"));
    }

    @Test
    public void queuedActionsReachTheServerAfterAPopupAdActionSentAlone() throws Exception {
        AdPopcornConfig config = AdPopcornConfig.getInstance(host);
        config.collectAction("click_campaign_page", "queued-cp-1"); // kept for the next flush
        config.collectAction("load_popup_ad", ""); // sent alone, the server answers success
        // Waits for the action sent alone to reach the server before anything else happens.
        waitFor(() -> server.requests.stream().anyMatch(r -> r.contains("load_popup_ad")));
        // Gives the reply to the solo send about half a second of main-looper idles and 20 ms
        // sleeps, so the flush below runs after that reply is handled.
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The queued action must still reach the server after the solo send has finished.
        config.flushCollectedActions();
        waitFor(() -> server.requests.stream().anyMatch(r -> r.contains("queued-cp-1")));
    }

    /**
     * Returns the first text view whose text equals the given string exactly, in the depth-first
     * order of all; otherwise it throws "no <text>".
     */
    private static TextView findText(Dialog dialog, String text) {
        for (TextView view : all(dialog.getWindow().getDecorView(), new java.util.ArrayList<TextView>())) {
            if (text.equals(view.getText().toString())) return view;
        }
        throw new AssertionError("no " + text);
    }

    /**
     * Depth-first and parent-first, adding every TextView, nested ones included, to the same list
     * it returns.
     */
    private static java.util.List<TextView> all(View view, java.util.List<TextView> found) {
        if (view instanceof TextView) found.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    /**
     * Accepts a Dialog, starting from its decor view, or a View; returns the first match in
     * depth-first order, the root included, or null when none matches.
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
     * Up to 400 rounds, each idling the main looper and then sleeping 20 ms, so at least about 8
     * seconds; it stops as soon as the condition holds. The final assert runs the condition once
     * more, so a condition that taps also taps again.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }
}
