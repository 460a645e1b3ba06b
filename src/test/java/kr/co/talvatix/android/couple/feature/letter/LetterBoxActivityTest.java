/*
 * Robolectric tests that sign in a couple through TestCoupleApplication, have the partner post a
 * letter to the local server, and then drive the letter box, the letter player and the chat
 * screen. openBox sets up the main screen before the box, and open() builds the player from
 * whatever intent a tap started, waits for its envelope and taps it, so page text is read only
 * after that tap. Most steps wait with idleUntil for a view or state to appear instead of
 * asserting right after setup, because rows, badges and bubbles fill in later.
 */
package kr.co.talvatix.android.couple.feature.letter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.Taps;
import kr.co.talvatix.android.couple.feature.TestCoupleApplication;
import kr.co.talvatix.android.couple.feature.chat.ChattingActivity;
import kr.co.talvatix.android.couple.feature.chat.connection.MessageConnectionState;
import kr.co.talvatix.android.couple.feature.main.MainActivity;
import kr.co.talvatix.android.couple.inject.Component;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The letter box and the letters it opens, of a signed-in couple, against the local server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestCoupleApplication.class)
public class LetterBoxActivityTest {

    /**
     * Returns the controller rather than the activity so a test can later pause and resume the
     * box; the box intent uses the already set up main screen as its context.
     */
    private static ActivityController<LetterBoxActivity> openBox() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return Robolectric.buildActivity(LetterBoxActivity.class, new Intent(main, LetterBoxActivity.class)).setup();
    }

    /** The partner's letter, as the partner's phone sends it. */
    private static void letterFromPartner(TestCoupleApplication.Couple couple, String text) throws Exception {
        // The letter is one page with color 1, sent URL-encoded in the content field to the
        // partner's letters path as the partner; text goes into the JSON unescaped, so it must
        // hold no double quote or backslash.
        TestCoupleApplication.asPartner(couple, "POST", couple.partner + "/letters", "content=" + URLEncoder.encode(
                "{\"pages\":[{\"text\":\"" + text + "\"}],\"color\":1}", StandardCharsets.UTF_8.name()));
    }

    private static LetterPlayActivity open(Intent intent) {
        LetterPlayActivity play = Robolectric.buildActivity(LetterPlayActivity.class, intent).setup().get();
        // Page text is only checked after the envelope has been tapped, so this waits until the
        // envelope is shown before tapping it.
        TestCoupleApplication.idleUntil(() -> play.contentView.envelopeContainer.isShown());
        Taps.tap(play.contentView.envelopeContainer);
        return play;
    }

    @Test
    public void partnersLetterCarriesItsBadgeUntilOpened() throws Exception {
        TestCoupleApplication.Couple couple = TestCoupleApplication.signInCouple();
        // The letter is posted before the box opens, so the box's first load should hold exactly
        // this one row.
        letterFromPartner(couple, "from your partner");
        ActivityController<LetterBoxActivity> controller = openBox();
        LetterBoxActivity box = controller.get();
        LetterBoxTabBodyView letters = box.letterBoxView.bodies[0];
        TestCoupleApplication.idleUntil(() -> letters.recyclerView.getChildCount() == 1);
        View row = letters.recyclerView.getChildAt(0);
        // Unread state shows in two places: the first tab's badge and the row's new panel.
        assertTrue(box.letterBoxView.tabBar.badge0.isShown());
        assertTrue(((LetterBoxItemHolder) letters.recyclerView.getChildViewHolder(row)).newPanel.isShown());

        Taps.tap(((LetterBoxItemHolder) letters.recyclerView.getChildViewHolder(row)).contentPanel);
        // getNextStartedActivity consumes the intent the row tap started, here the player.
        LetterPlayActivity play = open(shadowOf(box).getNextStartedActivity());
        assertEquals("from your partner", play.contentView.pageText.getText().toString());
        Taps.tap(play.contentView.buttonReply);
        assertEquals(LetterWriteActivity.class.getName(), shadowOf(play).getNextStartedActivity().getComponent().getClassName());

        // Pausing and resuming stands for leaving and returning; the badge is expected to clear
        // only after that, hence the wait.
        controller.pause().resume(); // back in the box
        TestCoupleApplication.idleUntil(() -> !box.letterBoxView.tabBar.badge0.isShown());
        assertFalse(box.letterBoxView.tabBar.badge0.isShown());
        View opened = letters.recyclerView.getChildAt(0);
        LetterBoxItemHolder read = (LetterBoxItemHolder) letters.recyclerView.getChildViewHolder(opened);
        assertFalse(read.newPanel.isShown());
        // Layout check: the name has a width and the sent time lies to the right of the portrait.
        assertTrue(read.nameView.getWidth() > 0 && read.sentTimeView.getLeft() > read.portraitSender.getRight()); // beside the portrait
    }

    @Test
    public void emptyBoxOffersTheSampleLetter() {
        // No letter is posted, so the first tab has nothing to list and offers the sample instead.
        TestCoupleApplication.signInCouple();
        LetterBoxActivity box = openBox().get();
        LetterBoxTabBodyView letters = box.letterBoxView.bodies[0];
        TestCoupleApplication.idleUntil(() -> letters.showSample.isShown());

        Taps.tap(letters.showSample);
        LetterPlayActivity sample = open(shadowOf(box).getNextStartedActivity());
        // The expected pages come from the sample resource array: buttonPlaySub moves from page 0
        // to page 1, the sample has no reply button, and buttonBox starts the box.
        String[] pages = sample.getResources().getStringArray(R.array.letter_sample_pages);
        assertEquals(pages[0], sample.contentView.pageText.getText().toString());
        Taps.tap(sample.contentView.buttonPlaySub);
        assertEquals(pages[1], sample.contentView.pageText.getText().toString());
        assertFalse(sample.contentView.buttonReply.isShown());
        Taps.tap(sample.contentView.buttonBox);
        assertEquals(LetterBoxActivity.class.getName(), shadowOf(sample).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void partnersLetterOpensFromItsBubbleInTheChat() throws Exception {
        TestCoupleApplication.Couple couple = TestCoupleApplication.signInCouple();
        // Blocks until the endpoints call emits its single value, before any screen is built.
        Component.get().commonController().getEndPoints().toBlocking().single();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Taps.tap(main.findViewById(R.id.tab_indicator_chat));
        // The chat tab starts the chat screen, which may happen after the tap returns, so this
        // waits for the started intent.
        TestCoupleApplication.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        ChattingActivity chat = Robolectric.buildActivity(ChattingActivity.class, shadowOf(main).getNextStartedActivity())
                .setup().windowFocusChanged(true).get();
        // The letter is posted only once the message channel reports SUBSCRIBED, so it reaches the
        // open chat as a received letter bubble.
        TestCoupleApplication.idleUntil(() -> Component.get().messageChannelManager().getSubscribeState().getState()
                == MessageConnectionState.SubscribeState.SUBSCRIBED);
        letterFromPartner(couple, "in the chat");
        TestCoupleApplication.idleUntil(() -> chat.findViewById(R.id.chat_message_recv_letter_image) != null);

        // The tap goes to the image's parent, the bubble that holds it.
        Taps.tap((View) chat.findViewById(R.id.chat_message_recv_letter_image).getParent());
        LetterPlayActivity play = open(TestCoupleApplication.nextStarted(chat, LetterPlayActivity.class)); // the screens the app opened before are passed over
        assertEquals("in the chat", play.contentView.pageText.getText().toString());
    }
}
