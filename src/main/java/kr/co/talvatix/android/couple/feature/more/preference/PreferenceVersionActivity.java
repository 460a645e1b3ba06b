package kr.co.talvatix.android.couple.feature.more.preference;

import kr.co.talvatix.android.couple.feature.more.ProfileVersionActivity;

/**
 * The version and licences screen under the name the chat's update prompt opens.
 */
public class PreferenceVersionActivity extends ProfileVersionActivity {
}
