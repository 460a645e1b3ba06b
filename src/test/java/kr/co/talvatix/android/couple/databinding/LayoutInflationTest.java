/*
 * Robolectric tests that inflate layouts from several parts of the app under the no-action-bar
 * theme. Most go through generated binding classes, and the merge layout is bound into a parent.
 * The last test runs under the test application class and checks that every listed layout, and a
 * toolbar content view built in code, holds exactly one view with the text "Back".
 */
package kr.co.talvatix.android.couple.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.TestCoupleApplication;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbarContent;

/** Inflates one layout of each part through its binding class, which finds every view it names. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutInflationTest {
    /**
     * The theme wrapper lets layouts resolve theme attributes; the plain application context alone
     * does not carry this theme.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.CoupleTheme_NoActionBar));

    @Test
    public void chatbotRoomBindsItsViewsAndTheIncludedInput() {
        ActivityChatbotroomBinding binding = ActivityChatbotroomBinding.inflate(inflater);
        assertNotNull(binding.rvMessageList);
        // bottomInput is an included layout, exposed as a nested binding with its own root.
        assertNotNull(binding.bottomInput.getRoot());
    }

    @Test
    public void screensAndDialogsOfTheOtherPartsBind() {
        assertNotNull(ActivityDeleteAccountWebBinding.inflate(inflater).webview);
        assertNotNull(CalendarEditViewDateBinding.inflate(inflater).calendarAllDay);
        assertNotNull(DialogStickerPurchaseConfirmBinding.inflate(inflater).tvPrice);
        NotificationDdayBinding dday = NotificationDdayBinding.inflate(inflater);
        // The root view's id must be the container id the layout declares.
        assertEquals(R.id.notification_dday_container, dday.getRoot().getId());
    }

    @Test
    public void mergeLayoutBindsIntoItsParent() {
        // A merge layout has no root of its own, so its binding must inflate into a parent; the
        // parent gaining children proves the views attached.
        FrameLayout parent = new FrameLayout(inflater.getContext());
        StickerKeyboardPageBinding.inflate(inflater, parent);
        assertTrue(parent.getChildCount() > 0);
    }

    @Test
    @Config(application = TestCoupleApplication.class) // the chat bar and the register cards take the app's parts
    public void upButtonsShowTheWordBack() {
        // Each of these layouts must contain exactly one view showing "Back".
        int[] layouts = {R.layout.ab_common, R.layout.ab_chat, R.layout.ab_chat_search, R.layout.ab_giftshop,
                R.layout.ab_home_share, R.layout.ab_anniversary_share, R.layout.ab_anniversary_share_preview,
                R.layout.activity_moment_gallery, R.layout.change_home_photo_fragment,
                R.layout.fragment_register_sign_in, R.layout.moment_upload_edit, R.layout.register_sign_up};
        ArrayList<View> found = new ArrayList<>();
        // a ThemeToolbarContent made in code fills itself with theme_toolbar_content
        new ThemeToolbarContent(inflater.getContext()).findViewsWithText(found, "Back", View.FIND_VIEWS_WITH_TEXT);
        // The toolbar content built in code must show "Back" exactly once, like the inflated
        // layouts.
        assertEquals(1, found.size());
        for (int layout : layouts) {
            // The list is cleared for each layout, so each count covers one layout only.
            found.clear();
            inflater.inflate(layout, null).findViewsWithText(found, "Back", View.FIND_VIEWS_WITH_TEXT);
            // A failure message names the layout's resource entry, so it shows which layout broke
            // the count.
            assertEquals(inflater.getContext().getResources().getResourceEntryName(layout), 1, found.size());
        }
    }
}
