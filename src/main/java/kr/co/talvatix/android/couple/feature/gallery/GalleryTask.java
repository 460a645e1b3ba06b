package kr.co.talvatix.android.couple.feature.gallery;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.bluelinelabs.logansquare.LoganSquare;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kr.co.talvatix.android.couple.feature.uploadphoto.CMediaInfo;

/**
 * One pick from the device gallery: the request (what may be picked and how many) travels to
 * MomentGalleryActivity as intent extras, and the picked media come back in the result extras.
 * The mode and camera arguments of the intent builders are not read by the picker.
 */
public class GalleryTask {

    static final String EXTRA_MEDIA_TYPES = "kr.co.talvatix.android.couple.feature.gallery.GalleryTask.MEDIA_TYPES";
    static final String EXTRA_MAX_COUNT = "kr.co.talvatix.android.couple.feature.gallery.GalleryTask.MAX_COUNT";
    static final String EXTRA_PREMIUM_MAX_COUNT = "kr.co.talvatix.android.couple.feature.gallery.GalleryTask.PREMIUM_MAX_COUNT";
    static final String EXTRA_MAX_DURATION = "kr.co.talvatix.android.couple.feature.gallery.GalleryTask.MAX_DURATION";
    static final String EXTRA_PREMIUM_MAX_DURATION = "kr.co.talvatix.android.couple.feature.gallery.GalleryTask.PREMIUM_MAX_DURATION";
    static final String EXTRA_RETURN_ONE = "kr.co.talvatix.android.couple.feature.gallery.GalleryTask.RETURN_ONE";
    static final String EXTRA_INDUCE_PREMIUM = "kr.co.talvatix.android.couple.feature.gallery.GalleryTask.INDUCE_PREMIUM";
    static final String EXTRA_SELECTED = "kr.co.talvatix.android.couple.feature.gallery.GalleryTask.SELECTED";

    static final String INDUCE_FOR_COUNT = "count";
    static final String INDUCE_FOR_DURATION = "duration";

    private final Bundle extras;

    public GalleryTask(Bundle extras) {
        this.extras = extras;
    }

    public static Intent intentPickImages(Context context, int mode, int maxCount, int premiumMaxCount, boolean showCamera) {
        return intentPickImages(context, mode, maxCount, premiumMaxCount, showCamera, false);
    }

    /**
     * returnOne: the picker returns as soon as one image is picked.
     */
    public static Intent intentPickImages(Context context, int mode, int maxCount, int premiumMaxCount, boolean showCamera, boolean returnOne) {
        return new Intent(context, MomentGalleryActivity.class)
                .putExtra(EXTRA_MEDIA_TYPES, "image")
                .putExtra(EXTRA_MAX_COUNT, maxCount)
                .putExtra(EXTRA_PREMIUM_MAX_COUNT, premiumMaxCount)
                .putExtra(EXTRA_RETURN_ONE, returnOne);
    }

    /**
     * Durations are in seconds; the premium ones apply to premium users.
     */
    public static Intent intentPickVideos(Context context, int mode, int maxCount, int premiumMaxCount,
                                          int maxDurationSeconds, int premiumMaxDurationSeconds, boolean showCamera) {
        return new Intent(context, MomentGalleryActivity.class)
                .putExtra(EXTRA_MEDIA_TYPES, "video")
                .putExtra(EXTRA_MAX_COUNT, maxCount)
                .putExtra(EXTRA_PREMIUM_MAX_COUNT, premiumMaxCount)
                .putExtra(EXTRA_MAX_DURATION, maxDurationSeconds)
                .putExtra(EXTRA_PREMIUM_MAX_DURATION, premiumMaxDurationSeconds);
    }

    /**
     * Reaching the count limit suggests premium (non-premium users).
     */
    public static void addInducePremiumPurchaseForCount(Intent intent) {
        intent.putExtra(EXTRA_INDUCE_PREMIUM, INDUCE_FOR_COUNT);
    }

    /**
     * A video over the duration limit suggests premium (non-premium users).
     */
    public static void addInducePremiumPurchaseForDuration(Intent intent) {
        intent.putExtra(EXTRA_INDUCE_PREMIUM, INDUCE_FOR_DURATION);
    }

    /**
     * The result extras of a pick, for setResult.
     */
    public static Intent resultIntent(List<CMediaInfo> selected) throws IOException {
        return new Intent().putExtra(EXTRA_SELECTED, LoganSquare.serialize(selected, CMediaInfo.class));
    }

    /**
     * The first picked medium of a pick result; the device's picker (GET_CONTENT) answers with the picked content's
     * URI. Null when nothing was picked.
     */
    public static Uri extractOneFromPickResult(Intent data) {
        if (data == null) {
            return null;
        }
        List<CMediaInfo> selected = data.getExtras() == null ? new ArrayList<CMediaInfo>() : new GalleryTask(data.getExtras()).getSelectedList();
        if (selected.isEmpty()) {
            return data.getData();
        }
        CMediaInfo media = selected.get(0);
        return media.getContentUri() != null ? media.getContentUri() : Uri.fromFile(new File(media.getPath()));
    }

    public String getMediaTypes() {
        return extras.getString(EXTRA_MEDIA_TYPES, "image");
    }

    public int getMaxCount(boolean premium) {
        return premium ? extras.getInt(EXTRA_PREMIUM_MAX_COUNT, 1) : extras.getInt(EXTRA_MAX_COUNT, 1);
    }

    public boolean isReturnOne() {
        return extras.getBoolean(EXTRA_RETURN_ONE, false);
    }

    public List<CMediaInfo> getSelectedList() {
        String selected = extras.getString(EXTRA_SELECTED);
        if (selected == null) {
            return new ArrayList<>();
        }
        try {
            return LoganSquare.parseList(selected, CMediaInfo.class);
        } catch (IOException e) {
            return new ArrayList<>();
        }
    }
}
