package kr.co.talvatix.android.couple.feature.more.preference;

/**
 * The alert settings screen under the name the app graph gives it.
 */
public class PreferenceAlertActivity extends kr.co.talvatix.android.couple.feature.more.PreferenceAlertActivity {
}
