package kr.co.talvatix.android.couple.utils;

import android.content.Context;
import android.media.MediaPlayer;

import java.util.Locale;

/**
 * Plays the short sounds of the app's raw resources; a sound that is not bundled plays nothing.
 */
public final class RawFileSound {

    public enum Resource {
        SOUND_UI_V3_04_STAR_TAP,
        SOUND_UI_V3_05_HEART_TAP,
    }

    private RawFileSound() {
    }

    public static void play(Context context, Resource resource) {
        int resId = context.getResources().getIdentifier(resource.name().toLowerCase(Locale.US), "raw", context.getPackageName());
        if (resId == 0) {
            return;
        }
        MediaPlayer player = MediaPlayer.create(context, resId);
        if (player != null) {
            player.setOnCompletionListener(MediaPlayer::release);
            player.start();
        }
    }
}
