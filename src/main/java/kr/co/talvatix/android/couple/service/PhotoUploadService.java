/*
 * Uploads a batch of photos in the background as one server-side transaction and reports progress
 * and outcome through notifications. Callers build the start intent with Intents.createIntent,
 * which wraps a list of PhotoUploadRequest objects; onHandleIntent unwraps them and runs
 * uploadPhotos on the IntentService worker thread. uploadPhotos opens a transaction with
 * beginUpload, uploads each file after prepareImageFile converts it to the chosen quality,
 * collects the returned upload tokens and then calls commitUpload once. Album titles of successful
 * uploads are pushed to moment stories by date, and failed requests become photo-info lists for
 * the failure notification.
 */
package kr.co.talvatix.android.couple.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.common.collect.Lists;

import dagger.Module;
import dagger.Provides;

import java.io.File;
import java.text.ParseException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.controller.CAPIControllerFuture;
import kr.co.talvatix.android.couple.controller.CControllerResults;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.ResolverWrapper;
import kr.co.talvatix.android.couple.feature.PhotoUploadQuality;
import kr.co.talvatix.android.couple.feature.moment.MomentController;
import kr.co.talvatix.android.couple.feature.uploadphoto.CPhotoInfo;
import kr.co.talvatix.android.couple.feature.uploadphoto.PhotoUploadController;
import kr.co.talvatix.android.couple.inject.Injector;
import kr.co.talvatix.android.couple.inject.api.BetweenAPIModule;
import kr.co.talvatix.android.couple.notification.Notifications;
import kr.co.talvatix.android.couple.rx.BasicSubscriber;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.utils.CoupleImageUtils;
import kr.co.talvatix.android.couple.utils.image.CoupleLogAggregator;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.android.libs.wrapper.ParcelableWrappers;
import kr.co.talvatix.between.api.model.moment.CMomentStory;
import kr.co.talvatix.between.api.service.moment.MomentStoryService;
import kr.co.talvatix.between.api.service.moment.param.EditMomentStoriesParam;
import kr.co.talvatix.between.api.service.moment.param.GetMomentStoriesParams;
import kr.co.talvatix.between.api.utils.DateUtils;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponse;
import kr.co.talvatix.between.sdk.service.api.protocol.photo.BeginUploadPhotoResult;
import kr.co.talvatix.between.sdk.service.api.protocol.photo.UploadPhotoResult;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

import retrofit.RestAdapter;

@SuppressWarnings("rawtypes")
public final class PhotoUploadService extends IntentService {

  private static final Logger logger = LoggerFactory.getLogger("PhotoUploadService");

  /**
   * Intent extra key for the wrapped request list; createIntent writes it and onHandleIntent reads
   * it, so both sides must use this constant.
   */
  protected static final String EXTRA_REQUESTS = "kr.co.talvatix.android.couple.service.PhotoUploadService.REQUESTS";

  /*
   * Injections
   */
  @Inject
  MomentController momentController;

  @Inject MomentStoryService momentStoryService;

  @Inject StateCtx stateCtx;

  /*
   * Internals
   */
  private PhotoUploadController uploadController;

  /**
   * Constructor
   */
  public PhotoUploadService() {
    super("PhotoUploadService");
    // Injection runs in the constructor, so the three @Inject fields are set before any intent is
    // handled; the graph is extended with this service's module so MomentStoryService and
    // MomentController come from its provider methods.
    Injector.getGraph().plus(new PhotoUploadServiceModule()).inject(this);
  }

  /*
   * (non-Javadoc)
   *
   * @see
   * android.app.IntentService#onHandleIntent(android.content.Intent)
   */
  @Override
  protected void onHandleIntent(final Intent intent) {
    // Intents without the extra, including those built from a null request list, are ignored.
    if (intent.hasExtra(EXTRA_REQUESTS)) {
      // A new controller is made for each intent; beginUpload, uploadPhotos and commitUpload all
      // read this field, so it must be set before uploadPhotos runs.
      uploadController = new PhotoUploadController(this);

      List<PhotoUploadRequest> requests = ParcelableWrappers.unwrap(intent.getParcelableArrayListExtra(EXTRA_REQUESTS));
      if (requests != null) {
        uploadPhotos(requests);
      }
    }
  }

