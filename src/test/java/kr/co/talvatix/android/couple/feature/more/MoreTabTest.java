/*
 * Drives the more tab of a signed-in couple through Robolectric screens against the local stub
 * server, then checks the screens, the app's stored state and the server's state. openMoreTab
 * signs a couple in, sets the e-mail confirmation on the server account and on the app's cached
 * account, builds MainActivity and taps the more tab. clickMoreButton builds on it: it taps one
 * cell of the button grid and returns the intent that tap started, which each test feeds to
 * Robolectric.buildActivity to open the next screen. The fields couple and mainController are
 * filled by these helpers and read by later steps, so a test must sign in before it uses them.
 * Other test classes reuse the helpers through an instance of this class. Where a test has no
 * single event to wait for, it calls idleUntil with () -> false, a condition that never holds.
 */
package kr.co.talvatix.android.couple.feature.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceActivity;
import android.preference.TwoStatePreference;
import android.support.design.widget.TextInputLayout;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import com.facebook.drawee.view.SimpleDraweeView;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.account.CAccount;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.CoupleStatePreference;
import kr.co.talvatix.android.couple.core.task.feature.GetFeaturesUtils;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.android.couple.widget.CoupleProgressDialog;
import kr.co.talvatix.stub.server.CheckRoutes;
import kr.co.talvatix.stub.server.ServerState;
import kr.co.talvatix.android.couple.feature.ActionHandler;
import kr.co.talvatix.android.couple.feature.Taps;
import kr.co.talvatix.android.couple.feature.TestCoupleApplication;
import kr.co.talvatix.android.couple.feature.chat.ChattingActivity;
import kr.co.talvatix.android.couple.feature.common.crop.CropImageActivity;
import kr.co.talvatix.android.couple.feature.main.MainActivity;
import kr.co.talvatix.android.couple.feature.more.coin.CoinDashboardActivity;
import kr.co.talvatix.android.couple.feature.more.preference.PreferenceItemView;
import kr.co.talvatix.android.couple.feature.more.report.ReportActivity;
import kr.co.talvatix.android.couple.feature.redeem.RedeemActivity;
import kr.co.talvatix.android.couple.feature.review.AppReviewActivity;
import kr.co.talvatix.android.couple.feature.more.profile.ProfileIntents;
import kr.co.talvatix.android.couple.feature.more.theme.ThemeSettingActivity;
import kr.co.talvatix.android.couple.state.DeviceStates;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.between.api.model.tutorial.TutorialStep;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The more tab of a signed-in couple: the settings, against the local server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestCoupleApplication.class)
public class MoreTabTest {

    /**
     * Replaced by each sign-in in this class. Tests read me, partner and accessToken from it to
     * look up the server's user or to check what the app sent.
     */
    private TestCoupleApplication.Couple couple;
    /**
     * Package-visible so another test class holding a MoreTabTest can pause and stop the main
     * screen. It is null until openMoreTab runs.
     */
    ActivityController<MainActivity> mainController;

    /** Opens the more tab of a couple signed in with its e-mail confirmed or not. */
    MainActivity openMoreTab(boolean emailConfirmed) {
        // The field now refers to the couple this sign-in returns, and every later lookup of
        // couple.me uses it.
        couple = TestCoupleApplication.signInCouple();
        // the account as the server gives it at sign-in
        StateCtx stateCtx = Component.get().stateCtx();
        // The server account is found in two steps: the user record gives its accountId, which is
        // the key of the accounts map.
        ServerState.Account serverAccount = TestCoupleApplication.server.state().accounts.get(
                TestCoupleApplication.server.state().users.get(couple.me).accountId);
        // The flag is set both on the server and in the app's cached account, so the server's
        // answers and the app's own state agree.
        serverAccount.emailConfirmed = emailConfirmed;
        // The stored account is read, changed and written back rather than built anew, so its
        // other fields stay as the sign-in left them.
        CAccount account = AccountStates.ACCOUNT.get(stateCtx);
        account.setId(serverAccount.id);
        account.setEmailConfirmed(emailConfirmed);
        AccountStates.ACCOUNT.set(stateCtx, account);
        // setup() takes the activity through create, start and resume, so the tab indicators exist
        // when they are tapped.
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainController.get();
        Taps.tap(main.findViewById(R.id.tab_indicator_more));
        // The condition never holds, so the call waits with no single event to end on.
        TestCoupleApplication.idleUntil(() -> false);
        return main;
    }

