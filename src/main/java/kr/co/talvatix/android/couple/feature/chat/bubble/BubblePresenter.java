/*
 * Presenter behind the chat message bubbles: the view reports taps and long presses on one
 * message, and the presenter shows an action dialog, opens a detail screen, or starts playback or
 * sharing for that message. Actions run through lazily resolved controllers. Network and disk work
 * is subscribed on the io scheduler and observed on the main thread, and many of these chains are
 * bound to the activity's DESTROY event so they stop with the screen. The per-kind prompt methods
 * share a gate: the user's own message whose status is not SUCCESS gets only the one-item remove
 * menu from promptRemove. Shared state is small: the view, user and partner ids captured at
 * construction, a font size refreshed on demand, the search query used for highlighting, and a
 * VideoContext that is trashed when the activity is destroyed.
 */
package kr.co.talvatix.android.couple.feature.chat.bubble;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityOptionsCompat;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.googlecode.totallylazy.Option;
import com.googlecode.totallylazy.Pair;
import com.safedk.android.utils.Logger;
import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.ActivityEvent;

import dagger.Lazy;

import java.io.File;
import java.util.Locale;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.attachment.CAttachment;
import kr.co.talvatix.between.api.model.attachment.file.CAudioFile;
import kr.co.talvatix.between.api.model.attachment.file.CFile;
import kr.co.talvatix.between.api.model.attachment.file.CFileType;
import kr.co.talvatix.android.couple.between.api.model.attachment.file.CImageFile;
import kr.co.talvatix.android.couple.between.api.model.attachment.file.CSnapFile;
import kr.co.talvatix.android.couple.between.api.model.attachment.file.CVideoFile;
import kr.co.talvatix.android.couple.between.api.model.chat.CMessage;
import kr.co.talvatix.android.couple.between.api.model.letter.CLetter;
import kr.co.talvatix.android.couple.between.sticker.model.CSticker;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.core.lifecycle.ActivityLifecycleProvider;
import kr.co.talvatix.android.couple.core.lifecycle.Lifecycles;
import kr.co.talvatix.android.couple.emoticon.Emoticon;
import kr.co.talvatix.android.couple.feature.PreferredImages;
import kr.co.talvatix.android.couple.feature.chat.ChattingActivity;
import kr.co.talvatix.android.couple.feature.chat.ChattingUtils;
import kr.co.talvatix.android.couple.feature.chat.MessageController;
import kr.co.talvatix.android.couple.feature.chat.emoticon.EmoticonStickerMapping;
import kr.co.talvatix.android.couple.feature.chat.multimedia.MultimediaIntents;
import kr.co.talvatix.android.couple.feature.chat.multimedia.swipe.MultimediaSwipeActivity;
import kr.co.talvatix.android.couple.feature.chat.snap.SnapController;
import kr.co.talvatix.android.couple.feature.letter.LetterBoxActivity;
import kr.co.talvatix.android.couple.feature.letter.LetterController;
import kr.co.talvatix.android.couple.feature.letter.LetterPlayTask;
import kr.co.talvatix.android.couple.feature.moment.MomentController;
import kr.co.talvatix.android.couple.feature.moment.MomentIntents;
import kr.co.talvatix.android.couple.feature.more.preference.PreferenceVersionActivity;
import kr.co.talvatix.android.couple.feature.more.profile.ProfileIntents;
import kr.co.talvatix.android.couple.feature.sticker.StickerManager;
import kr.co.talvatix.android.couple.feature.sticker.StickerModelConverter;
import kr.co.talvatix.android.couple.feature.sticker.player.StickerView;
import kr.co.talvatix.android.couple.feature.sticker.store.StickerStoreIntents;
import kr.co.talvatix.android.couple.model.CDataStatus;
import kr.co.talvatix.android.couple.model.viewmodel.CChatMessageView;
import kr.co.talvatix.android.couple.model.viewmodel.CMultimediaMessageView;
import kr.co.talvatix.android.couple.rx.APIRetryFunction;
import kr.co.talvatix.android.couple.rx.CoupleOnError;
import kr.co.talvatix.android.couple.rx.CoupleSchedulers;
import kr.co.talvatix.android.couple.rx.RxObservers;
import kr.co.talvatix.android.couple.rx.function.Consumer;
import kr.co.talvatix.android.couple.rx.BasicSubscriber;
import kr.co.talvatix.android.couple.rx.subscriber.SubscriberFactory;
import kr.co.talvatix.android.couple.state.DatabaseStates;
import kr.co.talvatix.android.couple.state.DefaultStates;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.utils.CoupleFileUtils;
import kr.co.talvatix.android.couple.utils.CoupleImageUtils;
import kr.co.talvatix.android.couple.utils.CoupleTextUtils;
import kr.co.talvatix.android.couple.utils.CoupleVideoUtils;
import kr.co.talvatix.android.couple.utils.CoupleVoiceUtils;
import kr.co.talvatix.android.couple.utils.PhoneUtils;
import kr.co.talvatix.android.couple.utils.ResourceDownloader2;
import kr.co.talvatix.android.couple.utils.log.CoupleEventLogger;
import kr.co.talvatix.android.couple.utils.media.ContentResolverController;
import kr.co.talvatix.android.couple.widget.video.VideoContext;
import kr.co.talvatix.android.couple.widget.video.VideoSelection2;
import kr.co.talvatix.android.couple.widget.video.view.VideoView;
import kr.co.talvatix.android.libs.Features;
import kr.co.talvatix.android.libs.audio.MediaPlayManager;
import kr.co.talvatix.android.libs.clipboard.ClipboardUtil;
import kr.co.talvatix.android.libs.state.StateCtx;

import rx.Observable;

public class BubblePresenter implements BubbleContract.Presenter {

    /**
     * Source of the hosting activity for dialogs, intents and toasts, and the target of every
     * progress, success and failure callback in this class.
     */
    private final BubbleContract.View view;
    private final SchedulerProvider schedulers;
    private final SubscriberFactory subscriberFactory;

    /**
     * The controllers are Dagger Lazy handles, so each one is created on its first get() call and
     * not when the presenter is built.
     */
    private final Lazy<MessageController> messageController;
    private final Lazy<MomentController> momentController;
    private final Lazy<LetterController> letterController;
    private final Lazy<SnapController> snapController;
    private final Lazy<StickerManager> stickerManager;
    private final Lazy<MediaPlayManager> mediaPlayManager;

    private final APIRetryFunction retryFunction;
    private final CoupleEventLogger eventLogger;

    private final ContentResolverController contentResolverController;

    private final ActivityLifecycleProvider lifecycleProvider;
    /**
     * Raw activity event stream, used with RxLifecycle.bindUntilEvent so each bound request stops
     * at DESTROY.
     */
    private final Observable lifecycleEvents;

