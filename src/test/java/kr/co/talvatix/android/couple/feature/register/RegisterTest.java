/*
 * Robolectric tests that drive the register, reconnect, recovery, start-up check and
 * authorized-app screens against a local stub server reached through TestCoupleApplication.server.
 * No screen starts another on its own here: a test takes the intent a screen queued from that
 * screen's shadow and builds the next activity from it. Results are handed back by hand with
 * receiveResult, so a chain such as launcher to register to main screen runs one step at a time.
 * Tests seed and check the server's ServerState directly, and the flags they switch on are
 * switched off again in finally blocks. Asynchronous work is waited for with
 * TestCoupleApplication.idleUntil and a condition.
 */
package kr.co.talvatix.android.couple.feature.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import java.time.Duration;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.LaunchActivity;
import kr.co.talvatix.android.couple.feature.Taps;
import kr.co.talvatix.android.couple.feature.TestCoupleApplication;
import kr.co.talvatix.android.couple.between.api.model.account.CAccount;
import kr.co.talvatix.android.couple.feature.announcement.AnnouncementActivity;
import kr.co.talvatix.android.couple.feature.common.CommonDialogActivity;
import kr.co.talvatix.android.couple.feature.main.MainActivity;
import kr.co.talvatix.android.couple.feature.more.PreferenceSettingActivity;
import kr.co.talvatix.android.couple.feature.more.ProfileEditActivity;
import kr.co.talvatix.android.couple.feature.oauth.OAuthConfirmActivity;
import kr.co.talvatix.android.couple.feature.oauth.OAuthListActivity;
import kr.co.talvatix.android.couple.feature.oauth.OAuthManagementActivity;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.between.api.model.authentication.CExternalCredentialType;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.stub.server.ServerState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The register flow from the launcher with no account, against the local server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestCoupleApplication.class)
public class RegisterTest {

