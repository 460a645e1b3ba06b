package kr.co.talvatix.android.couple.feature.letter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import kr.co.talvatix.android.couple.feature.TestCoupleApplication;
import kr.co.talvatix.android.couple.feature.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Letters of a signed-in couple, against the local server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestCoupleApplication.class)
public class LetterBoxActivityTest {

    @Test
    public void timeCapsuleLetterIsScheduledThenOpens() throws Exception {
        TestCoupleApplication.signInCouple();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        LetterWriteActivity write = Robolectric.buildActivity(LetterWriteActivity.class,
                new Intent(main, LetterWriteActivity.class)).setup().get();
        write.contentView.setText("open me later");
        long opensAt = System.currentTimeMillis() + 3000;
        write.send(opensAt);
        TestCoupleApplication.idleUntil(write::isFinishing);
        assertTrue(write.isFinishing()); // finishes once the server has taken the letter

        // the letter box as the chat's letter bubble opens it
        LetterBoxActivity box = Robolectric.buildActivity(LetterBoxActivity.class,
                new Intent(main, LetterBoxActivity.class)).setup().get();
        TestCoupleApplication.idleUntil(() -> box.scheduledLetters.size() == 1);
        assertEquals(1, box.scheduledLetters.size());
        assertEquals(Long.valueOf(opensAt), box.scheduledLetters.get(0).getScheduledTime());
        assertEquals(0, box.letters.size());

        Thread.sleep(Math.max(0, opensAt - System.currentTimeMillis()));
        LetterBoxActivity opened = Robolectric.buildActivity(LetterBoxActivity.class,
                new Intent(main, LetterBoxActivity.class)).setup().get();
        TestCoupleApplication.idleUntil(() -> opened.letters.size() == 1);
        assertEquals(0, opened.scheduledLetters.size());
        LetterPlayActivity play = Robolectric.buildActivity(LetterPlayActivity.class,
                LetterPlayTask.intentPlay(opened, opened.letters.get(0), false, true)).setup().get();
        TestCoupleApplication.idleUntil(() -> play.contentView.getText().length() > 0);
        assertEquals("open me later", play.contentView.getText().toString());
    }
}
