/*
 * Exercises the web onboarding and delete-account screens by calling their JavaScript bridge
 * objects directly, the way the page scripts would, and then reading the script the app evaluates
 * back into the WebView. Each test signs an account into both the in-process server state and the
 * app's stored states, builds the activity with Robolectric, and takes the bridge registered under
 * "betweenAPI". Sign-in buttons are answered by feeding activity results back through
 * ShadowActivity. Server-side effects such as a shared relationship id or a removed session are
 * checked on ServerState and AccountStates afterwards.
 */
package kr.co.talvatix.android.couple.feature.onboarding;

import static kr.co.talvatix.android.couple.feature.TestCoupleApplication.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.concurrent.FutureTask;

import kr.co.talvatix.android.couple.between.api.model.account.CAccount;
import kr.co.talvatix.android.couple.between.api.model.account.CAccountState;
import kr.co.talvatix.android.couple.feature.TestCoupleApplication;
import kr.co.talvatix.android.couple.feature.common.DeleteAccountWebActivity;
import kr.co.talvatix.android.couple.feature.register.RegisterIntroActivity;
import kr.co.talvatix.android.couple.inject.AppComponent;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.stub.server.ServerState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

/**
 * The web onboarding and the delete-account page, driven through their JavaScript bridges as the pages call them
 * (Robolectric's WebView loads no page). Nothing in the app's start opens the web onboarding: the launcher without an
 * account opens RegisterIntroActivity, so these tests open it as the delete-account page does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestCoupleApplication.class)
public class OnboardingWebTest {

    /**
     * The activity's content view holds the WebView as its first direct child; a layout that
     * wrapped it would make this cast fail.
     */
    private static WebView webViewOf(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (WebView) content.getChildAt(0);
    }

    /**
     * The shadow records the JavaScript interfaces added to the view and the last script and URL
     * it was given, which is all these tests read.
     */
    private static ShadowWebView webOf(Activity activity) {
        return shadowOf(webViewOf(activity));
    }

    /** Signs the account in on the server and in the states, single, as the web sign-in leaves it. */
    private static ServerState.Account signIn(ServerState.Account account) {
        // Signs in with "pw", the password every test here passes to signUp, so the server issues
        // a real access token for the account.
        AppComponent component = Component.get();
        String token = TestCoupleApplication.server.state().signIn(account.email, "pw").accessToken;
        // The token is stored through the crypter, the same path the app reads it back through
        // when it calls the server.
        AccountStates.ACCESS_TOKEN.set(component.stateCtx(), component.crypter(), token);
        CAccount state = new CAccount();
        state.setId(account.id);
        state.setEmail(account.email);
        // NO_RELATIONSHIP matches a fresh account that has not yet been paired.
        state.setAccountState(CAccountState.NO_RELATIONSHIP);
        AccountStates.ACCOUNT.set(component.stateCtx(), state);
        return account;
    }

    @Test
    public void eachSignInButtonAnswersThePage() {
        // setup() runs create, start and resume, so the WebView and its bridge exist before the
        // test reads them.
        OnboardingWebActivity activity = Robolectric.buildActivity(OnboardingWebActivity.class).setup().get();
        ShadowWebView web = webOf(activity);
        // "betweenAPI" is the name the activity registers its bridge under; the page scripts call
        // it by that name.
        OnboardingWebActivity.BetweenJavaScriptInterface page =
                (OnboardingWebActivity.BetweenJavaScriptInterface) web.getJavascriptInterface("betweenAPI");
        ShadowActivity shadow = shadowOf(activity);
        // the LINE SDK's login screen, which its stand-in (stubs/com/linecorp/linesdk) names by its action and does not hold
        TestCoupleApplication.addScreen(activity, new ComponentName(activity.getPackageName(),
                "com.linecorp.linesdk.auth.internal.LineAuthenticationActivity"), new IntentFilter("com.linecorp.linesdk.auth.LOGIN"));

        // Kakao answers at once: its stand-in signs no one in.
        page.startKakaoLogin();
        // The first argument is the assertion message, so a failure prints the script the page
        // actually received.
        assertTrue(web.getLastEvaluatedJavascript(), web.getLastEvaluatedJavascript().contains("onLoginResult"));
        assertTrue(web.getLastEvaluatedJavascript().contains("\"success\":false"));

        // Google, LINE and Apple open their sign-in screens; the person closes each without signing in.
        for (Runnable button : new Runnable[] {page::startGoogleLogin, page::startLineLogin, page::startAppleLogin}) {
            // Evaluating an empty script overwrites the shadow's last-evaluated script, so the
            // checks below can only pass on this button's own answer.
            webViewOf(activity).evaluateJavascript("", null); // the page's last answer is forgotten
            button.run();
            // The sign-in screens may be started after queued work runs, so the test waits until a
            // started-for-result intent is recorded.
            idleUntil(() -> shadow.peekNextStartedActivityForResult() != null);
            ShadowActivity.IntentForResult screen = shadow.getNextStartedActivityForResult();
            assertNotNull(screen);
            // Delivering RESULT_CANCELED with no data takes the activity down the path where the
            // person closed the screen, which must report success false.
            shadow.receiveResult(screen.intent, Activity.RESULT_CANCELED, null);
            String answer = web.getLastEvaluatedJavascript();
            assertTrue(screen.intent.toString(), answer != null && answer.contains("onLoginResult"));
            assertTrue(answer, answer.contains("\"success\":false"));
        }
    }

    @Test
    public void partnerEntersTheInviteCodeAndTheCoupleIsMade() throws Exception {
        ServerState state = TestCoupleApplication.server.state();
        ServerState.Account me = signIn(state.signUp(state.newId("m") + "@local", "pw", "en", 0));
        OnboardingWebActivity activity = Robolectric.buildActivity(OnboardingWebActivity.class).setup().get();
        OnboardingWebActivity.BetweenJavaScriptInterface page =
                (OnboardingWebActivity.BetweenJavaScriptInterface) webOf(activity).getJavascriptInterface("betweenAPI");
        // The page calls the bridge off the main thread, and the bridge waits for the server there.
        FutureTask<String> code = new FutureTask<>(page::getMyInviteCode);
        new Thread(code).start();
        idleUntil(code::isDone);
        // The bridge answers with a JSON object whose "pin" field is the invite code the partner
        // will type.
        String pin = new org.json.JSONObject(code.get()).getString("pin");

        ServerState.Account partner = signIn(state.signUp(state.newId("m") + "@local", "pw", "en", 0));
        OnboardingWebActivity partnerActivity = Robolectric.buildActivity(OnboardingWebActivity.class).setup().get();
        ShadowWebView partnerWeb = webOf(partnerActivity);
        ((OnboardingWebActivity.BetweenJavaScriptInterface) partnerWeb.getJavascriptInterface("betweenAPI"))
                .matchPartnerByCode("{\"inviteCode\":\"" + pin + "\"}");
        // String.valueOf turns a null last script into "null", so the wait polls without throwing
        // until an onMatchPartner callback arrives.
        idleUntil(() -> String.valueOf(partnerWeb.getLastEvaluatedJavascript()).contains("onMatchPartner"));

        assertTrue(partnerWeb.getLastEvaluatedJavascript(),
                partnerWeb.getLastEvaluatedJavascript().contains("onMatchPartnerSuccess"));
        // Pairing succeeded only if both users on the server now carry the same, non-null
        // relationship id.
        String relationshipId = state.users.get(me.userId).relationshipId;
        assertNotNull(relationshipId);
        assertEquals(relationshipId, state.users.get(partner.userId).relationshipId);
    }

    @Test
    public void brokenCoupleIsSentToTheReconnectScreen() {
        ServerState state = TestCoupleApplication.server.state();
        ServerState.Account me = signIn(state.signUp(state.newId("m") + "@local", "pw", "en", 0));
        ServerState.Account partner = state.signUp(state.newId("m") + "@local", "pw", "en", 0);
        ServerState.Relationship relationship = state.pair(me.userId, partner.userId);
        // Both members are changed under the state's monitor, so any code locking the same object
        // sees the couple broken for both at once.
        synchronized (state) { // the couple has broken up and may still recover
            for (String memberId : relationship.userIds) {
                state.users.get(memberId).relationshipId = null;
                // Each member keeps a pointer to the former relationship, which is what marks the
                // couple as broken but recoverable rather than single.
                state.brokenRelationships.put(memberId, relationship.id);
            }
        }

        OnboardingWebActivity activity = Robolectric.buildActivity(OnboardingWebActivity.class).setup().get();
        // Opening the onboarding with a broken couple must start the reconnect screen, tell the
        // page via onReconnectRequired and finish itself.
        assertNotNull(TestCoupleApplication.nextStarted(activity, RegisterIntroActivity.class));
        assertTrue(webOf(activity).getLastEvaluatedJavascript(),
                String.valueOf(webOf(activity).getLastEvaluatedJavascript()).contains("onReconnectRequired"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deleteAccountPageGetsTheAccountAndSignsOutAfterwards() {
        ServerState state = TestCoupleApplication.server.state();
        ServerState.Account account = signIn(state.signUp(state.newId("m") + "@local", "pw", "en", 0));
        OnboardingWebActivity onboarding = Robolectric.buildActivity(OnboardingWebActivity.class).setup().get();
        ((OnboardingWebActivity.BetweenJavaScriptInterface) webOf(onboarding).getJavascriptInterface("betweenAPI"))
                .openDeleteAccountPage();
        // openDeleteAccountPage starts the delete page with an ordinary startActivity, so it is
        // read with getNextStartedActivity rather than the for-result queue.
        Intent next = shadowOf(onboarding).getNextStartedActivity();
        assertEquals(DeleteAccountWebActivity.class.getName(), next.getComponent().getClassName());

        DeleteAccountWebActivity deletePage = Robolectric.buildActivity(DeleteAccountWebActivity.class, next).setup().get();
        ShadowWebView web = shadowOf((WebView) deletePage.findViewById(kr.co.talvatix.android.couple.R.id.webview));
        // The URL in the intent's extra is the one the page loads, unchanged.
        assertEquals(next.getStringExtra(DeleteAccountWebActivity.EXTRA_WEB_URL), web.getLastLoadedUrl());
        DeleteAccountWebActivity.DeleteAccountJavaScriptInterface page =
                (DeleteAccountWebActivity.DeleteAccountJavaScriptInterface) web.getJavascriptInterface("betweenAPI");
        // The bridge returns JSON built from the signed-in account: its id as "accountId" and its
        // email.
        String info = page.btwGetDeleteAccountInfo();
        assertTrue(info, info.contains("\"accountId\":\"" + account.id + "\""));
        assertTrue(info, info.contains(account.email));

        // The page has removed the account on its server: the app signs out and starts the onboarding again.
        page.onAccountDeleted();
        // The restart of the onboarding may be posted, so the test waits for a started activity
        // before reading it.
        idleUntil(() -> shadowOf(deletePage).peekNextStartedActivity() != null);
        assertEquals(OnboardingWebActivity.class.getName(),
                shadowOf(deletePage).getNextStartedActivity().getComponent().getClassName());
        AppComponent component = Component.get();
        // Sign-out must clear both the encrypted access token and the stored account.
        assertFalse(AccountStates.hasAccessToken(component.stateCtx(), component.crypter()));
        assertNull(AccountStates.ACCOUNT.get(component.stateCtx()));
        assertTrue(deletePage.isFinishing());
    }

    /** A link on the delete-account page to another site opens in the browser, not in the page that holds the session. */
    @Test
    public void deleteAccountPageOpensOtherSitesInTheBrowser() {
        ServerState state = TestCoupleApplication.server.state();
        signIn(state.signUp(state.newId("m") + "@local", "pw", "en", 0));
        OnboardingWebActivity onboarding = Robolectric.buildActivity(OnboardingWebActivity.class).setup().get();
        ((OnboardingWebActivity.BetweenJavaScriptInterface) webOf(onboarding).getJavascriptInterface("betweenAPI"))
                .openDeleteAccountPage();
        Intent next = shadowOf(onboarding).getNextStartedActivity();
        DeleteAccountWebActivity deletePage = Robolectric.buildActivity(DeleteAccountWebActivity.class, next).setup().get();
        WebView view = (WebView) deletePage.findViewById(kr.co.talvatix.android.couple.R.id.webview);
        // Registers an activity that views https links, so the ACTION_VIEW intent for the foreign
        // link resolves to it.
        IntentFilter links = new IntentFilter(Intent.ACTION_VIEW);
        links.addDataScheme("https");
        TestCoupleApplication.addScreen(deletePage, new ComponentName("com.android.chrome", "com.google.android.apps.chrome.Main"), links);

        // The page's own URL is rebuilt with only its path changed, so the first link below stays
        // on the page's own scheme and host.
        Uri own = Uri.parse(next.getStringExtra(DeleteAccountWebActivity.EXTRA_WEB_URL));
        // Returning false keeps the link inside the WebView; returning true means the client
        // handled it by starting an outside activity.
        assertFalse(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, own.buildUpon().path("/remove_account/").build().toString()));
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://elsewhere.example/help"));
        // The foreign link must leave as a plain ACTION_VIEW intent carrying exactly the clicked
        // URL.
        Intent browser = shadowOf(deletePage).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://elsewhere.example/help", browser.getDataString());
    }
}
