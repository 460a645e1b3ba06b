package kr.co.talvatix.android.couple.feature.letter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import kr.co.talvatix.android.couple.feature.Taps;
import kr.co.talvatix.android.couple.feature.TestCoupleApplication;
import kr.co.talvatix.android.couple.feature.main.MainActivity;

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

    private static ActivityController<LetterBoxActivity> openBox() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return Robolectric.buildActivity(LetterBoxActivity.class, new Intent(main, LetterBoxActivity.class)).setup();
    }

    private static LetterPlayActivity open(Intent intent) {
        LetterPlayActivity play = Robolectric.buildActivity(LetterPlayActivity.class, intent).setup().get();
        TestCoupleApplication.idleUntil(() -> play.contentView.envelopeContainer.isShown());
        Taps.tap(play.contentView.envelopeContainer);
        return play;
    }

    @Test
    public void partnersLetterCarriesItsBadgeUntilOpened() throws Exception {
        TestCoupleApplication.Couple couple = TestCoupleApplication.signInCouple();
        LettersTest.asPartner(couple, "POST", couple.partner + "/letters", "content="
                + URLEncoder.encode("{\"pages\":[{\"text\":\"from your partner\"}],\"color\":1}", StandardCharsets.UTF_8.name()));
        ActivityController<LetterBoxActivity> controller = openBox();
        LetterBoxActivity box = controller.get();
        LetterBoxTabBodyView letters = box.letterBoxView.bodies[0];
        TestCoupleApplication.idleUntil(() -> letters.recyclerView.getChildCount() == 1);
        View row = letters.recyclerView.getChildAt(0);
        assertTrue(box.letterBoxView.tabBar.badge0.isShown());
        assertTrue(((LetterBoxItemHolder) letters.recyclerView.getChildViewHolder(row)).newPanel.isShown());

        Taps.tap(((LetterBoxItemHolder) letters.recyclerView.getChildViewHolder(row)).contentPanel);
        LetterPlayActivity play = open(shadowOf(box).getNextStartedActivity());
        assertEquals("from your partner", play.contentView.pageText.getText().toString());
        Taps.tap(play.contentView.buttonReply);
        assertEquals(LetterWriteActivity.class.getName(), shadowOf(play).getNextStartedActivity().getComponent().getClassName());

        controller.pause().resume(); // back in the box
        TestCoupleApplication.idleUntil(() -> !box.letterBoxView.tabBar.badge0.isShown());
        assertFalse(box.letterBoxView.tabBar.badge0.isShown());
        View opened = letters.recyclerView.getChildAt(0);
        assertFalse(((LetterBoxItemHolder) letters.recyclerView.getChildViewHolder(opened)).newPanel.isShown());
    }

    @Test
    public void emptyBoxOffersTheSampleLetter() {
        TestCoupleApplication.signInCouple();
        LetterBoxActivity box = openBox().get();
        LetterBoxTabBodyView letters = box.letterBoxView.bodies[0];
        TestCoupleApplication.idleUntil(() -> letters.showSample.isShown());

        Taps.tap(letters.showSample);
        LetterPlayActivity sample = open(shadowOf(box).getNextStartedActivity());
        String[] pages = sample.getResources().getStringArray(kr.co.talvatix.android.couple.R.array.letter_sample_pages);
        assertEquals(pages[0], sample.contentView.pageText.getText().toString());
        Taps.tap(sample.contentView.buttonPlaySub);
        assertEquals(pages[1], sample.contentView.pageText.getText().toString());
        assertFalse(sample.contentView.buttonReply.isShown());
        Taps.tap(sample.contentView.buttonBox);
        assertEquals(LetterBoxActivity.class.getName(), shadowOf(sample).getNextStartedActivity().getComponent().getClassName());
    }
}
