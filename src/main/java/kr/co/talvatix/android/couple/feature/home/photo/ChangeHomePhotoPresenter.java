/*
 * Ties the picker's view to device photo queries and to the couple's stored state. init()
 * subscribes to every view stream until the fragment's DESTROY event. The load methods run queries
 * on the io scheduler and hand results to the view on the main thread. Paging state lives in the
 * view: each load-more request carries its own bucket id and start index. The presenter itself
 * keeps no mutable fields. Moving on after an upload and failing it both come in as calls from
 * outside.
 */
package kr.co.talvatix.android.couple.feature.home.photo;

import android.net.Uri;
import android.support.annotation.Nullable;

import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.List;

import kr.co.talvatix.android.couple.between.api.model.attachment.file.CImageFile;
import kr.co.talvatix.android.couple.between.api.model.relationship.CDecorationContent;
import kr.co.talvatix.android.couple.between.api.model.relationship.CRelationship;
import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.uploadphoto.CBucketInfo;
import kr.co.talvatix.android.couple.feature.uploadphoto.CMediaInfo;
import kr.co.talvatix.android.couple.rx.BasicSubscriber;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.utils.log.CoupleEventLogger;
import kr.co.talvatix.android.libs.state.StateCtx;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * Changing the home photo: starts from the couple's current home photo, lists the device's
 * folders and photos (a page of PAGE_SIZE at a time), takes a picked, taken or shared photo, and
 * after the editor uploaded it moves on to sharing the new home.
 */
public class ChangeHomePhotoPresenter implements ChangeHomePhotoContract.Presenter {

    /**
     * Package-visible. loadLocalPhotos uses it both as the query size and to judge whether a page
     * was full.
     */
    static final int PAGE_SIZE = 100;
    /**
     * MIME pattern passed to both the photo and the folder queries, so both are limited to images.
     */
    private static final String PHOTO_SOURCE = "image/*";

    private final String screenName;
    private final ChangeHomePhotoContract.View view;
    private final Observable<FragmentEvent> lifecycle;
    private final BehaviorSubject<Boolean> userVisible;
    private final StateCtx stateCtx;
    private final SchedulerProvider schedulerProvider;
    private final ChangeHomePhotoUseCase useCase;
    private final CoupleEventLogger eventLogger;

    public ChangeHomePhotoPresenter(String screenName, ChangeHomePhotoContract.View view, Observable<FragmentEvent> lifecycle,
                                    BehaviorSubject<Boolean> userVisible, StateCtx stateCtx, SchedulerProvider schedulerProvider,
                                    ChangeHomePhotoUseCase useCase, CoupleEventLogger eventLogger) {
        this.screenName = screenName;
        this.view = view;
        this.lifecycle = lifecycle;
        this.userVisible = userVisible;
        this.stateCtx = stateCtx;
        this.schedulerProvider = schedulerProvider;
        this.useCase = useCase;
        this.eventLogger = eventLogger;
    }

    /**
     * Ends a view stream's subscription at the fragment's DESTROY event, so no click reaches a
     * destroyed view.
     */
    private <T> Observable<T> untilDestroy(Observable<T> observable) {
        return observable.compose(RxLifecycle.<T, FragmentEvent>bindUntilEvent(lifecycle, FragmentEvent.DESTROY));
    }

    /**
     * Each call adds a fresh set of subscriptions, so calling it twice makes every click act
     * twice.
     */
    @Override
    public void init() {
        untilDestroy(view.backClicks()).subscribe(BasicSubscriber.<Void>create().next(v -> view.moveToMain(true)));
        untilDestroy(view.fillModeClicks()).subscribe(BasicSubscriber.<Boolean>create().next(this::onFillModeClicked));
        untilDestroy(view.fillColorClicks()).subscribe(BasicSubscriber.<Boolean>create().next(view::setFillColor));
        untilDestroy(view.doneClicks()).subscribe(BasicSubscriber.<Void>create().next(v -> view.moveToEditPhoto()));
        untilDestroy(view.cameraClicks()).subscribe(BasicSubscriber.<Void>create().next(v -> view.showCameraOptions()));
        // A picked photo is only shown in the preview. Editing and uploading start later, from the
        // done button.
        untilDestroy(view.localPhotoClicks()).subscribe(BasicSubscriber.<CMediaInfo>create().next(media -> view.setPhoto(media.getPickFilePath())));
        // The request tells which folder and from which index to load, so no paging position is
        // kept here.
        untilDestroy(view.onLocalPhotoLoadMore()).subscribe(BasicSubscriber.<LocalPhotoAdapter2.LoadMoreRequest>create()
                .next(request -> loadLocalPhotos(request.getBucketId(), request.getStartIndex())));
        untilDestroy(view.localBucketClicks()).subscribe(BasicSubscriber.<CBucketInfo>create().next(this::onBucketClicked));
    }

