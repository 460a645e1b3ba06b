/*
 * Full-screen swipe viewer for chat photos, videos and vouchers, with moment upload and save or
 * share actions. onCreate picks one of two modes. With a message id extra, it opens the chat Realm
 * and binds an async, index-descending query to the view through a change listener. Without it, it
 * shows the single message passed as a parcelable extra. The view calls back into this activity
 * for its load more, grid, moment and more buttons, while Realm listeners and the Realm are
 * released in onDestroy and Rx calls are bound to the DESTROY event.
 */
package kr.co.talvatix.android.couple.feature.chat.multimedia;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.ActivityEvent;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.attachment.CAttachment;
import kr.co.talvatix.between.api.model.attachment.file.CFileType;
import kr.co.talvatix.android.couple.between.api.model.attachment.file.CImageFile;
import kr.co.talvatix.android.couple.between.api.model.attachment.file.CVideoFile;
import kr.co.talvatix.android.couple.between.api.model.photo.CPhoto;
import kr.co.talvatix.android.couple.between.api.model.video.CVideo;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.CoupleActivity2;
import kr.co.talvatix.android.couple.feature.chat.ChattingUtils;
import kr.co.talvatix.android.couple.feature.moment.MomentController;
import kr.co.talvatix.android.couple.model.CSyncState;
import kr.co.talvatix.android.couple.model.viewmodel.CMessageView;
import kr.co.talvatix.android.couple.model.viewmodel.CMultimediaMessageView;
import kr.co.talvatix.android.couple.model.viewmodel.RMultimediaMessageView;
import kr.co.talvatix.android.couple.rx.APIRetryFunction;
import kr.co.talvatix.android.couple.rx.APISubscriber;
import kr.co.talvatix.android.couple.rx.DialogSubscriber;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.utils.CoupleImageUtils;
import kr.co.talvatix.android.couple.utils.CoupleVideoUtils;
import kr.co.talvatix.android.couple.utils.PermissionUtils;
import kr.co.talvatix.android.libs.OSVersion;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.android.libs.ui.DialogClickListeners;
import kr.co.talvatix.android.libs.wrapper.ParcelableWrappers;

