/*
 * Declares the two sides of the anniversary share screen. View has callbacks for showing share
 * templates, local photo buckets and pages of photos, and the framed photo. Presenter has requests
 * for loading templates and photos, picking a photo from the camera or elsewhere, building a
 * frame, and sharing. View also takes its closing and progress dialog methods from ClosableView
 * and ProgressDialogShowingView.
 */
package kr.co.talvatix.android.couple.feature.home.anniversary.share.edit;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.MainThread;
import android.support.annotation.Nullable;

import java.util.List;

import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversary;
import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversaryShareTemplate;
import kr.co.talvatix.android.couple.between.api.model.user.CProfilePhoto;
import kr.co.talvatix.android.couple.between.api.model.user.CUser;
import kr.co.talvatix.android.couple.core.base.ClosableView;
import kr.co.talvatix.android.couple.core.base.ProgressDialogShowingView;
import kr.co.talvatix.android.couple.feature.uploadphoto.CBucketInfo;
import kr.co.talvatix.android.couple.feature.uploadphoto.CMediaInfo;

public interface AnniversaryShareContract {
    interface View extends ClosableView, ProgressDialogShowingView {
        void initialDataSetUp(List<CAnniversaryShareTemplate> anniversaries);

        void getPermissionStorage();

        void addLocalPhotos(List<CMediaInfo> mediaInfos,
                            boolean diffFilter);

        void replaceLocalBuckets(List<CBucketInfo> buckets);

        void setLocalBucket(CBucketInfo selectedBucket);

        /**
         * bucketId is a boxed Integer, so implementations must handle null rather than unbox it
         * directly.
         */
        void replaceLocalPhotos(Integer bucketId,
                                List<CMediaInfo> mediaInfos,
                                boolean diffFilter);

        void moveToShareResultActivity();

        void clearLocalPhotoSelection();

        @MainThread
        void setFrame(CAnniversaryShareTemplate template, String content);

        void setFramePhoto(String mUserImageBitmap);

        void setInitialFramePhoto(CProfilePhoto photo);

        void setFrameRemotePhoto(String path);

        void alertAndClose();

        void showCameraOptions();
    }

    interface Presenter {
        void loadAnniversaryShareTemplates();

        void loadInitialPhotosBeforePermission();

        void loadInitialLocalPhotos();

        void loadLocalBuckets();

        void loadMoreLocalPhotos(@Nullable Integer selectedBucketId,
                                 int lastLoadedPage);

        void shareAnniversary();

        void loadHomePhoto();

        void loadSpecialDayAndTemplates();

        /**
         * These three getters return a value directly, while the load methods return nothing.
         */
        CAnniversary getAnniversary();

        CUser getPartner();

        CUser getUser();

        void clickUpButton();

        void loadFrame(Context context,
                       CAnniversaryShareTemplate template);

        void onPhotoPickedFromExternal(Uri uri);

        void onPhotoPickedFromCamera(String filePath);

    }

}
