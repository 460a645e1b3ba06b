/*
 * Shows a single community post with its best comments, and lets the user like, unlike, report,
 * delete or enlarge those comments and share the post into the couple chat. onCreate wires the
 * view's listeners and then starts two independent requests, one for the post and one for its best
 * comments; each result is delivered on the main thread and pushed into CommunityPostView. The
 * post request's result is kept in the post field, which shareToChat needs before it can send
 * anything. Comment actions go through CommunityController, and each comment's response replaces
 * or removes that comment in the view. isPostLoaded and progressMenuItem are shared between the
 * web view callbacks and the options menu so that either can run first.
 */
package kr.co.talvatix.android.couple.feature.community;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AlertDialog;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.google.common.collect.Lists;
import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.List;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.attachment.CAttachment;
import kr.co.talvatix.between.api.model.attachment.CAttachmentType;
import kr.co.talvatix.android.couple.between.api.model.attachment.CEmbeddedButton;
import kr.co.talvatix.android.couple.between.api.model.attachment.CEmbeddedImage;
import kr.co.talvatix.android.couple.between.api.model.attachment.CImage;
import kr.co.talvatix.between.api.model.attachment.action.CAction;
import kr.co.talvatix.between.api.model.attachment.action.CActionType;
import kr.co.talvatix.android.couple.between.api.model.attachment.action.CActionUrlLink;
import kr.co.talvatix.android.couple.between.api.model.chat.CMessage;
import kr.co.talvatix.android.couple.between.community.model.CCommunityCollection;
import kr.co.talvatix.android.couple.between.community.model.CCommunityComment;
import kr.co.talvatix.android.couple.between.community.model.CCommunityPost;
import kr.co.talvatix.android.couple.between.community.model.CommunityErrorCode;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.CoupleActivity2;
import kr.co.talvatix.android.couple.feature.chat.MessageSender;
import kr.co.talvatix.android.couple.rx.CommunityErrorUtils;
import kr.co.talvatix.android.couple.rx.CommunitySubscriber;
import kr.co.talvatix.android.couple.rx.DialogSubscriber;
import kr.co.talvatix.android.couple.theme.widget.ThemeEditText;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;
import kr.co.talvatix.android.couple.utils.CoupleLogAggregator;
import kr.co.talvatix.android.couple.utils.FabricUtils;
import kr.co.talvatix.serial.jackson.Jackson;

public class CommunityPostActivity extends CoupleActivity2 {

    private static final String TAG = CommunityPostActivity.class.getName();

    public static final String EXTRA_COMMUNITY_POST_ID = TAG + ".bundle_community_post_id";

    /**
     * A one-element list holding a 120x120 image, set as the icon of the embedded button in every
     * message that shareToChat builds.
     */
    private static final List<CImage> shareIcon = Lists.newArrayList(new CImage("http://cdn.example/community/embed/ic_chat_link_bsquare@3x.png",
                                                                                120,
                                                                                120));

    @BindView(R.id.toolbar)
    ThemeToolbar         toolbar;

    @BindView(R.id.community_post_view)
    CommunityPostView    view;

    @Inject
    CommunityController communityController;

    @Inject
    SchedulerProvider   schedulerProvider;

    @Inject
    MessageSender       messageSender;

    private CCommunityPost post;

    /**
     * Set only once onCreateOptionsMenu has run, so code that runs before that must allow for
     * null.
     */
    private MenuItem     progressMenuItem;

