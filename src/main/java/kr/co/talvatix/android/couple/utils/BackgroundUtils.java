package kr.co.talvatix.android.couple.utils;

import android.content.Context;
import android.widget.ImageView;

/**
 * The chat background under the name the chat fragment uses; see ChatBackgroundUtils.
 */
public final class BackgroundUtils {

    private BackgroundUtils() {
    }

    public static void applyBackground(ImageView view, Context context, Runnable onApplied) {
        ChatBackgroundUtils.configureBackground(view, context, onApplied);
    }
}
