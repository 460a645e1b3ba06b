/*
 * Starts the camera app for a photo, or for a video when EXTRA_VIDEO is set, writing to a file in
 * the cache directory. The captured file goes to MomentUploadService as a one-item moment upload
 * dated by EXTRA_DATE. The output path is kept in the saved state so a recreated activity still
 * finds the file. The activity finishes as soon as the camera returns, whether or not a file came
 * back.
 */
package kr.co.talvatix.android.couple.feature.uploadphoto;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.util.Collections;

import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.CoupleActivity2;
import kr.co.talvatix.android.couple.feature.moment.upload.models.CMomentUploadUnit;
import kr.co.talvatix.android.couple.service.MomentUploadService;
import kr.co.talvatix.android.couple.utils.CoupleFileUtils;

/**
 * Has no screen of its own: takes a photo (or a video) with the camera app and uploads it as a
 * moment through MomentUploadService.
 */
public class PhotoCreateActivity extends CoupleActivity2 {

    static final String EXTRA_DATE = "kr.co.talvatix.android.couple.feature.uploadphoto.PhotoCreateActivity.DATE";
    static final String EXTRA_VIDEO = "kr.co.talvatix.android.couple.feature.uploadphoto.PhotoCreateActivity.VIDEO";
    static final String STATE_OUTPUT = "output";
    static final int REQUEST_CAPTURE = 1;

    private File output;
    private boolean video;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so injected members are already set when the base
        // class starts.
        CoupleApplication.get(this).getAppComponent().plus(new PhotoCreateModule()).inject(this);
        super.onCreate(savedInstanceState);
        video = getIntent().getBooleanExtra(EXTRA_VIDEO, false);
        // On recreation the capture is already under way: only the saved path is restored, and the
        // camera is not started a second time.
        if (savedInstanceState != null) {
            output = new File(savedInstanceState.getString(STATE_OUTPUT));
            return;
        }
        // A timestamped name keeps captures apart, for example capture-<millis>.jpg for a photo or
        // .mp4 for a video.
        output = new File(getCacheDir(), "capture-" + System.currentTimeMillis() + (video ? ".mp4" : ".jpg"));
        // The camera app writes the file through the app's file provider, with the write grant.
        Intent capture = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, CoupleFileUtils.getProviderUri(this, output))
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(capture, REQUEST_CAPTURE);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_OUTPUT, output.getPath());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A missing file means the camera reported success without writing, so nothing is
        // uploaded.
        if (requestCode == REQUEST_CAPTURE && resultCode == Activity.RESULT_OK && output.exists()) {
            CMediaInfo media = new CMediaInfo(output.getName(), System.currentTimeMillis(), output.getPath(),
                    video ? MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO : MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE,
                    video ? "video/mp4" : "image/jpeg");
            // Marks the cache file as temporary for the upload service.
            media.setIsTemporaryFile(true);
            CMomentUploadUnit unit = new CMomentUploadUnit()
                    .setMediaInfos(Collections.singletonList(media))
                    .setDate(getIntent().getStringExtra(EXTRA_DATE));
            startService(MomentUploadService.Intents.upload(this, unit));
        }
        // Finishes in every case, including after a cancel, since the activity shows nothing of
        // its own.
        finish();
    }
}
