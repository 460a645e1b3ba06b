/*
 * Shows two ad opt-out switches, one for in-house ads and one for notification ads, each starting
 * from the stored ad-disable flag in the state context. A change is accepted only for premium
 * users: the switch flips at once, then the server is asked to save that single flag, and a failed
 * save puts the switch back. Non-premium users are sent to the premium purchase screen and the
 * switch keeps its old state. Both summaries are re-chosen from premium status each time the
 * relationship state emits. Injection must run before any use of the state context or controller
 * in onCreate.
 */
package kr.co.talvatix.android.couple.feature.more;

import android.os.Bundle;
import android.preference.Preference;
import android.widget.ListView;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.relationship.CRelationship;
import kr.co.talvatix.android.couple.between.api.service.user.param.EditUserPreferenceParams;
import kr.co.talvatix.android.couple.core.CoupleState;
import kr.co.talvatix.android.couple.feature.CouplePreferenceActivity;
import kr.co.talvatix.android.couple.feature.common.APIUpdateChecker;
import kr.co.talvatix.android.couple.feature.common.UserController;
import kr.co.talvatix.android.couple.feature.more.preference.SwitchCompatPreference;
import kr.co.talvatix.android.couple.feature.premium.PremiumIntents;
import kr.co.talvatix.android.couple.feature.premium.PremiumPurchaseInduceType;
import kr.co.talvatix.android.couple.inject.ActivityComponent;
import kr.co.talvatix.android.couple.inject.DaggerService;
import kr.co.talvatix.android.couple.rx.APISubscriber;
import kr.co.talvatix.android.couple.rx.BasicSubscriber;
import kr.co.talvatix.android.couple.rx.DialogSubscriber;
import kr.co.talvatix.android.couple.state.DefaultStates;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.libs.state.StateCtx;

public class PreferenceAdActivity extends CouplePreferenceActivity {

    /**
     * The keys go through CoupleState.externalKey, so they must match the switch keys declared in
     * the preferences_ad resource; otherwise findPreference returns null and the setChecked calls
     * below throw.
     */
    private static final String inhouseAdPrefKey = CoupleState.externalKey("pref_ad_inhouse");
    private static final String notificationAdPrefKey = CoupleState.externalKey("pref_ad_notification");

    @Inject UserController userController;
    @Inject StateCtx stateCtx;

    private SwitchCompatPreference inhouseAdPreference;
    private SwitchCompatPreference notificationAdPreference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills userController and stateCtx, which stay null until this runs, so it has to come
        // before every later use of stateCtx here.
        DaggerService.<ActivityComponent>getDaggerComponent(this).inject(this);

        addPreferencesFromResource(R.xml.preferences_ad);

        inhouseAdPreference = (SwitchCompatPreference) findPreference(inhouseAdPrefKey);
        notificationAdPreference = (SwitchCompatPreference) findPreference(notificationAdPrefKey);

        // A checked switch means the ads are disabled, matching the meaning of the flag read here.
        notificationAdPreference.setChecked(DefaultStates.AD_DISABLE_NOTIFICATION.get(stateCtx));
        inhouseAdPreference.setChecked(DefaultStates.AD_DISABLE_INHOUSE.get(stateCtx));

        // By the Android Preference contract, a listener returning true lets the switch take the
        // new value and returning false leaves it unchanged.
        inhouseAdPreference.setOnPreferenceChangeListener((preference, obj) -> {
            return this.onInhouseAdChanged(preference, obj);
        });
        notificationAdPreference.setOnPreferenceChangeListener((preference, obj) -> {
            return this.onNotificationAdChanged(preference, obj);
        });

        // Neither summary method reads the emitted relationship; each emission only triggers a
        // fresh premium check, and each summary gets its own subscription.
        bindSubscribe(UserStates.RELATIONSHIP.asObservable(stateCtx),
                      BasicSubscriber.<CRelationship>create()
                                     .next(relationship -> updateNotificationSummary(relationship)));

        bindSubscribe(UserStates.RELATIONSHIP.asObservable(stateCtx),
                      BasicSubscriber.<CRelationship>create()
                                     .next(relationship -> updateInhouseSummary(relationship)));

