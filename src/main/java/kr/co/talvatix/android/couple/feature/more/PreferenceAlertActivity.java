/*
 * Builds the notification settings screen from an XML preference resource, hooks each switch and
 * the vibration-mode entry to a change handler, and adds a footer button that posts a sample
 * notification. Most handlers cancel any sample on screen and all return true, so the framework
 * stores the new value. The preview handler also sends the change to the server through
 * UserController and flips the switch back if that request fails. onResume reloads the
 * vibration-mode summary and the button's enabled state from stored state, while onPause and
 * onDestroy clear the sample.
 */
package kr.co.talvatix.android.couple.feature.more;

import android.content.Context;
import android.os.Bundle;
import android.preference.Preference;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.google.common.base.Preconditions;

import javax.inject.Inject;

import kr.co.talvatix.alfred.utils.RandomValues;
import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.user.CPushSettings;
import kr.co.talvatix.android.couple.between.api.service.user.param.EditUserPreferenceParams;
import kr.co.talvatix.android.couple.core.CoupleState;
import kr.co.talvatix.android.couple.core.notification.NotificationProvider;
import kr.co.talvatix.android.couple.feature.CouplePreferenceActivity;
import kr.co.talvatix.android.couple.feature.common.UserController;
import kr.co.talvatix.android.couple.feature.more.preference.BackgroundSwitchCompatPreference;
import kr.co.talvatix.android.couple.feature.more.preference.SwitchCompatPreference;
import kr.co.talvatix.android.couple.inject.ActivityComponent;
import kr.co.talvatix.android.couple.inject.DaggerService;
import kr.co.talvatix.android.couple.notification.NotificationEnvironment;
import kr.co.talvatix.android.couple.rx.APISubscriber;
import kr.co.talvatix.android.couple.rx.DialogSubscriber;
import kr.co.talvatix.android.couple.state.DefaultStates;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.libs.OSVersion;

public class PreferenceAlertActivity extends CouplePreferenceActivity {

    /**
     * findPreference in onCreate looks each preference up by these transformed keys, so the XML
     * resource must declare the same keys or the lookups return null.
     */
    private static final String notiEnableKey        = CoupleState.externalKey("pref_noti_enable");
    private static final String notiPreviewKey       = CoupleState.externalKey("pref_noti_preview");
    private static final String notiPopupKey         = CoupleState.externalKey("pref_noti_popup");
    private static final String notiPopupOnLockKey   = CoupleState.externalKey("pref_noti_popup_on_lock");
    private static final String notiSoundKey         = CoupleState.externalKey("pref_noti_sound");
    private static final String notiVibrateKey       = CoupleState.externalKey("pref_noti_vibrate");
    private static final String notiVibrateModeKey   = CoupleState.externalKey("pref_noti_vibrate_mode");

    private SwitchCompatPreference      notiEnablePref;
    private SwitchCompatPreference      notiPopupPref;
    private SwitchCompatPreference      popupOnLockPref;
    private BackgroundSwitchCompatPreference      previewPref;
    private SwitchCompatPreference      soundPref;
    private SwitchCompatPreference      vibratePref;
    private Preference vibrateModePref;
    private Button                      sampleButton;

    @Inject
    NotificationProvider notificationProvider;

    @Inject
    UserController userController;

