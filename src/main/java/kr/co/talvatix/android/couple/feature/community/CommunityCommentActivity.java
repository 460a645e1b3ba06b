/*
 * Shows the comments of one community post: on creation it reads the post id from the launching
 * intent, loads the best comments and the first page of recent comments, and wires the comment
 * view and the compose toolbar to controller calls. Every server call is bound to the activity
 * until it is destroyed and delivers on the main thread, where the handlers update
 * CommunityCommentView. The nextToken field carries paging state from the first recent-comments
 * page to each later page load. A new comment takes its text from the toolbar's edit text and an
 * optional photo picked in the gallery, which comes back through onActivityResult.
 */
package kr.co.talvatix.android.couple.feature.community;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.google.common.base.Strings;
import com.googlecode.totallylazy.Sequences;
import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.community.model.CCommunityCollection;
import kr.co.talvatix.android.couple.between.community.model.CCommunityComment;
import kr.co.talvatix.android.couple.between.community.model.CommunityErrorCode;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.CoupleActivity2;
import kr.co.talvatix.android.couple.feature.chat.emoticon.EmoticonStickerKeyboard;
import kr.co.talvatix.android.couple.feature.gallery.GalleryController;
import kr.co.talvatix.android.couple.feature.gallery.GalleryTask;
import kr.co.talvatix.android.couple.feature.uploadphoto.CMediaInfo;
import kr.co.talvatix.android.couple.rx.CommunityErrorUtils;
import kr.co.talvatix.android.couple.rx.CommunitySubscriber;
import kr.co.talvatix.android.couple.rx.DialogSubscriber;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.utils.FabricLogger;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.android.libs.ui.adaptor.TextWatcherAdapter;
import kr.co.talvatix.android.libs.ui.widget.KeyboardControlLayout;
import kr.co.talvatix.serial.jackson.Jackson;

public class CommunityCommentActivity extends CoupleActivity2 {

    /**
     * Fully qualified class name, used as a prefix so the extra key below is unique to this
     * screen.
     */
    private static final String className = CommunityCommentActivity.class.getName();

    /**
     * Key of the long extra holding the post id; callers put it on the launching intent and
     * initViews reads it.
     */
    public static final String EXTRA_COMMUNITY_POST_ID = className + ".bundle_community_post_id";

    /**
     * Request code for the gallery pick; onActivityResult only acts on results carrying this code.
     */
    public static final int REQUEST_CODE_PICK_PHOTO = 0x201;

    @BindView(R.id.community_comment_view)
    CommunityCommentView communityCommentView;

    @BindView(R.id.emoticon_keyboard_photo_toolbar)
    EmoticonKeyboardPhotoToolbar emoticonKeyboardPhotoToolbar;

    @BindView(R.id.emoticon_sticker_keyboard)
    EmoticonStickerKeyboard emoticonStickerKeyboard;

    @Inject
    CommunityController communityController;

    @Inject
    GalleryController galleryController;

    @Inject
    StateCtx stateCtx3;

    @Inject
    SchedulerProvider schedulerProvider;

    @BindView(R.id.keyboard_control_layout)
    KeyboardControlLayout keyboardControlLayout;

    @Inject
    FabricLogger fabricLogger;