        // The activity title is copied onto the inherited toolbar.
        toolbar.setTitle(getTitle());

        // The list's top padding comes from the alert top padding dimension, and both sides use
        // the side padding; the bottom padding is kept as it was.
        int primaryPaddingPixel = getResources().getDimensionPixelSize(R.dimen.preference_alert_top_padding);
        int sidePaddingPixel = getResources().getDimensionPixelSize(R.dimen.preference_side_padding);
        ListView listView = getListView();
        listView.setVerticalScrollBarEnabled(false);
        listView.setPadding(sidePaddingPixel,
                            primaryPaddingPixel,
                            sidePaddingPixel,
                            listView.getPaddingBottom());
    }

    /**
     * Runs before the switch changes; newValue is the state the switch is about to take, cast to
     * boolean.
     */
    boolean onInhouseAdChanged(Preference preference, Object newValue) {
        // For a premium user the switch flips right away while the save runs, so the screen shows
        // the new state before the server answers.
        if (UserStates.isPremium(stateCtx)) {
            saveDisableInhouseAds((boolean)newValue);
            return true;
        } else {
            // The induce type passed to PremiumIntents.main differs per switch: no home ads here
            // and no notification ads for notification ads.
            startActivity(PremiumIntents.main(this, PremiumPurchaseInduceType.INDUCE_TYPE_NO_HOME_ADS));
            return false;
        }
    }
    /**
     * Follows the same flow as the in-house handler, but saves the notification-ad flag and uses
     * the notification-ads induce type.
     */
    boolean onNotificationAdChanged(Preference preference, Object newValue) {
        if (UserStates.isPremium(stateCtx)) {
            saveDisableNotificationAds((boolean) newValue);
            return true;
        } else {
            startActivity(PremiumIntents.main(this, PremiumPurchaseInduceType.INDUCE_TYPE_NO_NOTIFICATION_ADS));
            return false;
        }
    }

    /**
     * The summary text depends only on premium status at the time of the call.
     */
    void updateNotificationSummary(CRelationship relationship) {
        notificationAdPreference.setSummary(
                    UserStates.isPremium(stateCtx) ?
                            R.string.more_setting_alert_disable_notification_ads_summary_premium :
                            R.string.more_setting_alert_disable_notification_ads_summary);
    }

    void updateInhouseSummary(CRelationship relationship) {
        inhouseAdPreference.setSummary(
                UserStates.isPremium(stateCtx) ?
                        R.string.more_setting_disable_in_house_ad_summary_premium :
                        R.string.more_setting_disable_in_house_ad_summary);
    }


    /**
     * Only the in-house flag is set in the params; a failure calls onInhouseAdSaveError with the
     * requested value. Unlike the notification save, this chain also attaches checkUpdate with
     * APIUpdateChecker.HOME_EXTRA.
     */
    private void saveDisableInhouseAds(boolean disabled) {
        EditUserPreferenceParams params = new EditUserPreferenceParams.Builder().setDisableInhouseAds(disabled).build();
        bindSubscribe(userController.editPreference(params),
                new DialogSubscriber(APISubscriber.<Object>create(this)
                        .error(throwable -> { onInhouseAdSaveError(disabled, throwable); })
                        .checkUpdate(APIUpdateChecker.HOME_EXTRA), this));

    }

    /**
     * Rolls the switch back to the opposite of the requested value: a failed request to disable
     * (true) leaves the switch unchecked again.
     */
    void onInhouseAdSaveError(boolean disabled, Throwable throwable) {
        inhouseAdPreference.setChecked(!disabled);
    }

    private void saveDisableNotificationAds(boolean disabled) {
        EditUserPreferenceParams params = new EditUserPreferenceParams.Builder().setDisableNotificationAds(disabled).build();
        bindSubscribe(userController.editPreference(params),
                new DialogSubscriber(APISubscriber.<Object>create(this)
                        .error(throwable -> { onNotificationAdSaveError(disabled, throwable); }), this));

    }

    /**
     * Uses the same rollback as for in-house ads: the switch is reset to !disabled.
     */
    void onNotificationAdSaveError(boolean disabled, Throwable throwable) {
        notificationAdPreference.setChecked(!disabled);
    }

}