    /**
     * Starts at the launcher with no account signed in and follows the intent it queues, so the
     * register screen gets exactly the intent the launcher would have sent.
     */
    private static RegisterIntroActivity openRegister() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // With no account signed in, the first activity the launcher starts is taken to be the
        // register intro; building it with any other intent would fail the cast in the next line's
        // generic type.
        Intent next = shadowOf(launch).getNextStartedActivity();
        return Robolectric.buildActivity(RegisterIntroActivity.class, next).setup().get();
    }

    /** Runs the screen's animations (the fade and slide between the register cards) to their end. */
    private static <T extends Fragment> T shown(RegisterIntroActivity activity, Class<T> type) {
        // Two seconds of main-looper time covers the card transitions, so a fragment whose view is
        // still being animated in has been fully attached by the time the list is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Several fragments can sit in the manager during and after a transition. Only one of the
        // asked type that also has a view counts as shown, and the first such one in manager order
        // wins.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return type.cast(fragment);
            }
        }
        // Failing with the simple class name tells the reader which card never appeared, for
        // example "RegisterConnectFragment not shown".
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /** The view, its screen scrolled until it shows, as a person scrolls to it. */
    private static View scrolledTo(View view) {
        // Idling first lets pending layout passes run, so the view has its real width and height
        // before the rectangle is built from them.
        shadowOf(Looper.getMainLooper()).idle();
        // The rectangle is in the view's own coordinates, from (0,0) to its size. Passing true
        // asks the scrolling parents to jump at once rather than animate.
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        // A second idle lets the scroll and any re-layout it triggers finish, so a following tap
        // hits the view where it now is.
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    /**
     * Goes from the intro through the email sign-up form to the pairing card, checking that the
     * server gained an account with the entered address.
     */
    @Test
    public void signUpWithEmailOpensPairing() {
        RegisterIntroActivity activity = openRegister();
        Taps.tap(activity.findViewById(R.id.signup));
        RegisterSignUpFragment signUp = shown(activity, RegisterSignUpFragment.class);

        // The nanosecond clock makes the address new for this run, so the sign-up cannot be
        // refused as a duplicate of an account already on the shared server state.
        String email = "new" + System.nanoTime() + "@local.test";
        ((EditText) signUp.findViewById(R.id.email)).setText(email);
        ((EditText) signUp.findViewById(R.id.password)).setText("secret1");
        ((EditText) signUp.findViewById(R.id.password_confirm)).setText("secret1");
        ((CheckBox) signUp.findViewById(R.id.agree_terms)).setChecked(true);
        ((CheckBox) signUp.findViewById(R.id.agree_receive_marketing)).setChecked(true);
        // Both agreement boxes are ticked before submitting; the positive button of the dialog
        // that follows confirms the address and sends the sign-up.
        Taps.tap(signUp.findViewById(R.id.sign_up_button));
        // the dialog asks to confirm the address
        Taps.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));

        // The server state is read live, so the account list checked below reflects the request
        // the app sends after the dialog closes.
        ServerState state = TestCoupleApplication.server.state();
        // Waits on both the new account and the pairing card, because the account can reach the
        // server before the fragment transaction runs.
        TestCoupleApplication.idleUntil(() -> state.accounts.values().stream().anyMatch(a -> email.equals(a.email))
                && activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof RegisterConnectFragment));
        assertTrue(state.accounts.values().stream().anyMatch(a -> email.equals(a.email)));
        shown(activity, RegisterConnectFragment.class);
    }

    /**
     * Signs in an account created straight on the server and expects the pairing card, since that
     * account has no partner yet.
     */
    @Test
    public void signInWithEmailOpensPairing() {
        String email = "in" + System.nanoTime() + "@local.test";
        // The account is made on the server before the app starts, so the sign-in below only has
        // to find it, with no sign-up screen in between.
        TestCoupleApplication.server.state().signUp(email, "secret1", "en", 0);

        RegisterIntroActivity activity = openRegister();
        RegisterSignInFragment signIn = openSignIn(activity);
        ((EditText) signIn.findViewById(R.id.hs_view_sign_in_email)).setText(email);
        ((EditText) signIn.findViewById(R.id.hs_view_intro_sign_in_password)).setText("secret1");
        Taps.tap(signIn.findViewById(R.id.sh_view_intro_sign_in_submit_btn));

        // Only the arrival of the connect fragment is awaited; shown then also runs the transition
        // so the card has its view.
        TestCoupleApplication.idleUntil(() -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof RegisterConnectFragment));
        shown(activity, RegisterConnectFragment.class);
    }

    /**
     * Checks two sign-in failures in turn: submitting empty fields, then an existing address with
     * a password that differs from the one it was made with.
     */
    @Test
    public void emptyEmailAndWrongPasswordShowTheirErrors() {
        String email = "wrong" + System.nanoTime() + "@local.test";
        TestCoupleApplication.server.state().signUp(email, "secret1", "en", 0);

        RegisterIntroActivity activity = openRegister();
        RegisterSignInFragment signIn = openSignIn(activity);
        // With both fields empty the failure dialog is read at once with no idling, so the dialog
        // comes up during the tap itself.
        Taps.tap(signIn.findViewById(R.id.sh_view_intro_sign_in_submit_btn));
        assertEquals(activity.getString(R.string.register_sign_in_failed),
                shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());

        ((EditText) signIn.findViewById(R.id.hs_view_sign_in_email)).setText(email);
        ((EditText) signIn.findViewById(R.id.hs_view_intro_sign_in_password)).setText("secret2");
        Taps.tap(signIn.findViewById(R.id.sh_view_intro_sign_in_submit_btn));
        // The wrong-password case answers through a toast with this string, not through the dialog
        // used for empty input.
        String wrongPassword = activity.getString(R.string.error_cause_password_not_match);
        // The toast comes only after the server's answer, so the test waits until the latest toast
        // text equals the expected one.
        TestCoupleApplication.idleUntil(() -> wrongPassword.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(wrongPassword, ShadowToast.getTextOfLatestToast());
        // getFragment still gives the sign-in card, so a failed sign-in leaves the person on the
        // form.
        assertEquals(RegisterSignInFragment.class, RegisterIntroActivity.getFragment(activity).getClass());
    }

    /**
     * Calls the fragment's external sign-in directly with a token and the FACEBOOK credential
     * type, skipping any third-party login UI.
     */
    @Test
    public void facebookSignInWithoutAnAnswerOnTheSignUpFormSaysSo() {
        RegisterIntroActivity activity = openRegister();
        Taps.tap(activity.findViewById(R.id.signup));
        RegisterSignUpFragment signUp = shown(activity, RegisterSignUpFragment.class);

        // the local server's refusal of a sign-in without an email is no answer the app can read
        signUp.loginWithExternal("unknown-facebook-token", CExternalCredentialType.FACEBOOK);
        // The dialog appears only once the server's answer is handled, so the wait is on the
        // latest dialog being an AlertDialog.
        TestCoupleApplication.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals(activity.getString(R.string.error_msg_network),
                shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        // After the error the current card is still the sign-up form.
        assertEquals(RegisterSignUpFragment.class, RegisterIntroActivity.getFragment(activity).getClass());
    }

    /** Signs a new account in through the sign-in screen, which leaves for the pairing screen. */
    private static RegisterConnectFragment signInToPairing(RegisterIntroActivity activity, String email) {
        RegisterSignInFragment signIn = openSignIn(activity);
        ((EditText) signIn.findViewById(R.id.hs_view_sign_in_email)).setText(email);
        ((EditText) signIn.findViewById(R.id.hs_view_intro_sign_in_password)).setText("secret1");
        Taps.tap(signIn.findViewById(R.id.sh_view_intro_sign_in_submit_btn));
        // The wait is on getFragment, the card the register screen itself reports as current,
        // rather than on the fragment list.
        TestCoupleApplication.idleUntil(() -> RegisterIntroActivity.getFragment(activity) instanceof RegisterConnectFragment);
        return shown(activity, RegisterConnectFragment.class);
    }

    /**
     * Taps the intro's sign-in entry and returns the sign-in card once its transition has run.
     */
    private static RegisterSignInFragment openSignIn(RegisterIntroActivity activity) {
        Taps.tap(activity.findViewById(R.id.signin));
        return shown(activity, RegisterSignInFragment.class);
    }

    /**
     * Sends a pairing request with two numbers, checks the pending request on the server and the
     * waiting card, then cancels and expects to be back on the pairing form.
     */
    @Test
    public void pairByPhoneNumberWaitsAndCancels() {
        String email = "pair" + System.nanoTime() + "@local.test";
        ServerState state = TestCoupleApplication.server.state();
        // The user id is kept to look up this user's entry in the server's pendingRequests map.
        String userId = state.signUp(email, "secret1", "en", 0).userId;

        RegisterIntroActivity activity = openRegister();
        RegisterConnectFragment connect = signInToPairing(activity, email);

        // both numbers in the first country of the list (South Korea)
        pickFirstCountry(activity, connect, R.id.register_connect_user_country_code_button);
        // Each number has its own country button, so the picker runs once per button and its
        // result is delivered separately.
        pickFirstCountry(activity, connect, R.id.register_connect_partner_country_code_button);
        ((EditText) connect.findViewById(R.id.register_connect_user_number_field)).setText("1012345678");
        ((EditText) connect.findViewById(R.id.register_connect_partner_number_field)).setText("1087654321");
        // The connect button sends the request. The pending card only follows the server's answer,
        // hence the wait on getFragment.
        Taps.tap(connect.findViewById(R.id.register_connect_connect_button));
        TestCoupleApplication.idleUntil(() -> RegisterIntroActivity.getFragment(activity) instanceof RegisterPendingFragment);
        RegisterPendingFragment pending = shown(activity, RegisterPendingFragment.class);
        // The request is stored on the server under the requesting user's id.
        assertTrue(state.pendingRequests.containsKey(userId));
        // the card shows the two numbers the request waits with
        assertEquals("010-1234-5678", ((TextView) pending.findViewById(R.id.from_phone)).getText().toString());
        assertEquals("010-8765-4321", ((TextView) pending.findViewById(R.id.to_phone)).getText().toString());

        // Cancel removes the request on the server and returns to the form; both are awaited
        // together below.
        Taps.tap(pending.findViewById(R.id.cancelbutton));
        TestCoupleApplication.idleUntil(() -> !state.pendingRequests.containsKey(userId)
                && RegisterIntroActivity.getFragment(activity) instanceof RegisterConnectFragment);
        assertFalse(state.pendingRequests.containsKey(userId));
        shown(activity, RegisterConnectFragment.class);
    }

    /**
     * Checks that the code picked in the country list ends up as the user country button's text.
     */
    @Test
    public void countryDialingCodePickerFillsPairingForm() {
        String email = "country" + System.nanoTime() + "@local.test";
        TestCoupleApplication.server.state().signUp(email, "secret1", "en", 0);
        RegisterIntroActivity activity = openRegister();
        RegisterConnectFragment connect = signInToPairing(activity, email);

        // pickFirstCountry returns the code text of the picked row as the list showed it, which is
        // then compared with the button's text.
        String callingCode = pickFirstCountry(activity, connect, R.id.register_connect_user_country_code_button);

        Button userCode = (Button) connect.findViewById(R.id.register_connect_user_country_code_button);
        assertEquals(callingCode, userCode.getText().toString());
    }

    /**
     * Opens the pairing form without touching the country buttons and reads the codes it fills in
     * on its own.
     */
    @Test
    public void pairingFormOpensOnTheDeviceCountry() {
        String email = "home" + System.nanoTime() + "@local.test";
        TestCoupleApplication.server.state().signUp(email, "secret1", "en", 0);
        RegisterIntroActivity activity = openRegister();
        RegisterConnectFragment connect = signInToPairing(activity, email);

        Button userCode = (Button) connect.findViewById(R.id.register_connect_user_country_code_button);
        Button partnerCode = (Button) connect.findViewById(R.id.register_connect_partner_country_code_button);
        // The buttons start empty and are filled later, so the test waits for the user button to
        // have any text before comparing.
        TestCoupleApplication.idleUntil(() -> userCode.length() > 0);
        // the local server places the device in South Korea
        assertEquals("82", userCode.getText().toString());
        assertEquals("82", partnerCode.getText().toString());
    }

    /** Picks the first country of the dialing codes for the number of that button, as a person picks it; its code. */
    private static String pickFirstCountry(RegisterIntroActivity activity, RegisterConnectFragment connect, int button) {
        Taps.tap(connect.findViewById(button));
        // The tap only queues the picker; the assertion that follows makes sure the next started
        // activity is the country code list and not something else.
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(RegisterCountryCodeActivity.class.getName(), pick.getComponent().getClassName());
        RegisterCountryCodeActivity picker = Robolectric.buildActivity(RegisterCountryCodeActivity.class, pick).setup().get();
        RecyclerView list = (RecyclerView) picker.findViewById(R.id.register_country_code_view);
        View row = null;
        // The loop scans the visible children and stops at the first one holding a country_code
        // view, so rows without that view are passed over.
        for (int i = 0; row == null && i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.country_code) != null) {
                row = list.getChildAt(i);
            }
        }
        String callingCode = ((TextView) row.findViewById(R.id.country_code)).getText().toString();
        // Tapping a row sets the picker's result and finishes it, which the assertion after it
        // checks.
        Taps.tap(row);
        assertTrue(picker.isFinishing());
        // The picker's result intent is delivered to the register activity under the original
        // request intent, as onActivityResult would receive it.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        return callingCode;
    }

    /**
     * Runs from a pending pairing request through the partner's acceptance on the server, the main
     * screen and the first profile entry, then checks what the server stored.
     */
    @Test
    public void acceptedPairingEntersProfile() {
        ServerState state = TestCoupleApplication.server.state();
        String email = "accepted" + System.nanoTime() + "@local.test";
        String userId = state.signUp(email, "secret1", "en", 0).userId;
        String partnerId = state.signUp("partner" + System.nanoTime() + "@local.test", "secret1", "en", 0).userId;
        // These steps match openRegister but keep the launcher and its intent, because the
        // register screen's result has to go back to this launcher later.
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Intent register = shadowOf(launch).getNextStartedActivity();
        RegisterIntroActivity activity = Robolectric.buildActivity(RegisterIntroActivity.class, register).setup().get();
        RegisterConnectFragment connect = signInToPairing(activity, email);
        ((EditText) connect.findViewById(R.id.register_connect_user_number_field)).setText("1012345678");
        ((EditText) connect.findViewById(R.id.register_connect_partner_number_field)).setText("1087654321");
        Taps.tap(connect.findViewById(R.id.register_connect_connect_button));
        TestCoupleApplication.idleUntil(() -> RegisterIntroActivity.getFragment(activity) instanceof RegisterPendingFragment);
        RegisterPendingFragment pending = shown(activity, RegisterPendingFragment.class);

        // the partner accepts on the server; the new user has yet to enter a profile
        state.pair(userId, partnerId);
        Taps.tap(pending.findViewById(R.id.refreshbutton));
        // Refreshing after the pairing ends the register screen, which is the signal to carry on
        // as the launcher.
        TestCoupleApplication.idleUntil(activity::isFinishing);
        // Passing RESULT_OK under the original register intent is what makes the launcher move on
        // to the main screen.
        shadowOf(launch).receiveResult(register, Activity.RESULT_OK, null);
        Intent main = shadowOf(launch).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainActivity mainActivity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // The main screen may start other intents before the profile entry, and the loop below
        // skips those with no component.
        Intent profile = shadowOf(mainActivity).getNextStartedActivity();
        while (profile.getComponent() == null) { // implicit intents the main screen starts first
            profile = shadowOf(mainActivity).getNextStartedActivity();
        }
        assertEquals(RegisterProfileActivity.class.getName(), profile.getComponent().getClassName());

        // the new user enters a name, a birthday and a gender, and keeps no photo
        RegisterProfileActivity entry = Robolectric.buildActivity(RegisterProfileActivity.class, profile).setup().get();
        ((EditText) entry.findViewById(R.id.register_profile_edit_nickname)).setText("Mina");
        Taps.tap(entry.findViewById(R.id.register_profile_edit_birthday));
        // The positive button accepts the date the picker opened with, so no date is chosen by
        // hand.
        Taps.tap(((android.app.DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle(); // the dialog hands its button on through a message
        // The gender and start controls can lie below the visible part of the form, so each is
        // scrolled into view before the tap.
        Taps.tap(scrolledTo(entry.findViewById(R.id.gender_check2)));
        Taps.tap(scrolledTo(entry.findViewById(R.id.register_profile_start)));
        // The profile screen finishes once the server has taken the profile, after which the
        // stored nickname and fields are read.
        TestCoupleApplication.idleUntil(entry::isFinishing);
        assertEquals("Mina", state.users.get(userId).nickname);
        // Picking gender_check2 is stored on the server as FEMALE in the user's fields.
        assertEquals("FEMALE", state.users.get(userId).fields.get("gender"));
        // No photo was chosen, so no profile_photo key may be sent.
        assertFalse(state.users.get(userId).fields.containsKey("profile_photo"));
        // The main activity built earlier is still alive, and its name view updates once the
        // profile screen has finished.
        TextView name = (TextView) mainActivity.findViewById(R.id.my_name); // the home, on return, shows the name
        TestCoupleApplication.idleUntil(() -> "Mina".contentEquals(name.getText()));
        assertEquals("Mina", name.getText().toString());
    }

    /** Signs a couple in, with the account as the server gives it at sign-in (its id). */
    private static TestCoupleApplication.Couple signInCouple() {
        TestCoupleApplication.Couple couple = TestCoupleApplication.signInCouple();
        StateCtx stateCtx = Component.get().stateCtx();
        // The account is read, changed and set back, so the id change is saved through the state
        // context and not only on a local object.
        CAccount signedIn = AccountStates.ACCOUNT.get(stateCtx);
        signedIn.setId(TestCoupleApplication.server.state().users.get(couple.me).accountId);
        AccountStates.ACCOUNT.set(stateCtx, signedIn);
        return couple;
    }

    /**
     * Disconnects the signed-in couple from the profile edit (Disconnect, the password, the thank view) and restarts
     * the app from the thank view's button: the register screen, on the reconnect card.
     */
    private static RegisterIntroActivity disconnectAndRestart(TestCoupleApplication.Couple couple) {
        ServerState state = TestCoupleApplication.server.state();
        // The server account is looked up by the user's accountId to get the email the disconnect
        // form asks for.
        ServerState.Account account = state.accounts.get(state.users.get(couple.me).accountId);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Taps.tap(main.findViewById(R.id.tab_indicator_more));
        // The condition never holds, so this call only lets queued work run for as long as
        // idleUntil allows before the grid is read.
        TestCoupleApplication.idleUntil(() -> false);
        GridView grid = (GridView) main.findViewById(R.id.fragment_profile_more_button_grid);
        // The first grid cell opens the profile edit screen, whose intent is built into an
        // activity on the next line.
        Taps.tap(grid.getChildAt(0));
        ProfileEditActivity edit = Robolectric.buildActivity(ProfileEditActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        TestCoupleApplication.idleUntil(() -> false);
        Taps.tap(scrolledTo(edit.findViewById(R.id.profile_edit_disconnect)));
        TextView guide = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.profile_edit_disconnect_guide3);
        // A percent sign left in the guide text would mean a format argument was not filled in.
        // The text itself is the failure message.
        assertFalse(guide.getText().toString(), guide.getText().toString().contains("%"));
        // The negative button of this dialog leads on to the disconnect form, as the intent read
        // after the idle shows.
        Taps.tap(((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        // Idling lets the dialog's button message reach its listener before the started intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent disconnect = shadowOf(edit).getNextStartedActivity();
        RelationDisconnectActivity screen = Robolectric.buildActivity(RelationDisconnectActivity.class, disconnect).setup().get();

        ((EditText) screen.findViewById(R.id.relationship_disconnect_input_email)).setText(account.email);
        ((EditText) screen.findViewById(R.id.relationship_disconnect_input_password)).setText("pw");
        Taps.tap(screen.findViewById(R.id.relationship_disconnect_ok_button));
        // Both the server side and the thank view are awaited, since the server clears the
        // relationship before the view is made visible.
        TestCoupleApplication.idleUntil(() -> state.users.get(couple.me).relationshipId == null
                && screen.findViewById(R.id.thank_view).getVisibility() == View.VISIBLE);
        assertEquals(null, state.users.get(couple.me).relationshipId);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the thank view slides in

        Taps.tap(screen.findViewById(R.id.relationship_disconnect_button_thanks));
        // The thank button restarts at the launcher, which, for the disconnected account, starts
        // the register screen on the reconnect card.
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        RegisterIntroActivity register = Robolectric.buildActivity(RegisterIntroActivity.class,
                shadowOf(launch).getNextStartedActivity()).setup().get();
        TestCoupleApplication.idleUntil(() -> RegisterIntroActivity.getFragment(register) instanceof RegisterReconnectPendingFragment);
        shown(register, RegisterReconnectPendingFragment.class);
        return register;
    }

    /**
     * Disconnects and then reconnects from the reconnect card, expecting both users to get back
     * the relationship id they had before.
     */
    @Test
    public void disconnectedCoupleIsRecoveredOnTheReconnectScreen() {
        TestCoupleApplication.Couple couple = signInCouple();
        RegisterIntroActivity register = disconnectAndRestart(couple);

        // The merge button asks the server to restore the relationship; the register screen
        // finishes once that has happened.
        Taps.tap(register.findViewById(R.id.btn_merge));
        TestCoupleApplication.idleUntil(register::isFinishing);

        assertTrue(register.isFinishing());
        assertEquals(couple.relationshipId, TestCoupleApplication.server.state().users.get(couple.me).relationshipId);
        assertEquals(couple.relationshipId, TestCoupleApplication.server.state().users.get(couple.partner).relationshipId);
    }

    /**
     * After the disconnect, the reconnect card loads both users' profile images.
     */
    @Test
    public void reconnectCardShowsBothPhotos() {
        RegisterIntroActivity register = disconnectAndRestart(signInCouple());
        ImageView mine = (ImageView) register.findViewById(R.id.img_profile_01);
        ImageView partners = (ImageView) register.findViewById(R.id.img_profile_02);

        // One supplier serves both the wait and the final assertion, so both check the same
        // condition on the two image views.
        BooleanSupplier shown = () -> mine.getDrawable() instanceof BitmapDrawable && partners.getDrawable() instanceof BitmapDrawable;
        TestCoupleApplication.idleUntil(shown);
        assertTrue(shown.getAsBoolean());
    }

    /**
     * Tapping the background leaves the reconnect card for the pairing form, and the server must
     * then hold no broken relationship for this user.
     */
    @Test
    public void reconnectCancelledLeavesForPairing() {
        TestCoupleApplication.Couple couple = signInCouple();
        RegisterIntroActivity register = disconnectAndRestart(couple);

        Taps.tap(register.findViewById(R.id.img_background));
        TestCoupleApplication.idleUntil(() -> RegisterIntroActivity.getFragment(register) instanceof RegisterConnectFragment);

        shown(register, RegisterConnectFragment.class);
        assertFalse(TestCoupleApplication.server.state().brokenRelationships.containsKey(couple.me));
    }

    /**
     * Clearing the user and relationship states while the account stays signed in makes the
     * launcher start the recovery screen instead of the main screen.
     */
    @Test
    public void startWithLostStatesRecoversThemAndGoesOn() {
        TestCoupleApplication.Couple couple = signInCouple();
        // the account signed in, but the user and the relationship are no longer in the states
        StateCtx stateCtx = Component.get().stateCtx();
        UserStates.USER.set(stateCtx, null);
        UserStates.RELATIONSHIP.set(stateCtx, null);
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Intent recover = shadowOf(launch).getNextStartedActivity();
        assertEquals(RegisterRecoverActivity.class.getName(), recover.getComponent().getClassName());

        RegisterRecoverActivity screen = Robolectric.buildActivity(RegisterRecoverActivity.class, recover).setup().get();
        // The recovery screen loads the user and relationship from the server and finishes; the
        // states are then checked against the couple's ids.
        TestCoupleApplication.idleUntil(screen::isFinishing);
        assertEquals(couple.me, UserStates.getUserId(stateCtx));
        assertEquals(couple.relationshipId, UserStates.RELATIONSHIP.get(stateCtx).getId());
        // Passing the recovery screen's own result back to the launcher makes it start the main
        // screen, which is the last check.
        shadowOf(launch).receiveResult(recover, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        assertEquals(MainActivity.class.getName(), shadowOf(launch).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Puts the server into maintenance while the recovery screen loads and expects the common
     * dialog activity carrying the server's message.
     */
    @Test
    public void startDuringMaintenanceShowsTheServerNotice() {
        signInCouple();
        StateCtx stateCtx = Component.get().stateCtx();
        UserStates.USER.set(stateCtx, null);
        ServerState state = TestCoupleApplication.server.state();
        // the device has been up a while: the notice shows at most once every five minutes
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Intent recover = shadowOf(launch).getNextStartedActivity();
        // Maintenance is switched on only after the launcher has run, so only the recovery
        // screen's requests meet it.
        state.maintenance = "Back at six";
        try {
            RegisterRecoverActivity screen = Robolectric.buildActivity(RegisterRecoverActivity.class, recover).setup().get();
            // A one-element array holds the found intent, because the lambda below can only read
            // effectively final locals.
            Intent[] notice = new Intent[1];
            TestCoupleApplication.idleUntil(() -> {
                // Drains the queue of started intents on each check until one targets
                // CommonDialogActivity. Intents without a component are passed over.
                for (Intent next; notice[0] == null && (next = shadowOf(screen).getNextStartedActivity()) != null; ) {
                    if (next.getComponent() != null && CommonDialogActivity.class.getName().equals(next.getComponent().getClassName())) {
                        notice[0] = next;
                    }
                }
                return notice[0] != null;
            });
            assertEquals("Back at six", notice[0].getStringExtra("extra_message"));
            // The recovery screen stays open behind the notice rather than finishing.
            assertFalse(screen.isFinishing());
        } finally {
            // The flag lives on the shared server state, so it is cleared even when an assertion
            // fails and later tests do not run against maintenance.
            state.maintenance = null;
        }
    }

    /**
     * With upgradeNeeded set, recovery shows the update dialog, and its positive button opens the
     * app's store page.
     */
    @Test
    public void startWhenTheServerWantsAnUpdateOpensTheStore() {
        signInCouple();
        UserStates.USER.set(Component.get().stateCtx(), null);
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Intent recover = shadowOf(launch).getNextStartedActivity();
        ServerState state = TestCoupleApplication.server.state();
        state.upgradeNeeded = true;
        IntentFilter market = new IntentFilter(Intent.ACTION_VIEW);
        market.addDataScheme("market");
        // addScreen is given the store activity's component with a filter for ACTION_VIEW on the
        // market scheme, the kind of intent checked at the end.
        TestCoupleApplication.addScreen(launch, new ComponentName("com.android.vending", "com.android.vending.AssetBrowserActivity"), market); // the Play Store
        try {
            RegisterRecoverActivity screen = Robolectric.buildActivity(RegisterRecoverActivity.class, recover).setup().get();
            // The update prompt is a support-library AlertDialog, so the wait and the cast are on
            // that class and not the platform one.
            TestCoupleApplication.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof android.support.v7.app.AlertDialog);
            android.support.v7.app.AlertDialog dialog = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals(screen.getString(R.string.misc_dialog_need_update_text),
                    ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            Taps.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
            shadowOf(Looper.getMainLooper()).idle(); // the dialog hands its button on through a message
            Intent store = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            // The store address is the market details link for the app's own package name.
            assertEquals("market://details?id=" + screen.getPackageName(), store.getDataString());
        } finally {
            // Reset in finally for the same reason as the maintenance flag, since the server state
            // outlives the test.
            state.upgradeNeeded = false;
        }
    }

    /**
     * Adds a SHOW_ANNOUNCEMENT item to the server's check list and expects the main screen to open
     * the announcement page on that URL.
     */
    @Test
    public void startWithAnAnnouncementInTheCheckListShowsItFullScreen() {
        signInCouple();
        ServerState state = TestCoupleApplication.server.state();
        String url = TestCoupleApplication.server.baseUrl() + "announcement";
        // The item is built as nested maps shaped like the check answer: a type key and an
        // announcement map holding announcement_url.
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("type", "SHOW_ANNOUNCEMENT");
        item.put("announcement", Collections.singletonMap("announcement_url", url));
        // The list is changed while holding the state's monitor, as the clear in finally also
        // does, so it cannot overlap other code that locks the same state.
        synchronized (state) {
            state.checkItems.add(item);
        }
        try {
            LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
            MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(launch).getNextStartedActivity()).setup().get();
            Intent[] shown = new Intent[1];
            TestCoupleApplication.idleUntil(() -> {
                // Same draining loop as in the maintenance test, but looking for the
                // AnnouncementActivity intent among all the main screen starts.
                for (Intent next; shown[0] == null && (next = shadowOf(main).getNextStartedActivity()) != null; ) {
                    if (next.getComponent() != null && AnnouncementActivity.class.getName().equals(next.getComponent().getClassName())) {
                        shown[0] = next;
                    }
                }
                return shown[0] != null;
            });
            AnnouncementActivity announcement = Robolectric.buildActivity(AnnouncementActivity.class, shown[0]).setup().get();
            // The web view's last loaded URL must be the exact announcement address put into the
            // item.
            assertEquals(url, shadowOf((WebView) announcement.findViewById(R.id.webView)).getLastLoadedUrl());
        } finally {
            synchronized (state) {
                state.checkItems.clear();
            }
        }
    }

    /** Opens the authorized apps from the settings of the more tab. */
    private static OAuthListActivity openAuthorizedApps(org.robolectric.android.controller.ActivityController<?>[] listController) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Taps.tap(main.findViewById(R.id.tab_indicator_more));
        TestCoupleApplication.idleUntil(() -> false);
        GridView grid = (GridView) main.findViewById(R.id.fragment_profile_more_button_grid);
        // The third cell of the more grid opens the settings, built from the next intent the main
        // screen queued.
        Taps.tap(grid.getChildAt(2));
        PreferenceSettingActivity settings = Robolectric.buildActivity(PreferenceSettingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        android.widget.ListView rows = settings.getListView();
        // The rows are matched by identity against the oauth_list preference, and a matching one
        // is clicked as a person would tap it.
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            if (rows.getAdapter().getItem(i) == settings.findPreference("oauth_list")) {
                rows.performItemClick(rows.getAdapter().getView(i, null, rows), i, i);
            }
        }
        listController[0] = Robolectric.buildActivity(OAuthListActivity.class, shadowOf(settings).getNextStartedActivity()).setup();
        return (OAuthListActivity) listController[0].get();
    }

    /**
     * Puts a single authorization for one client in place of whatever the user had, so the list
     * shows exactly one app.
     */
    private static void putAuthorizedApp(String userId, String clientId, String name) {
        Map<String, Object> client = new java.util.LinkedHashMap<>();
        client.put("id", clientId);
        client.put("name", name);
        Map<String, Object> authorization = new java.util.LinkedHashMap<>();
        authorization.put("client", client);
        // The issued value is a Long, so it is stored as a number rather than a string.
        authorization.put("issued", 1L);
        TestCoupleApplication.server.state().authorizations.put(userId, java.util.Collections.singletonList(authorization));
    }

    /** Does what the OAuth web page's button does: posts the page's address with its headers, and gives where the page goes next. */
    private static String pressPageButton(WebView web) throws Exception {
        java.net.HttpURLConnection post = (java.net.HttpURLConnection) new java.net.URL(shadowOf(web).getLastLoadedUrl()).openConnection();
        post.setRequestMethod("POST");
        for (Map.Entry<String, String> header : shadowOf(web).getLastAdditionalHttpHeaders().entrySet()) {
            post.setRequestProperty(header.getKey(), header.getValue());
        }
        try (java.io.InputStream in = post.getInputStream()) {
            // The answer is read as JSON, and only its redirect field is returned, as text.
            return new com.fasterxml.jackson.databind.ObjectMapper().readTree(in).get("redirect").asText();
        }
    }

    /**
     * One app on the server gives two rows, the header plus the app, and the up button closes the
     * list.
     */
    @Test
    public void settingsListTheAuthorizedApps() {
        TestCoupleApplication.Couple couple = signInCouple();
        putAuthorizedApp(couple.me, "c1", "Photo Printer");
        OAuthListActivity list = openAuthorizedApps(new org.robolectric.android.controller.ActivityController<?>[1]);
        RecyclerView apps = (RecyclerView) list.findViewById(R.id.recycler_view);
        // The list fills from the server after it opens, so the count of two is awaited before the
        // layout checks.
        TestCoupleApplication.idleUntil(() -> apps.getAdapter().getItemCount() == 2);
        assertEquals(2, apps.getAdapter().getItemCount()); // the header and the one app
        // The list's top is checked against the toolbar's bottom so the rows are not drawn under
        // the toolbar.
        assertTrue(apps.getTop() >= list.findViewById(R.id.toolbar).getBottom()); // the list under the toolbar
        Taps.tap(list.findViewById(R.id.btn_ab_common_up));
        assertTrue(list.isFinishing());
    }

    /**
     * Opens the single authorized app, removes it through its web page and expects an empty list
     * once the list screen resumes.
     */
    @Test
    public void removingAnAuthorizedAppTakesItOffTheList() throws Exception {
        TestCoupleApplication.Couple couple = signInCouple();
        putAuthorizedApp(couple.me, "c1", "Photo Printer");
        org.robolectric.android.controller.ActivityController<?>[] listController = new org.robolectric.android.controller.ActivityController<?>[1];
        OAuthListActivity list = openAuthorizedApps(listController);
        RecyclerView apps = (RecyclerView) list.findViewById(R.id.recycler_view);
        // the list loads on opening twice (create and resume): both answers are in before the person goes on
        TestCoupleApplication.idleUntil(() -> false);
        // Position 1 is the app's row; position 0 is the header.
        Taps.tap(apps.findViewHolderForAdapterPosition(1).itemView);
        // Pausing the list before the management screen runs lets the later resume act like
        // returning to it, which reloads the list.
        listController[0].pause();
        OAuthManagementActivity management = Robolectric.buildActivity(OAuthManagementActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        WebView web = (WebView) management.findViewById(R.id.oauth_web);
        // The page's redirect is handed to the web view client, which is how the management screen
        // learns the removal is done and finishes.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, pressPageButton(web));
        assertTrue(management.isFinishing());
        assertTrue(TestCoupleApplication.server.state().authorizations.get(couple.me).isEmpty());
        // Resuming reloads the list, and the wait ends at zero rows, header included.
        listController[0].resume();
        TestCoupleApplication.idleUntil(() -> apps.getAdapter().getItemCount() == 0);
        assertEquals(0, apps.getAdapter().getItemCount());
    }

    /**
     * Acts as another app asking for authorization: the confirm page's button is pressed, and the
     * result must carry the code from the redirect and the accepted scope.
     */
    @Test
    public void thirdPartyAppIsAuthorizedOnTheConfirmPage() throws Exception {
        TestCoupleApplication.Couple couple = signInCouple();
        // the other app asks for the couple account's sign-in
        Intent request = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), OAuthConfirmActivity.class)
                .putExtra("OAuthConstants.EXTRA_KEY_CLIENT_ID", "c2")
                .putExtra("OAuthConstants.EXTRA_KEY_REQUEST_TOKEN", "t2")
                .putExtra("OAuthConstants.EXTRA_KEY_REQUESTED_SCOPE", "profile");
        OAuthConfirmActivity confirm = Robolectric.buildActivity(OAuthConfirmActivity.class, request).setup().get();
        WebView web = (WebView) confirm.findViewById(R.id.oauth_web);
        // The redirect is kept because its code query parameter has to match the authorization
        // code handed back to the caller.
        String next = pressPageButton(web);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, next);
        assertTrue(confirm.isFinishing());
        Intent result = shadowOf(confirm).getResultIntent();
        // The code the caller gets is the one in the redirect's query, not one made by the app.
        assertEquals(android.net.Uri.parse(next).getQueryParameter("code"), result.getStringExtra("OAuthConstants.EXTRA_KEY_AUTH_CODE"));
        assertEquals("profile", result.getStringExtra("OAuthConstants.EXTRA_KEY_ACCEPTED_SCOPE"));
        // The first stored authorization for the user must name the requesting client, c2.
        Map<?, ?> client = (Map<?, ?>) TestCoupleApplication.server.state().authorizations.get(couple.me).get(0).get("client");
        assertEquals("c2", client.get("id"));
    }

    /** The other app's request outlives the confirm screen made anew (turned, or its process ended) while the login shows. */
    @Test
    public void thirdPartyRequestOutlivesTheConfirmScreenMadeAnewDuringTheLogin() {
        Intent request = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), OAuthConfirmActivity.class)
                .putExtra("OAuthConstants.EXTRA_KEY_CLIENT_ID", "c2")
                .putExtra("OAuthConstants.EXTRA_KEY_REQUEST_TOKEN", "t2")
                .putExtra("OAuthConstants.EXTRA_KEY_REQUESTED_SCOPE", "profile");
        // With no account signed in, the confirm screen sends the person to the launcher for
        // login. Recreating it before that login shows the request survives recreation.
        org.robolectric.android.controller.ActivityController<OAuthConfirmActivity> controller =
                Robolectric.buildActivity(OAuthConfirmActivity.class, request).setup();
        controller.recreate();
        OAuthConfirmActivity confirm = controller.get();
        // The login is started for a result, so its request intent is also what the result must be
        // delivered under.
        Intent login = shadowOf(confirm).getNextStartedActivityForResult().intent;
        assertEquals(LaunchActivity.class.getName(), login.getComponent().getClassName());

        // Signing in only after the recreation, then returning RESULT_OK, makes the confirm screen
        // go on to its web page.
        signInCouple();
        shadowOf(confirm).receiveResult(login, Activity.RESULT_OK, null);
        assertFalse(confirm.isFinishing());
        String page = shadowOf((WebView) confirm.findViewById(R.id.oauth_web)).getLastLoadedUrl();
        // The page address must carry the request token from the first intent, which shows the
        // request was kept across the recreation.
        assertTrue(page, page != null && page.contains("request_token=t2"));
    }
}
