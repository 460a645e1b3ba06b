/*
 * Turns taps and long presses on chat message bubbles into actions. Each public method takes a
 * MessageBinding, checks its bubble type or message status, and then opens a viewer, plays a
 * sticker, or builds a StyledDialogBuilder whose item indices map to actions. Those actions end in
 * a few private helpers: removeOrRetryMessage chooses between local deletion and a server removal
 * request, downloadAndSaveMedia fetches a file on a background task and copies it into the save
 * directory, and sendShareIntent wraps a source string in a content URI. The only shared state is
 * the static logger. Dialog actions run later, when the user picks an item, using the model and
 * context captured when the dialog was built.
 */
package kr.co.talvatix.android.couple.feature.chat;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.common.collect.Lists;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.handler.CoupleTcpHandlerMessage;
import kr.co.talvatix.android.couple.feature.AbstractCoupleFragment;
import kr.co.talvatix.android.couple.feature.PreferredImages;
import kr.co.talvatix.android.couple.feature.chat.multimedia.MultimediaIntents;
import kr.co.talvatix.android.couple.feature.chat.task.MessageBinding;
import kr.co.talvatix.android.couple.feature.moment.MomentIntents;
import kr.co.talvatix.android.couple.feature.more.ProfileVersionActivity;
import kr.co.talvatix.android.couple.feature.sticker.StickerModelConverter;
import kr.co.talvatix.android.couple.feature.sticker.StickerSetManager;
import kr.co.talvatix.android.couple.feature.sticker.player.StickerPlayer;
import kr.co.talvatix.android.couple.feature.sticker.player.StickerSelection;
import kr.co.talvatix.android.couple.feature.sticker.player.StickerView;
import kr.co.talvatix.android.couple.feature.sticker.store.StickerStoreIntents;
import kr.co.talvatix.android.couple.inject.Injector;
import kr.co.talvatix.android.couple.model.CDataStatus;
import kr.co.talvatix.android.couple.model.CMessageModel;
import kr.co.talvatix.android.couple.model.CModels;
import kr.co.talvatix.android.couple.model.CMultimediaMessageModel;
import kr.co.talvatix.android.couple.rx.APIRetryFunction;
import kr.co.talvatix.android.couple.rx.APISubscriber;
import kr.co.talvatix.android.couple.rx.DialogSubscriber;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.utils.CoupleFileUtils;
import kr.co.talvatix.android.couple.utils.CoupleVideoUtils;
import kr.co.talvatix.android.couple.utils.ResourceDownloader;
import kr.co.talvatix.android.couple.utils.StyledDialogs;
import kr.co.talvatix.android.couple.utils.StyledDialogs.OnItemsClickListener;
import kr.co.talvatix.android.couple.utils.StyledDialogs.StyledDialogBuilder;
import kr.co.talvatix.android.couple.widget.CoupleAlertDialog;
import kr.co.talvatix.android.couple.widget.CoupleProgressDialog;
import kr.co.talvatix.android.libs.AsyncTaskCompat;
import kr.co.talvatix.android.libs.ContentResolvers;
import kr.co.talvatix.android.libs.FileUtils;
import kr.co.talvatix.android.libs.ImageUtils;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;
import kr.co.talvatix.android.libs.OSVersion;
import kr.co.talvatix.android.libs.StringUtils;
import kr.co.talvatix.android.libs.cache.CacheUtils;
import kr.co.talvatix.android.libs.clipboard.ClipboardUtil;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.between.api.model.attachment.CImage;
import kr.co.talvatix.between.api.model.attachment.file.CAudioFile;
import kr.co.talvatix.between.api.model.attachment.file.CFileType;
import kr.co.talvatix.between.api.model.attachment.file.CVideoFile;
import kr.co.talvatix.between.api.model.photo.CPhoto;
import kr.co.talvatix.between.api.model.video.CVideo;
import kr.co.talvatix.android.couple.between.sticker.model.CSticker;

import rx.android.app.AppObservable;

/**
 * Static-only utility class; callers pass the bubble's binding and a Context, and each method
 * reads what it needs from them.
 */
public final class ChattingBubbleClickFunctions {

    /**
     * Used only by downloadAndSaveMedia, to record an exception from downloading or copying before
     * the failure dialog is shown.
     */
    private static final Logger logger = LoggerFactory.getLogger(ChattingBubbleClickFunctions.class);

    /**
     * Private constructor so the class is never instantiated; every entry point is static.
     */
    private ChattingBubbleClickFunctions() {

    }

