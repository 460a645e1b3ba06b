/*
 * Exposes the profile screen, unchanged, as a separate activity marked as an external entry point.
 */
package kr.co.talvatix.android.couple.feature.appwidget;

import kr.co.talvatix.android.couple.feature.ExternalEntry;
import kr.co.talvatix.android.couple.feature.more.profile.ProfileActivity;

@ExternalEntry
public class WidgetProfileActivity extends ProfileActivity {
}