public class MultimediaImageSwipeActivity extends CoupleActivity2
    implements MultimediaImageSwipeOverlayView.OnGridButtonListener, MultimediaImageSwipeOverlayView.OnMomentButtonListener, MultimediaImageSwipeOverlayView.OnMoreButtonListener, MultimediaImageSwipeView.OnLoadMoreListener {

  /**
   * Intent extra keys: EXTRA_MESSAGE_ID selects list mode, and EXTRA_MESSAGE_MODEL_OBJECT carries
   * the message for single mode.
   */
  public static final String EXTRA_MESSAGE_MODEL_OBJECT = "kr.co.talvatix.android.couple.feature.chat.multimedia.MultimediaImageSwipeActivity.EXTRA_MESSAGE_MODEL_OBJECT";

  public static final String EXTRA_MESSAGE_ID = "kr.co.talvatix.android.couple.feature.chat.multimedia.MultimediaImageSwipeActivity.EXTRA_MESSAGE_ID";

  public static final String EXTRA_BITMAP = "kr.co.talvatix.android.couple.feature.chat.multimedia.MultimediaImageSwipeActivity.EXTRA_BITMAP";

  public static final String EXTRA_LEFT = "kr.co.talvatix.android.couple.feature.chat.multimedia.MultimediaImageSwipeActivity.EXTRA_LEFT";

  public static final String EXTRA_TOP = "kr.co.talvatix.android.couple.feature.chat.multimedia.MultimediaImageSwipeActivity.EXTRA_TOP";

  public static final String EXTRA_WIDTH = "kr.co.talvatix.android.couple.feature.chat.multimedia.MultimediaImageSwipeActivity.EXTRA_WIDTH";

  public static final String EXTRA_HEIGHT = "kr.co.talvatix.android.couple.feature.chat.multimedia.MultimediaImageSwipeActivity.EXTRA_HEIGHT";

  /**
   * Read as an int in onCreate; when absent, loadType becomes TYPE_LOAD_FAILED.
   */
  public static final String EXTRA_MESSAGE_LOAD_TYPE = "message_load_type";

  public static final int MAX_THUMBNAIL_SIZE = 100 * 1024;

  public static int TYPE_LOAD_SUCCESS = 1;
  public static int TYPE_LOAD_FAILED = 2;

  /**
   * itemType values: TYPE_ITEM_LIST when a message id extra is given, TYPE_ITEM_SINGLE otherwise.
   */
  public static int TYPE_ITEM_SINGLE = 0x11;
  public static int TYPE_ITEM_LIST = 0x12;

  /**
   * The same three file types as the local Realm query in loadMessagesFromId, sent to the server
   * when loading more.
   */
  private static final CFileType[] SUPPORTED_FILE_TYPES = {CFileType.FT_IMAGE,
                                                           CFileType.FT_VOUCHER,
                                                           CFileType.FT_VIDEO
  };

  private MultimediaImageSwipeView swipeView;

  /**
   * Live async results of the list query; set only in list mode, then replaced by whatever the
   * change listener delivers.
   */
  private RealmResults<RMultimediaMessageView> results;

  /**
   * Opened only in list mode and kept open until onDestroy, because results stays live only while
   * its Realm is open.
   */
  private Realm chatRealm;

  @Inject
  MultimediaController multimediaController;

  @Inject
  MomentController momentController;

  @Inject
  StateCtx stateCtx2;

  @Inject
  SchedulerProvider schedulerProvider;

  /**
   * Holds the image path between the permission request and onRequestPermissionsResult, since the
   * result callback does not carry it.
   */
  private String pendingSavePath;

  /**
   * Created only in list mode, and onLoadMore reads it.
   */
  private MultimediaQueryLimit queryLimit;

  private RealmChangeListener<RealmResults<RMultimediaMessageView>> changeListener;

  /**
   * The initial value is always overwritten in onCreate.
   */
  private int loadType = TYPE_LOAD_SUCCESS;

  private int itemType = TYPE_ITEM_SINGLE;

  /**
   * Attachment file ids already turned into moments in this activity instance; kept only in
   * memory, so it starts empty after recreation.
   */
  private Set<String> uploadedMessageIds = new HashSet<>();

  @Override
  public void onCreate(Bundle savedInstanceState) {

    // Dependencies are injected first, before super.onCreate and before any injected field below
    // is used.
    CoupleApplication.get(this).getAppComponent().plus(new MultimediaImageSwipeModule()).inject(this);

    super.onCreate(savedInstanceState);

    loadType = getIntent().getIntExtra(EXTRA_MESSAGE_LOAD_TYPE, TYPE_LOAD_FAILED);

    String messageId = getIntent().getStringExtra(
        EXTRA_MESSAGE_ID);
    // Any non-null id selects list mode.
    itemType = messageId != null ? TYPE_ITEM_LIST : TYPE_ITEM_SINGLE;

    swipeView = new MultimediaImageSwipeView(this);
    setContentView(swipeView);
    ButterKnife.bind(this);

    // messageView stays null when the extra is absent; single mode needs it, because
    // showSingleMessage reads its first attachment.
    CMessageView messageView = null;
    if (getIntent().getExtras()
                   .containsKey(EXTRA_MESSAGE_MODEL_OBJECT)) {
      messageView = ParcelableWrappers.unwrap(getIntent().getParcelableExtra(EXTRA_MESSAGE_MODEL_OBJECT));
    }
    // The listener swaps in the delivered results and refreshes the view. It fires when the async
    // query first finishes and again after each chat Realm change that affects it.
    changeListener = (RealmResults<RMultimediaMessageView> element) -> {
      updateResults(element);
    };

    if (itemType == TYPE_ITEM_LIST) {
      loadMessagesFromId(messageId);
    }
    else {
      showSingleMessage(messageView);
    }

    swipeView.setLoadMoreListener(this);
    swipeView.setGridButtonListener(this);
    swipeView.setMoreButtonListener(this);
    swipeView.setMomentButtonListener(this);
  }

  /**
   * Called from changeListener with each new delivery of the query.
   */
  void updateResults(RealmResults<RMultimediaMessageView> tempResult) {
    this.results = tempResult;
    swipeView.replaceListData(this.results);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Both checks cover single mode, where neither results nor chatRealm is set; listeners are
    // removed before the Realm that owns results is closed.
    if (results != null) {
      results.removeChangeListeners();
    }
    if (chatRealm != null) {
      chatRealm.close();
    }
  }

  @Override
  public void onBackPressed() {
    // A back press first hides the upload moment tutorial if it is showing; the next press leaves
    // the screen.
    if (swipeView.overlay.isUploadMomentButtonTutorialShowing()) {
      swipeView.overlay.hideUploadMomentButtonTutorial();
    } else {
      super.onBackPressed();
    }
  }

  private void loadMessagesFromId(String messageId) {
    swipeView.setInitialMessageId(messageId);

    // query to load imageView paging
    queryLimit = new MultimediaQueryLimit(32);
    chatRealm = Realm.getInstance(CoupleApplication.getChatRealmConfiguration());
    // The media to page through are those the chat keeps for its gallery.
    multimediaController.storeGalleryMessages();

    // Matches the same image, video and voucher types as SUPPORTED_FILE_TYPES, newest index first.
    // findAllSortedAsync returns at once, and the rows fill in when the query completes.
    results = chatRealm.where(RMultimediaMessageView.class)
                       .equalTo("fileType", CFileType.FT_IMAGE.toString())
                       .or()
                       .equalTo("fileType", CFileType.FT_VIDEO.toString())
                       .or()
                       .equalTo("fileType", CFileType.FT_VOUCHER.toString())
                       .findAllSortedAsync("index", Sort.DESCENDING);
    // Without this listener the view would never get the async rows.
    results.addChangeListener(changeListener);
  }

  private void showSingleMessage(CMessageView messageView) {
    // Only the first attachment decides the file type of the single item.
    CAttachment attachment = messageView.getModel()
                                        .getAttachments()
                                        .get((0));
    CFileType singleFileType = attachment.getFile().getType();
    CMultimediaMessageView multimediaMessageView = new CMultimediaMessageView(messageView.getModel());
    multimediaMessageView.setFileType(singleFileType);

    swipeView.replaceSingleData(multimediaMessageView);
  }

  @Override
  public void onLoadMore(CMultimediaMessageView messageView) {
    // Only items whose state says more is on the server start a fetch; other states are ignored.
    if (messageView.getSyncState() == CSyncState.SYNC_MORE_FROM_WEB) {
      queryLimit.doubleLimit();
      // No next handler is given to the subscriber, so new rows reach the view only through
      // changeListener.
      multimediaController.getAndStoreMessageByFileType(messageView.getKey(), queryLimit.getServerQueryLimit(),
                                                        SUPPORTED_FILE_TYPES)
                          .compose(RxLifecycle.bindUntilEvent(this.lifecycle(), ActivityEvent.DESTROY))
                          .observeOn(schedulerProvider.mainThread())
                          .subscribe(new DialogSubscriber(APISubscriber.create(this), this));
    }
  }

  @Override
  public void onGridClick(CMultimediaMessageView messageView) {
    // The clicked item is not used. The grid screen opens with FLAG_ACTIVITY_CLEAR_TOP, so
    // activities above an existing instance of it in the task are closed.
    Intent intent = new Intent(this, MultimediaActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    startActivity(intent);
  }

  @Override
  public void onMomentClick(CMultimediaMessageView messageView) {
    if (messageView == null) {
      return;
    }
    CAttachment attachment = messageView.getModel()
                                        .getAttachments()
                                        .get((0));
    // The attachment file id, not the message id, is the key used for the duplicate check and the
    // moment request.
    String messageFileId = attachment.getFile()
                                     .getId();

    // A repeat upload only shows an alert. Ids are added only on success, in onPhotoCreated and
    // onVideoCreated, so a failed upload can be tried again.
    if (uploadedMessageIds.contains(messageFileId)) {
      AlertDialog mAlertDialog = new AlertDialog.Builder(this).setTitle(R.string.common_dialog_alert_title)
                                                              .setMessage(R.string.multimedia_photo_moment_already_uploaded_dialog_msg)
                                                              .setPositiveButton(R.string.common_button_ok,
                                                                                            DialogClickListeners.DISMISS)
                                                              .show();
    }
    else {
      // Only images and videos create moments; a voucher item falls through both checks and
      // nothing happens.
      if (messageView.getFileType() == CFileType.FT_IMAGE) {
        // retryWhen applies APIRetryFunction on failure, and binding to DESTROY ends the
        // subscription when the activity is destroyed.
        momentController.createPhotoFromMessage(UserStates.getRelationshipId(stateCtx2), messageFileId)
                        .retryWhen(new APIRetryFunction())
                        .observeOn(schedulerProvider.mainThread())
                        .compose(RxLifecycle.bindUntilEvent(this.lifecycle(), ActivityEvent.DESTROY))
                        .observeOn(schedulerProvider.mainThread())
                        .subscribe(
                            new DialogSubscriber(
                                APISubscriber.<CPhoto>create(this)
                                             .next((photo) -> onPhotoCreated(messageFileId, photo)),
                                this));
      }
      if (messageView.getFileType() == CFileType.FT_VIDEO) {
        momentController.createVideoFromMessage(UserStates.getRelationshipId(stateCtx2), messageFileId)
                        .retryWhen(new APIRetryFunction())
                        .observeOn(schedulerProvider.mainThread())
                        .compose(RxLifecycle.bindUntilEvent(this.lifecycle(), ActivityEvent.DESTROY))
                        .observeOn(schedulerProvider.mainThread())
                        .subscribe(
                            new DialogSubscriber(
                                APISubscriber.<CVideo>create(this)
                                             .next((video) -> onVideoCreated(messageFileId, video)),
                                this));
      }
    }
  }

  /**
   * messageId here receives the attachment file id from onMomentClick.
   */
  void onPhotoCreated(String messageId, CPhoto photo) {
    Toast.makeText(this, R.string.multimedia_photo_moment_upload_complete, Toast.LENGTH_SHORT)
         .show();
    uploadedMessageIds.add(messageId);
  }

  void onVideoCreated(String messageId, CVideo video) {
    Toast.makeText(this, R.string.multimedia_photo_moment_upload_complete, Toast.LENGTH_SHORT)
         .show();
    uploadedMessageIds.add(messageId);
  }

  @Override
  public void onMoreClick(CMultimediaMessageView messageView) {
    // messageView 는 영상일 수도 있다!
    CImageFile imageFile = ChattingUtils.getImageFile(UserStates.getUserId(stateCtx2), messageView);
    // The photo and video checks are independent; each one that finds a file opens its own export
    // dialog.
    if (imageFile != null) {
      showPhotoExportDialog(imageFile.getSource());
    }
    CVideoFile attachmentVideoFile = messageView.getModel()
                                                .getAttachmentVideoFile();
    if (attachmentVideoFile != null) {
      showVideoExportDialog(attachmentVideoFile.getSource());
    }
  }

  private void showPhotoExportDialog(String file) {
    AlertDialog dialog = new AlertDialog.Builder(this).setItems(R.array.photo_export_items,
                                                                (DialogInterface di, int which) -> onPhotoExportSelected(
                                                                    file, di, which))
                                                      .show();
  }

  void onPhotoExportSelected(String file, DialogInterface di, int which) {
    // which is the position in R.array.photo_export_items: 0 saves after a permission check, 1
    // shares, and anything else is ignored.
    switch (which) {
      case 0:
        checkWritePermissionForSave(file);
        break;
      case 1:
        CoupleImageUtils.shareImage(this, file);
        break;
      default:
        break;
    }
  }

  private void showVideoExportDialog(String file) {
    AlertDialog dialog = new AlertDialog.Builder(this).setItems(R.array.video_export_items,
                                                                (DialogInterface di, int which) -> onVideoExportSelected(
                                                                    file, di, which))
                                                      .show();
  }

  void onVideoExportSelected(String file, DialogInterface di, int which) {
    // which is the position in R.array.video_export_items: 0 saves, 1 shares, and other positions
    // are ignored.
    switch (which) {
      case 0:
        CoupleVideoUtils.saveVideo(this, file);
        break;
      case 1:
        CoupleVideoUtils.shareVideo(this, file);
        break;
      default:
        break;
    }
  }

  public void checkWritePermissionForSave(String file) {
    pendingSavePath = file;
    // Request code 1 must match the case in onRequestPermissionsResult. From Jelly Bean on,
    // WRITE_EXTERNAL_STORAGE is asked for; before that, an empty array is passed.
    PermissionUtils.checkSelfPermission(
        this,
        OSVersion.hasJellyBean() ?
        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE} :
        new String[0],
        1,
        null,
        null
    );
  }

  @Override
  public void onRequestPermissionsResult(int requestCode,
                                         String[] permissions,
                                         int[] grantResults) {
    boolean isGranted = PermissionUtils.checkGranted(grantResults);

    switch (requestCode) {
      case 1:
        if (isGranted) {
          CoupleImageUtils.saveImage(this, pendingSavePath);
        }
        else {
          PermissionUtils.showDeniedMessage(this, permissions, grantResults, null);
        }
        break;
      default:
        break;
    }
    // The path is cleared after every result, granted or not, so a later result cannot save a
    // stale path.
    pendingSavePath = null;
  }

  /**
   * Exposes the load type that onCreate read from the intent.
   */
  public int getLoadType() {
    return loadType;
  }

  public int getItemType() {
    return itemType;
  }

}