    private final StateCtx stateCtx;

    /**
     * Read once in the constructor, so isMyMessage and playLetter compare against this cached
     * value even if the state later changes.
     */
    private final String userId;
    private final String partnerId;

    private final VideoContext videoContext;

    /**
     * Font size in pixels as a float; refreshFontSize sets it and getFontSize truncates it to an
     * int.
     */
    private float fontSize;
    /**
     * Never null, because the constructor replaces a null query with an empty string before
     * storing it.
     */
    private final String searchQuery;

    /**
     * Wires the dependencies, caches the ids and font size, and registers cleanup of the video
     * context for when the activity is destroyed.
     */
    public BubblePresenter(BubbleContract.View view, Observable<ActivityEvent> activityLifecycle,
                           ActivityLifecycleProvider lifecycleProvider, StateCtx stateCtx,
                           SchedulerProvider schedulers, SubscriberFactory subscriberFactory,
                           Lazy<MessageController> messageController, Lazy<MediaPlayManager> mediaPlayManager,
                           Lazy<MomentController> momentController,
                           Lazy<LetterController> letterController, Lazy<SnapController> snapController, APIRetryFunction retryFunction,
                           Lazy<StickerManager> stickerManager, VideoContext videoContext, CoupleEventLogger eventLogger,
                           ContentResolverController contentResolverController, final String searchQuery) {


        this.view = view;

        this.lifecycleEvents = activityLifecycle;
        this.lifecycleProvider = lifecycleProvider;

        this.stateCtx = stateCtx;

        this.schedulers = schedulers;
        this.subscriberFactory = subscriberFactory;

        this.messageController = messageController;
        this.mediaPlayManager = mediaPlayManager;
        this.momentController = momentController;
        this.letterController = letterController;
        this.snapController = snapController;
        this.retryFunction = retryFunction;
        this.stickerManager = stickerManager;

        this.videoContext = videoContext;

        this.eventLogger = eventLogger;
        this.contentResolverController = contentResolverController;
        // firstNonNull turns a null query into "", so createTextContentSpannable can pass it on
        // without a null check.
        this.searchQuery = MoreObjects.firstNonNull(searchQuery, "");

        // Both ids come from stateCtx at this moment. viewPartner reads the partner id again from
        // stateCtx instead of using this field.
        this.userId = UserStates.getUserId(stateCtx);
        this.partnerId = UserStates.getPartnerId(stateCtx);

        // refreshFontSize calls view.getActivity(), so the view must already return its activity
        // while the presenter is being constructed.
        this.refreshFontSize();

        // bindUntilEvent ends this stream at the DESTROY event, and the complete handler then
        // calls videoContext.trash, releasing the videos this presenter played.
        activityLifecycle
                .compose(RxLifecycle.<ActivityEvent>bindUntilEvent(activityLifecycle, ActivityEvent.DESTROY))
                .subscribe(BasicSubscriber.<ActivityEvent>create().complete(videoContext::trash));
    }