  /**
   * Upload photos
   *
   * @param requests
   */
  private boolean uploadPhotos(final List<PhotoUploadRequest> requests) {
    // Clears any earlier failure notification before a new attempt starts.
    Notifications.cancelPhotoUploadFail(PhotoUploadService.this);

    boolean result = false;

    String transaction = beginUpload();
    // A null or empty transaction means beginUpload failed; then nothing is uploaded and every
    // request is reported as failed.
    if (!TextUtils.isEmpty(transaction)) {

      Map<String, String> dateDescriptionMap = new HashMap<>();
      List<String> uploadTokens = Lists.newArrayList();
      List<PhotoUploadRequest> failedRequests = Lists.newArrayList();

      int totalCount = requests.size();

      for (int i = 0; i < totalCount; i++) {
        PhotoUploadRequest request = requests.get(i);

        // If no converted file can be made, the original file at the request path is uploaded.
        File file = prepareImageFile(request.getFilePath());

        String date = request.getDate();
        String descripton = request.getAlbumTitle();

        long startTime = System.currentTimeMillis();

        // Progress is 1-based: the third of five photos shows 3 of 5.
        int current = i + 1;
        Notifications.showPhotoUploadProgress(PhotoUploadService.this, current, totalCount);

        CAPIControllerFuture future = uploadController.uploadPhoto(file, transaction, date);

        APIResponse<UploadPhotoResult> response = null;
        try {
          // An exception from the call leaves response null, and the photo then counts as failed.
          response = CControllerResults.getAPIResponse(future.get());
        } catch (Exception e) {
          logger.error(e.getMessage(), e);
        }

        if (response != null && response.isSuccess()) {
          UploadPhotoResult photoResult = response.getResult();

          // Only titled photos are recorded, keyed by the server's photo date reformatted by
          // DateUtils.formatDate; two photos with the same formatted date keep the later title.
          if (!TextUtils.isEmpty(descripton)) {
            try {
              dateDescriptionMap.put(DateUtils.formatDate(DateUtils.parseDateTimeWithZone(photoResult.getPhoto().getDate())), descripton);
            } catch (ParseException e) {
              logger.error(e.getMessage(), e);
            }
          }

          // Temporary source files are deleted only after a successful upload; failed ones are
          // left in place.
          if (request.getPhotoInfo().isTemporaryFile()) {
            new File(request.getFilePath()).delete();
          }

          uploadTokens.add(photoResult.getUploadToken());

          // log
          CoupleLogAggregator.logPhotoUploadTime(startTime);
        } else {
          failedRequests.add(request);
          CoupleLogAggregator.logPhotoUploadFailed(startTime);
        }
      }

      // Errors while updating descriptions are logged and affect neither the commit nor the
      // result.
      try {
        updateMomentDescriptions(dateDescriptionMap);
      } catch (Exception e) {
        logger.error(e.getMessage(), e);
      }

      // Starts true so that when no photo produced a token the commit is skipped. Example: five
      // requests, three tokens, commit succeeds, so the failure notice lists the two failed
      // requests; if the commit fails, all five are reported.
      boolean committed = true;
      if (uploadTokens.size() > 0) {
        committed = commitUpload(transaction, uploadTokens);
      }

      // Success means the commit went through and every request produced a token; with zero
      // requests the counts are both zero and the done notice is shown.
      if (!committed) {
        notifyUploadResult(requests);
      } else if (uploadTokens.size() == totalCount) {
        Notifications.showPhotoUploadDone(PhotoUploadService.this);
        result = true;
      } else {
        notifyUploadResult(failedRequests);
      }
    } else {
      notifyUploadResult(requests);
    }

    // True only on the all-success path; onHandleIntent ignores the value.
    return result;
  }

  /**
   * Begin upload
   *
   * @return transaction
   */
  private String beginUpload() {
    String transaction = null;

    // Blocks on the future; any exception, including one from a null response, leaves the
    // transaction null.
    CAPIControllerFuture future = uploadController.beginUpload();

    try {
      APIResponse<BeginUploadPhotoResult> response = CControllerResults.getAPIResponse(future.get());

      if (response.isSuccess()) {
        BeginUploadPhotoResult uploadPhotoResult = response.getResult();

        transaction = uploadPhotoResult.getTransaction();
      }
    } catch (Exception e) {
      logger.error(e.getMessage(), e);
    }

    return transaction;
  }

  /**
   * Commit upload
   *
   * @param transaction
   * @param uploadTokens
   */
  private boolean commitUpload(final String transaction, final List<String> uploadTokens) {
    // Blocks until the commit call finishes; an exception leaves the result false.
    CAPIControllerFuture future = uploadController.commitUpload(transaction, uploadTokens);
    boolean result = false;

    try {
      APIResponse<?> response = CControllerResults.getAPIResponse(future.get());
      // The commit result is returned so the caller can report a failed commit.
      result = response.isSuccess();
    } catch (Exception e) {
      logger.error(e.getMessage(), e);
    }

    return result;
  }

