package kr.co.talvatix.android.couple.utils;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

/**
 * Shows and hides the status bar of a screen that lays out under it.
 */
public final class StatusBarUtil {

    private StatusBarUtil() {
    }

    /**
     * Lets the screen's content lay out under the status bar, so hiding it moves nothing.
     */
    public static void init(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    public static void show(Activity activity) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static void hide(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
