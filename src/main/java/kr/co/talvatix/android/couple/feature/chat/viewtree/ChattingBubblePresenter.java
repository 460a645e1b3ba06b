/*
 * Backs the chat message bubbles. It answers the bubble view's questions: whether a message is the
 * user's own, which font size and sticker to use, and how message text is styled with links and
 * search highlights. It also handles each bubble's long-press menu and tap. Dialogs are shown on
 * the view's activity. Server work runs as Rx chains that retry with the shared retry function,
 * stop at the activity's DESTROY event, subscribe on the io scheduler and deliver results on the
 * main thread. Saving media takes two steps: a menu item asks the view to check a permission, and
 * the view then calls the matching download...PermissionGranted method with the URL.
 */
package kr.co.talvatix.android.couple.feature.chat.viewtree;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v7.app.AlertDialog;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.io.File;
import java.util.Locale;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.attachment.CImage;
import kr.co.talvatix.android.couple.between.api.model.attachment.CStickerAttachment;
import kr.co.talvatix.between.api.model.attachment.file.CAudioFile;
import kr.co.talvatix.between.api.model.attachment.file.CFileType;
import kr.co.talvatix.android.couple.between.api.model.attachment.file.CVideoFile;
import kr.co.talvatix.android.couple.between.api.model.letter.CLetter;
import kr.co.talvatix.android.couple.between.sticker.model.CSticker;
import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.emoticon.Emoticon;
import kr.co.talvatix.android.couple.emoticon.EmoticonUtils;
import kr.co.talvatix.android.couple.feature.PreferredImages;
import kr.co.talvatix.android.couple.feature.chat.AudioPlayListener;
import kr.co.talvatix.android.couple.feature.chat.ChattingActivity;
import kr.co.talvatix.android.couple.feature.chat.ChattingUtils;
import kr.co.talvatix.android.couple.feature.chat.MessageController;
import kr.co.talvatix.android.couple.feature.chat.MessageDBController;
import kr.co.talvatix.android.couple.feature.chat.emoticon.EmoticonStickerMapping;
import kr.co.talvatix.android.couple.feature.chat.multimedia.MultimediaImageSwipeActivity;
import kr.co.talvatix.android.couple.feature.chat.multimedia.MultimediaIntents;
import kr.co.talvatix.android.couple.feature.chat.multimedia.MultimediaVoiceHelper;
import kr.co.talvatix.android.couple.feature.letter.LetterBoxActivity;
import kr.co.talvatix.android.couple.feature.letter.LetterController;
import kr.co.talvatix.android.couple.feature.letter.LetterPlayTask;
import kr.co.talvatix.android.couple.feature.moment.MomentController;
import kr.co.talvatix.android.couple.feature.moment.MomentIntents;
import kr.co.talvatix.android.couple.feature.more.preference.PreferenceVersionActivity;
import kr.co.talvatix.android.couple.feature.sticker.StickerModelConverter;
import kr.co.talvatix.android.couple.feature.sticker.StickerSetManager;
import kr.co.talvatix.android.couple.feature.sticker.player.StickerView;
import kr.co.talvatix.android.couple.feature.sticker.store.StickerStoreIntents;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.model.CDataStatus;
import kr.co.talvatix.android.couple.model.viewmodel.CMessageView;
import kr.co.talvatix.android.couple.model.viewmodel.CMultimediaMessageView;
import kr.co.talvatix.android.couple.rx.APIRetryFunction2;
import kr.co.talvatix.android.couple.rx.BasicSubscriber;
import kr.co.talvatix.android.couple.rx.subscriber.BasicSubscriber2;
import kr.co.talvatix.android.couple.rx.subscriber.SubscriberFactory;
import kr.co.talvatix.android.couple.state.DefaultStates;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.utils.CoupleFileUtils;
import kr.co.talvatix.android.couple.utils.CoupleImageUtils;
import kr.co.talvatix.android.couple.utils.CoupleVideoUtils;
import kr.co.talvatix.android.couple.utils.CoupleVoiceUtils;
import kr.co.talvatix.android.couple.utils.PhoneUtils;
import kr.co.talvatix.android.couple.utils.ResourceDownloader2;
import kr.co.talvatix.android.libs.OSVersion;
import kr.co.talvatix.android.libs.audio.MediaPlayManager;
import kr.co.talvatix.android.libs.clipboard.ClipboardUtil;
import kr.co.talvatix.android.libs.state.StateCtx;

