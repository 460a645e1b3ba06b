/*
 * Opens only the main screen, optionally preset to a swipe tab or a main tab tag. createNextIntent
 * returns null, so createIntents yields a single intent.
 */
package kr.co.talvatix.android.couple.external;

import android.content.Context;
import android.content.Intent;

public class MainActivity2IntentComposer extends CoupleIntentComposer {

    /**
     * Each constructor sets only one of these two fields, so an intent carries at most one of the
     * two extras.
     */
    private Integer swipeTab;
    private String mainTabTag;

    public MainActivity2IntentComposer(int swipeTab) {
        this.swipeTab = swipeTab;
    }

    public MainActivity2IntentComposer(String mainTabTag) {
        this.mainTabTag = mainTabTag;
    }

    @Override
    public Intent createMainIntent(Context context) {
        Intent intent = super.createMainIntent(context);
        // The check is for null, not zero, so a swipe tab of 0 is still put.
        if (this.swipeTab != null) {
            intent.putExtra("kr.co.talvatix.android.couple.feature.main.MainActivity.SWIPE_TAB", swipeTab);
        }
        if (this.mainTabTag != null) {
            intent.putExtra("kr.co.talvatix.android.couple.feature.main.tab.MainTabFragment.MAIN_TAB_TAG", mainTabTag);
        }
        return intent;
    }

    @Override
    public Intent createNextIntent(Context context) {
        return null;
    }
}
