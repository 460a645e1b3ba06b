package kr.co.talvatix.android.couple.feature.more.preference;

import kr.co.talvatix.android.couple.feature.more.PreferenceChatSettingActivity;

/**
 * The chat settings screen under the name the app graph and the manifest give it.
 */
public class PreferenceChattingActivity extends PreferenceChatSettingActivity {
}
