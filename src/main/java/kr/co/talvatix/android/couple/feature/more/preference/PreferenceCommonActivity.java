package kr.co.talvatix.android.couple.feature.more.preference;

import kr.co.talvatix.android.couple.feature.more.PreferenceSettingActivity;

/**
 * The general settings screen under the name the D-day notification's settings button opens.
 */
public class PreferenceCommonActivity extends PreferenceSettingActivity {
}
