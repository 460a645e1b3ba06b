package kr.co.talvatix.android.couple.feature;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

/** The job tests' one way to tap: a view is tapped only where a person could reach it. */
public final class Taps {
    private Taps() {
    }

    /** Clicks the view once it is laid out, shown, wider and higher than 0 px and at least partly inside its window. */
    public static boolean tap(View view) {
        assertNotNull("the view to tap is not there", view);
        shadowOf(Looper.getMainLooper()).idle();
        String name = view.toString();
        assertTrue(name + " is not shown", view.isShown());
        assertTrue(name + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
        Rect visible = new Rect();
        assertTrue(name + " lies outside its window", view.getGlobalVisibleRect(visible) && !visible.isEmpty());
        return view.performClick();
    }
}
