/*
 * Builds a settings screen from an XML preference resource. onCreate looks up each preference by
 * key and attaches a change or click listener to it. The gift purchase entry and its whole group
 * are hidden unless the integrated gift shop feature is fully configured and available. Listeners
 * update summaries, open other screens, or veto a change by returning false, as the photo quality
 * gate does for non-premium users. Passcode, sessions and FAQ screens are started for a result
 * with request codes 1–4 and 6, and onActivityResult then reloads passcode state or refreshes the
 * relationship status. onResume rewrites the summaries from stored state each time the screen
 * comes back.
 */
package kr.co.talvatix.android.couple.feature.more;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.support.v4.hardware.fingerprint.FingerprintManagerCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.ListView;

import com.google.common.base.Objects;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.check.model.CFeature;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.CoupleState;
import kr.co.talvatix.android.couple.feature.ActionHandler;
import kr.co.talvatix.android.couple.feature.CouplePreferenceActivity;
import kr.co.talvatix.android.couple.feature.PhotoUploadQuality;
import kr.co.talvatix.android.couple.feature.common.CommonPasscodeActivity;
import kr.co.talvatix.android.couple.feature.home.HomeController;
import kr.co.talvatix.android.couple.feature.integratedgiftshop.IntegratedGiftShopUrls;
import kr.co.talvatix.android.couple.feature.more.preference.BadgePreference;
import kr.co.talvatix.android.couple.feature.more.preference.SwitchCompatPreference;
import kr.co.talvatix.android.couple.feature.notification.NotificationDday;
import kr.co.talvatix.android.couple.feature.oauth.OAuthListActivity;
import kr.co.talvatix.android.couple.feature.premium.PremiumIntents;
import kr.co.talvatix.android.couple.feature.premium.PremiumPurchaseInduceType;
import kr.co.talvatix.android.couple.inject.ActivityComponent;
import kr.co.talvatix.android.couple.inject.DaggerService;
import kr.co.talvatix.android.couple.rx.BasicSubscriber;
import kr.co.talvatix.android.couple.state.DefaultStates;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.utils.Intents;

import static com.google.common.base.Preconditions.checkNotNull;

public class PreferenceSettingActivity extends CouplePreferenceActivity {
	/**
	 * These keys go through CoupleState.externalKey, so findPreference must be given these derived
	 * keys rather than the raw strings.
	 */
	private static final String momentPhotoQualityKey = CoupleState.externalKey("pref_moment_photo_quality");
	private static final String tempUnitKey = CoupleState.externalKey("pref_temp_unit");
	@Inject
	HomeController homeController;
	private PreferenceCategory giftCouponGroup;
	private SwitchCompatPreference passcodePreference;
	private Preference passcodeChangePreference;
	private Preference helpPreference;
	private Preference deviceInfoPreference;
	/**
	 * Key of the special-days alert switch; findPreference takes a CharSequence key, so no
	 * conversion is needed.
	 */
	private static final CharSequence specialDaysAlertKey = "preview_special_days_alert";
	private SwitchCompatPreference specialDaysAlertPreference;
	private Preference ringtonePreference;
	private Preference giftPurchaseHistoryPreference;
	private Preference photoQualityPreference;
	private Preference tempUnitPreference;

	private FingerprintManagerCompat fingerprintManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// Injection fills homeController, which onActivityResult uses when request code 6 returns.
		DaggerService.<ActivityComponent>getDaggerComponent(this).inject(this);
		fingerprintManager = FingerprintManagerCompat.from(this);

		toolbar.setTitle(R.string.more_setting_actionbar_title);

		//noinspection deprecation
		addPreferencesFromResource(R.xml.preferences);

