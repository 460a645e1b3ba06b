/*
 * Shows the privacy settings screen, built from an XML preference resource, and wires its rows to
 * other screens: passcode setup, removal and change go to CommonPasscodeActivity, the device row
 * to SessionsActivity, and the OAuth row to OAuthListActivity. The passcode checkbox is reset from
 * the shared state's hasPasscode() on every resume and whenever one of the four request codes
 * comes back. The change row's title is greyed while no passcode is set.
 */
package kr.co.talvatix.android.couple.feature.more;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ListView;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.CoupleStateShared;
import kr.co.talvatix.android.couple.feature.CouplePreferenceActivity;
import kr.co.talvatix.android.couple.feature.common.CommonPasscodeActivity;
import kr.co.talvatix.android.couple.feature.oauth.OAuthListActivity;

public class PreferencePrivacyActivity extends CouplePreferenceActivity {

	//---------------------------------------------------------------------------------------------
	// Static values
	//---------------------------------------------------------------------------------------------
	private static final CharSequence PASSCODE_KEY = "passcode";
	private static final CharSequence PASSCODE_CHANGE_KEY = "passcode_change";
	private static final CharSequence DEVICE_INFO_KEY = "device_info";
	private static final CharSequence OAUTH_LIST_KEY = "oauth_list";

	/**
	 * The four request codes only group results; onActivityResult handles them all the same way
	 * and never reads the result code.
	 */
	private static final int PASSCODE_REQUEST_ENABLE = 1;
	private static final int PASSCODE_REQUEST_DISABLE = 2;
	private static final int PASSCODE_REQUEST_CHANGE = 3;
	private static final int DEVICE_INFO_REQUEST = 4;

	//---------------------------------------------------------------------------------------------
	// Member variables
	//---------------------------------------------------------------------------------------------
	private CoupleStateShared state;
	private CheckBoxPreference passcodePreference;
	private Preference passcodeChangePreference;
	private Preference deviceInfoPreference;

	//---------------------------------------------------------------------------------------------
	// Override
	//---------------------------------------------------------------------------------------------
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The preferences must be inflated before the findPreference calls below, which would
		// otherwise find nothing and return null.
		addPreferencesFromResource(R.xml.pref_privacy);
		toolbar.setTitle(R.string.title_settings_privacy);

		state = CoupleApplication.getStateShared();

		passcodePreference = (CheckBoxPreference) findPreference(PASSCODE_KEY);
		passcodeChangePreference = findPreference(PASSCODE_CHANGE_KEY);
		deviceInfoPreference = findPreference(DEVICE_INFO_KEY);

		passcodePreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			@Override
			public boolean onPreferenceClick(Preference preference) {
				// Which screen opens depends on the stored passcode, not on the checkbox's current
				// checked value.
				if (!state.hasPasscode()) {
					startPasscodeEnable();
				} else {
					startPasscodeDisable();
				}
				return true;
			}
		});

		passcodePreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
			@Override
			public boolean onPreferenceChange(Preference preference, Object newValue) {
				Boolean checked = (Boolean) newValue;
				// Greys or restores the change row's title to follow the checkbox's new value;
				// returning true accepts the change.
				updateTitleStyle(passcodeChangePreference, checked);

				return true;
			}
		});

		// Sets the starting title style from stored state, since the change listener only fires on
		// later changes.
		updateTitleStyle(passcodeChangePreference, state.hasPasscode());

		passcodeChangePreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			@Override
			public boolean onPreferenceClick(Preference preference) {
				startPasscodeChange();
				return false;
			}
		});

		findPreference(OAUTH_LIST_KEY).setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			@Override
			public boolean onPreferenceClick(Preference preference) {
				openOAuthList();
				return false;
			}
		});

		deviceInfoPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			@Override
			public boolean onPreferenceClick(Preference preference) {
				openSessions();
				return false;
			}
		});

		// The preference list is the framework's android.R.id.list view; turning clipping off lets
		// rows scroll through the top padding, and the left margin is reused on the right so both
		// sides match, while the existing bottom padding is kept.
		ListView list = (ListView) findViewById(android.R.id.list);
		list.setVerticalScrollBarEnabled(false);
		list.setClipToPadding(false);
		int listPaddingTop = getResources().getDimensionPixelSize(R.dimen.preference_list_top_margin);
		int listPaddingLeft = getResources().getDimensionPixelSize(R.dimen.preference_list_left_margin);
		list.setPadding(listPaddingLeft, listPaddingTop, listPaddingLeft, list.getPaddingBottom());
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Resyncing here also covers returns from screens started without a request code, such as
		// the OAuth list.
		refreshPasscodeState();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		switch (requestCode) {
		case PASSCODE_REQUEST_ENABLE:
		case PASSCODE_REQUEST_DISABLE:
		case PASSCODE_REQUEST_CHANGE:
		case DEVICE_INFO_REQUEST:
			refreshPasscodeState();
			break;
		}
	}

	//---------------------------------------------------------------------------------------------
	// Private methods
	//---------------------------------------------------------------------------------------------
	private void refreshPasscodeState() {
		passcodePreference.setChecked(state.hasPasscode());
	}

	private boolean startPasscodeEnable() {
		Intent intent = new Intent(this, CommonPasscodeActivity.class);
		// The extra key and its values are used as they stand; enabling passes 1 and disabling
		// passes 3, for CommonPasscodeActivity to read.
		intent.putExtra("extran_passcode_method", 1);

		startActivityForResult(intent, PASSCODE_REQUEST_ENABLE);

		return true;
	}

	private boolean startPasscodeDisable() {
		Intent intent = new Intent(this, CommonPasscodeActivity.class);
		intent.putExtra("extran_passcode_method", 3);

		startActivityForResult(intent, PASSCODE_REQUEST_DISABLE);

		return true;
	}

	private boolean startPasscodeChange() {
		Intent intent = new Intent(this, CommonPasscodeActivity.class);
		intent.putExtra("extran_passcode_method", 1);

		startActivityForResult(intent, PASSCODE_REQUEST_CHANGE);

		return true;
	}

	/**
	 * Started for a result so that returning from the sessions screen refreshes the passcode
	 * checkbox through onActivityResult.
	 */
	private boolean openSessions() {
		Intent intent = new Intent(this, SessionsActivity.class);
		startActivityForResult(intent, DEVICE_INFO_REQUEST);

		return true;
	}

	//---------------------------------------------------------------------------------------------
	// UI Methods
	//---------------------------------------------------------------------------------------------
	public boolean openOAuthList() {
		Intent intent = new Intent(this, OAuthListActivity.class);
		startActivity(intent);

		return true;
	}

	//---------------------------------------------------------------------------------------------
	// Util Methods
	//---------------------------------------------------------------------------------------------
	// Greys out the title when the preference is not enabled.
	private void updateTitleStyle(Preference target, boolean enabled) {
		final CharSequence title = target.getTitle();

		// Rebuilding from the plain string drops any earlier span, so a call with enabled true
		// removes a previous grey; for a 6-character title the grey span covers indexes 0 to 6.
		SpannableString titleSpan = SpannableString.valueOf(title.toString());
		if (!enabled) {
			titleSpan.setSpan(new ForegroundColorSpan(Color.LTGRAY), 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}

		target.setTitle(titleSpan);
	}

}
