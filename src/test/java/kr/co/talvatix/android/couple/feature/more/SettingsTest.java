/*
 * Opens each settings screen as a person would, through MoreTabTest's helpers: the grid's settings
 * button, then the preference row with the given key. Afterwards it checks the app's stored state,
 * the server's state or the system's notifications. A MoreTabTest held in a field lends
 * clickMoreButton and, with it, the signed-in couple. currentUser reads the user id from the app's
 * state instead of from that couple.
 */
package kr.co.talvatix.android.couple.feature.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.preference.TwoStatePreference;
import android.widget.ListView;

import java.util.LinkedHashMap;
import java.util.Map;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.relationship.CRelationship;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.CoupleState;
import kr.co.talvatix.android.couple.core.CoupleStateShared;
import kr.co.talvatix.android.couple.feature.PhotoUploadQuality;
import kr.co.talvatix.android.couple.feature.TestCoupleApplication;
import kr.co.talvatix.android.couple.feature.common.CommonPasscodeActivity;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.notification.NotificationSoundManager;
import kr.co.talvatix.android.couple.state.DefaultStates;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.stub.server.ServerState;
import kr.co.talvatix.android.couple.feature.Taps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The settings' screens, each opened from its entry in the more tab's settings, against the local server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestCoupleApplication.class)
public class SettingsTest {

    /**
     * JUnit creates this class anew for each test, so this instance, its couple and its main
     * screen belong to the running test.
     */
    private final MoreTabTest more = new MoreTabTest();

    /** Opens the settings from the more tab and taps the entry with the given key; returns the screen it starts. */
    private Intent openFromSettings(String key) {
        // The grid's position 2 opens the settings screen, and the given key then picks the entry
        // row.
        Intent intent = more.clickMoreButton(2);
        PreferenceSettingActivity settings = Robolectric.buildActivity(PreferenceSettingActivity.class, intent).setup().get();
        MoreTabTest.clickPreference(settings, key);
        // This is null if the entry started no screen.
        return shadowOf(settings).getNextStartedActivity();
    }

    @Test
    public void alertScreenPostsATestNotification() {
        PreferenceAlertActivity alert = Robolectric.buildActivity(PreferenceAlertActivity.class, openFromSettings("alert")).setup().get();
        alert.getListView().setSelection(alert.getListView().getCount() - 1); // scrolled to the sample button below the list
        Taps.tap(alert.findViewById(R.id.preference_button));
        NotificationManager notifications = (NotificationManager) alert.getSystemService(Context.NOTIFICATION_SERVICE);
        // The wait ends once a notification with this id is posted.
        TestCoupleApplication.idleUntil(() -> shadowOf(notifications).getNotification(15601665) != null);

        assertNotNull(shadowOf(notifications).getNotification(15601665));
    }

    @Test
    public void privacyScreenSetsThePasscode() {
        PreferencePrivacyActivity privacy = Robolectric.buildActivity(PreferencePrivacyActivity.class, openFromSettings("privacy")).setup().get();
        MoreTabTest.clickPreference(privacy, "passcode");
        Intent setup = shadowOf(privacy).getNextStartedActivity();
        CommonPasscodeActivity passcode = Robolectric.buildActivity(CommonPasscodeActivity.class, setup).setup().get();
        // The same four keys go in twice, once for the entry and once for the confirmation, which
        // sets 4321.
        for (int i = 0; i < 2; i++) {
            for (int key : new int[] {R.id.key4, R.id.key3, R.id.key2, R.id.key1}) {
                Taps.tap(passcode.findViewById(key));
            }
        }
        assertTrue(passcode.isFinishing());
        // The passcode screen's result is passed back by hand, so the privacy screen can update
        // its switch.
        shadowOf(privacy).receiveResult(setup, shadowOf(passcode).getResultCode(), shadowOf(passcode).getResultIntent());

        assertEquals("4321", CoupleApplication.getStateShared().getPasscode());
        assertTrue(((TwoStatePreference) privacy.findPreference("passcode")).isChecked());
    }

