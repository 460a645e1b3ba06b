package kr.co.talvatix.android.couple.feature.moment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import androidx.recyclerview.widget.RecyclerView;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import io.realm.Realm;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.account.CAccount;
import kr.co.talvatix.android.couple.between.api.model.account.CAccountState;
import kr.co.talvatix.android.couple.between.api.model.relationship.CRelationship;
import kr.co.talvatix.android.couple.between.api.model.user.CUser;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.TestCoupleApplication;
import kr.co.talvatix.android.couple.feature.main.MainActivity;
import kr.co.talvatix.android.couple.feature.main.tab.MainTabFragment;
import kr.co.talvatix.android.couple.feature.moment.main.MomentFragment;
import kr.co.talvatix.android.couple.inject.AppComponent;
import kr.co.talvatix.android.couple.model.viewmodel.RFoldersResponseView;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.stub.server.LocalServer;
import kr.co.talvatix.stub.server.ServerState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = MomentTabTest.App.class)
public class MomentTabTest {

    /** The app pointed at a local server stand-in started before it. */
    public static class App extends TestCoupleApplication {
        static LocalServer server;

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

    @Test
    public void momentsTabShowsTheCouplesStoriesFromTheServer() throws Exception {
        ServerState state = App.server.state();
        ServerState.Account alice = state.signUp("alice@local", "pw", "ko", 9);
        ServerState.Account bob = state.signUp("bob@local", "pw", "ko", 9);
        ServerState.Relationship pair = state.pair(alice.userId, bob.userId);
        ServerState.Session session = state.signIn("alice@local", "pw");
        post(App.server.baseUrl() + pair.id + "/memos", session.accessToken, "content=first+memo");

        AppComponent component = Component.get();
        StateCtx stateCtx = component.stateCtx();
        AccountStates.ACCESS_TOKEN.set(stateCtx, component.crypter(), session.accessToken);
        CAccount account = new CAccount();
        account.setAccountState(CAccountState.ACTIVE_RELATIONSHIP);
        AccountStates.ACCOUNT.set(stateCtx, account);
        CUser me = new CUser();
        me.setId(alice.userId);
        me.setProfileRequired(false);
        UserStates.USER.set(stateCtx, me);
        CUser partner = new CUser();
        partner.setId(bob.userId);
        UserStates.PARTNER.set(stateCtx, partner);
        CRelationship relationship = new CRelationship();
        relationship.setId(pair.id);
        UserStates.RELATIONSHIP.set(stateCtx, relationship);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_indicator_moments).performClick();
        MainTabFragment tabs = (MainTabFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_tab_fragment);
        idleUntil(() -> false);
        Fragment shown = tabs.getChildFragmentManager().findFragmentById(R.id.main_tab_content);
        assertTrue(shown instanceof MomentFragment);

        RecyclerView stories = (RecyclerView) shown.getView().findViewById(R.id.recycler_view);
        idleUntil(() -> stories.getAdapter().getItemCount() == 1);
        assertEquals(1, stories.getAdapter().getItemCount());

        ((ViewPager) shown.getView().findViewById(R.id.moment_view_pager)).setCurrentItem(1);
        idleUntil(() -> folders() != null);
        assertEquals(1, folders().getModel().getMemosCount());
    }

    private static RFoldersResponseView folders() {
        return Realm.getInstance(CoupleApplication.getDefaultRealmConfiguration()).where(RFoldersResponseView.class)
                .equalTo("key", MomentController.FOLDERS_KEY).findFirst();
    }

    private static void post(String url, String token, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("x-between-authorization", token);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes("UTF-8"));
        }
        assertEquals(200, connection.getResponseCode());
    }

    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }
}