    /**
     * Acts only for UNKNOWN_BUBBLE bindings and does nothing for any other bubble type; the
     * activity is started from the holder's fragment, with the passed context used only to build
     * the intent.
     */
    public static void openProfileVersion(final Context context, final MessageBinding holder) {

        if (holder.getBubbleType() == ChattingBubbleType.UNKNOWN_BUBBLE) {
            holder.getFragment().startActivity(new Intent(context, ProfileVersionActivity.class));
        }
    }

    /**
     * Has three paths for IMAGE_BUBBLE: my uploaded message (status SUCCESS) opens the viewer by
     * message id; my message in any other status opens the local viewer with the whole model; a
     * received message opens by id. The tapped ImageView goes into each intent factory.
     */
    public static void openImage(final Context context, final ImageView imageView, final MessageBinding holder) {
        if (holder.getBubbleType() == ChattingBubbleType.IMAGE_BUBBLE) {
            CMessageModel model = holder.getMessage();
            boolean isSender = holder.isSender();
            AbstractCoupleFragment fragment = holder.getFragment();
            Intent intent;

            if (isSender) {
                // 내가 보낸것일경우, 업로드된 이미지는 messageId를, 업로드중인 이미지는 message object를 넘긴다.
                if (model.getStatus() == kr.co.talvatix.android.couple.model.CDataStatus.SUCCESS) {
                    intent = MultimediaIntents.createViewerIntent(context, model.getId(), imageView);
                    fragment.startActivity(intent);
                } else {
                    intent = MultimediaIntents.createLocalViewerIntent(context, model, imageView);
                    fragment.startActivity(intent);
                }

                // Runs once after whichever sender branch started the viewer, passing zero for
                // both animation arguments, as the received branch does too.
                fragment.overrideTransition(0, 0);
            } else {
                // 받은 이미지 이므로 messageId동봉하여 전달한다.
                intent = MultimediaIntents.createViewerIntent(context, model.getId(), imageView);
                fragment.startActivity(intent);
                fragment.overrideTransition(0, 0);
            }

        }
    }

    /**
     * Same three-way choice as openImage, gated on VIDEO_BUBBLE and using the same
     * MultimediaIntents factories, so the viewer tells image from video by the id or model it
     * receives.
     */
    public static void openVideo(final Context context, final ImageView imageView, final MessageBinding holder) {
        if (holder.getBubbleType() == ChattingBubbleType.VIDEO_BUBBLE) {
            CMessageModel model = holder.getMessage();
            boolean isSender = holder.isSender();
            AbstractCoupleFragment fragment = holder.getFragment();
            Intent intent;

            if (isSender) {
                // 내가 보낸것일경우, 업로드된 영상은 messageId를, 업로드중인 영상은 message object를 넘긴다.
                if (model.getStatus() == kr.co.talvatix.android.couple.model.CDataStatus.SUCCESS) {
                    intent = MultimediaIntents.createViewerIntent(context, model.getId(), imageView);
                    fragment.startActivity(intent);
                } else {
                    intent = MultimediaIntents.createLocalViewerIntent(context, model, imageView);
                    fragment.startActivity(intent);
                }

                fragment.overrideTransition(0, 0);
            } else {
                // 받은 영상 이므로 messageId동봉하여 전달한다.
                intent = MultimediaIntents.createViewerIntent(context, model.getId(), imageView);
                fragment.startActivity(intent);
                fragment.overrideTransition(0, 0);
            }

        }
    }

    /**
     * Unlike openImage, this ignores sender and status and always opens the transition viewer by
     * message id. The options come from the tapped view, with origin 0,0 and the view's current
     * width and height, and are passed as a bundle to the fragment.
     */
    public static void openImageWithTransition(final Context context, final ImageView imageView, final MessageBinding holder) {
        if (holder.getBubbleType() == ChattingBubbleType.IMAGE_BUBBLE) {
            CMessageModel model = holder.getMessage();
            Intent intent = MultimediaIntents.createTransitionViewerIntent(context, model.getId());
            ActivityOptionsCompat options = ActivityOptionsCompat.a(imageView, 0, 0, imageView.getWidth(), imageView.getHeight());
            holder.getFragment().startActivityWithOptions(intent, options.toBundle());
        }
    }