    /**
     * Set once in initViews and reused by sending, paging and every other post-level call.
     */
    private Long postId;
    /**
     * Paging cursor from the last recent-comments page; null or empty means the view is told there
     * is no next page.
     */
    private String nextToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Injection runs before super.onCreate so the injected fields are already set while the
        // base class handles onCreate.
        CoupleApplication.get(this)
                         .getAppComponent()
                         .plus(new CommunityCommentModule())
                         .inject(this);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_community_comment);
        // Binding must follow setContentView, because the bound views only exist once the layout
        // is inflated.
        ButterKnife.bind(this);

        initViews();
    }

    private void initViews() {
        // Without the extra, postId falls back to 0 and both loads below ask for post 0.
        postId = getIntent().getLongExtra(EXTRA_COMMUNITY_POST_ID, 0L);
        // Each request is cut off at DESTROY so no callback touches the views of a destroyed
        // activity, and results are moved to the main thread because the handlers change views.
        communityController.getBestComments(postId)
                           .compose(RxLifecycle.<CCommunityCollection, ActivityEvent>bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                           .observeOn(schedulerProvider.mainThread())
                           .subscribe(CommunitySubscriber.<CCommunityCollection>create(this).next(this::addBestComments)
                                                         .handleErrorCode(this::handleBestCommentsError));

        // A null token asks for the first page; appendCommentPage then stores the returned token
        // that loadNextComments sends next.
        communityController.getRecentComments(postId, null, null)
                           .compose(RxLifecycle.<CCommunityCollection, ActivityEvent>bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                           .observeOn(schedulerProvider.mainThread())
                           .subscribe(CommunitySubscriber.<CCommunityCollection>create(this).next(this::appendCommentPage)
                                                         .handleErrorCode(this::handleRecentCommentsError));

        emoticonKeyboardPhotoToolbar.setup(keyboardControlLayout);
        emoticonKeyboardPhotoToolbar.setEmoticonButtonClickListener(this::toggleEmoticonKeyboard);
        emoticonKeyboardPhotoToolbar.setPhotoButtonClickListener(this::openGallery);
        emoticonKeyboardPhotoToolbar.setSendButtonClickListener(this::sendComment);

        emoticonStickerKeyboard.setup(EmoticonStickerKeyboard.Type.EMOTICON_ONLY);

        communityCommentView.setCommunityLikeListener(this::setCommentLiked);
        communityCommentView.setCommunityReportListener(this::showCommentReportDialog);
        communityCommentView.setCommunityDeleteListener(this::confirmDeleteComment);
        communityCommentView.setOnLoadNextComment(this::loadNextComments);
        communityCommentView.setCommunityPhotoClickListener(this::openFullscreen);

        // Starts disabled because the edit text is empty and no photo is attached yet.
        emoticonKeyboardPhotoToolbar.setSendButtonEnabled(false);
        emoticonKeyboardPhotoToolbar.getEditText()
                                    .addTextChangedListener(new TextWatcherAdapter() {
                                        @Override
                                        public void afterTextChanged(final Editable s) {
                                            super.afterTextChanged(s);
                                            // Send is enabled when there is text or a photo; for
                                            // example empty text with a photo gives false | true,
                                            // so the button stays enabled.
                                            emoticonKeyboardPhotoToolbar.setSendButtonEnabled(s.length() > 0 | emoticonKeyboardPhotoToolbar.hasPhoto());
                                        }
                                    });
    }

    void addBestComments(CCommunityCollection collection){
        communityCommentView.addBestCommentItem(collection.getItems());
    }

    Boolean handleBestCommentsError(CommunityErrorCode code, Throwable throwable) {
        return CommunityErrorUtils.handleCommentError(this, code);
    }

    /**
     * Unlike onRecentCommentsLoaded, this first-page handler does not call loadCommentSuccess on
     * the view.
     */
    void appendCommentPage(CCommunityCollection collection) {
        nextToken = collection.getNextToken();
        communityCommentView.setHasNext(!Strings.isNullOrEmpty(nextToken));
        communityCommentView.addCommentList(collection.getItems());
    }

    Boolean handleRecentCommentsError(kr.co.talvatix.android.couple.between.community.model.CommunityErrorCode code, Throwable error) {
        return CommunityErrorUtils.handleCommentError(this, code);
    }

    /**
     * Acts as a toggle: when the emoticon layout is up it switches back to the system keyboard,
     * otherwise it shows the emoticon-only sticker keyboard attached to the same edit text.
     */
    void toggleEmoticonKeyboard(final View view) {
        if (keyboardControlLayout.isKeyboardLayoutShowing()) {
            keyboardControlLayout.showSystemKeyboard(emoticonKeyboardPhotoToolbar.getEditText(), true);
        } else {
            keyboardControlLayout.showKeyboardLayout(emoticonStickerKeyboard,
                                                     emoticonKeyboardPhotoToolbar.getEditText(),
                                                     true);
        }
    }

    void openGallery(final View view) {
        // The chosen image comes back in onActivityResult under REQUEST_CODE_PICK_PHOTO.
        Intent intent = GalleryTask.intentPickImages(this, 2, 1, 1, true, true);
        startActivityForResult(intent, REQUEST_CODE_PICK_PHOTO);
    }

    void sendComment(final View view) {
        // With no photo path the file is null, so a text-only comment is sent.
        final File file = emoticonKeyboardPhotoToolbar.getPhotoPath() == null ? null : new File(emoticonKeyboardPhotoToolbar.getPhotoPath());
        final String content = emoticonKeyboardPhotoToolbar.getEditText().getText().toString();
        // DialogSubscriber wraps these calls, unlike the loads and report in initViews and
        // submitReport. Send, like, unlike and delete are user actions that wait on the server.
        communityController.addComment(postId, content, file)
                           .compose(RxLifecycle.<CCommunityComment, ActivityEvent>bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                           .observeOn(schedulerProvider.mainThread())
                           .subscribe(new DialogSubscriber<>(CommunitySubscriber.<CCommunityComment>create(this).next(this::onCommentAdded)
                                                                                                                .handleErrorCode(this::handleAddCommentError),
                                                             this));

    }

    /**
     * When the server reply has no author or no username, the local community user from state is
     * put in so the new item can show its author.
     */
    void onCommentAdded(CCommunityComment comment) {

        if (comment.getAuthor() == null || comment.getAuthor()
                                                  .getUsername() == null) {
            comment.setAuthor(UserStates.COMMUNITY_USER.get(stateCtx3));
        }

        communityCommentView.addNewComment(comment);
        // The draft is cleared only on success; after an error the text and photo stay for another
        // try.
        emoticonKeyboardPhotoToolbar.clear();
    }

    /**
     * Returns true for each code it has answered with its own toast or dialog, and false for any
     * other code.
     */
    Boolean handleAddCommentError(CommunityErrorCode communityErrorCode, Throwable throwable) {
        if (communityErrorCode == CommunityErrorCode.COMMENT_TOO_SHORT) {
            Toast.makeText(this, R.string.community_error_comment_too_short, Toast.LENGTH_SHORT)
                 .show();
            return true;
        } else if (communityErrorCode == CommunityErrorCode.COMMENT_TOO_LONG) {
            Toast.makeText(this, R.string.community_error_comment_too_long, Toast.LENGTH_SHORT)
                 .show();
            return true;
        } else if (communityErrorCode == CommunityErrorCode.IMAGE_EXTENSION_NOT_ALLOWED) {
            Toast.makeText(this, R.string.community_error_image_not_allowed, Toast.LENGTH_SHORT)
                 .show();
            return true;
        } else if (communityErrorCode == CommunityErrorCode.IMAGE_SIZE_TOO_BIG) {
            Toast.makeText(this, R.string.community_error_image_too_big, Toast.LENGTH_SHORT)
                 .show();
            return true;
        } else if (communityErrorCode == CommunityErrorCode.INVALID_IMAGE) {
            Toast.makeText(this, R.string.community_error_invalid_image, Toast.LENGTH_SHORT)
                 .show();
            return true;
        } else if (communityErrorCode == CommunityErrorCode.POST_NOT_FOUND) {
            Toast.makeText(this, R.string.community_error_post_not_found, Toast.LENGTH_SHORT)
                 .show();
            // A missing post leaves nothing to comment on, so the screen closes after the toast.
            finish();
            return true;
        } else if (communityErrorCode == CommunityErrorCode.USER_DELETED) {
            Toast.makeText(this, R.string.community_error_user_delete, Toast.LENGTH_SHORT)
                 .show();
            return true;
        } else if (communityErrorCode == CommunityErrorCode.USERNAME_NOT_CONFIGURED) {

            // OK opens the register screen through openRegisterActivity; cancel only dismisses the
            // dialog.
            new AlertDialog.Builder(this)
                           .setMessage(R.string.community_no_nickname_warning)
                           .setPositiveButton(R.string.common_button_ok, this::openRegisterActivity)
                           .setNegativeButton(R.string.common_button_cancel, (d, w) -> d.dismiss())
                           .create()
                           .show();

            return true;
        }
        // Unsupported code
        return false;
    }

    void openRegisterActivity(DialogInterface dialog, int which) {
        startActivity(new Intent(this, CommunityRegisterActivity.class));
    }


    /**
     * isLiked picks the call: true sends like, false sends unlike; both hand the locally held
     * comment along so the view can swap it for the server's updated copy.
     */
    void setCommentLiked(Long commentId, boolean isLiked, final CCommunityComment comment) {
        if (isLiked) {
            communityController.likeComment(commentId)
                               .compose(RxLifecycle.<CCommunityComment, ActivityEvent>bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                               .observeOn(schedulerProvider.mainThread())
                               .subscribe(new DialogSubscriber<>(CommunitySubscriber.<CCommunityComment>create(this).next(
                                       (likedComment) -> updateComment(comment, likedComment))
                                                                                                                   .handleErrorCode(this::handleLikeCommentError),
                                                                 this));
        } else {
            communityController.unlikeComment(commentId)
                               .compose(RxLifecycle.<CCommunityComment, ActivityEvent>bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                               .observeOn(schedulerProvider.mainThread())
                               .subscribe(new DialogSubscriber<>(CommunitySubscriber.<CCommunityComment>create(this).next(
                                       (unlikedComment) -> replaceComment(comment, unlikedComment))
                                                                                                                   .handleErrorCode(this::handleUnlikeCommentError),
                                                                 this));
        }
    }

    void updateComment(CCommunityComment oldComment, CCommunityComment newComment) {
        communityCommentView.updateComment(oldComment, newComment);
    }

    Boolean handleLikeCommentError(CommunityErrorCode code, Throwable error) {
        return CommunityErrorUtils.handleCommentError(this, code);
    }

    /**
     * Does the same as updateComment, replacing the old item with the server's copy.
     */
    void replaceComment(CCommunityComment oldComment, CCommunityComment newComment) {
        communityCommentView.updateComment(oldComment, newComment);
    }

    Boolean handleUnlikeCommentError(CommunityErrorCode code, Throwable error) {
        return CommunityErrorUtils.handleCommentError(this, code);
    }

    void showCommentReportDialog(Long commentId) {
        // The dialog passes its edit text to the callback, and submitReport reads the report body
        // from it.
        CommunityUtil.showReportDialog(this, (dialog, which, editText) -> submitReport(commentId, dialog, which, editText));
    }

    void submitReport(Long commentId, DialogInterface dialog, int which, EditText editText) {
        String body = editText.getText()
                              .toString();
        // On success only a toast is shown; the comment item in the view is left unchanged.
        communityController.reportComment(commentId, body)
                           .compose(RxLifecycle.<CCommunityComment, ActivityEvent>bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                           .observeOn(schedulerProvider.mainThread())
                           .subscribe(CommunitySubscriber.<CCommunityComment>create(this).next(this::showReportDone)
                                                         .handleErrorCode(this::handleReportCommentError));
    }

    void showReportDone(CCommunityComment comment) {
        Toast.makeText(this, R.string.community_comment_report_done, Toast.LENGTH_SHORT)
             .show();
    }

    Boolean handleReportCommentError(CommunityErrorCode code, Throwable error) {
        return CommunityErrorUtils.handleCommentError(this, code);
    }

    /**
     * The cancel button has no listener, so it just closes the dialog and nothing is deleted.
     */
    void confirmDeleteComment(Long commentId, final CCommunityComment comment) {
        new AlertDialog.Builder(this).setTitle(R.string.community_delete_comment_dialog_title)
                                     .setMessage(R.string.community_delete_comment_dialog_text)
                                     .setPositiveButton(R.string.common_button_ok,
                                                        (di, i) -> performDeleteComment(commentId, comment, di, i))
                                     .setNegativeButton(R.string.common_button_cancel, null)
                                     .create()
                                     .show();
    }

    /**
     * Runs only from the positive button of the confirmation dialog above.
     */
    void performDeleteComment(Long commentId, final CCommunityComment comment, DialogInterface dialog, int which) {
        communityController.deleteComment(commentId)
                           .compose(RxLifecycle.<CCommunityComment, ActivityEvent>bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                           .observeOn(schedulerProvider.mainThread())
                           .subscribe(new DialogSubscriber<>(CommunitySubscriber.<CCommunityComment>create(this).next(
                                   (deletedComment) -> removeCommentItem(comment, deletedComment))
                                                                                                                   .handleErrorCode(this::handleDeleteCommentError),
                                                             this));
    }

    /**
     * Removal goes by the locally held item; the comment returned by the server is not used.
     */
    void removeCommentItem(CCommunityComment oldComment, CCommunityComment newComment) {
        communityCommentView.deleteComment(oldComment);
    }

    Boolean handleDeleteCommentError(CommunityErrorCode code, Throwable error) {
        return CommunityErrorUtils.handleCommentError(this, code);
    }

    void loadNextComments(boolean refresh, boolean append) {
        // Sends the token saved from the previous page, so pages follow each other in order; a
        // second call before the first returns would send the same token again.
        communityController.getRecentComments(postId, nextToken, null)
                           .compose(RxLifecycle.<CCommunityCollection, ActivityEvent>bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                           .observeOn(schedulerProvider.mainThread())
                           .subscribe(CommunitySubscriber.<CCommunityCollection>create(this).next(this::onRecentCommentsLoaded)
                                                         .error(this::onLoadCommentsFailed));
    }

    /**
     * Stores the new cursor before appending, so the next scroll load asks for the page after this
     * one.
     */
    void onRecentCommentsLoaded(CCommunityCollection recentComments) {
        nextToken = recentComments.getNextToken();
        communityCommentView.setHasNext(!Strings.isNullOrEmpty(nextToken));

        communityCommentView.addCommentList(recentComments.getItems());
        communityCommentView.loadCommentSuccess();
    }

    void onLoadCommentsFailed(Throwable error) {
        communityCommentView.loadCommentFailed();
    }

    void openFullscreen(CCommunityComment communityComment) {
        try {
            // The comment goes to the fullscreen screen as a JSON string in the intent extra.
            Intent intent = new Intent(this, CommunityFullscreenActivity.class);
            intent.putExtra(CommunityFullscreenActivity.EXTRA_COMMUNITY_COMMENT,
                            Jackson.objectToString(communityComment));
            startActivity(intent);
        } catch (JsonProcessingException e) {
            // If serialization fails the error is logged and no screen opens.
            fabricLogger.logException(e);
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks and results for other request codes are ignored.
        if (REQUEST_CODE_PICK_PHOTO == requestCode && RESULT_OK == resultCode) {
    		// No intent or no extras means there is no pick task and nothing changes.
    		GalleryTask pickTask = data != null && data.getExtras() != null ? new GalleryTask(data.getExtras()) : null;
    		if (pickTask != null) {
    			List<CMediaInfo> mediaInfoList = pickTask.getSelectedList();
				// 하나의 이미지를 선택함.
                if (mediaInfoList != null && mediaInfoList.size() > 0) {
                    // Only the first selected item's path is used; headOption gives null when the
                    // list maps to no value.
                    final String photoPath = Sequences.sequence(mediaInfoList).map(CMediaInfo::getPickFilePath)
                                                                    .headOption()
                                                                    .getOrNull();

                    if (photoPath != null) {
                        emoticonKeyboardPhotoToolbar.setPhotoContent(photoPath);
                        // Rechecked here because attaching a photo alone must enable sending even
                        // with empty text.
                        emoticonKeyboardPhotoToolbar.setSendButtonEnabled(emoticonKeyboardPhotoToolbar.getEditText().length() > 0 | emoticonKeyboardPhotoToolbar.hasPhoto());
                    }
				}
			}
        }
    }

    /**
     * Returns true when it hid the keyboard, so the caller knows the back press is used up.
     */
    private boolean hideKeyboardIfShowing() {
        if (keyboardControlLayout.isKeyboardShowing()) {
            keyboardControlLayout.hideKeyboard(true);
            return true;
        }
        return false;
    }

	@Override
	public void onBackPressed() {
        // The first back press only closes an open keyboard; a later one leaves the screen.
        if (!hideKeyboardIfShowing()) {
            try {
                super.onBackPressed();
            } catch (Exception e) {
                // An exception from the default back handling is logged and swallowed, so the
                // activity stays open.
                fabricLogger.logException(e);
            }
        }
	}
}
