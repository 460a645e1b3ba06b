package kr.co.talvatix.android.couple.feature.more;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.TwoStatePreference;
import android.widget.GridView;
import android.widget.ListView;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.TestCoupleApplication;
import kr.co.talvatix.android.couple.feature.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The more tab of a signed-in couple: the settings, against the local server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestCoupleApplication.class)
public class MoreTabTest {

    /** Opens the more tab and clicks the button at the given place of its grid. */
    private Intent clickMoreButton(int position) {
        TestCoupleApplication.signInCouple();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_indicator_more).performClick();
        TestCoupleApplication.idleUntil(() -> false);
        GridView grid = (GridView) main.findViewById(R.id.fragment_profile_more_button_grid);
        grid.getAdapter().getView(position, null, grid).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void settingsSwitchChangesStoredValue() {
        Intent intent = clickMoreButton(2);
        PreferenceSettingActivity settings = Robolectric.buildActivity(PreferenceSettingActivity.class, intent).setup().get();
        TestCoupleApplication.idleUntil(() -> false);
        ListView list = settings.getListView();
        TwoStatePreference alert = (TwoStatePreference) settings.findPreference("preview_special_days_alert");
        boolean before = alert.isChecked();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i) == alert) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
            }
        }

        assertEquals(!before, alert.getSharedPreferences().getBoolean("preview_special_days_alert", before));
    }
}