    /**
     * Converts the message's sticker attachment into a CSticker and pairs it with the row id. The
     * Long is turned into a string by concatenation, so the selection is keyed per bubble row
     * rather than per sticker.
     */
    public static void playSticker(final StickerView stickerView, final MessageBinding holder) {
        if (holder.getBubbleType() == ChattingBubbleType.STICKER_BUBBLE) {
            StickerPlayer mStickerPlayer = holder.getStickerPlayer();
            CMessageModel model = holder.getMessage();
            Long rowId = holder.getRowId();
            CSticker sticker = StickerModelConverter.toSticker(model.getAttachSticker());
            StickerSelection selection = new StickerSelection(sticker, rowId + "");

            // The player comes from the holder, so every bubble bound to that holder's player
            // shares it.
            mStickerPlayer.play(stickerView, selection);
        }
    }

    /**
     * Shown only when the message status is FAILED, and the bubble type is not checked. The items
     * array order (delete, retry) must stay in step with the switch indices 0 and 1 below.
     */
    public static void showFailedMessageDialog(final Context context, final MessageBinding holder) {
        CMessageModel model = holder.getMessage();
        if (model.getStatus() == CDataStatus.FAILED) {
            AbstractCoupleFragment fragment = holder.getFragment();
            final String[] items = new String[]{
                    context.getString(R.string.button_delete),
                    context.getString(R.string.button_retry),
            };

            StyledDialogBuilder builder = StyledDialogs.createBuilder(context);
            builder.setItems(items, new OnItemsClickListener() {
                @Override
                public void onItemClick2(final int which) {
                    switch (which) {
                        case 0:
                            // Delete removes the message from the local database by id only; the
                            // server is not contacted on this path.
                            new MessageDBController(context).deleteMessage(model.getId());

                            break;
                        case 1:
                            // Retry hands the same captured model back to the TCP handler taken
                            // from the injector graph. Its status at click time is whatever that
                            // object holds then.
                            Injector.getGraph().get(CoupleTcpHandlerMessage.class).uploadMessage(model);

                            break;
                    }
                }
            });

            // The tag names the dialog in the fragment's dialog manager; each dialog kind in this
            // class uses its own tag, except that photo and video share one.
            builder.show(fragment.getDialogFragmentManager(), "TAG_DIALOG_PROMPT_REMOVE_OR_RETRY");
        }
    }

    /**
     * Both branches remove; neither retries. A model whose status is anything but FAILED,
     * including SUCCESS or in-progress, goes to the server path.
     */
    private static void removeOrRetryMessage(final Context context, final CMessageModel model) {
        // Failed messages are deleted locally; others are removed through the server connection
        if (model.getStatus() == CDataStatus.FAILED) {
            new MessageDBController(context).deleteMessage(model.getId());
        } else {
            // removeMessages takes a list, so the single id is wrapped. For example, id "m1" is
            // sent as ["m1"].
            List<String> messageIdList = new ArrayList<String>();
            messageIdList.add(model.getId());
            Injector.getGraph().get(CoupleTcpHandlerMessage.class).removeMessages(messageIdList);
        }
    }

    /**
     * Single-item dialog used on its own and as the fallback for unsent or restricted messages in
     * the type-specific dialogs. The click index is ignored, so any pick leads to removal.
     */
    public static void showRemoveMessageDialog(final Context context, final MessageBinding holder) {
        final CMessageModel model = holder.getMessage();
        AbstractCoupleFragment fragment = holder.getFragment();

        final StyledDialogBuilder builder = StyledDialogs.createBuilder(context);
        builder.setTitleResource(R.string.popup_chat_message_title);

        builder.setItems(new String[]{context.getString(R.string.button_delete)}, new OnItemsClickListener() {
            @Override
            public void onItemClick2(final int which) {
                removeOrRetryMessage(context, model);
            }
        });

        builder.show(fragment.getDialogFragmentManager(), "TAG_DIALOG_PROMPT_REMOVE");
    }

