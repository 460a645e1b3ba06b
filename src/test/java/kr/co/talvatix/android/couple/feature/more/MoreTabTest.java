package kr.co.talvatix.android.couple.feature.more;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.TwoStatePreference;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.account.CAccount;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.libs.state.StateCtx;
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

    private TestCoupleApplication.Couple couple;

    /** Opens the more tab and clicks the button at the given place of its grid. */
    private Intent clickMoreButton(int position) {
        couple = TestCoupleApplication.signInCouple();
        // the account as the server gives it at sign-in: its e-mail confirmed
        StateCtx stateCtx = Component.get().stateCtx();
        CAccount account = AccountStates.ACCOUNT.get(stateCtx);
        account.setEmailConfirmed(true);
        AccountStates.ACCOUNT.set(stateCtx, account);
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

    @Test
    public void profileNicknameEditReachesServer() {
        Intent intent = clickMoreButton(0);
        ProfileEditActivity edit = Robolectric.buildActivity(ProfileEditActivity.class, intent).setup().get();
        TestCoupleApplication.idleUntil(() -> false);
        ((EditText) edit.findViewById(R.id.profile_edit_nickname)).setText("Nabi");
        Toolbar toolbar = (Toolbar) edit.findViewById(R.id.toolbar);
        MenuItemCompat.getActionView(toolbar.getMenu().findItem(R.id.menu_common_done)).performClick();
        TestCoupleApplication.idleUntil(edit::isFinishing);

        assertEquals("Nabi", TestCoupleApplication.server.state().users.get(couple.me).nickname);
    }
}
