package kr.co.talvatix.android.couple.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import kr.co.talvatix.android.couple.R;

/** Inflates one layout of each part through its binding class, which finds every view it names. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutInflationTest {
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.CoupleTheme_NoActionBar));

    @Test
    public void chatbotRoomBindsItsViewsAndTheIncludedInput() {
        ActivityChatbotroomBinding binding = ActivityChatbotroomBinding.inflate(inflater);
        assertNotNull(binding.rvMessageList);
        assertNotNull(binding.bottomInput.getRoot());
    }

    @Test
    public void screensAndDialogsOfTheOtherPartsBind() {
        assertNotNull(ActivityDeleteAccountWebBinding.inflate(inflater).webview);
        assertNotNull(CalendarEditViewDateBinding.inflate(inflater).calendarAllDay);
        assertNotNull(DialogStickerPurchaseConfirmBinding.inflate(inflater).tvPrice);
        NotificationDdayBinding dday = NotificationDdayBinding.inflate(inflater);
        assertEquals(R.id.notification_dday_container, dday.getRoot().getId());
    }

    @Test
    public void mergeLayoutBindsIntoItsParent() {
        FrameLayout parent = new FrameLayout(inflater.getContext());
        StickerKeyboardPageBinding.inflate(inflater, parent);
        assertTrue(parent.getChildCount() > 0);
    }
}
