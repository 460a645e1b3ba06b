package kr.co.talvatix.android.couple.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import android.support.v4.app.NotificationManagerCompat;

import com.bluelinelabs.logansquare.LoganSquare;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.between.api.service.photo.PhotoService;
import kr.co.talvatix.android.couple.between.api.service.photo.param.EndUploadParams;
import kr.co.talvatix.android.couple.between.api.service.photo.response.UploadPhotoResponse;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.moment.MomentController;
import kr.co.talvatix.android.couple.feature.moment.upload.models.CMomentUploadUnit;
import kr.co.talvatix.android.couple.feature.uploadphoto.CMediaInfo;
import kr.co.talvatix.android.couple.notification.Notifications;
import kr.co.talvatix.android.couple.rx.BasicSubscriber;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;
import kr.co.talvatix.android.libs.state.StateCtx;

import retrofit.RestAdapter;
import retrofit.mime.TypedFile;

/**
 * Uploads the media of one confirmed moment upload in a single transaction: beginUpload, one
 * upload per file (with the progress notification), then endUpload with the tokens that came
 * back. The done notification replaces the progress once every file went up.
 */
public class MomentUploadService extends IntentService {

    private static final Logger logger = LoggerFactory.getLogger("MomentUploadService");

    static final String EXTRA_MEDIA_INFOS = "kr.co.talvatix.android.couple.service.MomentUploadService.MEDIA_INFOS";
    static final String EXTRA_DATE = "kr.co.talvatix.android.couple.service.MomentUploadService.DATE";

    @Inject
    StateCtx stateCtx;
    @Inject
    RestAdapter restAdapter;

    public MomentUploadService() {
        super("MomentUploadService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        CoupleApplication.get(this).getAppComponent().inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null || !intent.hasExtra(EXTRA_MEDIA_INFOS)) {
            return;
        }
        try {
            List<CMediaInfo> mediaInfos = LoganSquare.parseList(intent.getStringExtra(EXTRA_MEDIA_INFOS), CMediaInfo.class);
            upload(mediaInfos, intent.getStringExtra(EXTRA_DATE));
        } catch (IOException e) {
            logger.error(e.getMessage(), e);
        }
    }

    /**
     * Returns true when every photo was uploaded and the transaction was closed.
     */
    boolean upload(List<CMediaInfo> mediaInfos, String date) {
        PhotoService photoService = restAdapter.create(PhotoService.class);
        String relationshipId = UserStates.getRelationshipId(stateCtx);
        String transaction;
        try {
            transaction = photoService.beginUpload(relationshipId).getTransaction();
        } catch (RuntimeException e) {
            logger.error(e.getMessage(), e);
            return false;
        }

        List<String> uploadTokens = new ArrayList<>();
        int total = mediaInfos.size();
        for (int i = 0; i < total; i++) {
            CMediaInfo mediaInfo = mediaInfos.get(i);
            Notifications.showPhotoUploadProgress(this, i + 1, total);
            try {
                TypedFile file = new TypedFile(mediaInfo.getMimeType() != null ? mediaInfo.getMimeType().toString() : "image/jpeg", new File(mediaInfo.getPath()));
                UploadPhotoResponse response = photoService.uploadPhoto(relationshipId, transaction, date, file);
                uploadTokens.add(response.getUploadToken());
            } catch (RuntimeException e) {
                logger.error(e.getMessage(), e);
            }
        }

        if (!uploadTokens.isEmpty()) {
            try {
                photoService.endUpload(relationshipId, new EndUploadParams(transaction, uploadTokens));
            } catch (RuntimeException e) {
                logger.error(e.getMessage(), e);
                NotificationManagerCompat.from(this).cancel(15605760);
                return false;
            }
            // The moments tab shows its stories and folders as stored: both are fetched again into the store.
            MomentController momentController = CoupleApplication.get(this).getAppComponent().momentController();
            momentController.fetchMomentStories(null).subscribe(BasicSubscriber.create());
            momentController.fetchFolders().subscribe(BasicSubscriber.create());
        }
        if (uploadTokens.size() == total) {
            Notifications.showPhotoUploadDone(this);
            return true;
        }
        NotificationManagerCompat.from(this).cancel(15605760);
        return false;
    }

    public static final class Intents {

        /**
         * Null when the unit has nothing to upload or cannot be written into the intent.
         */
        public static Intent upload(Context context, CMomentUploadUnit uploadUnit) {
            if (uploadUnit == null || uploadUnit.getMediaInfos() == null || uploadUnit.getMediaInfos().isEmpty()) {
                return null;
            }
            try {
                Intent intent = new Intent(context, MomentUploadService.class);
                intent.putExtra(EXTRA_MEDIA_INFOS, LoganSquare.serialize(uploadUnit.getMediaInfos(), CMediaInfo.class));
                intent.putExtra(EXTRA_DATE, uploadUnit.getDate());
                return intent;
            } catch (IOException e) {
                logger.error(e.getMessage(), e);
                return null;
            }
        }
    }
}