    @Test
    public void adSettingSavedOnTheServerForAPremiumCouple() {
        Intent opened = openFromSettings("ad");
        // premium, as the test's own call makes it
        StateCtx stateCtx = Component.get().stateCtx();
        // A fresh relationship keeps only the id of the stored one, so its other fields are left
        // unset.
        CRelationship premium = new CRelationship();
        premium.setId(UserStates.RELATIONSHIP.get(stateCtx).getId());
        premium.setPremium(true);
        UserStates.RELATIONSHIP.set(stateCtx, premium);
        PreferenceAdActivity ad = Robolectric.buildActivity(PreferenceAdActivity.class, opened).setup().get();
        MoreTabTest.clickPreference(ad, "_external_pref_ad_inhouse");
        Map<String, Object> preference = TestCoupleApplication.server.state().users.get(currentUser()).preference;
        // The wait ends once the server's user preference holds the key.
        TestCoupleApplication.idleUntil(() -> preference.containsKey("disable_inhouse_ads"));

        assertEquals(Boolean.TRUE, preference.get("disable_inhouse_ads"));
        // The app's own state carries the same setting as the server.
        assertTrue(DefaultStates.AD_DISABLE_INHOUSE.get(stateCtx));
    }

    @Test
    public void socialNetworkScreenUnlinksFacebook() {
        Intent opened = openFromSettings("social_network");
        ServerState.User user = TestCoupleApplication.server.state().users.get(currentUser());
        // A credential of type FACEBOOK is put on the server user before the screen opens, so the
        // screen loads it as linked.
        Map<String, Object> credential = new LinkedHashMap<>();
        credential.put("id", "credential-facebook");
        credential.put("type", "FACEBOOK");
        user.externalCredentials.put("credential-facebook", credential);
        PreferenceSocialNetworkActivity social = Robolectric.buildActivity(PreferenceSocialNetworkActivity.class, opened).setup().get();
        TwoStatePreference facebook = (TwoStatePreference) social.findPreference("_external_pref_social_facebook_enable");
        TestCoupleApplication.idleUntil(facebook::isChecked);
        assertTrue(facebook.isChecked());

        MoreTabTest.clickPreference(social, "_external_pref_social_facebook_enable");
        TestCoupleApplication.idleUntil(() -> !facebook.isChecked());

        assertFalse(facebook.isChecked());
        // Switching off removes the credential from the server user, leaving none.
        assertTrue(user.externalCredentials.isEmpty());
    }

    @Test
    public void ringtoneChosenInSettingsIsStored() {
        // Every media source reports a duration of 500 ms and no preparation delay, so the
        // picker's sound samples can be prepared.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        Intent intent = more.clickMoreButton(2);
        PreferenceSettingActivity settings = Robolectric.buildActivity(PreferenceSettingActivity.class, intent).setup().get();
        MoreTabTest.clickPreference(settings, "ringtone");
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        ListView rows = picker.getListView();
        // Row 2 is picked, and the stored sound must then be DEFAULT_SOUND_NOTIFICATION_6.
        rows.performItemClick(rows.getAdapter().getView(2, null, rows), 2, rows.getAdapter().getItemId(2));
        Taps.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        TestCoupleApplication.idleUntil(() -> false);

        StateCtx stateCtx = Component.get().stateCtx();
        assertEquals(NotificationSoundManager.DEFAULT_SOUND_NOTIFICATION_6, DefaultStates.SOUND_NOTIFICATION.get(stateCtx));
        // The ringtone row's summary must show the stored sound title.
        assertEquals(DefaultStates.SOUND_NOTIFICATION_TITLE.get(stateCtx), settings.findPreference("ringtone").getSummary().toString());
    }

    @Test
    public void photoQualityOfAVersion2StoreCarriesOverToTheMomentPhotoQuality() {
        Context context = RuntimeEnvironment.getApplication();
        // This writes an old store: version 2, with the photo quality "2" under its external key.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putInt("couple_state_version", 2)
                .putString(CoupleState.externalKey("pref_photo_quality"), "2")
                .commit();

        // Reading the moment photo quality from that store must give LOW.
        assertEquals(PhotoUploadQuality.LOW, new CoupleStateShared(context).getMomentPhotoQuality());
    }

    /**
     * The user id is read from the app's state rather than from the couple of the MoreTabTest.
     */
    private String currentUser() {
        return UserStates.getUserId(Component.get().stateCtx());
    }
}
