package kr.co.talvatix.android.couple.feature.more;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.TwoStatePreference;
import android.widget.GridView;
import android.widget.ListView;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.account.CAccount;
import kr.co.talvatix.android.couple.between.api.model.account.CAccountState;
import kr.co.talvatix.android.couple.between.api.model.relationship.CRelationship;
import kr.co.talvatix.android.couple.between.api.model.user.CUser;
import kr.co.talvatix.android.couple.feature.TestCoupleApplication;
import kr.co.talvatix.android.couple.feature.main.MainActivity;
import kr.co.talvatix.android.couple.inject.AppComponent;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.stub.server.LocalServer;
import kr.co.talvatix.stub.server.ServerState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The more tab of a signed-in couple: the settings, against the local server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MoreTabTest.App.class)
public class MoreTabTest {
    static LocalServer server;
    String me;

    /** Starts the server before the app reads its address. */
    public static class App extends TestCoupleApplication {
        @Override
        public void onCreate() {
            try {
                server = new LocalServer();
                server.start(0, 0);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            System.setProperty("couple.server.url", server.baseUrl());
            super.onCreate();
        }
    }

    /** Opens the more tab and clicks the button at the given place of its grid. */
    private Intent clickMoreButton(int position) {
        ServerState state = server.state();
        me = state.signUp("a@x", "pw", "en", 0).userId;
        String partner = state.signUp("b@x", "pw", "en", 0).userId;
        String relationshipId = state.pair(me, partner).id;
        AppComponent component = Component.get();
        AccountStates.ACCESS_TOKEN.set(component.stateCtx(), component.crypter(), state.signIn("a@x", "pw").accessToken);
        CAccount account = new CAccount();
        account.setAccountState(CAccountState.ACTIVE_RELATIONSHIP);
        AccountStates.ACCOUNT.set(component.stateCtx(), account);
        CUser user = new CUser();
        user.setId(me);
        user.setProfileRequired(false);
        UserStates.USER.set(component.stateCtx(), user);
        CUser other = new CUser();
        other.setId(partner);
        UserStates.PARTNER.set(component.stateCtx(), other);
        CRelationship relationship = new CRelationship();
        relationship.setId(relationshipId);
        UserStates.RELATIONSHIP.set(component.stateCtx(), relationship);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_indicator_more).performClick();
        idle();
        GridView grid = (GridView) main.findViewById(R.id.fragment_profile_more_button_grid);
        grid.getAdapter().getView(position, null, grid).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    private static void idle() {
        for (int i = 0; i < 20; i++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void settingsSwitchChangesStoredValue() {
        Intent intent = clickMoreButton(2);
        PreferenceSettingActivity settings = Robolectric.buildActivity(PreferenceSettingActivity.class, intent).setup().get();
        idle();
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
