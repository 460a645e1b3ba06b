/*
 * Checks that the date detector finds a date phrase inside chat text and turns it into a time.
 * Each test first loads the detector's words from the Robolectric application, then matches or
 * parses a phrase and reads the epoch millis back through a Time. The expected day is built from
 * the same clock advanced by one day, so the comparison holds even on the last day of a month or
 * year.
 */
package kr.co.talvatix.android.couple.feature.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.text.format.Time;

import java.util.regex.Matcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import kr.co.talvatix.date.detector.DateDetector;

/** The chat screen loads the detector's words; a date phrase in a message is found and read as a time. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DateDetectorTest {
    @Test
    public void findsAPhraseInChatTextAndReadsItsTime() throws Exception {
        // Both tests load the words before any match or parse, each with its own application.
        DateDetector.loadLocalStrings(RuntimeEnvironment.getApplication());
        Matcher matcher = DateDetector.matchDate("let's meet tomorrow 3h at the station");
        assertTrue(matcher.find());
        assertEquals("tomorrow 3h", matcher.group().trim());

        Time found = new Time();
        found.set(DateDetector.parseMillis(matcher.group().trim()));
        Time tomorrow = new Time(); // the clock the app reads under Robolectric
        tomorrow.setToNow();
        // Incrementing monthDay and normalizing rolls an overflowing day into the next month; for
        // example, the 31st of a 31-day month becomes the 1st. yearDay is then comparable on both
        // sides, and normalize(true) ignores the DST flag.
        tomorrow.monthDay++;
        tomorrow.normalize(true);
        assertEquals(tomorrow.yearDay, found.yearDay);
        // Worked case: "tomorrow 3h" is read as 15:00 on the next day, not 03:00.
        assertEquals(15, found.hour);
        assertEquals(0, found.minute);

        // Text holding a long digit run gives null rather than a matcher, whether the digits sit
        // mid-line or on a line of their own.
        assertNull(DateDetector.matchDate("call 0101234567890 tomorrow"));
        assertNull(DateDetector.matchDate("my number:\n0101234567890\ncall tomorrow"));
    }

    @Test
    public void twelvePmIsNoon() throws Exception {
        DateDetector.loadLocalStrings(RuntimeEnvironment.getApplication());
        Time found = new Time();
        found.set(DateDetector.parseMillis("tomorrow pm 12h"));
        Time tomorrow = new Time();
        tomorrow.setToNow();
        tomorrow.monthDay++;
        tomorrow.normalize(true);
        assertEquals(tomorrow.yearDay, found.yearDay);
        // With pm, 12h stays 12 (noon) rather than moving to 24 or 0.
        assertEquals(12, found.hour);
    }
}