  /**
   * Update moment descriptions
   *
   * @param dateDescriptionMap
   */
  private void updateMomentDescriptions(final Map<String, String> dateDescriptionMap) {
    // Keys are the formatted photo dates; an empty map still queries the stories with an empty
    // date list.
    final List<String> dates = Lists.newArrayList(dateDescriptionMap.keySet());

    final GetMomentStoriesParams params = new GetMomentStoriesParams.Builder().setDates(dates).build();

    // A synchronous call whose exceptions propagate to uploadPhotos, which logs them.
    List<CMomentStory> momentStories = momentStoryService.getMomentStories(UserStates.getRelationshipId(stateCtx), params).getItems();

    List<EditMomentStoriesParam> editMoments = Lists.newArrayList();

    for (CMomentStory story : momentStories) {
      // Lookup is exact string equality on the story date, so a story whose date is not a key gets
      // a null description.
      String description = dateDescriptionMap.get(story.getDate());

      EditMomentStoriesParam param = new EditMomentStoriesParam();
      param.setId(story.getId());
      param.setDescription(description);

      editMoments.add(param);
    }

    // The edit is subscribed with a basic subscriber and its outcome is not checked here.
    momentController.editMomentStories(editMoments).subscribe(BasicSubscriber.create());
  }

  /**
   * Notify failed photo upload result
   *
   * @param failedRequests
   */
  private void notifyUploadResult(final List<PhotoUploadRequest> failedRequests) {
    // The photo-info list keeps the order of the requests passed with it to the failure
    // notification.
    List<CPhotoInfo> photoInfos = toPhotoInfos(failedRequests);
    Notifications.showPhotoUploadFail(getApplicationContext(), failedRequests, photoInfos);
  }

  /**
   * To {@link CPhotoInfo}s
   *
   * @param requests
   * @return
   */
  private List<CPhotoInfo> toPhotoInfos(final List<PhotoUploadRequest> requests) {
    List<CPhotoInfo> photoInfos = Lists.newArrayList();

    for (PhotoUploadRequest request : requests) {
      // Changes the request's own CPhotoInfo, copying in the album title and the parsed date; a
      // date that fails to parse is logged and leaves the earlier time in place.
      CPhotoInfo photoInfo = request.getPhotoInfo();
      photoInfo.setAlbumTitle(request.getAlbumTitle());

      try {
        photoInfo.setDateTimeMillis(DateUtils.parseDateTimeWithZone(request.getDate()));
      } catch (ParseException e) {
        logger.error(e.getMessage(), e);
      }

      photoInfos.add(photoInfo);
    }

    return photoInfos;
  }

  /*
   * Helpers
   */

  /**
   * Prepare the file to upload from path, converted to the selected upload quality when possible
   *
   * @param path
   * @return
   */
  private File prepareImageFile(final String path) {
    File src = new File(path);

    File dest = null;

    // Quality is read from the application-wide setting each time a file is prepared.
    PhotoUploadQuality quality = CoupleApplication.getInstance().getPhotoUploadQuality();

    dest = CoupleImageUtils.createUploadImageFile(stateCtx, CoupleImageUtils.getImageInfo(src), src, quality);

    // Falls back to the source file when conversion returns null.
    return (dest == null) ? src : dest;
  }

  /*
   * Wrappers
   */
  @Keep
  @KeepClassMembers
  public static class PhotoUploadRequest {

    /**
     * getFilePath reads the path from this object, so it must be set before the request is
     * uploaded.
     */
    private CPhotoInfo photoInfo;

    private String date;

    private String albumTitle;

    public PhotoUploadRequest() {
    }

    public PhotoUploadRequest(CPhotoInfo photoInfo, String date, String albumTitle) {
      this.date = date;
      this.albumTitle = albumTitle;
      this.photoInfo = photoInfo;
    }

    public String getFilePath() {
      return photoInfo.getPath();
    }

    public String getAlbumTitle() {
      return albumTitle;
    }

    public void setAlbumTitle(final String albumTitle) {
      this.albumTitle = albumTitle;
    }

    public String getDate() {
      return date;
    }

    public void setDate(final String date) {
      this.date = date;
    }

    public CPhotoInfo getPhotoInfo() {
      return photoInfo;
    }

    public void setPhotoInfo(CPhotoInfo photoInfo) {
      this.photoInfo = photoInfo;
    }

  }

  /**
   * Intents management
   */
  public static final class Intents {

    /**
     * A null list gives an intent without the extra, which onHandleIntent ignores.
     */
    public static Intent createIntent(final Context context, final List<PhotoUploadRequest> requests) {

      Intent intent = new Intent(context, PhotoUploadService.class);

      if (requests != null) {
        intent.putExtra(EXTRA_REQUESTS, ParcelableWrappers.wrap(requests));
      }

      return intent;
    }

  }

  /*
   * Dagger module
   */
  @Module(addsTo = BetweenAPIModule.class, injects = PhotoUploadService.class, library = true)
  public static class PhotoUploadServiceModule {

    /**
     * Each injection gets a MomentStoryService created from the graph's RestAdapter.
     */
    @Provides
    public MomentStoryService provideMomentStoryService(RestAdapter restAdapter) {
      return restAdapter.create(MomentStoryService.class);
    }

    @Provides
    public MomentController provideMomentController(RestAdapter restAdapter, StateCtx stateCtx, ResolverWrapper resolverWrapper) {
      return new MomentController(restAdapter);
    }

  }

}
