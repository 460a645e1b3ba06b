package kr.co.talvatix.android.couple.feature.home.photo;

import android.net.Uri;

import androidx.annotation.Nullable;

import java.util.List;

import kr.co.talvatix.android.couple.between.api.model.attachment.file.CImageFile;
import kr.co.talvatix.android.couple.feature.uploadphoto.CBucketInfo;
import kr.co.talvatix.android.couple.feature.uploadphoto.CMediaInfo;

import rx.Observable;

/**
 * Changing the home photo: the view shows the current photo and the device's gallery folders and
 * photos; the presenter loads them, takes the chosen or taken photo and uploads it.
 */
public interface ChangeHomePhotoContract {

    interface View {
        void setPhoto(@Nullable CImageFile imageFile);
        void setPhoto(@Nullable String path);
        void scaleToFit(boolean animate);
        void scaleToBase(boolean animate);
        void setFillColor(boolean filled);
        void replaceLocalPhotos(Integer bucketId, List<CMediaInfo> data, boolean hasMore);
        void addLocalPhotos(List<CMediaInfo> data, boolean hasMore);
        void clearLocalPhotoSelection();
        void showCameraOptions();
        void replaceLocalBuckets(List<CBucketInfo> bucketInfoList);
        void setLocalBucket(CBucketInfo item);

        Observable<Void> backClicks();
        Observable<Boolean> fillModeClicks();
        Observable<Boolean> fillColorClicks();
        Observable<Void> doneClicks();
        Observable<Void> cameraClicks();
        Observable<CMediaInfo> localPhotoClicks();
        Observable<LocalPhotoAdapter2.LoadMoreRequest> onLocalPhotoLoadMore();
        Observable<CBucketInfo> localBucketClicks();

        void moveToChangeHomePhoto();
        void moveToMain(boolean animatePop);
        void moveToEditPhoto();
        void moveToShare();
        void showProgressDialog();
        void dismissProgressDialogWithSuccess();
        void dismissProgressDialogWithFail();
    }

    interface Presenter {
        void init();
        void loadInitialPhoto();
        void loadInitialLocalPhotos();
        void loadBuckets();
        void onPhotoPickedFromCamera(String path);
        void onPhotoPickedFromExternal(Uri uri);
        void onPhotoUploaded();
        void onPhotoUploadCancelled();

        /**
         * The address of the decoration layer last put over the home photo, handed to the editor;
         * null when there is none.
         */
        @Nullable
        String getHomePhotoCustom();
    }
}