    private Long         postId;
    /**
     * Becomes true when the post's page finishes loading, so a menu created later can start with
     * the progress item hidden.
     */
    private boolean isPostLoaded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Fills the @Inject fields; the subscriptions at the end of this method depend on
        // communityController and schedulerProvider already being set.
        CoupleApplication.get(this).getAppComponent().plus(new CommunityPostModule()).inject(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_community_post);

        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.community_post_title);
        }
        // Only a toolbar that has content gets an up button handler, which closes this screen.
        if (toolbar.getToolbarContent() != null) {
            toolbar.getToolbarContent().getUpButton().setOnClickListener(this::onUpClick);
        }

        // If the intent carries no post id, the default is 0, and both requests below are made for
        // post 0.
        postId = getIntent().getLongExtra(EXTRA_COMMUNITY_POST_ID, 0L);

        view.setCommentButtonClickListener(this::openCommentActivity);
        view.setCommunityLikeListener(this::setCommentLiked);
        view.setCommunityReportListener(this::showReportDialog);
        view.setCommunityPhotoClickListener(this::openFullscreenComment);
        view.setCommunityDeleteListener(this::confirmDeleteComment);
        // The page events toggle the progress item, but the item is null-checked because the page
        // may start or finish before the menu exists; isPostLoaded records the finish for that
        // case.
        view.setWebViewListener(new CommunityPostView.OnWebViewListener() {

            @Override
            public void onPageStart() {
                if (progressMenuItem != null) {
                    progressMenuItem.setVisible(true);
                }
            }

            @Override
            public void onPageFinished() {
                isPostLoaded = true;
                if (progressMenuItem != null) {
                    progressMenuItem.setVisible(false);
                }
            }
        });
        view.setShareListener(this::onPostShare);

        // Each request is bound to DESTROY so its callbacks stop once the activity is destroyed,
        // and results are observed on the main thread because they update views.
        communityController.getPost(postId)
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                .observeOn(schedulerProvider.mainThread())
                .subscribe(CommunitySubscriber.<CCommunityPost>create(this)
                        .next(this::setPost)
                        .handleErrorCode(this::handlePostError));

        // Runs in parallel with the post request, so the best comments can arrive before or after
        // the post.
        communityController.getBestComments(postId)
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                .observeOn(schedulerProvider.mainThread())
                .subscribe(CommunitySubscriber.<CCommunityCollection>create(this)
                        .next(results -> {
                            onBestCommentsLoaded(results);
                        })
                        .handleErrorCode(this::handleBestCommentsError));
    }

    void onUpClick(View view) {
        finish();
    }

    /**
     * The comment id received from the view is put under CommunityCommentActivity's post id key.
     */
    void openCommentActivity(Long commentId) {
        Intent intent = new Intent(this, CommunityCommentActivity.class);
        intent.putExtra(CommunityCommentActivity.EXTRA_COMMUNITY_POST_ID, commentId);
        startActivity(intent);
    }

    /**
     * shouldLike chooses between the like and unlike calls. Either way the comment the server
     * returns replaces oldComment in the view, so the displayed like state comes from the server
     * response. Unlike the report call, both responses are wrapped in a DialogSubscriber built
     * with this activity.
     */
    void setCommentLiked(Long commentId, boolean shouldLike, CCommunityComment oldComment) {
        if (shouldLike) {
            communityController.likeComment(commentId)
                    .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                    .observeOn(schedulerProvider.mainThread())
                    .subscribe(new DialogSubscriber(CommunitySubscriber.<CCommunityComment>create(this)
                            .next(newComment -> onCommentLiked(oldComment, newComment))
                            .handleErrorCode(this::handleLikeError), this));
        } else {
            communityController.unlikeComment(commentId)
                    .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                    .observeOn(schedulerProvider.mainThread())
                    .subscribe(new DialogSubscriber(CommunitySubscriber.<CCommunityComment>create(this)
                            .next(newComment -> onCommentUnliked(oldComment, newComment))
                            .handleErrorCode(this::handleUnlikeError), this));
        }
    }

    void onCommentLiked(CCommunityComment oldComment, CCommunityComment newComment) {
        view.updateComment(oldComment, newComment);
    }

    /**
     * Like, unlike, report, delete and best-comment errors are all passed to
     * CommunityErrorUtils.handleCommentError, and its result is returned unchanged.
     */
    Boolean handleLikeError(CommunityErrorCode errorCode, Throwable throwable) {
        return CommunityErrorUtils.handleCommentError(this, errorCode);
    }

    void onCommentUnliked(CCommunityComment oldComment, CCommunityComment newComment) {
        view.updateComment(oldComment, newComment);
    }

    Boolean handleUnlikeError(CommunityErrorCode errorCode, Throwable throwable) {
        return CommunityErrorUtils.handleCommentError(this, errorCode);
    }

    void showReportDialog(Long commentId) {
        CommunityUtil.showReportDialog(this,
                                       (dialog, which, reasonEdit) -> reportComment(commentId, dialog, which, reasonEdit));
    }

    /**
     * The reason is the edit text's content as typed, so an empty field sends an empty string. A
     * successful report only shows a toast and leaves the view unchanged.
     */
    void reportComment(Long commentId, DialogInterface dialog, int which, EditText reasonEdit) {
        String reason = reasonEdit.getText().toString();
        communityController.reportComment(commentId, reason)
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                .observeOn(schedulerProvider.mainThread())
                .subscribe(CommunitySubscriber.<CCommunityComment>create(this)
                        .next(this::onReportDone)
                        .handleErrorCode(this::handleReportError));
    }

    void onReportDone(CCommunityComment comment) {
        Toast.makeText(this, R.string.community_comment_report_done, Toast.LENGTH_SHORT).show();
    }

    Boolean handleReportError(CommunityErrorCode errorCode, Throwable throwable) {
        return CommunityErrorUtils.handleCommentError(this, errorCode);
    }

    /**
     * The comment is passed to the fullscreen screen as a JSON string. If serialization fails, the
     * exception is logged and no screen opens.
     */
    void openFullscreenComment(CCommunityComment comment) {
        try {
            Intent intent = new Intent(this, CommunityFullscreenActivity.class);
            intent.putExtra(CommunityFullscreenActivity.EXTRA_COMMUNITY_COMMENT,
                            Jackson.objectToString(comment));
            startActivity(intent);
        } catch (JsonProcessingException e) {
            FabricUtils.logException(e);
        }
    }

    /**
     * Deletion only starts from the OK button; cancel does nothing.
     */
    void confirmDeleteComment(Long commentId, CCommunityComment comment) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.community_delete_comment_dialog_title)
                .setMessage(R.string.community_delete_comment_dialog_text)
                .setPositiveButton(R.string.common_button_ok, (dialog, which) -> {
                    deleteComment(commentId, comment, dialog, which);
                })
                .setNegativeButton(R.string.common_button_cancel, null)
                .create()
                .show();
    }

    void deleteComment(Long commentId, CCommunityComment comment, DialogInterface dialog, int which) {
        communityController.deleteComment(commentId)
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                .observeOn(schedulerProvider.mainThread())
                .subscribe(new DialogSubscriber(CommunitySubscriber.<CCommunityComment>create(this)
                        .next(removedComment -> removeCommentView(comment, removedComment))
                        .handleErrorCode(this::handleDeleteError), this));
    }

    /**
     * Removes the comment that the view originally handed over, so the view can find its own
     * entry; the server's returned comment is not used.
     */
    void removeCommentView(CCommunityComment oldComment, CCommunityComment newComment) {
        view.deleteComment(oldComment);
    }

    Boolean handleDeleteError(CommunityErrorCode errorCode, Throwable throwable) {
        return CommunityErrorUtils.handleCommentError(this, errorCode);
    }

    void onPostShare() {
        showShareDialog();
    }

    /**
     * The view is updated before the field is stored, and from then on shareToChat can build a
     * message.
     */
    void setPost(CCommunityPost post) {
        view.setContent(post);
        this.post = post;
    }

    /**
     * Unlike comment errors, post errors go to handleCommonError, which can close the screen.
     */
    Boolean handlePostError(CommunityErrorCode errorCode, Throwable throwable) {
        return handleCommonError(errorCode);
    }

    void onBestCommentsLoaded(CCommunityCollection results) {
        view.setBestComments(results.getItems());
    }

    Boolean handleBestCommentsError(CommunityErrorCode errorCode, Throwable throwable) {
        return CommunityErrorUtils.handleCommentError(this, errorCode);
    }

    /**
     * The share item uses a custom action view, so its click handler is set on that view rather
     * than handled as a menu selection; returning true makes the menu display.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_community_post, menu);

        MenuItem shareMenuItem = menu.findItem(R.id.menu_community_sharetochat);

        View shareMenuBtn = MenuItemCompat.getActionView(shareMenuItem);

        shareMenuBtn.setOnClickListener(this::onShareClick);

        progressMenuItem = menu.findItem(R.id.actionbar_progress);

        // The progress indicator is only shown while the post page is still loading
        if (isPostLoaded) {
            progressMenuItem.setVisible(false);
        } else {
            progressMenuItem.setVisible(true);
        }

        return true;
    }

    void onShareClick(View view) {
        showShareDialog();
    }

    /**
     * Inflated with no parent, the custom view becomes the dialog's content. Its edit field stays
     * on one line and accepts at most 1000 characters; OK passes the field to shareToChat.
     */
    void showShareDialog() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.alert_dialog_custom_edittext, null, false);

        ThemeEditText messageEdit = ButterKnife.findById(dialogView, android.R.id.edit);

        messageEdit.setFilters(new InputFilter[] {new InputFilter.LengthFilter(1000)});
        messageEdit.setSingleLine();

        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.community_post_share_title))
                .setView(dialogView)
                .setMessage(getString(R.string.community_post_share_message))
                .setPositiveButton(R.string.common_button_ok,
                                   (dialog, which) -> shareToChat(messageEdit, dialog, which))
                .setNegativeButton(R.string.common_button_cancel, null)
                .create()
                .show();
    }

    /**
     * This dereferences post and its cover image, so it relies on setPost having run first.
     * Sharing before the post loads does nothing.
     */
    void shareToChat(ThemeEditText messageEdit, DialogInterface dialog, int which) {
        if (post == null) {
            return;
        }
        String message = messageEdit.getText().toString();

        String postUrl = "between://community/posts/" + postId;

        CActionUrlLink urlLinkAction = new CActionUrlLink();
        urlLinkAction.setUrl(postUrl);

        // The URL link is wrapped in a T_URL_LINK action, so that tapping the embedded button
        // opens the post.
        CAction action = new CAction();
        action.setType(CActionType.T_URL_LINK);
        action.setUrlLink(urlLinkAction);

        CEmbeddedButton openCommunityButton = new CEmbeddedButton();
        openCommunityButton.setText(getString(R.string.community_post_move_to_community));
        openCommunityButton.setAction(action);
        openCommunityButton.setIcon(shareIcon);

        CAttachment openCommunityAttachment = new CAttachment();
        openCommunityAttachment.setAttachmentType(CAttachmentType.T_EMBEDDED_BUTTON);
        openCommunityAttachment.setEmbeddedButton(openCommunityButton);

        // The post's cover images become the second attachment, shown alongside the button.
        CEmbeddedImage image = new CEmbeddedImage();
        image.setImages(post.getCoverImage().getImages());

        CAttachment imageAttachment = new CAttachment();
        imageAttachment.setAttachmentType(CAttachmentType.T_EMBEDDED_IMAGE);
        imageAttachment.setEmbeddedImage(image);

        // The text is the user's message, then " - ", then the post title; "look" with title
        // "Tips" gives "look - Tips", and an empty message gives " - Tips".
        CMessage cMessage = new CMessage(String.format("%s - %s", message, post.getTitle()));

        // Attachment order is fixed: the button first, then the image.
        cMessage.setAttachments(Lists.newArrayList(openCommunityAttachment, imageAttachment));

        // The message is handed to MessageSender. The event is then logged with the post id, and
        // the success toast appears right after the hand-off.
        messageSender.sendMessages(Lists.newArrayList(cMessage));

        CoupleLogAggregator.logEvent("SHARE_COMMUNITY_POST", postId);

        Toast.makeText(this, R.string.community_share_to_chat_success_message, Toast.LENGTH_SHORT)
                .show();
    }

    /**
     * For permission denied, post not found or post deleted, it shows the matching toast, closes
     * the activity and returns true. Any other code returns false with no action.
     */
    private boolean handleCommonError(CommunityErrorCode errorCode) {
        if (errorCode == CommunityErrorCode.PERMISSION_DENIED) {
            Toast.makeText(this, R.string.community_error_permission_denied, Toast.LENGTH_SHORT)
                    .show();
            finish();
            return true;
        } else if (errorCode == CommunityErrorCode.POST_NOT_FOUND) {
            Toast.makeText(this, R.string.community_error_post_not_found, Toast.LENGTH_SHORT)
                    .show();
            finish();
            return true;
        } else if (errorCode == CommunityErrorCode.POST_DELETED) {
            Toast.makeText(this, R.string.community_error_post_deleted, Toast.LENGTH_SHORT)
                    .show();
            finish();
            return true;
        }
        return false;
    }
}
