package kr.co.talvatix.android.couple.feature.more.preference;

/**
 * The open-source licences screen under the name the app graph gives it.
 */
public class OpenSourceLicenseActivity extends kr.co.talvatix.android.couple.feature.more.OpenSourceLicenseActivity {
}
