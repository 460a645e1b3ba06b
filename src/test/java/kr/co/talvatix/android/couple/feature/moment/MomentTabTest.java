package kr.co.talvatix.android.couple.feature.moment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import androidx.recyclerview.widget.RecyclerView;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import io.realm.Realm;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.TestCoupleApplication;
import kr.co.talvatix.android.couple.feature.main.MainActivity;
import kr.co.talvatix.android.couple.feature.main.tab.MainTabFragment;
import kr.co.talvatix.android.couple.feature.moment.main.MomentFragment;
import kr.co.talvatix.android.couple.model.viewmodel.RFoldersResponseView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestCoupleApplication.class)
public class MomentTabTest {

    @Test
    public void momentsTabShowsTheCouplesStoriesFromTheServer() throws Exception {
        TestCoupleApplication.Couple couple = TestCoupleApplication.signInCouple();
        post(TestCoupleApplication.server.baseUrl() + couple.relationshipId + "/memos", couple.accessToken, "content=first+memo");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_indicator_moments).performClick();
        MainTabFragment tabs = (MainTabFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_tab_fragment);
        TestCoupleApplication.idleUntil(() -> false);
        Fragment shown = tabs.getChildFragmentManager().findFragmentById(R.id.main_tab_content);
        assertTrue(shown instanceof MomentFragment);

        RecyclerView stories = (RecyclerView) shown.getView().findViewById(R.id.recycler_view);
        TestCoupleApplication.idleUntil(() -> stories.getAdapter().getItemCount() == 1);
        assertEquals(1, stories.getAdapter().getItemCount());

        ((ViewPager) shown.getView().findViewById(R.id.moment_view_pager)).setCurrentItem(1);
        TestCoupleApplication.idleUntil(() -> folders() != null);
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
}
