/*
 * Checks, under Robolectric with a plain Application, that each Emoticon constant's resource id
 * resolves to a drawable.
 */
package kr.co.talvatix.android.couple.emoticon;

import static org.junit.Assert.assertNotNull;

import android.app.Application;

import androidx.core.content.ContextCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EmoticonTest {
    @Test
    public void everyEmoticonDrawsItsImage() {
        Application app = RuntimeEnvironment.getApplication();
        for (Emoticon emoticon : Emoticon.values()) {
            // The constant's name is the failure message, so a missing image names the emoticon it
            // belongs to.
            assertNotNull(emoticon.name(), ContextCompat.getDrawable(app, emoticon.getResourceId()));
        }
    }
}
