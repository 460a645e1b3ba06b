/*
 * Checks that the partner's activity page renders a server notification. One REL_MEMO entry is
 * added for the couple and the page is swiped in. Its first row must show the filled-in message
 * with the date below it.
 */
package kr.co.talvatix.android.couple.feature.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.TestCoupleApplication;
import kr.co.talvatix.android.couple.feature.main.MainActivity;
import kr.co.talvatix.stub.server.NotificationRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The partner's activity feed page of the main screen, against the local server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestCoupleApplication.class)
public class UserActivityFragmentTest {

    @Test
    public void swipedPageListsThePartnersActivity() {
        TestCoupleApplication.Couple couple = TestCoupleApplication.signInCouple();
        NotificationRoutes.add(TestCoupleApplication.server.state(), couple.me, couple.partner, "REL_MEMO",
                "{partner} left you a memo", "partner", "Jun");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        main.swipeUserActivityPage();
        UserActivityFragment page = (UserActivityFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.user_activity_fragment);
        // Waits up to five seconds for the page to load the one entry from the server.
        TestCoupleApplication.idleUntil(() -> page.activities.size() == 1);
        // Measured and laid out by hand at 480 by 800 px so the recycler binds its first row
        // before getChildAt(0).
        page.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        page.recyclerView.layout(0, 0, 480, 800);

        UserActivityItemSView item = (UserActivityItemSView) page.recyclerView.getChildAt(0);
        assertEquals("Jun left you a memo", item.messageView.getText().toString());
        // The date's top at or below the message's bottom means the two are stacked without
        // overlap.
        assertTrue(item.dateView.getTop() >= item.messageView.getBottom()); // the date under the message
    }
}
