package kr.co.talvatix.android.couple.feature.chat.multimedia;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import com.google.common.base.Strings;

/**
 * Voice messages of the chat's media gallery handed to other apps.
 */
public class MultimediaVoiceHelper {

    /**
     * Shares the voice message as "audio/m4a" through this app's content provider (a "0" segment,
     * then the source url as one segment), with read access granted to the receiving app.
     */
    public static void shareAudio(Activity activity, String url) {
        if (Strings.isNullOrEmpty(url)) {
            return;
        }
        Uri uri = new Uri.Builder().scheme("content").authority("kr.co.talvatix.android.couple.content")
                .appendPath(String.valueOf(0)).appendPath(url).build();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("audio/m4a");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setClipData(ClipData.newRawUri("", uri));
        activity.startActivity(intent);
    }
}