    /**
     * Only for CONTENT_BUBBLE. My messages that have not reached SUCCESS get the removal-only
     * dialog, so copy, moment and share are offered only for delivered or received text.
     */
    public static void showTextMessageDialog(final Context context, final MessageBinding holder) {
        if (holder.getBubbleType() == ChattingBubbleType.CONTENT_BUBBLE) {
            final CMessageModel model = holder.getMessage();

            boolean isSender = holder.isSender();
            if (isSender && model.getStatus() != CDataStatus.SUCCESS) {
                showRemoveMessageDialog(context, holder);

                return;
            }

            AbstractCoupleFragment fragment = holder.getFragment();

            // Shares the raw message text through a system chooser. It starts from the context
            // rather than the fragment, so the chooser's result is not routed back to the
            // fragment.
            final Runnable shareAction = new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, model.getContent());
                    context.startActivity(Intent.createChooser(intent, context.getString(R.string.popup_dialog_share_title)));
                }
            };

            StyledDialogBuilder builder = StyledDialogs.createBuilder(context);
            builder.setTitleResource(R.string.popup_chat_message_title);
            // The indices follow the order of R.array.dialog_popup_for_text_type: 0 copy, 1
            // remove, 2 create a moment, 3 share. Reordering the array without changing the switch
            // mismatches the actions.
            builder.setItemsResource(R.array.dialog_popup_for_text_type, new OnItemsClickListener() {
                @Override
                public void onItemClick2(final int which) {
                    switch (which) {
                        case 0:

                            // Copies the message content as-is to the clipboard.
                            ClipboardUtil.getInstance(context).copyText(model.getContent());
                            break;
                        case 1:
                            removeOrRetryMessage(context, model);

                            break;
                        case 2:
                            // Builds a moment from this message and starts its screen from the
                            // context.
                            context.startActivity(MomentIntents.createFromMessage(context, model));

                            break;
                        case 3:
                            shareAction.run();
                            break;
                    }
                }
            });
            builder.show(fragment.getDialogFragmentManager(), "TAG_DIALOG_PROMPT_TEXT");
        }
    }

    /**
     * Only for IMAGE_BUBBLE. There are two early exits to the removal-only dialog, checked in
     * order: any message with a voucher attachment, whoever sent it, then my messages that have
     * not reached SUCCESS.
     */
    public static void showPhotoMessageDialog(final Context context, final MessageBinding holder) {
        if (holder.getBubbleType() == ChattingBubbleType.IMAGE_BUBBLE) {
            final CMessageModel model = holder.getMessage();

            if (model.getAttachVoucher() != null) {
                showRemoveMessageDialog(context, holder);
                return;
            }

            boolean isSender = holder.isSender();
            if (isSender && model.getStatus() != CDataStatus.SUCCESS) {
                showRemoveMessageDialog(context, holder);
                return;
            }

            AbstractCoupleFragment fragment = holder.getFragment();

            // Copies the photo to the current user's account through the API. The file type and id
            // come from attachments.get(0), so at least one attachment is required. The copied
            // model is keyed by the message id and typed from that first attachment.
            final Runnable copyAction = new Runnable() {

                @Override
                public void run() {
                    CFileType fileTypeOnlyBetweenApi = model.getAttachments().get(0).getFile().getType();
                    CMultimediaMessageModel model2 = CModels.makeCopySource(model, CMultimediaMessageModel.class);
                    model2.setKey(model.getId());
                    model2.setFileType(fileTypeOnlyBetweenApi);

                    StateCtx ctx = Injector.getGraph().get(StateCtx.class);
                    final FragmentActivity activity = holder.getFragment().getActivity();

                    // Only FT_IMAGE leads to a request; any other file type makes this action do
                    // nothing.
                    if (model2.getFileType() == CFileType.FT_IMAGE) {
                        String imageId = model2.getAttachments().get(0).getFile().getId();
                        // The call goes through APIRetryFunction and is wrapped in a
                        // DialogSubscriber around an APISubscriber. It is registered with the
                        // fragment through addSubscription, tying its lifetime to that fragment.
                        holder.getFragment().addSubscription(AppObservable.a(holder.getFragment(), holder.getApi().copyPhoto(UserStates.getUserId(ctx), imageId).c(new APIRetryFunction()))
                                .b(new DialogSubscriber<CPhoto, APISubscriber<CPhoto>>(new APISubscriber<CPhoto>(activity) {
                                    @Override
                                    public void onNext(final CPhoto v) {
                                        super.onNext(v);
                                        // The confirmation toast appears after the base onNext
                                        // runs, once for each emitted photo.
                                        Toast.makeText(context, R.string.photo_copied_title, Toast.LENGTH_SHORT).show();
                                    }
                                }, activity)));
                    }
                }

            };

            // Picks one image from the attachment's image set through PreferredImages; when none
            // is chosen, nothing is saved and no dialog appears.
            final Runnable saveAction = new Runnable() {
                @Override
                public void run() {
                    CImage preferredImage = PreferredImages.pickPreferred(PreferredImages.findAttachment(model).getImages());
                    if (preferredImage != null) {
                        saveImage(context, preferredImage.getSource());
                    }
                }
            };

            // Uses the same preferred-image choice as saveAction, so save and share act on the
            // same image source.
            final Runnable shareAction = new Runnable() {
                @Override
                public void run() {
                    CImage preferredImage = PreferredImages.pickPreferred(PreferredImages.findAttachment(model).getImages());
                    if (preferredImage != null) {
                        shareImage(context, preferredImage.getSource());
                    }
                }
            };

            StyledDialogBuilder builder = StyledDialogs.createBuilder(context);
            builder.setTitleResource(R.string.popup_chat_message_title);
            // Indices follow R.array.dialog_popup_for_photo_type: 0 remove, 1 copy to account, 2
            // save to device, 3 share.
            builder.setItemsResource(R.array.dialog_popup_for_photo_type,
                    new OnItemsClickListener() {
                        @Override
                        public void onItemClick2(final int which) {
                            switch (which) {
                                case 0:
                                    removeOrRetryMessage(context, model);
                                    break;

                                case 1:
                                    copyAction.run();
                                    break;

                                case 2:
                                    saveAction.run();
                                    break;

                                case 3:
                                    shareAction.run();
                                    break;
                            }
                        }
                    });

            builder.show(fragment.getDialogFragmentManager(), "TAG_DIALOG_PROMPT_PHOTO");
        }
    }

    /**
     * Only for VIDEO_BUBBLE. My messages that have not reached SUCCESS get removal only. The items
     * come from the same array resource as the photo dialog, and each index is bound to a video
     * action.
     */
    public static void showVideoMessageDialog(final Context context, final MessageBinding holder) {
        if (holder.getBubbleType() == ChattingBubbleType.VIDEO_BUBBLE) {
            final CMessageModel model = holder.getMessage();

            boolean isSender = holder.isSender();
            if (isSender && model.getStatus() != CDataStatus.SUCCESS) {
                showRemoveMessageDialog(context, holder);
                return;
            }

            AbstractCoupleFragment fragment = holder.getFragment();

            // Same copy flow as the photo dialog's copyAction, but it acts only when the first
            // attachment is FT_VIDEO and calls copyVideo. It reads attachments.get(0), so at least
            // one attachment is required.
            final Runnable fetchAction = new Runnable() {

                @Override
                public void run() {
                    CFileType fileTypeOnlyBetweenApi = model.getAttachments().get(0).getFile().getType();
                    CMultimediaMessageModel model2 = CModels.makeCopySource(model, CMultimediaMessageModel.class);
                    model2.setKey(model.getId());
                    model2.setFileType(fileTypeOnlyBetweenApi);

                    StateCtx ctx = Injector.getGraph().get(StateCtx.class);
                    final FragmentActivity activity = holder.getFragment().getActivity();

                    if (model2.getFileType() == CFileType.FT_VIDEO) {
                        String videoId = model2.getAttachments().get(0).getFile().getId();
                        holder.getFragment().addSubscription(AppObservable.a(holder.getFragment(), holder.getApi().copyVideo(UserStates.getUserId(ctx), videoId).c(new APIRetryFunction()))
                                .b(new DialogSubscriber<CVideo, APISubscriber<CVideo>>(new APISubscriber<CVideo>(activity) {
                                    @Override
                                    public void onNext(final CVideo v) {
                                        super.onNext(v);
                                        // Shows the same toast string as the photo copy.
                                        Toast.makeText(context, R.string.photo_copied_title, Toast.LENGTH_SHORT).show();
                                    }
                                }, activity)));
                    }
                }

            };

            // Plays the video attachment's source in the fragment's activity through
            // CoupleVideoUtils; the source is read when the item is picked.
            final Runnable playAction = new Runnable() {

                @Override
                public void run() {
                    CVideoFile videoFile = model.getAttachmentVideoFile();
                    playVideo(holder.getFragment().getActivity(), videoFile.getSource());
                }

            };

            final Runnable shareAction = new Runnable() {

                @Override
                public void run() {
                    CVideoFile videoFile = model.getAttachmentVideoFile();
                    shareVideo(context, videoFile.getSource());
                }
            };

            StyledDialogBuilder builder = StyledDialogs.createBuilder(context);
            builder.setTitleResource(R.string.popup_chat_message_title);
            // Index mapping here is 0 remove, 1 copy to account, 2 play, 3 share.
            builder.setItemsResource(R.array.dialog_popup_for_photo_type,
                    new OnItemsClickListener() {
                        @Override
                        public void onItemClick2(final int which) {
                            switch (which) {
                                case 0:
                                    removeOrRetryMessage(context, model);
                                    break;

                                case 1:
                                    fetchAction.run();
                                    break;

                                case 2:
                                    playAction.run();
                                    break;

                                case 3:
                                    shareAction.run();
                                    break;
                            }
                        }
                    });

            builder.show(fragment.getDialogFragmentManager(), "TAG_DIALOG_PROMPT_PHOTO");
        }
    }

    /**
     * Only for STICKER_BUBBLE. After the sender status check, the options depend on two things:
     * the sticker id prefix and whether the StickerSetManager holds a set containing this sticker.
     */
    public static void showStickerMessageDialog(final Context context, final MessageBinding holder) {
        if (holder.getBubbleType() == ChattingBubbleType.STICKER_BUBBLE) {
            final CMessageModel model = holder.getMessage();

            boolean isSender = holder.isSender();
            if (isSender && model.getStatus() != CDataStatus.SUCCESS) {
                showRemoveMessageDialog(context, holder);
                return;
            }

            final ChattingFragment fragment = holder.getFragment();
            final CSticker sticker = StickerModelConverter.toSticker(model.getAttachSticker());
            final String id = sticker.getId();
            // True when the sticker's id resolves to a loaded sticker set. That chooses between
            // the insert option and the store option below.
            boolean isAppliedSticker = StickerSetManager.getInstance().getStickerSets().getStickerSetByStickerId(sticker.getId()) != null;

            // Stickers whose id starts with "42_" or "43_" only offer removal
            if (id != null) {
                // Takes the first three characters, so a non-null id must be at least three
                // characters long. For example, "42_abc" gives "42_" and gets the removal-only
                // dialog.
                String idPrefix = id.substring(0, 3);
                if ("42_".equals(idPrefix) || "43_".equals(idPrefix)) {
                    showRemoveMessageDialog(context, holder);
                    return;
                }
            }

            // Inserts the same sticker into the chat fragment's compose area; it is offered only
            // when the sticker's set is loaded.
            final Runnable insertAction = new Runnable() {

                @Override
                public void run() {
                    fragment.insertSticker(sticker);
                }
            };

            // Opens the sticker store detail for this sticker id, for stickers whose set is not
            // loaded.
            final Runnable storeAction = new Runnable() {

                @Override
                public void run() {
                    context.startActivity(StickerStoreIntents.createStickerDetailIntent(context, id));
                }
            };

            StyledDialogBuilder builder = StyledDialogs.createBuilder(context);
            builder.setTitleResource(R.string.popup_chat_message_title);
            // The applied array maps 0 remove and 1 insert; the not-applied array maps 0 remove
            // and 1 open the store. Each switch must match its own array.
            if (isAppliedSticker) {
                builder.setItemsResource(R.array.dialog_popup_for_sticker_applied_type, new OnItemsClickListener() {

                    @Override
                    public void onItemClick2(final int which) {
                        switch (which) {
                            case 0:
                                removeOrRetryMessage(context, model);
                                break;
                            case 1:
                                insertAction.run();
                                break;
                        }
                    }
                });
            } else {
                builder.setItemsResource(R.array.dialog_popup_for_sticker_not_applied_type, new OnItemsClickListener() {
                    @Override
                    public void onItemClick2(final int which) {
                        switch (which) {
                            case 0:
                                removeOrRetryMessage(context, model);

                                break;
                            case 1:
                                storeAction.run();

                        }
                    }
                });
            }

            builder.show(fragment.getDialogFragmentManager(), "TAG_DIALOG_PROMPT_STICKER");
        }
    }

    /**
     * Only for EMBEDDED_BUBBLE. After the sender status check, indices follow
     * R.array.dialog_popup_for_source_type: 0 copies the message content and 1 removes.
     */
    public static void showEmbeddedMessageDialog(final Context context, final MessageBinding holder) {
        if (holder.getBubbleType() == ChattingBubbleType.EMBEDDED_BUBBLE) {
            final CMessageModel model = holder.getMessage();

            boolean isSender = holder.isSender();
            if (isSender && model.getStatus() != CDataStatus.SUCCESS) {
                showRemoveMessageDialog(context, holder);
                return;
            }

            AbstractCoupleFragment fragment = holder.getFragment();

            final StyledDialogBuilder builder = StyledDialogs.createBuilder(context);
            builder.setTitleResource(R.string.popup_chat_message_title);

            builder.setItemsResource(R.array.dialog_popup_for_source_type, new OnItemsClickListener() {

                @Override
                public void onItemClick2(final int which) {
                    switch (which) {
                        case 0:
                            ClipboardUtil.getInstance(context).copyText(model.getContent());

                            break;
                        case 1:
                            removeOrRetryMessage(context, model);

                            break;
                    }
                }

            });

            builder.show(fragment.getDialogFragmentManager(), "TAG_DIALOG_PROMPT_EMBEDDED");
        }
    }

    /**
     * Only for AUDIO_BUBBLE. After the sender status check, indices follow
     * R.array.dialog_popup_for_audio_type: 0 remove, 1 save, 2 share.
     */
    public static void showAudioMessageDialog(final Context context, final MessageBinding holder) {
        if (holder.getBubbleType() == ChattingBubbleType.AUDIO_BUBBLE) {
            final CMessageModel model = holder.getMessage();

            boolean isSender = holder.isSender();
            if (isSender && model.getStatus() != CDataStatus.SUCCESS) {
                showRemoveMessageDialog(context, holder);
                return;
            }

            AbstractCoupleFragment fragment = holder.getFragment();

            // Needs an audio attachment on the model. It saves only when the nested audio and its
            // source are both non-null; otherwise the pick does nothing.
            final Runnable saveAction = new Runnable() {
                @Override
                public void run() {
                    final CAudioFile attachAudio = model.getAttachAudio();
                    if (attachAudio.getAudio() != null && attachAudio.getAudio().getSource() != null) {
                        saveAudio(context, attachAudio.getAudio().getSource());
                    }
                }
            };

            // Makes the same null checks as saveAction, then shares the source as "audio/m4a".
            final Runnable shareAction = new Runnable() {
                @Override
                public void run() {
                    final CAudioFile attachAudio = model.getAttachAudio();
                    if (attachAudio.getAudio() != null && attachAudio.getAudio().getSource() != null) {
                        shareAudio(context, attachAudio.getAudio().getSource());
                    }
                }
            };

            StyledDialogBuilder builder = StyledDialogs.createBuilder(context);
            builder.setTitleResource(R.string.popup_chat_message_title);
            builder.setItemsResource(R.array.dialog_popup_for_audio_type,
                    new OnItemsClickListener() {
                        @Override
                        public void onItemClick2(final int which) {
                            switch (which) {
                                case 0:
                                    removeOrRetryMessage(context, model);
                                    break;

                                case 1:
                                    saveAction.run();
                                    break;

                                case 2:
                                    shareAction.run();
                                    break;
                            }
                        }
                    });

            builder.show(fragment.getDialogFragmentManager(), "TAG_DIALOG_PROMPT_AUDIO");
        }
    }

    /**
     * Thin wrapper that passes the activity and URL to CoupleVideoUtils.
     */
    private static void playVideo(final Activity activity, final String videoUrl) {
        CoupleVideoUtils.playVideo(activity, videoUrl);
    }

    /**
     * Saves with file prefix "IMG" and adds the file to the gallery. The retry runnable calls
     * saveImage again with the same URL, so a retry starts a fresh download with a new progress
     * dialog.
     */
    private static void saveImage(final Context context, final String url) {
        downloadAndSaveMedia(context, "IMG", url, true, new Runnable() {
            @Override
            public void run() {
                saveImage(context, url);
            }
        });
    }

    /**
     * Saves with prefix "SND" and no gallery insertion, so audio files are copied but not
     * registered through ContentResolvers.
     */
    private static void saveAudio(final Context context, final String url) {
        downloadAndSaveMedia(context, "SND", url, false, new Runnable() {
            @Override
            public void run() {
                saveAudio(context, url);
            }
        });
    }

    /**
     * An empty URL returns at once, with no progress dialog and no feedback. Otherwise a progress
     * dialog is shown and the URL is downloaded off the main thread. The background result follows
     * one rule: null means saved and non-null (the URL) means failed.
     */
    private static void downloadAndSaveMedia(final Context context, @NonNull final String prefix, final String url, final boolean addToGallery,
                                             final Runnable onConfirm) {
        if (!StringUtils.isEmpty(url)) {
            final CoupleProgressDialog progressDialog = new CoupleProgressDialog(context);
            progressDialog.show();

            new AsyncTaskCompat<String, Object, String>() {

                @Override
                protected java.lang.String doInBackground(final String... params) {
                    return doDownload(params);
                }

                @Override
                protected void onPostExecute(final String result) {
                    onDownloaded(result);
                }

                protected String doDownload(final String... params) {
                    String url = params[0];
                    try {
                        // Downloads into the app cache directory first. The final name is built
                        // from the prefix and the URL's extension, so a URL ending in ".jpg" with
                        // prefix "IMG" gives an IMG-prefixed ".jpg" name in SAVE_DIRECTORY.
                        final File cacheFile = ResourceDownloader.download(url, CacheUtils.getCacheDir(context, ""));
                        File dstFile = new File(CoupleFileUtils.SAVE_DIRECTORY, CoupleFileUtils.createFileName(prefix, FileUtils.getExtension(url)));

                        // A null or missing cache file is treated as a failure: the code falls
                        // through to return the URL.
                        if (cacheFile != null && cacheFile.exists()) {
                            // The arguments are passed destination first, then the cached source.
                            FileUtils.copy(dstFile, cacheFile);
                            if (addToGallery) {
                                // For gallery saves, the cached file's metadata is copied onto the
                                // saved file, which is then registered with the content resolver,
                                // stamped with the current time.
                                ImageUtils.copyImageMetadata(dstFile, cacheFile);
                                ContentResolvers.insertImage(context.getContentResolver(), dstFile, System.currentTimeMillis());
                            }

                            // Null is the success signal read by onDownloaded.
                            return null;
                        }
                    } catch (Exception e) {
                        logger.error(e.getMessage(), e);
                    }

                    // Reached after any caught exception or a missing cache file, so the caller
                    // sees the failure path.
                    return url;
                }

                // Runs on the main thread through onPostExecute, so dialogs and toasts are safe to
                // show here. The progress dialog is dismissed with the failure or success variant
                // before any result UI appears.
                protected void onDownloaded(final String fileUrl) {
                    super.onPostExecute(fileUrl);

                    if (fileUrl != null) {
                        progressDialog.dismissOnFailure();

                        CoupleAlertDialog.Builder builder = new CoupleAlertDialog.Builder(context);
                        builder.setTitle(R.string.popup_download_failed_title);
                        builder.setMessage(R.string.popup_download_failed_desc);
                        builder.setNegativeButton(R.string.button_confirm, null);

                        // A retry button is added only when a confirm runnable is supplied; both
                        // callers here pass one that repeats the whole save.
                        if (onConfirm != null) {
                            builder.setPositiveButton(R.string.popup_download_failed_button_retry, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(final DialogInterface dialog, final int which) {
                                    onConfirm.run();
                                }
                            });
                        }

                        builder.show();
                    } else {
                        // On success, the progress dialog closes and a long toast confirms the
                        // download.
                        progressDialog.dismissOnSuccess();

                        Toast.makeText(context, R.string.popup_download_success_title, Toast.LENGTH_LONG).show();
                    }
                }

            }.executeCompat(new String[]{url});

        }
    }

    private static void shareVideo(final Context context, final String url) {
        sendShareIntent(context, url, "video/*");
    }

    private static void shareImage(final Context context, final String url) {
        sendShareIntent(context, url, "image/*");
    }

    /**
     * Audio shares use the fixed type "audio/m4a", whatever the file actually holds.
     */
    private static void shareAudio(final Context context, final String url) {
        sendShareIntent(context, url, "audio/m4a");
    }

    /**
     * An empty URL does nothing. Otherwise the source string becomes the last path segment of a
     * content URI under the app's authority, after segment "0". appendPath encodes it, so a source
     * like "a/b.jpg" becomes one segment "a%2Fb.jpg".
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private static void sendShareIntent(final Context context, final String url, @NonNull final String mimeType) {
        if (!StringUtils.isEmpty(url)) {

            ArrayList<Uri> extraStream = Lists.newArrayList();
            extraStream.add(new Uri.Builder().scheme("content").authority("kr.co.talvatix.android.couple.content").appendPath(String.valueOf(0))
                    .appendPath(url).build());

            Intent intent = new Intent();
            intent.setType(mimeType);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Uses ACTION_SEND_MULTIPLE with a one-element EXTRA_STREAM list; the read-permission
            // flag lets the receiving app open the content URI.
            intent.setAction(Intent.ACTION_SEND_MULTIPLE);

            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, extraStream);

            // On Jelly Bean and later, the URIs are also set as ClipData so the read grant covers
            // them. Older versions rely on the flag and the stream extra alone, and @TargetApi
            // covers the setClipData call behind this check.
            if (OSVersion.hasJellyBean()) {
                ClipData clipData = null;
                for (Uri extra : extraStream) {
                    if (clipData == null) {
                        // The first URI creates the ClipData with an empty label; any later URIs
                        // would be added as extra items.
                        clipData = ClipData.newRawUri("", extra);
                    } else {
                        clipData.addItem(new ClipData.Item(extra));
                    }
                }
                intent.setClipData(clipData);
            }

            // Started from the context without a chooser, so the system picks or asks for the
            // target app.
            context.startActivity(intent);
        }
    }
}
