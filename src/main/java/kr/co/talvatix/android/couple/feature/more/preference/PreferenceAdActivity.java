package kr.co.talvatix.android.couple.feature.more.preference;

/**
 * The ad settings screen under the name the app graph gives it.
 */
public class PreferenceAdActivity extends kr.co.talvatix.android.couple.feature.more.PreferenceAdActivity {
}