import rx.Observable;

public class ChattingBubblePresenter implements ChattingBubbleContract.Presenter {

    /**
     * Its getActivity() supplies the context for every dialog, toast, intent and theme lookup. Its
     * activity type also decides isOutsideChatting.
     */
    private final ChattingBubbleContract.View view;
    private final StateCtx stateCtx;
    /**
     * Read once in the constructor. isMyMessage and openLetter compare sender ids against this
     * copy, so a user id that changes later is not seen by an existing presenter.
     */
    private final String myUserId;

    /**
     * Every Rx chain here composes bindUntilEvent(lifecycle, DESTROY). Without it, a request that
     * finishes after the activity is destroyed could still dismiss dialogs or start activities on
     * a dead view.
     */
    private final Observable<ActivityEvent> lifecycle;

    /**
     * Each chain subscribes on io() and observes on mainThread(), so subscriber callbacks such as
     * onPhotoUploadSuccess can touch views directly.
     */
    private final SchedulerProvider schedulerProvider;
    private final SubscriberFactory subscriberFactory;

    private final MessageController messageController;
    private final MessageDBController messageDbController;

    private final MediaPlayManager mediaPlayManager;
    private final MomentController momentController;
    private final LetterController letterController;

    private final APIRetryFunction2 retryFunction;

    /**
     * Used only by createTextContentSpannable to highlight matching text.
     */
    private final @NonNull String searchQuery;

    /**
     * Cached value. It changes only when refreshFontSize runs, so callers must call
     * refreshFontSize after the stored preference changes, or getFontSize keeps returning the old
     * size.
     */
    private float fontSize;

    public ChattingBubblePresenter(ChattingBubbleContract.View view
            , Observable<ActivityEvent> lifecycle
            , StateCtx stateCtx
            , SchedulerProvider schedulerProvider
            , SubscriberFactory subscriberFactory
            , MessageController messageController
            , MessageDBController messageDbController
            , MediaPlayManager mediaPlayManager
            , MomentController momentController
            , LetterController letterController
            , APIRetryFunction2 retryFunction
            , String searchQuery) {

        this.view = view;
        this.lifecycle = lifecycle;
        this.stateCtx = stateCtx;
        this.schedulerProvider = schedulerProvider;
        this.subscriberFactory = subscriberFactory;
        this.messageController = messageController;
        this.messageDbController = messageDbController;
        this.mediaPlayManager = mediaPlayManager;
        this.momentController = momentController;
        this.letterController = letterController;
        this.retryFunction = retryFunction;
        // A null query becomes the empty string, which keeps the @NonNull contract on searchQuery.
        this.searchQuery = MoreObjects.firstNonNull(searchQuery, "");
        // Uses the stateCtx passed in just above and is read only here, so myUserId stays fixed
        // for the presenter's lifetime.
        this.myUserId = UserStates.getUserId(stateCtx);
        // Must come after view and stateCtx are assigned, because refreshFontSize reads both.
        // getFontSize is therefore valid as soon as the constructor returns.
        refreshFontSize();

    }

    @Override
    public boolean isMyMessage(CMessageView item) {
        // Objects.equal tolerates nulls. A message with a null sender counts as the user's own
        // only when myUserId is also null.
        return Objects.equal(item.getModel().getFrom(), myUserId);
    }

    @Override
    public float getFontSize() {
        return fontSize;
    }

    @Override
    public void refreshFontSize() {
        // Uses the stored font-size preference when it is non-null. Otherwise it falls back to the
        // chatting_textsize_default dimension, converted to whole pixels and then cast to float.
        fontSize = MoreObjects.firstNonNull(DefaultStates.getMessageFontSize(view.getActivity(), stateCtx), (float) view.getActivity().getResources().getDimensionPixelSize(R.dimen.chatting_textsize_default));
    }

