/*
 * Downloads a voice message from a URL into the public music folder on an I/O thread and asks the
 * media scanner to index it. It then shows a success or failure toast on the main thread. The
 * millisecond timestamp in the name lets two saves in the same second get different files.
 */
package kr.co.talvatix.android.couple.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import io.reactivex.Observable;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.rx.CoupleSchedulers;

/**
 * Saving a voice message to the device's public music folder.
 */
public final class CoupleVoiceUtils {

    private CoupleVoiceUtils() {
    }

    public static void saveAudio(Activity activity, String url) {
        Observable.fromCallable(() -> {
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
            // If the folder already exists, this does nothing.
            dir.mkdirs();
            File file = new File(dir, "SND_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date()) + ".m4a");
            // Any exception here, including a status outside 200–299, goes to the error toast
            // instead of the success toast.
            ResourceDownloader2.download(url, file);
            activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            return file;
        })
                .subscribeOn(CoupleSchedulers.io())
                .observeOn(CoupleSchedulers.mainThread())
                .subscribe(file -> Toast.makeText(activity, R.string.popup_download_success_title, Toast.LENGTH_SHORT).show(),
                        error -> Toast.makeText(activity, R.string.common_voice_memo_toast_download_fail, Toast.LENGTH_SHORT).show());
    }
}