		helpPreference = findPreference("help");
		// checkNotNull makes a missing "help" key fail at once in onCreate with a
		// NullPointerException, not later on a click.
		checkNotNull(helpPreference);
		helpPreference.setOnPreferenceClickListener(preference -> onHelpClicked(preference));
		PreferenceCategory passcodeCat = (PreferenceCategory) findPreference("category_passcode");
		passcodePreference = (SwitchCompatPreference) findPreference("passcode");
		passcodeChangePreference = findPreference("passcode_change");
		deviceInfoPreference = findPreference("device_info");
		passcodePreference.setOnPreferenceChangeListener((preference, newValue) -> onPasscodeChanged(preference, newValue));
		passcodeChangePreference.setOnPreferenceClickListener(preference -> onPasscodeChangeClicked(preference));

		// At creation, whether the passcode-change row is shown follows the stored passcode flag.
		updatePasscodeCategory(DefaultStates.usePasscode(stateCtx));

		specialDaysAlertPreference = (SwitchCompatPreference) findPreference(specialDaysAlertKey);
		specialDaysAlertPreference.setOnPreferenceChangeListener((preference, newValue) -> onNotificationChanged(preference, newValue));
		Preference oauthList = findPreference("oauth_list");
		oauthList.setOnPreferenceClickListener(preference -> onOAuthListClicked(preference));
		deviceInfoPreference.setOnPreferenceClickListener(preference -> onSessionsClicked(preference));

		ringtonePreference = findPreference("ringtone");
		checkNotNull(ringtonePreference);
		ringtonePreference.setOnPreferenceChangeListener((preference, newValue) -> onRingtoneChanged(preference, newValue));

		giftCouponGroup = (PreferenceCategory) findPreference("gift_coupon_group");
		giftPurchaseHistoryPreference = findPreference("gift_purchase_history");

		// The history entry is shown only if the feature, its action, the internal target and its
		// URL are all non-null and the availability check passes; a null at any step hides it.
		CFeature integratedGiftShop = UserStates.INTEGRATED_GIFT_SHOP.get(stateCtx);
		boolean showIntegratedGiftShop = (integratedGiftShop != null) &&
				integratedGiftShop.getAction() != null &&
				integratedGiftShop.getAction().getInternal() != null &&
				integratedGiftShop.getAction().getInternal().getUrl() != null &&
				UserStates.isIntegratedGiftShopAvailable(stateCtx);

		if (showIntegratedGiftShop) {
			giftPurchaseHistoryPreference.setOnPreferenceClickListener(preference -> onGiftPurchaseHistoryClicked(integratedGiftShop, preference));
		} else {
			giftCouponGroup.removePreference(giftPurchaseHistoryPreference);
		}

		// When the history entry is hidden, its whole group is also removed from the screen, so no
		// empty category header is left.
		if (!showIntegratedGiftShop) {
			getPreferenceScreen().removePreference(giftCouponGroup);
		}

		photoQualityPreference = findPreference(momentPhotoQualityKey);
		checkNotNull(photoQualityPreference);
		photoQualityPreference.setOnPreferenceChangeListener((preference, newValue) -> onPhotoQualityChanged(preference, newValue));

		tempUnitPreference = findPreference(tempUnitKey);
		checkNotNull(tempUnitPreference);
		tempUnitPreference.setOnPreferenceChangeListener((preference, newValue) -> onTempUnitChanged(preference, newValue));