    /** Opens the more tab and clicks the button at the given place of its grid. */
    Intent clickMoreButton(int position) {
        // The e-mail is always confirmed here. Among the tests below, position 0 opens the profile
        // edit, 2 the settings, 4 redeem and 5 the themes.
        MainActivity main = openMoreTab(true);
        GridView grid = (GridView) main.findViewById(R.id.fragment_profile_more_button_grid);
        // getChildAt counts only the views the grid has laid out, so the position must be a cell
        // that shows on the grid's first screen.
        Taps.tap(grid.getChildAt(position));
        // This is null if the tap started nothing. The caller builds the next screen from this
        // intent.
        return shadowOf(main).getNextStartedActivity();
    }

    /** Clicks the row of the preference with the given key, as a person taps it. */
    static void clickPreference(PreferenceActivity screen, String key) {
        // A key that has no row clicks nothing, and the loop has no break, so every row that
        // matches gets a click.
        ListView list = screen.getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Rows are matched by identity with the Preference that the key finds, because the
            // adapter's items are the Preference objects themselves.
            if (list.getAdapter().getItem(i) == screen.findPreference(key)) {
                // The row view is built fresh from the adapter, and its index serves as both the
                // position and the id.
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
            }
        }
    }

    /** The view, its screen scrolled until it shows, as a person scrolls to it. */
    private static View scrolledTo(View view) {
        // The main looper is idled first so pending layout runs before the view's width and height
        // are read for the rectangle.
        shadowOf(Looper.getMainLooper()).idle();
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        // It is idled again so any scroll the request started has settled before the caller taps
        // the view.
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    @Test
    public void settingsSwitchChangesStoredValue() {
        // Position 2 of the grid opens the settings screen.
        Intent intent = clickMoreButton(2);
        PreferenceSettingActivity settings = Robolectric.buildActivity(PreferenceSettingActivity.class, intent).setup().get();
        TestCoupleApplication.idleUntil(() -> false);
        // The row is a TwoStatePreference, so a click toggles it and writes the new value to its
        // SharedPreferences under the same key.
        TwoStatePreference alert = (TwoStatePreference) settings.findPreference("preview_special_days_alert");
        boolean before = alert.isChecked();
        clickPreference(settings, "preview_special_days_alert");

        // The stored value is read with before as its default, so the check also fails if nothing
        // was written. For example, if before is true, the stored value must be false.
        assertEquals(!before, alert.getSharedPreferences().getBoolean("preview_special_days_alert", before));
    }

    @Test
    public void profileNicknameEditReachesServer() {
        // Position 0 of the grid opens the profile edit screen.
        Intent intent = clickMoreButton(0);
        ProfileEditActivity edit = Robolectric.buildActivity(ProfileEditActivity.class, intent).setup().get();
        TestCoupleApplication.idleUntil(() -> false);
        ((EditText) edit.findViewById(R.id.profile_edit_nickname)).setText("Nabi");
        Toolbar toolbar = (Toolbar) edit.findViewById(R.id.toolbar);
        // The done item has an action view, so the tap goes to that view rather than through the
        // menu.
        Taps.tap(MenuItemCompat.getActionView(toolbar.getMenu().findItem(R.id.menu_common_done)));
        // The screen finishing is taken as the sign that the save is done, so the server state is
        // read only after that.
        TestCoupleApplication.idleUntil(edit::isFinishing);

        assertEquals("Nabi", TestCoupleApplication.server.state().users.get(couple.me).nickname);
    }

    @Test
    public void profilePhotoPickedCroppedAndUploaded() throws Exception {
        Intent intent = clickMoreButton(0);
        ProfileEditActivity edit = Robolectric.buildActivity(ProfileEditActivity.class, intent).setup().get();
        TestCoupleApplication.idleUntil(() -> false);
        Taps.tap(edit.findViewById(R.id.profile_edit_user_profile_photo));
        // The latest dialog is cast to the support-library AlertDialog, which is the type the
        // photo tap shows. Another dialog type would fail the cast.
        ListView items = ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        items.performItemClick(items.getAdapter().getView(1, null, items), 1, 1); // gallery
        // A real 64x96 JPEG is written into the app's cache, so the gallery result points at a
        // file that can be decoded.
        File picked = new File(edit.getCacheDir(), "picked.jpg");
        ImageIO.write(new BufferedImage(64, 96, BufferedImage.TYPE_INT_RGB), "jpg", picked);
        // The pick intent exists only after the dialog click has started it. It is answered with
        // RESULT_OK and the file's URI, as a gallery would answer.
        Intent pick = shadowOf(edit).getNextStartedActivity();
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        // The returned photo starts the crop screen next.
        Intent cropIntent = shadowOf(edit).getNextStartedActivity();
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, cropIntent).setup().get();
        Taps.tap(crop.findViewById(R.id.crop_view_confirm));
        // The crop screen's own result code and intent are handed back to the edit screen, so
        // whatever the crop produced goes on to it.
        shadowOf(edit).receiveResult(cropIntent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        Toolbar toolbar = (Toolbar) edit.findViewById(R.id.toolbar);
        Taps.tap(MenuItemCompat.getActionView(toolbar.getMenu().findItem(R.id.menu_common_done)));
        TestCoupleApplication.idleUntil(edit::isFinishing);

        // the reopened profile asks for the photo the server keeps, and the server serves it
        Taps.tap(((GridView) mainController.get().findViewById(R.id.fragment_profile_more_button_grid)).getChildAt(0));
        // A second edit screen is built from the intent that the grid tap started on the main
        // screen.
        ProfileEditActivity again = Robolectric.buildActivity(ProfileEditActivity.class, shadowOf(mainController.get()).getNextStartedActivity()).setup().get();
        // The server keeps the photo as a map under profile_photo in the user's fields. Its source
        // value is what the reopened screen must ask for.
        String source = String.valueOf(((Map<?, ?>) TestCoupleApplication.server.state().users.get(couple.me).fields.get("profile_photo")).get("source"));
        SimpleDraweeView photo = (SimpleDraweeView) again.findViewById(R.id.profile_edit_user_profile_photo);
        // The controller's toString text is searched, because the test reads the image URI out of
        // that text.
        TestCoupleApplication.idleUntil(() -> String.valueOf(photo.getController()).contains(source));
        // The regex keeps the text between uri= and the next comma. For example, text holding
        // uri=X, gives X.
        String asked = String.valueOf(photo.getController()).replaceAll(".*uri=([^,]*),.*", "$1");
        // A 64x96 picture cropped square keeps its width of 64, so a served width of 64 shows that
        // the file is this upload.
        assertEquals(64, ImageIO.read(new URL(asked)).getWidth()); // the picked photo, cropped square
    }

    @Test
    public void profileCropCancelledThenNicknameSaved() throws Exception {
        // This is the same path as the photo test up to the crop, which is then answered as
        // cancelled instead.
        Intent intent = clickMoreButton(0);
        ProfileEditActivity edit = Robolectric.buildActivity(ProfileEditActivity.class, intent).setup().get();
        TestCoupleApplication.idleUntil(() -> false);
        Taps.tap(edit.findViewById(R.id.profile_edit_user_profile_photo));
        ListView items = ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        items.performItemClick(items.getAdapter().getView(1, null, items), 1, 1); // gallery
        File picked = new File(edit.getCacheDir(), "picked.jpg");
        ImageIO.write(new BufferedImage(64, 96, BufferedImage.TYPE_INT_RGB), "jpg", picked);
        Intent pick = shadowOf(edit).getNextStartedActivity();
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent cropIntent = shadowOf(edit).getNextStartedActivity();
        shadowOf(edit).receiveResult(cropIntent, Activity.RESULT_CANCELED, null); // the crop is cancelled
        StateCtx stateCtx = Component.get().stateCtx();
        // Writing the same user back is a state change the edit screen observes. The nickname save
        // must still work after that refresh.
        UserStates.USER.set(stateCtx, UserStates.USER.get(stateCtx)); // the user state refreshes
        TestCoupleApplication.idleUntil(() -> false);

        ((EditText) edit.findViewById(R.id.profile_edit_nickname)).setText("Nabi");
        Toolbar toolbar = (Toolbar) edit.findViewById(R.id.toolbar);
        Taps.tap(MenuItemCompat.getActionView(toolbar.getMenu().findItem(R.id.menu_common_done)));
        TestCoupleApplication.idleUntil(edit::isFinishing);

        assertEquals("Nabi", TestCoupleApplication.server.state().users.get(couple.me).nickname);
    }

    @Test
    public void contentReportedThroughTheReportStore() {
        // It signs in without openMoreTab, so mainController is not set in this test.
        couple = TestCoupleApplication.signInCouple();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The deep link is handled from the main screen and can start more than one activity.
        ActionHandler.handleUrl(main, "between://reportstore/message?id=7");
        Intent opened = shadowOf(main).getNextStartedActivity();
        // Started intents are skipped until one has ACTION_VIEW, and that intent opens the report
        // screen.
        while (!Intent.ACTION_VIEW.equals(opened.getAction())) {
            opened = shadowOf(main).getNextStartedActivity();
        }
        // Resolving through the package manager checks that the view intent reaches ReportActivity
        // as the system would route it.
        assertEquals(ReportActivity.class.getName(),
                main.getPackageManager().resolveActivity(opened, 0).activityInfo.name);
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, opened).setup().get();
        WebView page = (WebView) report.findViewById(R.id.webview);
        TestCoupleApplication.idleUntil(() -> shadowOf(page).getLastLoadedUrl() != null);
        Uri shown = Uri.parse(shadowOf(page).getLastLoadedUrl());
        // The loaded page carries the original deep link as its deeplink query parameter.
        assertEquals("between://reportstore/message?id=7", shown.getQueryParameter("deeplink"));
        // The authorization header sent with the page must be report- followed by the signed-in
        // user's id.
        assertEquals("report-" + couple.me, shadowOf(page).getLastAdditionalHttpHeaders().get("x-between-authorization"));

        // the page asks for the agreement, which the user gives; its success URL goes on in its own case
        String done = TestCoupleApplication.server.baseUrl() + "reportstore/Done?ticket=AbC7";
        // The agree URL goes straight to the web view client. The success URL is encoded so that
        // its own query survives inside success_url.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "reportstore://agree?success_url=" + Uri.encode(done));
        Taps.tap(report.findViewById(R.id.information_agree_ok));
        // Once the success URL is the last one loaded, the agreement has led on to it.
        TestCoupleApplication.idleUntil(() -> done.equals(shadowOf(page).getLastLoadedUrl()));

        // The server records the success URL as the user's report agreement.
        assertEquals(done, TestCoupleApplication.server.state().users.get(couple.me).reportAgreement);
    }

    @Test
    public void sessionsListedAndAnotherOneEnded() {
        Intent intent = clickMoreButton(2);
        ServerState state = TestCoupleApplication.server.state();
        String accountId = state.users.get(couple.me).accountId;
        // A second sign-in with the same account's e-mail and the password pw adds a session, so
        // the list should show two rows.
        state.signIn(state.accounts.get(accountId).email, "pw"); // a second device
        PreferenceSettingActivity settings = Robolectric.buildActivity(PreferenceSettingActivity.class, intent).setup().get();
        clickPreference(settings, "device_info");
        SessionsActivity sessions = Robolectric.buildActivity(SessionsActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        ListView list = (ListView) sessions.findViewById(R.id.listView);
        // The wait ends once the adapter exists, and only then are its rows counted.
        TestCoupleApplication.idleUntil(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getCount());

        // Row 1 is the session that gets ended. Its terminate button asks for confirmation in an
        // alert dialog, which is accepted next.
        Taps.tap(list.getChildAt(1).findViewById(R.id.terminate_all));
        Taps.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        TestCoupleApplication.idleUntil(() -> list.getAdapter().getCount() == 1);

        assertEquals(1, list.getAdapter().getCount());
        // Two sessions minus the ended one leave one, on the server as well as in the list.
        assertEquals(1, state.sessionsOf(accountId).size());
    }

    @Test
    public void versionAndLicencesFromSettings() {
        Intent intent = clickMoreButton(2);
        PreferenceSettingActivity settings = Robolectric.buildActivity(PreferenceSettingActivity.class, intent).setup().get();
        clickPreference(settings, "version");
        ProfileVersionActivity version = Robolectric.buildActivity(ProfileVersionActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        PreferenceItemView current = (PreferenceItemView) version.findViewById(R.id.profile_version_cur_version);
        // The version text is the fourth child of the item's layout, so it moves if
        // PreferenceItemView changes its layout order.
        TextView currentInfo = (TextView) ((ViewGroup) current.getLayout()).getChildAt(3);
        assertEquals(CoupleApplication.getAppVersion().toDisplayString(), currentInfo.getText().toString());

        // The tap goes to the item's layout view, the view that takes the click.
        Taps.tap(((PreferenceItemView) version.findViewById(R.id.profile_opensourcelicense)).getLayout());
        OpenSourceLicenseActivity licences = Robolectric.buildActivity(OpenSourceLicenseActivity.class, shadowOf(version).getNextStartedActivity()).setup().get();
        String text = ((TextView) licences.findViewById(R.id.license_text)).getText().toString();
        assertTrue(text.startsWith("Open source software used in this app"));
    }

    @Test
    public void redeemOpensTheCouponPageForThisUser() throws Exception {
        // Position 4 of the grid opens the redeem screen.
        Intent intent = clickMoreButton(4);
        RedeemActivity redeem = Robolectric.buildActivity(RedeemActivity.class, intent).setup().get();

        // The URL is read straight after setup, so the screen must start loading it while it is
        // created.
        String url = shadowOf((WebView) redeem.findViewById(R.id.webview)).getLastLoadedUrl();
        Uri page = Uri.parse(url);
        // Only the path is compared with the base redeem URL plus /r.
        assertEquals(Uri.parse(CoupleStatePreference.BASE_REDEEM_URL + "/r").getPath(), page.getPath());
        assertEquals(couple.accessToken, page.getQueryParameter("access_token"));
        // the server's page (which Robolectric's web view does not load) lists what the app sent
        String html;
        // The page is fetched from the same address the web view was told to load.
        // Try-with-resources closes the stream.
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            html = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
        // The html is passed as the failure message, so a failure shows the whole page.
        assertTrue(html, html.contains("<li>user_id = " + couple.me + "</li>"));
    }

    @Test
    public void themeSettingOpensFromTheMoreTab() {
        Intent intent = clickMoreButton(5);
        // Position 5 of the grid must start the theme screen by its explicit component.
        assertEquals(ThemeSettingActivity.class.getName(), intent.getComponent().getClassName());
        ThemeSettingActivity themes = Robolectric.buildActivity(ThemeSettingActivity.class, intent).setup().get();
        assertNotNull(themes.getLogAggregator());
    }

    @Test
    public void coinDashboardShowsTheBankAccount() {
        // The intent this tap starts is not used. The dashboard is built from its own factory
        // intent instead, with the main screen as context.
        clickMoreButton(3);
        // opened as the sticker package screen opens it when the coins run short
        CoinDashboardActivity dashboard = Robolectric.buildActivity(CoinDashboardActivity.class,
                CoinDashboardActivity.intentDashboard(mainController.get())).setup().get();
        TextView coins = (TextView) dashboard.findViewById(R.id.my_coin_count);
        // The wait ends once the coin count has any text.
        TestCoupleApplication.idleUntil(() -> coins.getText().length() > 0);

        assertEquals("0", coins.getText().toString());
        // Children 0 and 2 of the shared parent are the two labels.
        ViewGroup dashboardView = (ViewGroup) coins.getParent(); // each number under its label
        assertEquals("My coins", ((TextView) dashboardView.getChildAt(0)).getText().toString());
        assertEquals("Coins expiring soon", ((TextView) dashboardView.getChildAt(2)).getText().toString());
        assertEquals("0", ((TextView) dashboard.findViewById(R.id.my_will_expire_coin_count)).getText().toString());
    }

    @Test
    public void passwordChangedFromTheProfile() {
        Intent intent = clickMoreButton(0);
        ProfileEditActivity edit = Robolectric.buildActivity(ProfileEditActivity.class, intent).setup().get();
        // The button lies below the first screen of the form, so the screen is scrolled to it
        // before the tap.
        Taps.tap(scrolledTo(edit.findViewById(R.id.profile_btn_change_password)));
        ProfilePasswordEditActivity password = Robolectric.buildActivity(ProfilePasswordEditActivity.class, shadowOf(edit).getNextStartedActivity()).setup().get();
        TestCoupleApplication.idleUntil(() -> false);
        // Each hint is followed by a bar, so the expected string ends with one.
        String hints = "";
        for (int id : new int[]{R.id.profile_password_edit_old_container, R.id.profile_password_edit_new_container,
                R.id.profile_password_edit_check_container}) {
            hints += ((TextInputLayout) password.findViewById(id)).getHint() + "|";
        }
        assertEquals("Current password|New password|Confirm new password|", hints);
        ((EditText) password.findViewById(R.id.profile_password_edit_old)).setText("pw");
        ((EditText) password.findViewById(R.id.profile_password_edit_new)).setText("newpass77");
        ((EditText) password.findViewById(R.id.profile_password_edit_check)).setText("newpass77");
        Toolbar toolbar = (Toolbar) password.findViewById(R.id.toolbar);
        Taps.tap(MenuItemCompat.getActionView(toolbar.getMenu().findItem(R.id.menu_common_save)));
        // An alert dialog appearing marks the end of the save.
        TestCoupleApplication.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

        ServerState state = TestCoupleApplication.server.state();
        // The new password is compared as stored on the server account of this couple's user.
        assertEquals("newpass77", state.accounts.get(state.users.get(couple.me).accountId).password);
        // still signed in, with the token the change reissued
        StateCtx stateCtx = Component.get().stateCtx();
        // sessionByToken, given the old access token, finds the session whose current token the
        // app must now store. The app's token is read through the component's crypter.
        assertEquals(state.sessionByToken(couple.accessToken).accessToken,
                AccountStates.ACCESS_TOKEN.get(stateCtx, Component.get().crypter()));
        assertEquals(couple.me, UserStates.getUserId(stateCtx));
    }

    @Test
    public void confirmationMailAskedForAgainFromTheBanner() {
        // An unconfirmed e-mail makes the more tab show the confirmation banner.
        MainActivity main = openMoreTab(false);
        Taps.tap(main.findViewById(R.id.fragment_profile_more_email_confirm_container));
        ProfileEmailConfirmActivity confirm = Robolectric.buildActivity(ProfileEmailConfirmActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        Taps.tap(confirm.findViewById(R.id.profile_email_confirm_button_resend));
        // the progress dialog shows first, then the answer: resent
        TestCoupleApplication.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && !(ShadowDialog.getLatestDialog() instanceof CoupleProgressDialog));

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ServerState state = TestCoupleApplication.server.state();
        // Exactly one resend is counted on the server account.
        assertEquals(1, state.accounts.get(state.users.get(couple.me).accountId).confirmMailsResent);
    }

    @Test
    public void reviewAskedAfterManyMessagesAndPutOffAWeek() {
        couple = TestCoupleApplication.signInCouple();
        StateCtx stateCtx = Component.get().stateCtx();
        // An appear time of 1 lies in the past, so the message count alone is left to decide.
        DeviceStates.APP_RATE_REVIEW_APPEAR_TIME.set(stateCtx, 1L);
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        Taps.tap(first.findViewById(R.id.tab_indicator_chat));
        TestCoupleApplication.idleUntil(() -> false);
        ChattingActivity chat = Robolectric.buildActivity(ChattingActivity.class, shadowOf(first).getNextStartedActivity()).setup().get();
        // Thirty-one text messages are sent from the chat screen before the app opens again.
        for (int i = 0; i < 31; i++) {
            chat.sendTextMessage("message " + i);
        }
        // the app opened again
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The started intents are searched for the review screen. Intents without a component are
        // skipped, and a null ends the search.
        Intent asked = shadowOf(main).getNextStartedActivity();
        while (asked != null && (asked.getComponent() == null
                || !AppReviewActivity.class.getName().equals(asked.getComponent().getClassName()))) {
            asked = shadowOf(main).getNextStartedActivity();
        }
        AppReviewActivity review = Robolectric.buildActivity(AppReviewActivity.class, asked).setup().get();
        Taps.tap(review.findViewById(R.id.review_later));

        assertTrue(review.isFinishing());
        // Putting the review off must move its next showing more than 6 * 24 * 3600 * 1000 =
        // 518,400,000 ms ahead, which is six days. This leaves room for the time the run takes.
        assertTrue(DeviceStates.APP_RATE_REVIEW_APPEAR_TIME.get(stateCtx) > System.currentTimeMillis() + 6 * 24 * 3600 * 1000L);
    }

    @Test
    public void momentsTutorialShownOnceAndClosed() {
        couple = TestCoupleApplication.signInCouple();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Taps.tap(main.findViewById(R.id.tab_indicator_moments));
        // The wait ends once the moments tutorial's exit button exists.
        TestCoupleApplication.idleUntil(() -> main.findViewById(R.id.exit_button) != null);
        Taps.tap(main.findViewById(R.id.exit_button));

        assertTrue(main.findViewById(R.id.exit_button) == null);
        // Closing the tutorial marks UPLOAD_MOMENTS as completed in the user's tutorial state.
        assertTrue(UserStates.TUTORIAL_STATE.get(Component.get().stateCtx()).isCompleted(TutorialStep.UPLOAD_MOMENTS));
    }

    @Test
    public void partnerPhoneSetFromThePartnersCard() {
        couple = TestCoupleApplication.signInCouple();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // opened as the home opens it from the partner's weather
        Intent cardIntent = ProfileIntents.view(main, couple.partner, null);
        kr.co.talvatix.android.couple.feature.more.profile.ProfileActivity card = Robolectric.buildActivity(
                kr.co.talvatix.android.couple.feature.more.profile.ProfileActivity.class, cardIntent).setup().get();
        Taps.tap(card.findViewById(R.id.profile_settings));
        SettingPartnerActivity partner = Robolectric.buildActivity(SettingPartnerActivity.class,
                shadowOf(card).getNextStartedActivity()).setup().get();
        ((EditText) partner.findViewById(R.id.setting_partner_phone)).setText("01012345678");
        Toolbar toolbar = (Toolbar) partner.findViewById(R.id.toolbar);
        // The partner screen saves through its toolbar's save item, and its finishing marks the
        // end of the save.
        Taps.tap(MenuItemCompat.getActionView(toolbar.getMenu().findItem(R.id.menu_save)));
        TestCoupleApplication.idleUntil(partner::isFinishing);

        // The server keeps the partner's phone as a map under partner_phone_number in the user's
        // preference, with the number under local_number.
        Map<?, ?> phone = (Map<?, ?>) TestCoupleApplication.server.state().users.get(couple.me).preference.get("partner_phone_number");
        assertEquals("01012345678", phone.get("local_number"));
    }

    @Test
    public void homePhotoTooltipShownWithoutAPhotoAndTappedAway() {
        couple = TestCoupleApplication.signInCouple();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tooltip is found by its tag anywhere under the decor view, and the wait ends once it
        // is there.
        TestCoupleApplication.idleUntil(() -> main.getWindow().getDecorView().findViewWithTag("home_edit_tooltip") != null);
        View tooltip = main.getWindow().getDecorView().findViewWithTag("home_edit_tooltip");
        long now = SystemClock.uptimeMillis();
        // A down at (1,1) and an up 50 ms later make one tap, sent as raw touch events rather than
        // through Taps.
        tooltip.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        tooltip.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        // One second of main looper time lets work posted for that second run before the tooltip
        // is looked for again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertTrue(main.getWindow().getDecorView().findViewWithTag("home_edit_tooltip") == null);
    }

    @Test
    public void appTheCheckServerRecommendsShowsInTheMoreTab() throws Exception {
        // The check server's static recommendations hold one app with a badge and an English name,
        // the name the label must show.
        CheckRoutes.recommendations = Map.of("apps", Map.of("data", List.of(Map.of("id", "app1", "badge", true,
                "descriptions", List.of(Map.of("language", "en", "name", "Recommended app"))))));
        MainActivity main = openMoreTab(true);
        // the feature refresh job asks the check server, off the main thread as its service runs it
        Thread job = new Thread(() -> GetFeaturesUtils.fetchFeatures(main.getApplicationContext()));
        // join waits for the fetch to end before the static is set back.
        job.start();
        job.join();
        // Set back to null so later tests get no recommendation.
        CheckRoutes.recommendations = null;

        GridView grid = (GridView) main.findViewById(R.id.fragment_profile_more_extra_button_grid);
        // The wait ends once the extra grid has at least one item.
        TestCoupleApplication.idleUntil(() -> grid.getCount() > 0);
        TextView label = grid.getAdapter().getView(0, null, grid).findViewById(R.id.item_more_extra_label);
        assertEquals("Recommended app", label.getText().toString());
    }

    @Test
    public void noticeButtonOpensTheNoticesTakesTheBadgeAwayAndTheServersNoticeVersion() {
        StateCtx stateCtx = Component.get().stateCtx();
        // The server's notice version is 7, and opening the notices must copy it into the app.
        TestCoupleApplication.server.state().noticeVersion = 7;
        UserStates.NOTICE_BADGE.set(stateCtx, true); // a notice marked new
        MainActivity main = openMoreTab(true);
        GridView grid = (GridView) main.findViewById(R.id.fragment_profile_more_button_grid);
        // Child 1 of the grid is the notice button, and its item_more_icon is the new-notice
        // badge.
        View notice = grid.getChildAt(1);
        assertEquals(View.VISIBLE, notice.findViewById(R.id.item_more_icon).getVisibility());

        Taps.tap(notice);
        Intent page = shadowOf(main).getNextStartedActivity();
        // The started page carries the notice URL with ?lang=en as its extra_web_url.
        assertEquals(CoupleStatePreference.BASE_NOTICE_URL + "?lang=en", page.getStringExtra("extra_web_url"));
        TestCoupleApplication.idleUntil(() -> UserStates.NOTICE_VERSION.get(stateCtx) == 7L);
        assertEquals(7L, (long) UserStates.NOTICE_VERSION.get(stateCtx));
        // A fresh view from the adapter shows the badge INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, grid.getAdapter().getView(1, null, grid).findViewById(R.id.item_more_icon).getVisibility());
    }
}
