/*
 * Declares the two sides the chat bubbles talk to. View is the list screen: it gives edit and
 * selection state, the activity and root view, and permission checks before media is saved.
 * Presenter holds what bubbles do on a tap or long tap, formats data for display, and hands out
 * shared players. Bubbles receive both through BubbleHolder.bind and call them from their bind and
 * click code. The View check methods for photo, video and snap have counterparts on Presenter
 * ending in PermissionGranted; audio has only the granted one.
 */
package kr.co.talvatix.android.couple.feature.chat.bubble;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.googlecode.totallylazy.Pair;

import kr.co.talvatix.android.couple.between.sticker.model.CSticker;
import kr.co.talvatix.android.couple.core.base.ProgressDialogShowingView;
import kr.co.talvatix.android.couple.feature.chat.MessageController;
import kr.co.talvatix.android.couple.feature.sticker.player.StickerView;
import kr.co.talvatix.android.couple.model.viewmodel.CChatMessageView;
import kr.co.talvatix.android.couple.widget.video.view.VideoContext;
import kr.co.talvatix.android.couple.widget.video.view.VideoView;
import kr.co.talvatix.android.libs.audio.MediaPlayManager;

/**
 * Between the chat's message bubbles, the screen that lists them (View) and what the bubbles do
 * (Presenter, BubblePresenter).
 */
public interface BubbleContract {

    interface View extends ProgressDialogShowingView {

        Activity getActivity();

        android.view.View getRootView();

        void removeMessageFromView(CChatMessageView chatMessageView);

        void showKeyboardWithSticker(CSticker sticker);

        /**
         * The embedded bubble reads this when its button is tapped. While it is true, the button's
         * tap goes to the bubble instead of running the button's action.
         */
        boolean isEditMode();

        boolean isSelectedMessage(CChatMessageView chatMessageView);

        void selectMessage(boolean select, CChatMessageView chatMessageView);

        void checkDownloadPhotoPermission(CChatMessageView chatMessageView);

        void checkDownloadVideoPermission(CChatMessageView chatMessageView);

        void checkDownloadSnapPermission(CChatMessageView chatMessageView);
    }

    interface Presenter {

        void downloadPhotoPermissionGranted(CChatMessageView chatMessageView);

        void downloadAudioPermissionGranted(CChatMessageView chatMessageView);

        void downloadVideoPermissionGranted(CChatMessageView chatMessageView);

        void downloadSnapPermissionGranted(CChatMessageView chatMessageView);

        void promptAudio(CChatMessageView chatMessage);

        void promptCall(CChatMessageView chatMessage);

        void promptEmbedded(CChatMessageView chatMessage, DialogInterface.OnDismissListener onDismissListener);

        void promptImage(CChatMessageView chatMessage);

        void promptGifImage(CChatMessageView chatMessage);

        void promptLetter(CChatMessageView chatMessage);

        void promptRemove(CChatMessageView chatMessage);

        /**
         * A send bubble calls this from its status icon, which has a listener only while the
         * message status is FAILED.
         */
        void promptRemoveOrRetryIfFailed(CChatMessageView chatMessageView);

        void promptSnap(CChatMessageView chatMessage);

        void promptText(CChatMessageView chatMessage, DialogInterface.OnDismissListener onDismissListener);

        void promptVideo(CChatMessageView chatMessage);

        void promptSticker(CChatMessageView chatMessage);

        void removeMessage(CChatMessageView chatMessage);

        void retryIfFailed(CChatMessageView chatMessage);

        io.reactivex.Observable<Pair<MessageController.UploadState, Integer>> uploadProgressPercents(CChatMessageView chatMessageView);

        String getLastReadId();

        void viewFullText(CChatMessageView chatMessage);

        void viewGifImage(ImageView snapshotView, CChatMessageView chatMessage);

        void viewImage(ImageView snapshotView, CChatMessageView chatMessage);

        void viewLetter(CChatMessageView chatMessage);

        void viewPartner();

        void viewVideo(ImageView snapshotView, CChatMessageView chatMessage);

        void viewVoucher(ImageView snapshotView, CChatMessageView chatMessage);

        void refreshFontSize();

        /**
         * ReceiveTextBubble applies this value in COMPLEX_UNIT_PX, so it is a size in pixels, not
         * in sp.
         */
        int getFontSize();

        String getUserId();

        String getPartnerId();

        VideoContext getVideoContext();

        /**
         * AudioBubbleViewHolder asks this one player whether a source is playing and then calls
         * stop or play on it.
         */
        MediaPlayManager getMediaPlayManager();

        void cancelUpload(CChatMessageView chatMessageView);

        void playSnap(VideoView videoView, CChatMessageView chatMessage);

        void playSticker(StickerView stickerView, CChatMessageView chatMessage);

        /**
         * ReceiveGifBubble shows its downloaded icon when this is true and its download icon
         * otherwise.
         */
        boolean isGifPlayableWithoutDownload(@NonNull CChatMessageView chatMessage);

        /**
         * ReceiveVideoBubble uses this single result to pick the play icon with the time text, or
         * the download icon with the file size text.
         */
        boolean hasLocalSourceOrCache(@NonNull CChatMessageView chatMessageView);

        /**
         * The result is set directly as a TextView's text, so it must not be null.
         */
        @NonNull
        String formatImageFileSizeText(@NonNull CChatMessageView chatMessageView);

        @NonNull
        String formatVideoFileSizeText(@NonNull CChatMessageView chatMessageView);

        @NonNull
        String formatImageFileSizeText(@NonNull CChatMessageView chatMessageView, int progress);

        @NonNull
        String formatVideoFileSizeText(@NonNull CChatMessageView chatMessageView, int progress);

        @NonNull
        String formatVideoTimeText(@NonNull CChatMessageView chatMessageView);

        boolean isMyMessage(CChatMessageView chatMessage);

        /**
         * Its result fills the text of the text and embedded bubbles. The TextView is passed along
         * with the message.
         */
        CharSequence createTextContentSpannable(TextView textView, CChatMessageView chatMessage);

        /**
         * May return null. ReceiveEmoticonStickerBubble passes the result straight to its sticker
         * view.
         */
        @Nullable
        CSticker getSticker(CChatMessageView chatMessage);

        /**
         * Called with no message when the unknown bubble's image is tapped, so it cannot act on a
         * particular message.
         */
        void handleUnknown();

        float getBackgroundLightness();
    }
}
