package kr.co.talvatix.android.couple.feature.more.profile;

/**
 * The profile screen under the name the widget and the profile links open.
 */
public class ProfileActivity extends kr.co.talvatix.android.couple.feature.more.ProfileActivity {
}