    @Override
    public void promptText(final CMessageView view) {
        // Partner messages and the user's own successfully sent messages get the full menu. The
        // user's own pending or failed messages only get the delete option, through promptRemove.
        if (!isMyMessage(view) || (view.getStatus() == CDataStatus.SUCCESS)) {
            new AlertDialog.Builder(this.view.getActivity())
                    .setTitle(R.string.common_dialog_select_action_title)
                    .setItems(R.array.talk_chat_message_dialog_items,
                            (dialog, which) -> {
                                // Each index matches the position of an entry in
                                // talk_chat_message_dialog_items, taken here as copy, delete,
                                // memo, share. Reordering that array without changing these cases
                                // would run the wrong action.
                                switch (which) {
                                    case 0:
                                        // Copies the raw message content, not the styled text from
                                        // createTextContentSpannable.
                                        ClipboardUtil.newInstance(this.view.getActivity()).setText(view.getModel().getContent());
                                        return;
                                    case 1:
                                        promptDelete(view);
                                        return;
                                    case 2:
                                        // The whole CMessageView goes to the intent factory, which
                                        // builds the memo from the message.
                                        this.view.getActivity().startActivity(MomentIntents.createMemoFromMessageIntent(this.view.getActivity(), view));
                                        return;
                                    case 3:
                                        // Shares the content as plain text through the system
                                        // chooser, so the user picks the target app.
                                        Intent intent = new Intent(Intent.ACTION_SEND);
                                        intent.setType("text/plain");
                                        intent.putExtra(Intent.EXTRA_TEXT, view.getModel().getContent());
                                        this.view.getActivity().startActivity(Intent.createChooser(intent,
                                                this.view.getActivity().getString(R.string.chat_bubble_long_tap_menu_share_text)));
                                }
                            })
                    .show();

        } else {
            promptRemove(view);
        }
    }

