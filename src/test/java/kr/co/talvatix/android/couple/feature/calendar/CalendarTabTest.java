package kr.co.talvatix.android.couple.feature.calendar;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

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
import kr.co.talvatix.between.api.model.calendar.CEventType;
import kr.co.talvatix.stub.server.LocalServer;
import kr.co.talvatix.stub.server.ServerState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.threeten.bp.ZonedDateTime;

/** The calendar tab of a signed-in couple, against the local server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CalendarTabTest.App.class)
public class CalendarTabTest {
    static LocalServer server;

    /** Starts the server before the app reads its address. */
    public static class App extends TestCoupleApplication {
        @Override
        public void onCreate() {
            if (server == null) { // the app reads the address once
                try {
                    server = new LocalServer();
                    server.start(0, 0);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                System.setProperty("couple.server.url", server.baseUrl());
            }
            super.onCreate();
        }
    }

    private MainActivity signedInMain() {
        ServerState state = server.state();
        String email = state.newId("m") + "@x";
        String me = state.signUp(email, "pw", "en", 0).userId;
        String partner = state.signUp(email + ".b", "pw", "en", 0).userId;
        String relationshipId = state.pair(me, partner).id;
        AppComponent component = Component.get();
        AccountStates.ACCESS_TOKEN.set(component.stateCtx(), component.crypter(), state.signIn(email, "pw").accessToken);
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
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void addRefusesEmptyTitleThenSavesTheEvent() throws Exception {
        MainActivity main = signedInMain();
        CalendarEditActivity edit = Robolectric.buildActivity(CalendarEditActivity.class,
                CalendarIntents.add(main, CEventType.EVENT, ZonedDateTime.now())).setup().get();
        Toolbar toolbar = (Toolbar) edit.findViewById(R.id.toolbar);
        assertFalse(toolbar.getMenu().findItem(R.id.calendar_edit_save).isEnabled());

        ((CalendarEditEditTextGroup) edit.findViewById(R.id.calendar_edit_title_group)).getEditText().setText("Dinner");
        idle();
        MenuItem save = toolbar.getMenu().findItem(R.id.calendar_edit_save);
        assertTrue(save.isEnabled());
        MenuItemCompat.getActionView(save).performClick();
        idle();

        assertTrue(edit.isFinishing()); // closes only once the server has stored the event
    }
}