		// With clipToPadding off, rows scroll under the top padding instead of being cut off at
		// it; the new padding keeps the list's existing bottom padding.
		ListView lv = (ListView) findViewById(android.R.id.list);
		lv.setVerticalScrollBarEnabled(false);
		lv.setClipToPadding(false);
		int topPadding = getResources().getDimensionPixelSize(R.dimen.preference_setting_top_padding);
		int sidePadding = getResources().getDimensionPixelSize(R.dimen.preference_side_padding);
		lv.setPadding(sidePadding, topPadding, sidePadding, lv.getPaddingBottom());

	}

	boolean onHelpClicked(Preference preference) {
		showHelp();
		return true;
	}

	/**
	 * Returning true lets the switch take the new value at once. The passcode screen started here
	 * (request code 1 or 2) ends in refreshPasscodeState, which resets the switch from the stored
	 * flag.
	 */
	boolean onPasscodeChanged(Preference preference, Object newValue) {
		final Boolean value = (Boolean) newValue;
		if (value) {
			launchPasscodeEnable();
		} else {
			launchPasscodeDisable();
		}
		updatePasscodeCategory(value);
		return true;
	}

	/**
	 * Returning false leaves the click unconsumed, so the framework's default click handling still
	 * runs.
	 */
	boolean onPasscodeChangeClicked(Preference preference) {
		launchPasscodeChange();
		return false;
	}

	/**
	 * Rebuilds the D-day notification, then returns true so the switch keeps its new value.
	 */
	boolean onNotificationChanged(Preference preference, Object newValue) {
		final Boolean value = (Boolean) newValue;
		NotificationDday.updateNotification(this);
		return true;
	}

	boolean onOAuthListClicked(Preference preference) {
		showOAuthList();
		return false;
	}

	boolean onSessionsClicked(Preference preference) {
		openSessions();
		return false;
	}

	/**
	 * Returning false means the framework does not store newValue itself; the summary is rebuilt
	 * from the stored sound title instead.
	 */
	boolean onRingtoneChanged(Preference preference, Object newValue) {
		ringtonePreference.setSummary(DefaultStates.soundNotificationTitleSafe(stateCtx));
		return false;
	}

	/**
	 * The feature passed in is the one captured in onCreate, which already passed the null checks
	 * on its action, internal target and URL.
	 */
	boolean onGiftPurchaseHistoryClicked(CFeature integratedGiftShop, Preference preference) {
		ActionHandler.handleUrl(this, IntegratedGiftShopUrls.createArchiveScheme(integratedGiftShop.getAction().getInternal().getUrl()));
		return true;
	}

	/**
	 * For a non-premium user, choosing the first entry of the quality values array opens the
	 * premium purchase prompt and returns false, so the old value and summary stay. Any other
	 * choice, or any choice by a premium user, updates the summary and is saved.
	 */
	boolean onPhotoQualityChanged(Preference preference, Object newValue) {
		if (!UserStates.isPremium(stateCtx)) {
			final String[] photoQualityValues = getResources().getStringArray(R.array.photo_quality_values_list_preference);
			if (Objects.equal(newValue, photoQualityValues[0])) {
				startActivity(PremiumIntents.inducePurchase(this, PremiumPurchaseInduceType.INDUCE_TYPE_IMAGE_QUALITY_MOMENT, this.getWindow().getDecorView()));
				return false;
			} else {
				photoQualityPreference.setSummary(getPhotoQualityString((String) newValue));
				return true;
			}
		} else {
			photoQualityPreference.setSummary(getPhotoQualityString((String) newValue));
			return true;
		}
	}

	boolean onTempUnitChanged(Preference preference, Object newValue) {
		tempUnitPreference.setSummary(getTempUnitString((String) newValue));
		return true;
	}

	@Override
	protected void onResume() {
		// Summaries are refreshed on every resume, so values changed on other screens show up when
		// the user returns.
		super.onResume();

		// Set up preference summaries to show the actual values (instead of
		// the defaults)
		findPreference("version").setSummary(CoupleApplication.getAppVersion().toDisplayString());
		((BadgePreference) findPreference("version")).showNewBadge(UserStates.APP_HAS_NEW_LATEST_VERSION.get(stateCtx));

		ringtonePreference.setSummary(DefaultStates.soundNotificationTitleSafe(stateCtx));
		photoQualityPreference.setSummary(getPhotoQualityString(DefaultStates.getMomentPhotoUploadQuality(stateCtx).getValue()));
		tempUnitPreference.setSummary(getTempUnitString(DefaultStates.getTemperatureUnit(stateCtx).getValue()));
	}

	/**
	 * Maps SUPER_HIGH to entry 0, HIGH to 1 and MEDIUM to 2; any other value gets entry 3. This
	 * needs a non-null value and an array of at least four entries.
	 */
	public String getPhotoQualityString(String value) {
		String[] purchaseListEntries = getResources().getStringArray(R.array.photo_quality_list_preference);
		if (value.equals(PhotoUploadQuality.SUPER_HIGH.getValue()))
			return purchaseListEntries[0];
		else if (value.equals(PhotoUploadQuality.HIGH.getValue()))
			return purchaseListEntries[1];
		else if (value.equals(PhotoUploadQuality.MEDIUM.getValue()))
			return purchaseListEntries[2];
		else
			return purchaseListEntries[3];
	}

	/**
	 * The stored value is used as an array index, so "1" gives the second entry. Non-numeric text
	 * throws NumberFormatException, and an index past the end throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public String getTempUnitString(String value) {
		String[] tempUnits = getResources().getStringArray(R.array.temp_unit_list_preference);
		return tempUnits[Integer.parseInt(value)];
	}


	/**
	 * Request code 6 makes onActivityResult refresh the relationship status once the FAQ screen
	 * closes; the email comes from the stored user.
	 */
	public boolean showHelp() {
		Intent intent = Intents.getFaqIntent(this, UserStates.USER.get(stateCtx).getEmail());
		startActivityForResult(intent, 6);
		return true;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Codes 1–4 come from the passcode and sessions launches and 6 from showHelp; any other
		// code is ignored, and the OAuth list is started without a result.
		switch (requestCode) {
			case 1:
			case 2:
			case 3:
			case 4:
				refreshPasscodeState();
				break;
			case 6:
				// bindSubscribe ties the subscription to the relationship status stream to this
				// activity; the basic subscriber does nothing beyond consuming it.
				bindSubscribe(homeController.getRelationshipStatusView(), BasicSubscriber.create());
				break;
		}
	}

	/**
	 * The same stored flag drives both the switch and the change row, so the two stay consistent
	 * after any passcode or sessions screen returns.
	 */
	private void refreshPasscodeState() {
		passcodePreference.setChecked(DefaultStates.usePasscode(stateCtx));
		updatePasscodeCategory(DefaultStates.usePasscode(stateCtx));
	}

	private boolean launchPasscodeEnable() {
		Intent intent = new Intent(this, CommonPasscodeActivity.class);
		// Enabling and changing both send method 1 and differ only in request code (1 vs 3), which
		// onActivityResult treats the same.
		intent.putExtra("extran_passcode_method", 1);
		startActivityForResult(intent, 1);
		return true;
	}

	private boolean launchPasscodeDisable() {
		Intent intent = new Intent(this, CommonPasscodeActivity.class);
		intent.putExtra("extran_passcode_method", 3);
		startActivityForResult(intent, 2);
		return true;
	}

	private boolean launchPasscodeChange() {
		Intent intent = new Intent(this, CommonPasscodeActivity.class);
		intent.putExtra("extran_passcode_method", 1);
		startActivityForResult(intent, 3);
		return true;
	}

	private boolean openSessions() {
		Intent intent = new Intent(this, SessionsActivity.class);
		startActivityForResult(intent, 4);
		return true;
	}

	public boolean showOAuthList() {
		Intent category = new Intent(this, OAuthListActivity.class);
		startActivity(category);
		return true;
	}

	/**
	 * The preference is always added to or removed from category_passcode. When hidden, its whole
	 * title is greyed with a light-gray span. When shown, the title is replaced by a span-free
	 * copy, which clears any earlier grey.
	 */
	private void updatePreferenceVisibility(Preference pref, boolean visible) {
		CharSequence title = pref.getTitle();
		PreferenceCategory parentCategory = (PreferenceCategory) findPreference("category_passcode");
		SpannableString ss = SpannableString.valueOf(title.toString());
		if (visible) {
			parentCategory.addPreference(pref);
		} else {
			parentCategory.removePreference(pref);
			ss.setSpan(new ForegroundColorSpan(Color.LTGRAY), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		pref.setTitle(ss);
	}

	private void updatePasscodeCategory(boolean visible) {
		PreferenceCategory parentCategory = (PreferenceCategory) findPreference("category_passcode");
		// Passing true shows the change row and false hides it.
		updatePreferenceVisibility(this.passcodeChangePreference, visible);
	}
}