    @Override
    protected void onCreate (final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ActivityComponent) DaggerService.getDaggerComponent(this)).inject(this);
        // Load the preferences_alert from an XML resource
        addPreferencesFromResource(R.xml.preferences_alert);

        // Noti enable
        notiEnablePref = (SwitchCompatPreference) findPreference(notiEnableKey);
        // Each listener forwards to a package-level handler; the handler's boolean result decides
        // whether the new value is saved.
        notiEnablePref.setOnPreferenceChangeListener((preference, o) -> onNotificationEnabledChanged(preference, o));

        // Noti pop enable
        notiPopupPref = (SwitchCompatPreference) findPreference(notiPopupKey);
        // Fails fast with a NullPointerException if the resource has no popup preference under
        // this key, instead of failing later inside a handler.
        Preconditions.checkNotNull(notiPopupPref);
        notiPopupPref.setOnPreferenceChangeListener((preference, o) -> onPopupEnabledChanged(preference, o));


        popupOnLockPref = (SwitchCompatPreference) findPreference(notiPopupOnLockKey);
        popupOnLockPref.setOnPreferenceChangeListener((preference,o) -> onPopupOnLockChanged(preference, o));

        // From Lollipop on, the lock-screen switch gets a different title and summary; older
        // versions keep the text from the XML.
        if(OSVersion.hasLollipop()) {
            popupOnLockPref.setTitle(R.string.more_setting_alert_screen_on_lock);
            popupOnLockPref.setSummary(R.string.more_setting_alert_screen_on_lock_summary);
        }

        // Noti preview
        previewPref = (BackgroundSwitchCompatPreference) findPreference(notiPreviewKey);
        previewPref.setOnPreferenceChangeListener((preference, o) -> onPreviewChanged(preference, o));
        // Noti sound
        soundPref = (SwitchCompatPreference) findPreference(notiSoundKey);
        soundPref.setOnPreferenceChangeListener((preference, o) -> onSoundChanged(preference, o));
        // vibrate

        vibratePref = (SwitchCompatPreference) findPreference(notiVibrateKey);

        // Read as a plain Preference; its values are strings that getVibrationModeString parses as
        // indexes into a string array.
        vibrateModePref = findPreference(notiVibrateModeKey);
        Preconditions.checkNotNull(vibrateModePref);
        vibrateModePref.setOnPreferenceChangeListener((preference, o) -> onVibrateModeChanged(preference, o));

        toolbar.setTitle(getTitle());


        // Only top and side padding change; the list's existing bottom padding is kept.
        int topPadding = getResources().getDimensionPixelSize(R.dimen.preference_alert_top_padding);
        int sidePadding = getResources().getDimensionPixelSize(R.dimen.preference_side_padding);
        ListView listView = getListView();
        listView.setVerticalScrollBarEnabled(false);
        listView.setPadding(sidePadding, topPadding, sidePadding, listView.getPaddingBottom());

        LayoutInflater inflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The list is passed as parent so the footer gets list layout params, but attachToRoot is
        // false because addFooterView does the attaching.
        View buttonContainer = inflater.inflate(R.layout.preference_button_container, getListView(), false);
        listView.setFooterDividersEnabled(false);
        listView.addFooterView(buttonContainer);

        sampleButton = (Button) buttonContainer.findViewById(R.id.preference_button);
        sampleButton.setText(getResources().getString(R.string.more_setting_alert_show_sample));
        sampleButton.setOnClickListener(v-> onSampleButtonClick(v));
    }

    /**
     * sampleButton is assigned last in onCreate, so the guard covers a call made before the footer
     * exists; disabling notifications also greys out the button and removes any sample.
     */
    boolean onNotificationEnabledChanged(Preference pref, Object value){
        if(sampleButton != null) {
            boolean notificationEnabled = (Boolean) value;
            sampleButton.setEnabled(notificationEnabled);
            if(!notificationEnabled){
                notificationProvider.cancelSample();
            }
        }

        return true;
    }

    /**
     * The lock-screen switch follows the popup switch in both directions: turning popup off
     * unchecks it and turning popup on checks it.
     */
    boolean onPopupEnabledChanged(Preference pref, Object value){
        boolean visible = (Boolean) value;
        popupOnLockPref.setChecked(visible);
        notificationProvider.cancelSample();
        return true;
    }

    boolean onPopupOnLockChanged(Preference pref, Object value){
        notificationProvider.cancelSample();
        return true;
    }

    /**
     * The local value is saved at once because true is returned, while the server update runs
     * asynchronously; a failure is undone by onToggleError.
     */
    boolean onPreviewChanged(Preference pref, Object value){
        toggleNotificationPreviewEnabled((Boolean) value);
        notificationProvider.cancelSample();
        return true;
    }

    boolean onSoundChanged(Preference pref, Object value){
        // Only switching sound on calls popupVolume; switching it off just clears the sample.
        if((Boolean) value){
            NotificationEnvironment.popupVolume(this, false);
        }
        notificationProvider.cancelSample();
        return true;
    }

    boolean onVibrateModeChanged(Preference pref, Object value){
        String mode = (String)value;
        // The summary is built from the incoming value, because the change listener runs before
        // that value is stored.
        vibrateModePref.setSummary(getVibrationModeString(mode));
        notificationProvider.cancelSample();
        return true;
    }

    void onSampleButtonClick(View view){
        String sampleString;
        // Loads the stored settings at click time, so the sample follows whatever the switches
        // currently say.
        NotificationEnvironment environment = NotificationEnvironment.load(this);

        if (environment.isPreviewEnabled()) {
            final int sampleStringRes[] = {
                    R.string.more_setting_alert_sample_contents_show_00,
                    R.string.more_setting_alert_sample_contents_show_01,
                    R.string.more_setting_alert_sample_contents_show_02,
                    R.string.more_setting_alert_sample_contents_show_03
            };
            // The remainder picks one of the four texts, e.g. a random value of 10 gives 10 % 4 =
            // 2, the show_02 text.
            int choosenSampleIdx = RandomValues.randomAbsInt() % sampleStringRes.length;
            sampleString = getResources().getString(sampleStringRes[choosenSampleIdx]);
        } else {
            // Without preview the sample uses the no-preview message filled with the partner's
            // display name.
            sampleString = getResources().getString(R.string.notification_message_no_preview_received, UserStates.getUserDisplayName(stateCtx, UserStates.getPartnerId(stateCtx)));
        }
        notificationProvider.notifySampleWithAlert(sampleString);
    }


    /**
     * Builds a CPushSettings with only the preview flag set and sends it as the push part of an
     * edit-preference request; bindSubscribe ties the subscription to this screen, and
     * DialogSubscriber wraps the API subscriber.
     */
    public void toggleNotificationPreviewEnabled(boolean enabled){
        CPushSettings pushSettings = new CPushSettings();
        pushSettings.setPreviewMessage(enabled);
        EditUserPreferenceParams params = new EditUserPreferenceParams.Builder()
                .setPushSettings(pushSettings)
                .build();
        bindSubscribe(userController.editPreference(params),
                new DialogSubscriber(APISubscriber.create(this).error((ex) -> { onToggleError(enabled, ex); }), this));
    }

    /**
     * Puts the switch back to its previous state, e.g. a failed attempt to enable preview sets it
     * unchecked again.
     */
    void onToggleError(boolean enabled, Throwable err){
        previewPref.setChecked(!enabled);
    }

    /**
     * modeValue must be a decimal index into the vibration mode array, e.g. "1" returns the second
     * entry; a non-numeric value throws NumberFormatException and an index outside the array
     * throws ArrayIndexOutOfBoundsException.
     */
    public String getVibrationModeString(String modeValue){
        String[] modeStrings = getResources().getStringArray(R.array.vibration_mode_list_preference);

        int idx = Integer.parseInt(modeValue);
        return modeStrings[idx];
    }

    @Override
    protected void onResume () {
        super.onResume();
        // Reloaded on every resume so the summary and button match stored state after returning to
        // the screen.
        String modeValue = DefaultStates.getNotificationVibrateMode(stateCtx).getValue();
        vibrateModePref.setSummary(getVibrationModeString(modeValue));

        sampleButton.setEnabled(DefaultStates.NOTIFICATION_ENABLED.get(stateCtx));
    }

    @Override
    protected void onPause () {
        super.onPause();
        // Leaving the screen removes any sample notification that is still showing.
        notificationProvider.cancelSample();
    }

    @Override
    protected void onDestroy () {
        super.onDestroy();
        notificationProvider.cancelSample();
    }



}
