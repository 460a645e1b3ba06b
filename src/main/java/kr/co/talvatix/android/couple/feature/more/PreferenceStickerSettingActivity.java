/*
 * Shows the sticker settings preference screen from an XML resource under a titled toolbar, and
 * pads the preference list at the top and sides while hiding its vertical scroll bar.
 */
package kr.co.talvatix.android.couple.feature.more;

import android.os.Bundle;
import android.view.View;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.CouplePreferenceActivity;

public class PreferenceStickerSettingActivity extends CouplePreferenceActivity {

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences_sticker_setting);

        toolbar.setTitle(R.string.chat_setting_sticker);

        int topPadding = getResources().getDimensionPixelSize(R.dimen.preference_alert_top_padding);
        int sidePadding = getResources().getDimensionPixelSize(R.dimen.preference_side_padding);
        View list = findViewById(android.R.id.list);
        list.setVerticalScrollBarEnabled(false);
        // The bottom padding is kept as the list already had it; only the top and side values come
        // from dimension resources.
        list.setPadding(sidePadding, topPadding, sidePadding, list.getPaddingBottom());

    }

}