    /**
     * Pins the message's snap file through the message controller. The success callback and the
     * error handling both run on the main thread, so they can touch the view directly.
     */
    private void addPinnedSnap(CChatMessageView chatMessage) {
        CFile file = chatMessage.getMessage().getAttachmentSnapFileAsFile();
        messageController.get()
                .addPinnedSnaps(file)
                .compose(RxLifecycle.bindUntilEvent(lifecycleEvents, ActivityEvent.DESTROY))
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.mainThread())
                .subscribe(subscriberFactory.createPigeonAPISubscriber()
                        .next(view::showPinnedSnapAddSuccess)
                        .errorIf(view::showPinnedSnapAddError));
    }

    /**
     * Saving does not start here. It goes through the view's permission check, and the saving
     * itself happens in downloadSnapPermissionGranted.
     */
    private void checkSnapDownload(CChatMessageView chatMessageView) {
        view.checkDownloadSnapPermission(chatMessageView);
    }

    /**
     * True whenever the hosting activity is anything other than ChattingActivity. It selects the
     * single-item detail screen and the reduced sticker menu.
     */
    private boolean isOutsideChat() {
        return !(view.getActivity() instanceof ChattingActivity);
    }

    @Override
    public void downloadPhotoPermissionGranted(CChatMessageView chatMessageView) {
        // PreferredImages chooses which image attachment to save. A null result means there is
        // nothing to save, and the method returns silently.
        CImageFile imageFile = PreferredImages.getPreferredAttachmentImage(chatMessageView.getMessage());
        if (imageFile != null) {
            CoupleImageUtils.saveImage(imageFile, view.getActivity(), stateCtx, contentResolverController);
        }
    }

    @Override
    public void downloadAudioPermissionGranted(final CChatMessageView chatMessageView) {
        // Option.option guards against a null message view. When no audio attachment is found, the
        // method does nothing.
        CAudioFile attachAudio = Option.option(chatMessageView)
                .map(CChatMessageView::getMessage)
                .map(CMessage::getAttachAudio)
                .getOrNull();

        if (attachAudio != null) {
            CoupleVoiceUtils.saveAudio(attachAudio, view.getActivity(), stateCtx, contentResolverController);
        }
    }

    @Override
    public void downloadVideoPermissionGranted(CChatMessageView chatMessageView) {
        // Same null-tolerant lookup as the audio case, but for the video attachment. No video
        // means no save.
        CVideoFile videoFile = Option.option(chatMessageView)
                .map(CChatMessageView::getMessage)
                .map(CMessage::getAttachmentVideoFile)
                .getOrNull();

        if (videoFile != null) {
            CoupleVideoUtils.saveVideo(videoFile, view.getActivity(), stateCtx, contentResolverController);
        }
    }

    @Override
    public void downloadSnapPermissionGranted(CChatMessageView chatMessage) {
        CSnapFile snapFile = Option.option(chatMessage)
                .map(CChatMessageView::getMessage)
                .map(CMessage::getAttachmentSnapFile)
                .getOrNull();

        if (snapFile != null) {
            // Saving is bound to activity destruction. The result and any error are only written
            // to logcat through RxObservers.logcat, and the user gets no feedback from here.
            snapController.get()
                    .saveRemote(view.getActivity(), snapFile)
                    .as(Lifecycles.untilDestroy(lifecycleProvider))
                    .subscribe(RxObservers.logcat());
        }
    }

    /**
     * voice event
     */
    private void onVoiceDialogClick(final CChatMessageView chatMessage, DialogInterface dialog, final int which) {
        // The which value is the index of the tapped row in the voice dialog's item array, so the
        // case numbers must follow that array's order.
        switch (which) {
            case 0: // remove
                removeMessage(chatMessage);
                break;

            case 1: // share
                CAudioFile audio = chatMessage.getMessage().getAttachAudio();
                // Sharing is skipped when the audio object has no audio or no source. In that case
                // the dialog simply closes.
                if (audio.getAudio() == null || audio.getAudio().getSource() == null) {
                    break;
                }

                shareAudio(chatMessage);
                break;

            default: // nothing
                break;
        }
    }

    @Override
    public void promptAudio(final CChatMessageView chatMessage) {
        // The user's own message that has not reached SUCCESS gets only the remove menu, so
        // pending or failed sends cannot be shared or acted on.
        if (isMyMessage(chatMessage) && chatMessage.getStatus() != CDataStatus.SUCCESS) {
            promptRemove(chatMessage);
            return;
        }

        new AlertDialog.Builder(view.getActivity())
                .setTitle(R.string.common_dialog_select_action_title)
                .setItems(R.array.talk_chat_voice_message_dialog_items,
                        (dialog, which) -> onVoiceDialogClick(chatMessage, dialog, which))
                .show();
    }

    /**
     * call event
     */
    private void onCallDialogClick(final CChatMessageView chatMessage, DialogInterface dialog, final int which) {
        // The call menu has a single meaningful row: index 0 removes the message, and any other
        // index does nothing.
        switch (which) {
            case 0: // remove
                removeMessage(chatMessage);
                break;
            default: // nothing
                break;
        }
    }

    @Override
    public void promptCall(final CChatMessageView chatMessage) {
        if (isMyMessage(chatMessage) && chatMessage.getStatus() != CDataStatus.SUCCESS) {
            promptRemove(chatMessage);
            return;
        }

        new AlertDialog.Builder(view.getActivity())
                .setTitle(R.string.common_dialog_select_action_title)
                .setItems(R.array.talk_chat_call_dialog_items,
                        (dialog, which) -> onCallDialogClick(chatMessage, dialog, which))
                .show();
    }

    /**
     * embedded event
     */
    private void onEmbeddedDialogClick(final CChatMessageView chatMessage, DialogInterface dialog, final int which) {
        // Index 0 copies the raw message content to the clipboard and index 1 removes the message.
        // These match the order of the embedded dialog's item array.
        switch (which) {
            case 0: // copy
                ClipboardUtil clipboardUtil = ClipboardUtil.newInstance(view.getActivity());
                clipboardUtil.setText(chatMessage.getMessage().getContent());
                break;
            case 1: // remove
                removeMessage(chatMessage);
                break;
            default: // nothing
                break;
        }
    }

    @Override
    public void promptEmbedded(final CChatMessageView chatMessage, final DialogInterface.OnDismissListener onDismissListener) {
        // The dismiss listener is attached only to the full menu built below. On the remove-only
        // path promptRemove is used, and that path never calls the listener.
        if (isMyMessage(chatMessage) && chatMessage.getStatus() != CDataStatus.SUCCESS) {
            promptRemove(chatMessage);
            return;
        }

        new AlertDialog.Builder(view.getActivity())
                .setTitle(R.string.common_dialog_select_action_title)
                .setItems(R.array.talk_chat_embedded_dialog_items,
                        (dialog, which) -> onEmbeddedDialogClick(chatMessage, dialog, which))
                .setOnDismissListener(onDismissListener)
                .show();
    }

    /**
     * Success path of the photo moment request: shows a confirmation toast, then closes the
     * progress dialog in its success state.
     */
    private void onPhotoMomentUploaded() {
        Toast.makeText(view.getActivity(), R.string.multimedia_photo_moment_upload_complete, Toast.LENGTH_SHORT).show();
        view.dismissProgressDialogWithSuccess();
    }

    /**
     * The error itself is ignored; only the progress dialog's failure state is shown.
     */
    private void onPhotoMomentFailed(final Throwable ignore) {
        view.dismissProgressDialogWithFail();
    }

    /**
     * image event
     */
    private void onPhotoDialogClick(final CChatMessageView chatMessage, DialogInterface dialog, final int which) {
        // Row order of the photo dialog: 0 remove, 1 make moment, 2 save (through the permission
        // check), 3 share.
        switch (which) {
            case 0: // remove
                removeMessage(chatMessage);
                break;
            case 1: // make moment
                CMultimediaMessageView multimediaMessageView = new CMultimediaMessageView(chatMessage.getMessage());
                // Creating a moment is limited to messages whose multimedia file type is FT_IMAGE.
                // Otherwise the tap does nothing.
                if (multimediaMessageView.getFileType() != CFileType.FT_IMAGE) {
                    break;
                }
                // The moment is created from the id of the first attachment's file. The other
                // attachments are not used.
                String imageId = multimediaMessageView.getModel().getAttachments().get(0).getFile().getId();

                // retryWhen uses the shared API retry function. Because doOnSubscribe sits below
                // subscribeOn, the progress dialog is shown on the subscribing main thread before
                // the request moves to io.
                momentController.get()
                        .createPhotoFromMessage(UserStates.getRelationshipId(stateCtx), imageId)
                        .retryWhen(retryFunction)
                        .compose(RxLifecycle.bindUntilEvent(lifecycleEvents, ActivityEvent.DESTROY))
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.mainThread())
                        .doOnSubscribe(view::showProgressDialog)
                        .subscribe(subscriberFactory.createPigeonAPISubscriber()
                                .complete(this::onPhotoMomentUploaded)
                                .error((Consumer<Throwable>) this::onPhotoMomentFailed));
                break;
            case 2: // photo save
                view.checkDownloadPhotoPermission(chatMessage);
                break;
            case 3: // photo share
                shareImage(chatMessage);
                break;
            default: // nothing
                break;
        }
    }

    @Override
    public void promptImage(final CChatMessageView chatMessage) {
        // A message with a voucher attachment gets only the remove menu, whoever sent it, and this
        // check runs before the own-message status check.
        if (chatMessage.getMessage().getAttachVoucher() != null) {
            promptRemove(chatMessage);
            return;
        }
        if (isMyMessage(chatMessage) && chatMessage.getStatus() != CDataStatus.SUCCESS) {
            promptRemove(chatMessage);
            return;
        }

        new AlertDialog.Builder(view.getActivity())
                .setTitle(R.string.common_dialog_select_action_title)
                .setItems(R.array.talk_chat_photo_message_dialog_items,
                        (dialog, which) -> onPhotoDialogClick(chatMessage, dialog, which))
                .show();
    }

    /**
     * gif image event
     */
    @Override
    public void promptGifImage(final CChatMessageView chatMessage) {
        // GIF messages share the photo menu and its index mapping.
        promptImage(chatMessage);
    }

    /**
     * letter event
     */
    private void onLetterDialogClick(final CChatMessageView chatMessage, DialogInterface dialog, final int which) {
        // Index 0 removes the message and index 1 opens LetterBoxActivity. No letter id is passed
        // to that activity.
        switch (which) {
            case 0: // remove
                removeMessage(chatMessage);
                break;
            case 1: // box
                Intent intent = new Intent(view.getActivity(), LetterBoxActivity.class);
                safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(view.getActivity(), intent);
                break;
            default: // nothing
                break;
        }
    }

    @Override
    public void promptLetter(CChatMessageView chatMessage) {
        if (isMyMessage(chatMessage) && chatMessage.getStatus() != CDataStatus.SUCCESS) {
            promptRemove(chatMessage);
            return;
        }

        new AlertDialog.Builder(view.getActivity())
                .setTitle(R.string.common_dialog_select_action_title)
                .setItems(R.array.talk_chat_letter_dialog_items,
                        (dialog, which) -> onLetterDialogClick(chatMessage, dialog, which))
                .show();
    }

    /**
     * The remove-only dialog has one row, so the index is ignored and any tap removes the message.
     */
    private void onRemoveDialogClick(final CChatMessageView chatMessage, DialogInterface dialog, final int which) {
        removeMessage(chatMessage);
    }

    @Override
    public void promptRemove(CChatMessageView chatMessage) {
        // A one-element array built from the string resource at call time, so the single row is
        // index 0.
        String[] delete = {view.getActivity().getString(R.string.chat_failed_menu_delete_message)};

        new AlertDialog.Builder(view.getActivity())
                .setTitle(R.string.common_dialog_select_action_title)
                .setItems(delete, (dialog, which) -> onRemoveDialogClick(chatMessage, dialog, which))
                .show();
    }

    /**
     * Index 0 deletes the failed local copy by message key and index 1 retries the send. These
     * follow the order of the options array in promptRemoveOrRetryIfFailed.
     */
    private void onRetryDialogClick(final CChatMessageView chatMessageView, DialogInterface dialog, final int which) {
        switch (which) {
            case 0:
                // Deletion here is not bound to the activity lifecycle, and its result is ignored
                // by the empty BasicSubscriber.
                messageController.get()
                        .startDeleteMessageObservable(chatMessageView.getKey())
                        .subscribe(BasicSubscriber.create());
                break;
            case 1:
                // Retry runs on CoupleSchedulers.io. Completion is ignored and errors only go to
                // CoupleOnError.logError.
                messageController.get()
                        .retryMessage(chatMessageView)
                        .subscribeOn(CoupleSchedulers.io())
                        .subscribe(() -> {
                        }, CoupleOnError::logError);
                break;
            default:
                break;
        }
    }

    @Override
    public void promptRemoveOrRetryIfFailed(final CChatMessageView chatMessageView) {
        // Only messages in FAILED status get this menu. Any other status returns without showing
        // anything.
        if (chatMessageView.getStatus() != CDataStatus.FAILED) {
            return;
        }

        // Row 0 is delete and row 1 is retry. The dialog has no title, unlike the other menus
        // here.
        String[] options = {
                view.getActivity().getString(R.string.chat_failed_menu_delete_message),
                view.getActivity().getString(R.string.chat_failed_menu_retry_message)};

        new AlertDialog.Builder(view.getActivity())
                .setItems(options,
                        (dialog, which) -> onRetryDialogClick(chatMessageView, dialog, which))
                .show();
    }

    /**
     * snap event
     */
    private void onSnapDialogClick(final CChatMessageView chatMessage, DialogInterface dialog, final int which) {
        // Menu used when the device has a camera. Pin is row 0, so every other action sits one
        // index higher than in the no-camera menu.
        switch (which) {
            case 0: // pin
                addPinnedSnap(chatMessage);
                break;
            case 1: // remove
                removeMessage(chatMessage);
                break;
            case 2: // save
                checkSnapDownload(chatMessage);
                break;
            case 3: // share
                shareSnap(chatMessage);
                break;
            default: // nothing
                break;
        }
    }

    /**
     * snap event without camera
     */
    private void onSnapNoCameraDialogClick(final CChatMessageView chatMessage, DialogInterface dialog, final int which) {
        // No-camera menu without a pin row. For example, tapping row 2 shares here, while row 2
        // saves in the camera menu.
        switch (which) {
            case 0: // remove
                removeMessage(chatMessage);
                break;
            case 1: // save
                checkSnapDownload(chatMessage);
                break;
            case 2: // share
                shareSnap(chatMessage);
                break;
            default: // nothing
                break;
        }
    }

    @Override
    public void promptSnap(final CChatMessageView chatMessage) {
        if (isMyMessage(chatMessage) && chatMessage.getStatus() != CDataStatus.SUCCESS) {
            promptRemove(chatMessage);
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(view.getActivity())
                .setTitle(R.string.common_dialog_select_action_title);

        // The camera check chooses both the item array and the matching click handler. The two
        // must stay paired, or indexes would map to the wrong actions.
        if (Features.hasCameraFeature(view.getActivity())) {
            builder.setItems(R.array.talk_chat_snap_message_dialog_items,
                    (dialog, which) -> onSnapDialogClick(chatMessage, dialog, which));
        } else {
            builder.setItems(R.array.talk_chat_snap_message_dialog_items_with_no_camera,
                    (dialog, which) -> onSnapNoCameraDialogClick(chatMessage, dialog, which));
        }

        builder.show();
    }

    /**
     * text event
     */
    private void onTextDialogClick(final CChatMessageView chatMessage, DialogInterface dialog, final int which) {
        // Row order of the text dialog: 0 copy content, 1 remove, 2 create a memo moment from the
        // message, 3 share as plain text.
        switch (which) {
            case 0: // copy
                ClipboardUtil clipboardUtil = ClipboardUtil.newInstance(view.getActivity());
                clipboardUtil.setText(chatMessage.getMessage().getContent());
                break;
            case 1: // remove
                removeMessage(chatMessage);
                break;
            case 2: // make memo
                Intent makeMemoIntent = MomentIntents.createMemoFromMessageIntent(view.getActivity(), chatMessage);
                safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(view.getActivity(), makeMemoIntent);
                break;
            case 3: // share
                // The message content is sent as EXTRA_TEXT with type text/plain and wrapped in a
                // chooser titled with the share text string.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, chatMessage.getMessage().getContent());

                shareIntent = Intent.createChooser(shareIntent, view.getActivity().getString(R.string.chat_bubble_long_tap_menu_share_text));
                safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(view.getActivity(), shareIntent);

                break;
            default: // nothing
                break;
        }
    }

    @Override
    public void promptText(final CChatMessageView chatMessage, final DialogInterface.OnDismissListener onDismissListener) {
        // As in promptEmbedded, the dismiss listener is attached to the full menu only, not to the
        // remove-only dialog.
        if (isMyMessage(chatMessage) && chatMessage.getStatus() != CDataStatus.SUCCESS) {
            promptRemove(chatMessage);
            return;
        }

        new AlertDialog.Builder(view.getActivity())
                .setTitle(R.string.common_dialog_select_action_title)
                .setItems(R.array.talk_chat_message_dialog_items,
                        (dialog, which) -> onTextDialogClick(chatMessage, dialog, which))
                .setOnDismissListener(onDismissListener)
                .show();
    }

    /**
     * Success handler for the video moment request. It shows the same toast string as the photo
     * case.
     */
    private void onVideoMomentUploaded() {
        Toast.makeText(view.getActivity(), R.string.multimedia_photo_moment_upload_complete, Toast.LENGTH_SHORT).show();
        view.dismissProgressDialogWithSuccess();
    }

    private void onVideoMomentFailed(final Throwable ignore) {
        view.dismissProgressDialogWithFail();
    }

    /**
     * video event
     */
    private void onVideoDialogClick(final CChatMessageView chatMessage, DialogInterface dialog, final int which) {
        // Same row layout as the photo dialog: 0 remove, 1 make moment, 2 save through the
        // permission check, 3 share.
        switch (which) {
            case 0: // remove
                removeMessage(chatMessage);
                break;
            case 1: // make moment
                CAttachment attachment = chatMessage.getMessage().getAttachments().get(0);
                CFileType fileType = attachment.getFile().getType();
                CMultimediaMessageView multimediaMessageView = new CMultimediaMessageView(chatMessage.getMessage());
                // Only a message whose multimedia file type is FT_VIDEO goes on to create a video
                // moment.
                if (multimediaMessageView.getFileType() != CFileType.FT_VIDEO) {
                    break;
                }
                String videoId = multimediaMessageView.getModel().getAttachments().get(0).getFile().getId();

                // Same request shape as the photo moment: retried, bound to DESTROY, progress
                // shown on subscribe, and the dialog closed on completion or error.
                momentController.get()
                        .createVideoFromMessage(UserStates.getRelationshipId(stateCtx), videoId)
                        .retryWhen(retryFunction)
                        .compose(RxLifecycle.bindUntilEvent(lifecycleEvents, ActivityEvent.DESTROY))
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.mainThread())
                        .doOnSubscribe(view::showProgressDialog)
                        .subscribe(subscriberFactory.createPigeonAPISubscriber()
                                .complete(this::onVideoMomentUploaded)
                                .error((Consumer<Throwable>) this::onVideoMomentFailed));
                break;
            case 2: // video save
                view.checkDownloadVideoPermission(chatMessage);
                break;
            case 3: // video share
                shareVideo(chatMessage);
                break;
            default: // nothing
                break;
        }
    }

    @Override
    public void promptVideo(final CChatMessageView chatMessage) {
        if (isMyMessage(chatMessage) && chatMessage.getStatus() != CDataStatus.SUCCESS) {
            promptRemove(chatMessage);
            return;
        }

        new AlertDialog.Builder(view.getActivity())
                .setTitle(R.string.common_dialog_select_action_title)
                .setItems(R.array.talk_chat_photo_message_dialog_items,
                        (dialog, which) -> onVideoDialogClick(chatMessage, dialog, which))
                .show();
    }

    /**
     * Removes the bubble from the list on screen only; the data removal is done by the caller.
     */
    private void dropMessageFromView(final CChatMessageView chatMessageView) {
        view.removeMessageFromView(chatMessageView);
    }

    /**
     * Deletes the single message key through removeMessages. The bubble is dropped from the view
     * only when the deletion completes, so on an error it stays visible.
     */
    private void onDeleteConfirmed(final CChatMessageView chatMessage, DialogInterface dialog, final int which) {
        messageController.get()
                .removeMessages(Lists.newArrayList(chatMessage.getKey()))
                .compose(RxLifecycle.bindUntilEvent(lifecycleEvents, ActivityEvent.DESTROY))
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.mainThread())
                .subscribe(BasicSubscriber.create().complete(() -> dropMessageFromView(chatMessage)));
    }

    @Override
    public void removeMessage(final CChatMessageView chatMessage) {
        // A FAILED message is deleted at once without confirmation, and this deletion is not bound
        // to the activity lifecycle.
        if (chatMessage.getStatus() == CDataStatus.FAILED) {
            messageController.get().startDeleteMessageObservable(chatMessage.getKey())
                    .subscribe(BasicSubscriber.create());
            return;
        }

        // Any other status needs confirmation. The positive button runs onDeleteConfirmed, and the
        // cancel button has a null listener, so it only dismisses.
        new AlertDialog.Builder(view.getActivity())
                .setTitle(R.string.chat_menu_edit_delete_alert_title)
                .setMessage(R.string.chat_menu_edit_delete_alert_message)
                .setPositiveButton(R.string.common_button_yes,
                        (dialog, which) -> onDeleteConfirmed(chatMessage, dialog, which))
                .setNegativeButton(R.string.common_button_cancel, null)
                .show();
    }

    @Override
    public void retryIfFailed(final CChatMessageView chatMessage) {
        // Does nothing unless the message is FAILED, so repeated taps on a good bubble never
        // resend it.
        if (chatMessage.getStatus() != CDataStatus.FAILED) {
            return;
        }

        messageController.get()
                .retryMessage(chatMessage)
                .subscribeOn(CoupleSchedulers.io())
                .subscribe(() -> {
                }, CoupleOnError::logError);
    }

    @Override
    public io.reactivex.Observable<Pair<MessageController.UploadState, Integer>> uploadProgressPercents(
            final CChatMessageView chatMessageView) {
        // Progress is keyed by the message's local id, not its server key, so it also works for
        // messages not yet assigned a key. It returns an io.reactivex Observable, unlike the rx
        // Observable streams elsewhere in this class.
        return messageController.get().progressPercents(chatMessageView.getLocalID());
    }

    @Override
    public String getLastReadId() {
        // Read from stateCtx on every call, so it reflects the latest stored read id.
        return DatabaseStates.MESSAGE_PARTNER_READ_ID.get(stateCtx);
    }

    @Override
    public void viewFullText(final CChatMessageView chatMessage) {
        // Null content is shown as an empty string, and the dialog gets the truncated pixel font
        // size.
        FullTextMessageDialog.show(view.getActivity(), Strings.nullToEmpty(chatMessage.getMessage().getContent()), getFontSize());
    }

    @Override
    public void viewGifImage(ImageView snapshotView, final CChatMessageView chatMessage) {
        // GIFs open the same detail screens as still images.
        viewImage(snapshotView, chatMessage);
    }


    @Override
    public void viewImage(ImageView snapshotView, final CChatMessageView chatMessage) {
        // Outside the chat, the single-item detail is always opened with TYPE_LOAD_SUCCESS. Inside
        // the chat, a SUCCESS message opens the list detail by key, and any other status opens the
        // single detail with TYPE_LOAD_FAILED.
        if (isOutsideChat()) {
            Intent intent = MultimediaIntents.showMultimediaSingleDetail(view.getActivity(), chatMessage, snapshotView, MultimediaSwipeActivity.TYPE_LOAD_SUCCESS);
            safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(view.getActivity(), intent);
        } else if (chatMessage.getStatus() == CDataStatus.SUCCESS) {
            final Intent intent = MultimediaIntents.showMultimediaListDetail(view.getActivity(), chatMessage.getKey(), snapshotView);
            safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(view.getActivity(), intent);
        } else {
            Intent intent = MultimediaIntents.showMultimediaSingleDetail(view.getActivity(), chatMessage, snapshotView, MultimediaSwipeActivity.TYPE_LOAD_FAILED);
            safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(view.getActivity(), intent);
        }
        // Passing 0 and 0 removes the default activity transition animation for the launch just
        // made.
        view.getActivity().overridePendingTransition(0, 0);
    }

    /**
     * Marks an unread letter as read, then opens the letter player whatever the outcome of that
     * request.
     */
    private void playLetter(CLetter letter) {
        // A read receipt is sent only for a letter the user did not write that the receiver has
        // not read yet. The request is fire-and-forget, and the player does not wait for it.
        if (!letter.isMine(stateCtx) && !letter.getReceiverRead()) {
            letterController.get()
                    .read(letter.getId())
                    .compose(RxLifecycle.bindUntilEvent(lifecycleEvents, ActivityEvent.DESTROY))
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.mainThread())
                    .subscribe(subscriberFactory.createPigeonAPISubscriber());
        }
        view.dismissProgressDialogWithSuccess();
        // isCheck is true when the letter's sender equals the cached user id, and the player
        // receives its negation as the third argument.
        boolean isCheck = Objects.equal(letter.getFrom(), this.userId);
        Intent intent = LetterPlayTask.intentPlay(view.getActivity(), letter, !isCheck, true);
        safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(view.getActivity(), intent);
    }

    private void onLetterLoadFailed(final Throwable ignore) {
        view.dismissProgressDialogWithFail();
    }

    @Override
    public void viewLetter(final CChatMessageView chatMessage) {
        // The letter is fetched by the attachment's letter id with retry. The progress dialog is
        // shown on subscribe and closed by playLetter or onLetterLoadFailed.
        String letterId = chatMessage.getMessage().getAttachmentLetterId();
        letterController.get()
                .getLetter(letterId)
                .retryWhen(retryFunction)
                .compose(RxLifecycle.bindUntilEvent(lifecycleEvents, ActivityEvent.DESTROY))
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.mainThread())
                .doOnSubscribe(view::showProgressDialog)
                .subscribe(subscriberFactory.createPigeonAPISubscriber()
                        .next(this::playLetter)
                        .error((Consumer<Throwable>) this::onLetterLoadFailed));
    }

    @Override
    public void viewPartner() {
        // The partner id is read again from stateCtx here, and the root view is passed to the
        // profile intent builder.
        Intent intent = ProfileIntents.view(view.getActivity(), UserStates.getPartnerId(stateCtx), view.getRootView());
        safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(view.getActivity(), intent);
    }

    @Override
    public void viewVideo(ImageView snapshotView, final CChatMessageView chatMessage) {
        // Same three-way choice as viewImage: outside the chat, SUCCESS inside the chat, or any
        // other status inside the chat.
        if (isOutsideChat()) {
            Intent intent = MultimediaIntents.showMultimediaSingleDetail(view.getActivity(), chatMessage, snapshotView, MultimediaSwipeActivity.TYPE_LOAD_SUCCESS);
            safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(view.getActivity(), intent);
        } else if (chatMessage.getStatus() == CDataStatus.SUCCESS) {
            final Intent intent = MultimediaIntents.showMultimediaListDetail(view.getActivity(), chatMessage.getKey(), snapshotView);
            safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(view.getActivity(), intent);
        } else {
            Intent intent = MultimediaIntents.showMultimediaSingleDetail(view.getActivity(), chatMessage, snapshotView, MultimediaSwipeActivity.TYPE_LOAD_FAILED);
            safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(view.getActivity(), intent);
        }
        view.getActivity().overridePendingTransition(0, 0);
    }

    @Override
    public void viewVoucher(ImageView snapshotView, final CChatMessageView chatMessage) {
        Intent intent = MultimediaIntents.showVoucherDetail(view.getActivity(), chatMessage.getKey());
        // The scale-up animation starts from the snapshot view's full bounds, from (0, 0) to its
        // width and height, so the detail grows out of the bubble.
        Bundle bundle = ActivityOptionsCompat.makeScaleUpAnimation(snapshotView, 0, 0, snapshotView.getWidth(), snapshotView.getHeight()).toBundle();
        safedk_Activity_startActivity_1c49a06a0ef633f5c4105ccd8986fc08(view.getActivity(), intent, bundle);
    }

    @Override
    public void refreshFontSize() {
        // The stored message font size is used when present. If it is null, the default bubble
        // dimension resource is used, already converted to pixels.
        Float defaultFontSize = DefaultStates.getMessageFontSize(view.getActivity(), stateCtx);

        this.fontSize = MoreObjects.firstNonNull(defaultFontSize,
                (float) view.getActivity()
                        .getResources()
                        .getDimensionPixelSize(R.dimen.chat_bubble_text_default_size));

    }

    @Override
    @Px
    public int getFontSize() {
        // The cast truncates toward zero, so a stored 15.7 becomes 15 pixels.
        return (int) fontSize;
    }

    @Override
    public String getUserId() {
        return userId;
    }

    @Override
    public String getPartnerId() {
        return partnerId;
    }

    @Override
    public VideoContext getVideoContext() {
        return videoContext;
    }

    @Override
    public MediaPlayManager getMediaPlayManager() {
        // Resolving the Lazy handle here means the play manager is created on the first request
        // for it.
        return mediaPlayManager.get();
    }

    @Override
    public void cancelUpload(CChatMessageView chatMessageView) {
        messageController.get().cancelUploadAttachment(chatMessageView);
    }

    @Override
    public void playSnap(VideoView videoView, CChatMessageView chatMessage) {
        // Audio playback is stopped first, and every other video view in the shared context is
        // trashed, so only the requested snap plays.
        mediaPlayManager.get().stop();
        videoContext.visit(videoView1 -> {
            if (videoView1 != videoView) {
                videoView1.trash();
            }
        });
        // The view resumes with a SnapSelection built from this message, which supplies the cached
        // snap URI and the message's local id as the key.
        videoView.resume(videoContext, new SnapSelection(chatMessage), false);
    }

    @Override
    public void playSticker(StickerView stickerView, CChatMessageView chatMessage) {
        // The attachment sticker is converted to the player's model and set for forced playback.
        stickerView.setStickerForcePlay(StickerModelConverter.convert(chatMessage.getMessage().getAttachSticker()));
    }

    @Override
    public boolean isGifPlayableWithoutDownload(@NonNull CChatMessageView chatMessage) {
        // A null message or a missing image attachment gives false without calling the image
        // utilities.
        CImageFile imageFile = chatMessage.getMessage() == null ? null : chatMessage.getMessage().getAttachmentImageFile();
        return imageFile != null && CoupleImageUtils.isGifPlayableWithoutDownload(stateCtx, imageFile);
    }

    @Override
    public boolean hasLocalSourceOrCache(@NonNull CChatMessageView chatMessageView) {
        // Images are checked first. When an image attachment exists, its result is returned and
        // the video attachment is never examined.
        CImageFile imageFile = chatMessageView.getMessage() == null ? null : chatMessageView.getMessage().getAttachmentImageFile();
        if (imageFile != null) {
            return CoupleImageUtils.hasLocalOrCachedSource(stateCtx, imageFile);
        }
        CVideoFile videoFile = chatMessageView.getMessage() == null ? null : chatMessageView.getMessage().getAttachmentVideoFile();
        return videoFile != null && CoupleVideoUtils.hasLocalOrCachedSource(stateCtx, videoFile);
    }

    @NonNull
    @Override
    public String formatImageFileSizeText(@NonNull CChatMessageView chatMessageView) {
        // The size label uses the message view's image file size. The overloads that take a
        // progress value pass it on to the formatter as well.
        return CoupleTextUtils.formatFileSizeText(view.getActivity(), chatMessageView.getImageFileSize());
    }

    @NonNull
    @Override
    public String formatVideoFileSizeText(@NonNull CChatMessageView chatMessageView) {
        return CoupleTextUtils.formatFileSizeText(view.getActivity(), chatMessageView.getVideoFileSize());
    }

    @NonNull
    @Override
    public String formatImageFileSizeText(@NonNull CChatMessageView chatMessageView, int progress) {
        return CoupleTextUtils.formatFileSizeText(view.getActivity(), chatMessageView.getImageFileSize(), progress);
    }

    @NonNull
    @Override
    public String formatVideoFileSizeText(@NonNull CChatMessageView chatMessageView, int progress) {
        return CoupleTextUtils.formatFileSizeText(view.getActivity(), chatMessageView.getVideoFileSize(), progress);
    }

    @NonNull
    @Override
    public String formatVideoTimeText(@NonNull CChatMessageView chatMessageView) {
        // A null message passes null to the formatter, which decides what text to show for a
        // missing video.
        return CoupleVideoUtils.formatDurationText(
                chatMessageView.getMessage() == null ? null : chatMessageView.getMessage().getAttachmentVideoFile());
    }

    @Override
    public boolean isMyMessage(final CChatMessageView chatMessage) {
        // Objects.equal compares the sender with the cached user id without throwing on null.
        return Objects.equal(chatMessage.getMessage().getFrom(), userId);
    }

    /**
     * Builds the bubble text: content with links added, then phone-number links, then highlighting
     * of the search query in theme colours.
     */
    @Override
    public CharSequence createTextContentSpannable(TextView textView, CChatMessageView chatMessage) {
        // static links (web urls, e-mail and map addresses) and phone links, not for search
        CharSequence text = PhoneUtils.gatherTelLinks(
                ChattingUtils.addLinks(Strings.nullToEmpty(chatMessage.getMessage().getContent()), 11));
        // search
        int boldColor = CoupleApplication.getThemeManager().getColorByIdResource(R.color.couple_theme_color_theme_btn);
        int backgroundColor = CoupleApplication.getThemeManager().getColorByIdResource(R.color.couple_theme_color_rice);

        return ChattingUtils.createSearchSpannable(searchQuery, text, Optional.of(boldColor), Optional.of(backgroundColor));
    }

    /**
     * Logs the share event, exposes the downloaded file through a provider URI and opens a video
     * share chooser.
     */
    private void shareSnapFile(File uri) {
        eventLogger.logShareSnap();

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, CoupleFileUtils.getProviderUri(view.getActivity(), uri));
        shareIntent.setType("video/*");
        shareIntent = Intent.createChooser(shareIntent, view.getActivity().getString(R.string.common_menu_share_video));
        safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(view.getActivity(), shareIntent);
    }

    private void onShareSnapFailed(Throwable error) {
        // A cancelled download is silent; any other failure shows the share-failed toast.
        if (!(error instanceof ResourceDownloader2.DownloadCancelException)) {
            Toast.makeText(view.getActivity(), R.string.common_toast_share_failed, Toast.LENGTH_SHORT).show();
        }
    }

    private void shareImage(final CChatMessageView chatMessage) {
        // Uses the same preferred-image choice as saving, and does nothing when the message has no
        // image.
        CImageFile imageFile = PreferredImages.getPreferredAttachmentImage(chatMessage.getMessage());
        if (imageFile != null) {
            CoupleImageUtils.shareImage(imageFile, view.getActivity(), stateCtx);
        }
    }

    private void shareSnap(final CChatMessageView chatMessage) {

        CSnapFile snapFile = Option.option(chatMessage)
                .map(CChatMessageView::getMessage)
                .map(CMessage::getAttachmentSnapFile)
                .getOrNull();

        if (snapFile != null) {
            // The remote snap is fetched for sharing, observed on the main thread and bound to
            // destruction. The resulting file goes to shareSnapFile, and errors go to
            // onShareSnapFailed.
            snapController.get()
                    .shareRemote(view.getActivity(), snapFile)
                    .observeOn(CoupleSchedulers.mainThread())
                    .as(Lifecycles.untilDestroy(lifecycleProvider))
                    .subscribe(this::shareSnapFile, this::onShareSnapFailed);
        }
    }

    private void shareVideo(final CChatMessageView chatMessage) {

        CVideoFile videoFile = Option.option(chatMessage)
                .map(CChatMessageView::getMessage)
                .map(CMessage::getAttachmentVideoFile)
                .getOrNull();

        // A message without a video attachment is ignored.
        if (videoFile != null) {
            CoupleVideoUtils.shareVideo(videoFile, view.getActivity(), stateCtx);
        }
    }

    private void shareAudio(final CChatMessageView chatMessage) {

        CAudioFile audioFile = Option.option(chatMessage)
                .map(CChatMessageView::getMessage)
                .map(CMessage::getAttachAudio)
                .getOrNull();

        // A message without an audio attachment is ignored.
        if (audioFile != null) {
            CoupleVoiceUtils.shareAudio(audioFile, view.getActivity(), stateCtx);
        }
    }

    /**
     * Menu used outside the chat: its only active row, index 0, removes the message.
     */
    private void onStickerSearchDialogClick(CChatMessageView chatMessage, DialogInterface dialog, final int which) {
        switch (which) {
            case 0: // remove
                removeMessage(chatMessage);
                break;

            default: // nothing
                break;
        }
    }

    /**
     * Menu used when the sticker's set is installed: row 0 removes the message and row 1 opens the
     * keyboard on that sticker.
     */
    private void onStickerOpenDialogClick(CChatMessageView chatMessage, CSticker sticker, DialogInterface dialog, final int which) {
        switch (which) {
            case 0: // remove
                removeMessage(chatMessage);
                break;
            case 1: // open
                view.showKeyboardWithSticker(sticker);
                break;
            default: // nothing
                break;
        }
    }

    /**
     * Menu used when the set is not installed: row 0 removes the message and row 1 opens the store
     * redirect for this sticker id.
     */
    private void onStickerViewDialogClick(CChatMessageView chatMessage, String stickerId, DialogInterface dialog, final int which) {
        switch (which) {
            case 0: // remove
                removeMessage(chatMessage);
                break;
            case 1: // Store
                safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(view.getActivity(),
                        StickerStoreIntents.createStickerRedirectIntent(view.getActivity(), stickerId, null));
                break;
            default: // nothing
                break;
        }
    }

    @Override
    public void promptSticker(final CChatMessageView chatMessage) {
        // The user's own unsent or failed sticker messages get only the remove menu.
        if (isMyMessage(chatMessage) && chatMessage.getStatus() != CDataStatus.SUCCESS) {
            promptRemove(chatMessage);
            return;
        }

        final CSticker sticker = StickerModelConverter.convert(chatMessage.getMessage().getAttachSticker());
        final String stickerId = sticker.getId();

        // The sticker counts as installed when the sticker manager finds a set containing its id.
        boolean installed = stickerManager.get().findStickerSetByStickerId(sticker.getId()) != null;

        // Ids with these three-character prefixes also get only the remove menu.
        if (stickerId != null) {
            String prefix = stickerId.substring(0, 3);
            if ("42_".equals(prefix) || "43_".equals(prefix)) {
                promptRemove(chatMessage);
                return;
            } else if ("208".equals(prefix)) {
                promptRemove(chatMessage);
                return;
            }
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(view.getActivity())
                .setTitle(R.string.common_dialog_select_action_title);

        // The menu is chosen in order: outside the chat first, then installed, then the store
        // option. A sticker shown outside the chat gets the remove-only search menu even when it
        // is installed.
        if (isOutsideChat()) {
            builder.setItems(R.array.talk_chat_sticker_message_dialog_items_search,
                    (dialog, which) -> onStickerSearchDialogClick(chatMessage, dialog, which));
        } else if (installed) {
            builder.setItems(R.array.talk_chat_sticker_message_dialog_items_open,
                    (dialog, which) -> onStickerOpenDialogClick(chatMessage, sticker, dialog, which));
        } else {
            builder.setItems(R.array.talk_chat_sticker_message_dialog_items_view,
                    (dialog, which) -> onStickerViewDialogClick(chatMessage, stickerId, dialog, which));
        }

        builder.show();
    }

    @Override
    @Nullable
    public CSticker getSticker(CChatMessageView chatMessage) {
        // Only the bubble type values listed here produce a sticker; any other type returns null.
        switch (chatMessage.getBubbleType()) {
            // sticker bubbles
            case 268435461:
            case 536870917:
                // The attachment sticker is converted to the sticker model, and a missing
                // attachment gives null.
                kr.co.talvatix.android.couple.between.api.model.attachment.CSticker attachSticker = chatMessage.getMessage().getAttachSticker();
                if (attachSticker == null) {
                    return null;
                }
                return StickerModelConverter.convert(attachSticker);
            // emoticon bubbles
            case 268435462:
            case 536870918:
                // The message content is taken as an emoticon name and lowercased with Locale.US,
                // so matching does not depend on the device locale's casing rules. A null at any
                // lookup step returns null.
                String name = chatMessage.getMessage().getContent();
                Emoticon emoticon = name == null ? null : Emoticon.getByName(view.getActivity(), name.toLowerCase(Locale.US));
                String mapped = emoticon == null ? null : EmoticonStickerMapping.get(emoticon.getKey());
                return mapped == null ? null : stickerManager.get().getEmoticonSticker(mapped);
            default:
                return null;
        }
    }

    @Override
    public void handleUnknown() {
        // Opens PreferenceVersionActivity.
        Intent intent = new Intent(view.getActivity(), PreferenceVersionActivity.class);
        safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(view.getActivity(), intent);
    }

    @Override
    public float getBackgroundLightness() {
        // The stored chat background lightness is read from stateCtx on every call.
        return DefaultStates.CHAT_BACKGROUND_LIGHTNESS.get(stateCtx);
    }

    /**
     * Video selection for one snap message. It gives VideoView the cache URI to play and the keys
     * that identify the selection.
     */
    private final class SnapSelection extends VideoSelection2 {

        private final String localId;
        private final String source;

        SnapSelection(CChatMessageView chatMessageView) {
            CSnapFile snapFile = chatMessageView.getMessage() == null ? null : chatMessageView.getMessage().getAttachmentSnapFile();
            // A missing snap attachment leaves the source as an empty string, so the field is
            // never null.
            this.source = snapFile == null ? "" : snapFile.getSource();
            this.localId = chatMessageView.getLocalID();
        }

        @NonNull
        @Override
        public Uri getUri() {
            // The source is turned into a cache URL by the shared video context and parsed into a
            // Uri on every call.
            return Uri.parse(videoContext.getVideoCacheUrl(source));
        }

        @NonNull
        @Override
        public String getMajorKeyString() {
            // The message's local id is the major key. No minor key is used, so getMinorKeyString
            // returns null.
            return localId;
        }

        @Nullable
        @Override
        public String getMinorKeyString() {
            return null;
        }

    }

    /**
     * Writes a debug line through the imported Logger, ignores a null intent, and otherwise starts
     * the activity.
     */
    public static void safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    /**
     * Same as the single-argument variant, but it also passes the options bundle, for example the
     * scale-up animation from viewVoucher.
     */
    public static void safedk_Activity_startActivity_1c49a06a0ef633f5c4105ccd8986fc08(Activity activity, Intent intent, Bundle bundle) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;Landroid/os/Bundle;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent, bundle);
    }
}