    @Override
    public void promptPhoto(final CMessageView view) {
        // A message with a voucher attachment only gets the delete option. This check runs before
        // the sender and status check, so it applies to both sides of the conversation.
        if (view.getModel().getAttachVoucher() != null) {
            promptRemove(view);
            return;
        }

        // Same gate as the other prompts: the user's own message that has not reached SUCCESS can
        // only be removed.
        if (isMyMessage(view) && (view.getStatus() != CDataStatus.SUCCESS)) {
            promptRemove(view);
            return;
        }

        new AlertDialog.Builder(this.view.getActivity())
                .setTitle(R.string.common_dialog_select_action_title)
                .setItems(R.array.talk_chat_photo_message_dialog_items,
                        (dialog, which) -> {
                            switch (which) {
                                case 0:
                                    promptDelete(view);
                                    return;
                                case 1:
                                    // Reads the type of the first attachment's file, which assumes
                                    // the message has at least one attachment. The type is copied
                                    // onto a CMultimediaMessageView wrapper for the check below.
                                    CFileType fileType = view.getModel().getAttachments().get(0).getFile().getType();
                                    CMultimediaMessageView item = new CMultimediaMessageView(view.getModel());
                                    item.setFileType(fileType);

                                    // Only images are posted as a moment; any other type does
                                    // nothing for this item. showProgressDialog runs when the
                                    // chain is subscribed, and onPhotoUploadSuccess or
                                    // onPhotoUploadFailed dismisses the dialog again.
                                    if (item.getFileType() == CFileType.FT_IMAGE) {
                                        String fileId = item.getModel().getAttachments().get(0).getFile().getId();
                                        // The moment is created on the server from the existing
                                        // file id and the current relationship id, so nothing is
                                        // uploaded from the device.
                                        momentController.createPhotoFromMessage(UserStates.getRelationshipId(stateCtx), fileId)
                                                .retryWhen(retryFunction)
                                                .compose(RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
                                                .subscribeOn(schedulerProvider.io())
                                                .observeOn(schedulerProvider.mainThread())
                                                .doOnSubscribe(this.view::showProgressDialog)
                                                .subscribe(subscriberFactory.createPigeonAPISubscriber()
                                                        .complete(this::onPhotoUploadSuccess)
                                                        .error(this::onPhotoUploadFailed));
                                    }
                                    return;
                                case 2:
                                    // Picks the largest of the preferred attachment's images; if
                                    // none is found, the item does nothing. Saving does not happen
                                    // here: the view checks storage permission and then calls
                                    // downloadPhotoPermissionGranted with this source.
                                    CImage biggestImage = PreferredImages.getBiggestImage(PreferredImages.getPreferredAttachmentImage(view.getModel()).getImages());
                                    if (biggestImage != null) {
                                        this.view.checkDownloadPhotoPermission(biggestImage.getSource());
                                    }
                                    return;
                                case 3:
                                    // Sharing uses the same biggest-image choice as saving, so
                                    // both actions act on the same resolution.
                                    CImage image = PreferredImages.getBiggestImage(PreferredImages.getPreferredAttachmentImage(view.getModel()).getImages());
                                    if (image != null) {
                                        shareImage(image.getSource());
                                    }

                            }
                        })
                .show();
    }

    /**
     * Runs on the main thread because of observeOn in the chain. It shows the completion toast,
     * then closes the progress dialog in its success state.
     */
    private void onPhotoUploadSuccess() {
        Toast.makeText(this.view.getActivity(), R.string.multimedia_photo_moment_upload_complete, Toast.LENGTH_SHORT).show();
        this.view.dismissProgressDialogWithSuccess();
    }

    /**
     * The error itself is not shown. The user only sees the progress dialog's failure state.
     */
    private void onPhotoUploadFailed(Throwable e1) {
        this.view.dismissProgressDialogWithFail();
    }

    @Override
    public void promptVideo(final CMessageView view) {
        // The user's own unsent or failed video can only be removed.
        if (isMyMessage(view) && (view.getStatus() != CDataStatus.SUCCESS)) {
            promptRemove(view);
        } else {
            new AlertDialog.Builder(this.view.getActivity())
                    .setTitle(R.string.common_dialog_select_action_title)
                    .setItems(R.array.talk_chat_photo_message_dialog_items,
                            (dialog, which) -> {
                                switch (which) {
                                    case 0:
                                        promptDelete(view);
                                        return;
                                    case 1:
                                        CFileType fileType = view.getModel().getAttachments().get(0).getFile().getType();
                                        CMultimediaMessageView item = new CMultimediaMessageView(view.getModel());
                                        item.setFileType(fileType);

                                        // Only video files are posted as a moment here, through
                                        // createVideoFromMessage. The progress dialog handling
                                        // mirrors the photo path.
                                        if (item.getFileType() == CFileType.FT_VIDEO) {
                                            String fileId = item.getModel().getAttachments().get(0).getFile().getId();
                                            momentController.createVideoFromMessage(UserStates.getRelationshipId(stateCtx), fileId)
                                                    .retryWhen(retryFunction)
                                                    .compose(RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
                                                    .subscribeOn(schedulerProvider.io())
                                                    .observeOn(schedulerProvider.mainThread())
                                                    .doOnSubscribe(this.view::showProgressDialog)
                                                    .subscribe(subscriberFactory.createPigeonAPISubscriber()
                                                            .complete(this::onVideoUploadSuccess)
                                                            .error(this::onVideoUploadFailed));
                                        }
                                        return;
                                    case 2:
                                        // The video source goes to the view's permission check.
                                        // After the check, the view calls
                                        // downloadVideoPermissionGranted with it.
                                        CVideoFile video = view.getModel().getAttachmentVideoFile();
                                        this.view.checkDownloadVideoPermission(video.getSource());
                                        return;
                                    case 3:
                                        // Unlike the save item, sharing first downloads the video
                                        // to a local file; see shareVideo.
                                        shareVideo(view.getModel().getAttachmentVideoFile().getSource());
                                }
                            })

                    .show();
        }
    }

    private void onVideoUploadSuccess() {
        // Uses the same completion string as the photo upload.
        Toast.makeText(this.view.getActivity(), R.string.multimedia_photo_moment_upload_complete, Toast.LENGTH_SHORT).show();
        this.view.dismissProgressDialogWithSuccess();
    }

    private void onVideoUploadFailed(Throwable e1) {
        this.view.dismissProgressDialogWithFail();
    }

    @Override
    public void promptAudio(final CMessageView view) {
        if (isMyMessage(view) && (view.getStatus() != CDataStatus.SUCCESS)) {
            promptRemove(view);
        } else {
            // The voice menu has three entries: delete, save and share. It has no moment option.
            new AlertDialog.Builder(this.view.getActivity())
                    .setTitle(R.string.common_dialog_select_action_title)
                    .setItems(R.array.talk_chat_voice_message_dialog_items,
                            (dialog, which) -> {
                                switch (which) {
                                    case 0:
                                        promptDelete(view);
                                        return;
                                    case 1:
                                        CAudioFile audio = view.getModel().getAttachAudio();
                                        // Both the audio object and its source must be non-null,
                                        // or the item does nothing. The same guard protects
                                        // sharing below.
                                        if (audio.getAudio() != null && audio.getAudio().getSource() != null) {
                                            this.view.checkDownloadAudioPermission(audio.getAudio().getSource());
                                        }
                                        return;
                                    case 2:
                                        CAudioFile audioFile = view.getModel().getAttachAudio();
                                        if (audioFile.getAudio() != null && audioFile.getAudio().getSource() != null) {
                                            shareAudio(audioFile.getAudio().getSource());
                                        }

                                }
                            })
                    .show();
        }
    }

    @Override
    public void promptSticker(final CMessageView view) {
        if (isMyMessage(view) && (view.getStatus() != CDataStatus.SUCCESS)) {
            promptRemove(view);
        } else {
            // Converted once. The converted item supplies the id for the ownership check and is
            // the sticker handed to the keyboard.
            CSticker item = StickerModelConverter.convert(view.getModel().getAttachSticker());
            String stickerId = item.getId();
            // owned is 1 when StickerSetManager knows a set containing this sticker id and 0
            // otherwise. It selects between the open and the view-in-store menus.
            int owned = StickerSetManager.getInstance().getStickerSetByStickerId(item.getId()) == null ? 0 : 1;
            if (stickerId != null) {
                // The first three characters of the id decide whether the bubble only gets the
                // delete option. Ids starting with "42_", "43_" or "208" are removed-only here,
                // whether or not the sticker is owned.
                String prefixCode = stickerId.substring(0, 3);
                if ("42_".equals(prefixCode) || "43_".equals(prefixCode)) {
                    promptRemove(view);
                    return;
                } else if ("208".equals(prefixCode)) {
                    promptRemove(view);
                    return;
                }
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(this.view.getActivity());
            builder.setTitle(R.string.common_dialog_select_action_title);
            // When the hosting activity is not ChattingActivity, only delete is offered. This is
            // checked before ownership, so an owned sticker also gets the delete-only menu there.
            if (isOutsideChatting()) {
                builder.setItems(R.array.talk_chat_sticker_message_dialog_items_search,
                        (dialog, which) -> {
                            switch (which) {
                                case 0:
                                    promptDelete(view);
                            }
                        });
            } else if (owned != 0) {
                // For an owned sticker, the second item opens the keyboard with this sticker.
                builder.setItems(R.array.talk_chat_sticker_message_dialog_items_open,
                        (dialog, which) -> {
                            switch (which) {
                                case 0:
                                    promptDelete(view);
                                    return;
                                case 1:
                                    this.view.showKeyboardWithSticker(item);

                            }
                        });
            } else {
                // For a sticker that is not owned, the second item sends the user to the sticker
                // store for this sticker id.
                builder.setItems(R.array.talk_chat_sticker_message_dialog_items_view,
                        (dialog, which) -> {
                            switch (which) {
                                case 0:
                                    promptDelete(view);
                                    return;
                                case 1:
                                    this.view.getActivity().startActivity(StickerStoreIntents.createStickerRedirectIntent(this.view.getActivity(), stickerId));
                            }
                        });
            }
            builder.show();
        }
    }

    @Override
    public void promptEmbedded(CMessageView view) {
        if (isMyMessage(view) && (view.getStatus() != CDataStatus.SUCCESS)) {
            promptRemove(view);
        } else {
            // Embedded messages offer copying the raw content or deleting.
            new AlertDialog.Builder(this.view.getActivity()).setTitle(R.string.common_dialog_select_action_title).setItems(R.array.talk_chat_embedded_dialog_items, (dialog, which) -> {
                switch (which) {
                    case 0:
                        ClipboardUtil.newInstance(this.view.getActivity()).setText(view.getModel().getContent());
                        return;
                    case 1:
                        promptDelete(view);
                }
            }).show();
        }
    }

    @Override
    public void promptLetter(CMessageView view) {
        if (isMyMessage(view) && (view.getStatus() != CDataStatus.SUCCESS)) {
            promptRemove(view);
            return;
        }

        // Letter bubbles offer deleting or opening the letter box. The letter box is not tied to
        // this particular letter.
        AlertDialog.Builder builder = new AlertDialog.Builder(this.view.getActivity());
        builder.setTitle(R.string.common_dialog_select_action_title);
        builder.setItems(R.array.talk_chat_letter_dialog_items,
                (dialog, which) -> {
                    switch (which) {
                        case 0:
                            promptDelete(view);
                            return;
                        case 1:
                            Intent intent = new Intent(this.view.getActivity(), LetterBoxActivity.class);
                            this.view.getActivity().startActivity(intent);

                    }
                });
        builder.show();
    }

    @Override
    public void promptRemove(CMessageView view) {
        // A one-item dialog. The listener ignores which, so any tap goes to promptDelete, which
        // still asks for confirmation unless the message failed.
        String[] items = {this.view.getActivity().getString(R.string.chat_failed_menu_delete_message)};
        new AlertDialog.Builder(this.view.getActivity())
                .setTitle(R.string.common_dialog_select_action_title)
                .setItems(items,
                        (dialog, which) -> promptDelete(view)).show();
    }

    @Override
    public void promptRemoveOrRetryIfFailed(CMessageView view) {
        // Only FAILED messages get this dialog; for any other status the call does nothing.
        if (view.getStatus() == CDataStatus.FAILED) {
            String[] items = {this.view.getActivity().getString(R.string.chat_failed_menu_delete_message), this.view.getActivity().getString(R.string.chat_failed_menu_retry_message)};

            new AlertDialog.Builder(this.view.getActivity())
                    .setItems(items,
                            (dialog, which) -> {
                                switch (which) {
                                    case 0:
                                        // A failed message is deleted from the local database
                                        // only. It is subscribed directly, without the lifecycle
                                        // binding or schedulers used by the other chains.
                                        messageDbController.startDeleteMessageObservable(view.getKey()).subscribe(BasicSubscriber.create());
                                        return;
                                    case 1:
                                        // The retry goes through messageController and is bound to
                                        // the lifecycle. BasicSubscriber2 is used with no
                                        // callbacks of its own.
                                        messageController.retryMessage(view)
                                                .compose(RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
                                                .subscribeOn(schedulerProvider.io())
                                                .observeOn(schedulerProvider.mainThread())
                                                .subscribe(BasicSubscriber2.create());
                                        return;
                                }
                            }).show();
        }
    }

    @Override
    public void viewPhoto(ImageView imageView, CMessageView item) {

        // Outside the chat screen, the photo always opens as a single item with TYPE_LOAD_SUCCESS.
        // Inside the chat, a sent photo opens the swipeable list at its key, and any other status
        // opens the single view with TYPE_LOAD_FAILED.
        if (isOutsideChatting()) {
            this.view.getActivity().startActivity(MultimediaIntents.showMultimediaSingleDetail(
                    this.view.getActivity(), item, imageView, MultimediaImageSwipeActivity.TYPE_LOAD_SUCCESS));
        } else if (item.getStatus() == CDataStatus.SUCCESS) {
            this.view.getActivity().startActivity(MultimediaIntents.showMultimediaListDetail(this.view.getActivity(),
                    item.getKey(), imageView));
        } else {
            this.view.getActivity().startActivity(MultimediaIntents.showMultimediaSingleDetail(
                    this.view.getActivity(), item, imageView, MultimediaImageSwipeActivity.TYPE_LOAD_FAILED));

        }
        // Passing zero for both animations turns off the default activity transition. It has to
        // run right after startActivity to take effect.
        this.view.getActivity().overridePendingTransition(0, 0);
    }

    @Override
    public void viewVideo(ImageView imageView, CMessageView item) {
        // Videos have no outside-chat branch: a SUCCESS message opens the list detail, and any
        // other status opens the failed-image detail.
        if (item.getStatus() == CDataStatus.SUCCESS) {
            this.view.getActivity().startActivity(MultimediaIntents.showMultimediaListDetail(this.view.getActivity(), item.getKey(), imageView));
        } else {
            this.view.getActivity().startActivity(MultimediaIntents.showFailedImageDetail(this.view.getActivity(), item, imageView));

        }
        this.view.getActivity().overridePendingTransition(0, 0);
    }

    @Override
    public void viewVoucher(ImageView imageView, CMessageView item) {
        Intent intent = MultimediaIntents.showVoucherDetail(this.view.getActivity(), item.getKey());
        // The scale-up animation grows from the image view's own bounds. The bundle is always
        // built, but only used on Jelly Bean and later.
        Bundle zoomBundle = ActivityOptionsCompat.makeScaleUpAnimation(imageView, 0, 0, imageView.getWidth(), imageView.getHeight()).toBundle();

        if (OSVersion.hasJellyBean()) {
            this.view.getActivity().startActivity(intent, zoomBundle);
        } else {
            this.view.getActivity().startActivity(intent);
        }
    }

    @Override
    public void viewLetter(CMessageView view) {
        // The attachment only holds the letter id; the letter itself is fetched below.
        String letterId = view.getModel().getAttachmentLetterId();

        // The progress dialog appears on subscription. openLetter or onLetterLoadFailed closes it
        // again.
        letterController.getLetter(letterId).retryWhen(retryFunction)
                .compose(RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .doOnSubscribe(this.view::showProgressDialog)
                .subscribe(subscriberFactory.<CLetter>createPigeonAPISubscriber()
                        .next(this::openLetter)
                        .error(this::onLetterLoadFailed));
    }

    private void openLetter(CLetter letter) {
        // Marks the letter as read only when it came from the partner and is still unread. The
        // call is fire-and-forget, with no retry and no progress dialog, and the letter opens
        // without waiting for it.
        if (!letter.isMine(stateCtx) && !letter.getReceiverRead()) {
            letterController
                    .read(letter.getId())
                    .compose(RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.mainThread())
                    .subscribe(subscriberFactory.createPigeonAPISubscriber());
        }

        // Closed before the player starts, so the dialog does not stay over the next activity.
        view.dismissProgressDialogWithSuccess();

        // Compares the letter's sender with the cached user id. The negated result is passed as
        // the third argument of intentPlay.
        boolean myLetter = Objects.equal(letter.getFrom(), myUserId);
        Intent intentPlay = LetterPlayTask.intentPlay(view.getActivity(), letter, !myLetter, true);
        view.getActivity().startActivity(intentPlay);
    }

    private void onLetterLoadFailed(Throwable throwable) {
        this.view.dismissProgressDialogWithFail();
    }

    @Override
    public void playSticker(StickerView view, CMessageView item) {
        // The parameter named view is the StickerView, not the presenter's view field. The
        // attachment is converted again on each replay.
        view.setStickerReplay(StickerModelConverter.convert(item.getModel().getAttachSticker()));
    }

    @Override
    public void handleUnknown() {
        // Bubbles of a type this code does not handle open the version preference screen.
        Intent intent = new Intent(view.getActivity(), PreferenceVersionActivity.class);
        view.getActivity().startActivity(intent);
    }

    private void shareImage(String imageKey) {
        // Only the source string is passed; CoupleImageUtils does the loading and sharing.
        CoupleImageUtils.shareImage(view.getActivity(), imageKey);
    }

    private void shareVideo(String src) {
        // A new target file is created on each share, then the video is downloaded into it before
        // the share sheet opens.
        File videoFile = CoupleFileUtils.createNewVideoFile();
        CoupleVideoUtils.loadVideo(this.view.getActivity(), src, videoFile)
                .compose(RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(BasicSubscriber2.<File>create()
                        .next(this::shareVideoFile)
                        .error(this::onVideoDownloadFailed));
    }

    /**
     * Package-private. The file is exposed through a content URI from
     * CoupleFileUtils.getProviderUri and not as a raw file path.
     */
    void shareVideoFile(File videoFile) {

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, CoupleFileUtils.getProviderUri(this.view.getActivity(), videoFile));
        intent.setType("video/*");

        this.view.getActivity().startActivity(Intent.createChooser(intent,
                this.view.getActivity().getString(R.string.common_menu_share_video)));
    }

    void onVideoDownloadFailed(Throwable e1) {
        // A DownloadCancelException shows nothing. Any other download error shows the save-failed
        // toast.
        if (!(e1 instanceof ResourceDownloader2.DownloadCancelException)) {
            Toast.makeText(this.view.getActivity(), R.string.common_video_toast_save_failed, Toast.LENGTH_SHORT).show();
        }
    }

    private void shareAudio(String src) {
        // Unlike video, the audio share needs no download step here; MultimediaVoiceHelper
        // receives the source directly.
        MultimediaVoiceHelper.shareAudio(this.view.getActivity(), src);
    }

    @Override
    public void downloadPhotoPermissionGranted(String url) {
        // Called by the view after permission is granted; a null URL is ignored.
        if (url != null) {
            CoupleImageUtils.saveImage(this.view.getActivity(), url);
        }
    }

    @Override
    public void downloadVideoPermissionGranted(String url) {
        if (url != null) {
            // Same null guard as the photo path; saving is left to CoupleVideoUtils.
            CoupleVideoUtils.saveVideo(this.view.getActivity(), url);
        }
    }

    @Override
    public void downloadAudioPermissionGranted(String url) {
        if (url != null) {
            // Same null guard as the other two permission callbacks.
            CoupleVoiceUtils.saveAudio(this.view.getActivity(), url);
        }
    }

    private boolean isOutsideChatting() {
        // True whenever the hosting activity is anything other than ChattingActivity. It limits
        // the sticker menu and selects the photo viewer mode.
        return !(this.view.getActivity() instanceof ChattingActivity);
    }

    @Override
    public AudioPlayListener createAudioPlayListener(CMessageView item) {
        // A new listener is built on each call, bound to this item and the view's handset alert
        // view.
        return new AudioPlayListener(this.view.getActivity(), mediaPlayManager, item, this.view.getHandsetAlertView());

    }

    @Override
    @Nullable
    public CSticker getSticker(CMessageView messageView) {
        CSticker sticker = null;
        // Only the four bubble types below can yield a sticker; any other type returns null.
        switch (messageView.getBubbleType()) {
            // sticker bubbles
            case 5:
            case 268435461:
                // A sticker bubble without a sticker attachment also returns null.
                CStickerAttachment sticker1 = messageView.getModel().getAttachSticker();
                if (sticker1 != null) {
                    sticker = StickerModelConverter.convert(sticker1);
                }
                break;
            // emoticon bubbles
            case 6:
            case 268435462:
                String content = messageView.getModel().getContent();
                // The content is lower-cased with Locale.US before the lookup, so the result does
                // not depend on the device locale. For example, "Smile" and "smile" look up the
                // same name. Null content gives null.
                Emoticon emoticon = content == null ? null : Emoticon.getByName(this.view.getActivity(), content.toLowerCase(Locale.US));

                // An emoticon without an entry in EmoticonStickerMapping gives no sticker id, so
                // the method returns null.
                String stickerId = emoticon == null ? null : EmoticonStickerMapping.get(emoticon.getKey());
                if (stickerId != null) {
                    sticker = StickerSetManager.getInstance().getEmoticonSticker(stickerId);
                }
                break;
        }
        return sticker;
    }

    @Override
    public CharSequence createTextContentSpannable(CMessageView item) {
        // A null content becomes "", so the styling steps below always get a string.
        final String content = Strings.nullToEmpty(item.getModel().getContent());
        // The steps run in this order: emoticon spans first, then the links added by
        // ChattingUtils.addLinks, then phone-number links. Each step wraps the result of the one
        // before.
        CharSequence spannable = PhoneUtils.gatherTelLinks(ChattingUtils.addLinks(EmoticonUtils.createEmoticonsSpannableString(this.view.getActivity(), content, 0.73f, 0), 11));
        // Both highlight colors are read from the current couple theme on every call, so a theme
        // change takes effect on the next bind.
        int textHighlightColor = Component.get().coupleThemeManager().get().getColorByIdResource(R.color.couple_theme_color_theme_btn);
        int textHighlightBgColor = Component.get().coupleThemeManager().get().getColorByIdResource(R.color.couple_theme_color_rice);
        String queryString = searchQuery;
        // Highlights the matches of searchQuery as the last step, so the highlight sits on top of
        // the emoticon and link spans. With no query given, the field holds "".
        spannable = ChattingUtils.createSearchSpannable(queryString, spannable, Optional.of(textHighlightColor), Optional.of(textHighlightBgColor));
        return spannable;
    }

    private void promptDelete(CMessageView view) {
        // A failed message is deleted only from the local database, without confirmation. For any
        // other status, the user must confirm, and the message is then removed through the server
        // call.
        if (view.getStatus() == CDataStatus.FAILED) {
            messageDbController.startDeleteMessageObservable(view.getKey()).subscribe(BasicSubscriber.create());
            return;
        }

        // Yes sends a one-key removal request and only takes the bubble off the view once the
        // request completes. Cancel has a null listener and just closes the dialog.
        new AlertDialog.Builder(this.view.getActivity())
                .setTitle(R.string.chat_menu_edit_delete_alert_title)
                .setMessage(R.string.chat_menu_edit_delete_alert_message)
                .setPositiveButton(R.string.common_button_yes,
                        (dialog, which) -> messageController
                                .removeMessages(Lists.newArrayList(view.getKey()))
                                .compose(RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
                                .subscribeOn(schedulerProvider.io())
                                .observeOn(schedulerProvider.mainThread())
                                .subscribe(BasicSubscriber2.create()
                                        .complete(() -> removeFromView(view))
                                ))
                .setNegativeButton(R.string.common_button_cancel, null)
                .show();
    }

    /**
     * Package-private. It runs from the delete completion callback, which arrives on the main
     * thread.
     */
    void removeFromView(CMessageView view) {
        this.view.removeMessageFromView(view);
    }
}
