/*
 * Builds a one-item cache request for a video source and runs it through CoupleFileUtils, either
 * saving it to the public pictures folder or caching it and offering it to other apps through a
 * share chooser. Work is subscribed on the io scheduler and handled on the main thread, where
 * toasts and the chooser are shown. loadVideo is separate and only downloads into a given file.
 */
package kr.co.talvatix.android.couple.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.google.common.collect.Lists;
import com.google.common.net.MediaType;

import java.io.File;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.rx.CoupleSchedulers;
import kr.co.talvatix.android.couple.utils.media.MediaTypeRange;

/**
 * Saving a video to the public pictures folder and sharing it with other apps.
 */
public final class CoupleVideoUtils {

    private CoupleVideoUtils() {
    }

    private static CoupleFileUtils.CacheRequest request(String source) {
        // Size 0 means any existing cached copy is reused without a length check; the result toast
        // stays off because saveVideo and shareVideo show their own video messages.
        return new CoupleFileUtils.CacheRequest.Builder(Lists.newArrayList(
                new CoupleFileUtils.CacheRequest.Item(Uri.parse(source), 0, MediaTypeRange.VIDEO, MediaType.MP4_VIDEO)))
                .showProgressDialog(true)
                .build();
    }

    public static void saveVideo(Activity activity, String source) {
        // The content resolver controller is passed so that content URIs are read with the VIDEO
        // range.
        CoupleFileUtils.saveToExternal(request(source), activity, Component.get().stateCtx(), CoupleApplication.getContentResolverController())
                .subscribeOn(CoupleSchedulers.io())
                .observeOn(CoupleSchedulers.mainThread())
                .subscribe(files -> Toast.makeText(activity, R.string.common_video_toast_save_completed, Toast.LENGTH_SHORT).show(),
                        error -> Toast.makeText(activity, R.string.common_video_toast_save_failed, Toast.LENGTH_SHORT).show());
    }

    public static void shareVideo(Activity activity, String source) {
        CoupleFileUtils.cache(request(source), activity, Component.get().stateCtx())
                .subscribeOn(CoupleSchedulers.io())
                .observeOn(CoupleSchedulers.mainThread())
                .subscribe(files -> {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    // Only the first file is shared; the request holds a single item, so the list
                    // has exactly one file on success.
                    intent.putExtra(Intent.EXTRA_STREAM, CoupleFileUtils.getProviderUri(activity, files.get(0)));
                    intent.setType("video/*");
                    // Lets the receiving app read the provider URI through this grant.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.common_menu_share_video)));
                }, error -> Toast.makeText(activity, R.string.common_video_toast_save_failed, Toast.LENGTH_SHORT).show());
    }

    /**
     * Downloads the video into dest and emits dest.
     */
    public static rx.Observable<File> loadVideo(Activity activity, String source, File dest) {
        // Deferred: nothing is downloaded until the returned Observable is subscribed, and a
        // download exception reaches the subscriber as an error.
        return rx.Observable.fromCallable(() -> {
            ResourceDownloader2.download(source, dest);
            return dest;
        });
    }
}
