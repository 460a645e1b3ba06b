package kr.co.talvatix.android.couple.feature.moment.upload;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kr.co.talvatix.android.couple.feature.moment.upload.models.CMomentUploadUnit;
import kr.co.talvatix.android.couple.feature.uploadphoto.CMediaInfo;

/**
 * The review of picked media before an upload: MomentUploadEditActivity gets the media as intent
 * extras and answers with the confirmed upload unit (the media and the date they go under).
 */
public class MomentUploadTask {

    static final String EXTRA_MEDIA_INFOS = "kr.co.talvatix.android.couple.feature.moment.upload.MomentUploadTask.MEDIA_INFOS";
    static final String EXTRA_DATE = "kr.co.talvatix.android.couple.feature.moment.upload.MomentUploadTask.DATE";
    static final String EXTRA_TITLE = "kr.co.talvatix.android.couple.feature.moment.upload.MomentUploadTask.TITLE";

    private final Bundle extras;

    public MomentUploadTask(Bundle extras) {
        this.extras = extras;
    }

    /**
     * date (GMT ISO 8601) may be null: the media then go under the date they were taken. The date
     * is not changed on the edit screen, so dateEditable is not read there.
     */
    public static Intent intentEdit(Context context, List<CMediaInfo> mediaInfos, boolean dateEditable, String date, String title) {
        try {
            return new Intent(context, MomentUploadEditActivity.class)
                    .putExtra(EXTRA_MEDIA_INFOS, LoganSquare.serialize(mediaInfos, CMediaInfo.class))
                    .putExtra(EXTRA_DATE, date)
                    .putExtra(EXTRA_TITLE, title);
        } catch (IOException e) {
            return null;
        }
    }

    public List<CMediaInfo> getMediaInfos() {
        try {
            return LoganSquare.parseList(extras.getString(EXTRA_MEDIA_INFOS), CMediaInfo.class);
        } catch (IOException | RuntimeException e) {
            return new ArrayList<>();
        }
    }

    public String getTitle() {
        return extras.getString(EXTRA_TITLE);
    }

    public CMomentUploadUnit getUploadUnit() {
        return new CMomentUploadUnit().setMediaInfos(getMediaInfos()).setDate(extras.getString(EXTRA_DATE));
    }

    /**
     * The result extras confirming this task's media and date.
     */
    Intent resultIntent() {
        return new Intent().putExtras(extras);
    }
}