    /**
     * A zoomed-out photo goes back to filling the frame; otherwise it is fitted whole.
     */
    void onFillModeClicked(Boolean zoomedOut) {
        if (zoomedOut) {
            view.scaleToBase(true);
        } else {
            view.scaleToFit(true);
        }
    }

    /**
     * The folder is shown and the old selection cleared before the first page loads. Start index 0
     * makes that page replace the list.
     */
    void onBucketClicked(CBucketInfo bucket) {
        view.setLocalBucket(bucket);
        view.clearLocalPhotoSelection();
        loadLocalPhotos(bucket.getBucketIdRaw(), 0);
    }

    /**
     * The couple's current home photo, or the empty one when there is none.
     */
    @Override
    public void loadInitialPhoto() {
        // Only the source address is copied into a new CImageFile; no other fields of the profile
        // photo are set.
        CRelationship relationship = UserStates.RELATIONSHIP.get(stateCtx);
        if (relationship == null || relationship.getProfilePhoto() == null || relationship.getProfilePhoto().getSource() == null) {
            // The cast picks the CImageFile overload, since a bare null would fit both setPhoto
            // methods.
            view.setPhoto((CImageFile) null);
            return;
        }
        CImageFile imageFile = new CImageFile();
        imageFile.setSource(relationship.getProfilePhoto().getSource());
        view.setPhoto(imageFile);
    }

    @Override
    public void loadInitialLocalPhotos() {
        // Loads the first page with a null bucket id, which replaceLocalPhotos also receives.
        loadLocalPhotos(null, 0);
    }

    /**
     * The first page replaces the list, later ones are added to it; a full page means there may
     * be more.
     */
    void loadLocalPhotos(@Nullable Integer bucketId, int startIndex) {
        useCase.queryLocalMediaList(PHOTO_SOURCE, bucketId, PAGE_SIZE, startIndex)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .compose(RxLifecycle.<List<CMediaInfo>, FragmentEvent>bindUntilEvent(lifecycle, FragmentEvent.DESTROY))
                .subscribe(BasicSubscriber.<List<CMediaInfo>>create().next(photos -> {
                    // A full page means there may be more. For example, 100 results give true, and
                    // the next request starts from the index the view sends; 37 give false. A last
                    // page of exactly 100 still reports more, and only the empty page after it
                    // reports false.
                    boolean hasMore = photos.size() >= PAGE_SIZE;
                    // Only start index 0 replaces the list and passes the folder id. Later pages
                    // are appended.
                    if (startIndex == 0) {
                        view.replaceLocalPhotos(bucketId, photos, hasMore);
                    } else {
                        view.addLocalPhotos(photos, hasMore);
                    }
                }));
    }

    @Override
    public void loadBuckets() {
        useCase.queryLocalBucketList(PHOTO_SOURCE)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .compose(RxLifecycle.<List<CBucketInfo>, FragmentEvent>bindUntilEvent(lifecycle, FragmentEvent.DESTROY))
                .subscribe(BasicSubscriber.<List<CBucketInfo>>create().next(buckets -> {
                    // The first folder only becomes the shown selection. Its photos are not loaded
                    // here.
                    view.replaceLocalBuckets(buckets);
                    if (!buckets.isEmpty()) {
                        view.setLocalBucket(buckets.get(0));
                    }
                }));
    }

    @Override
    public void onPhotoPickedFromCamera(String path) {
        // A camera photo is already a file path, so it is shown without copying.
        view.setPhoto(path);
    }

    /**
     * A photo shared from another app is copied in first, as the editor needs a file.
     */
    @Override
    public void onPhotoPickedFromExternal(Uri uri) {
        // The copy runs on the io scheduler and shows its result on the main thread. It is dropped
        // if the fragment is destroyed first.
        useCase.addTempStream(uri)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .compose(RxLifecycle.<CMediaInfo, FragmentEvent>bindUntilEvent(lifecycle, FragmentEvent.DESTROY))
                .subscribe(BasicSubscriber.<CMediaInfo>create().next(media -> view.setPhoto(media.getPickFilePath())));
    }

    @Override
    public void onPhotoUploaded() {
        // After a successful upload the screen moves straight on to sharing.
        view.moveToShare();
    }

    @Override
    public void onPhotoUploadCancelled() {
        // A cancelled upload closes the progress dialog as a failure.
        view.dismissProgressDialogWithFail();
    }

    @Nullable
    @Override
    public String getHomePhotoCustom() {
        // Takes the first background image of the stored decoration; further images are ignored.
        CDecorationContent decoration = UserStates.getProfilePhotoDecoration(stateCtx);
        if (decoration == null || decoration.getBackground() == null || decoration.getBackground().getImages() == null
                || decoration.getBackground().getImages().isEmpty()) {
            return null;
        }
        return decoration.getBackground().getImages().get(0).getSource();
    }
}
