/*
 * Declares the two halves of a view/presenter pair for chat message bubbles. View exposes
 * screen-level operations: the hosting Activity, keyboard, edit-mode selection, message removal,
 * progress dialog and download permission checks. Presenter supplies bubble content such as the
 * font size, sticker, text spannable and audio listener, and handles the view and prompt actions
 * for each message kind. The three View.checkDownload*Permission methods each take a URL and match
 * by media kind the three Presenter.download*PermissionGranted methods, which also take a URL.
 */
package kr.co.talvatix.android.couple.feature.chat.viewtree;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import kr.co.talvatix.android.couple.between.sticker.model.CSticker;
import kr.co.talvatix.android.couple.core.base.ProgressDialogShowingView;
import kr.co.talvatix.android.couple.feature.chat.AudioPlayListener;
import kr.co.talvatix.android.couple.feature.sticker.player.StickerView;
import kr.co.talvatix.android.couple.model.viewmodel.CMessageView;

public interface ChattingBubbleContract {
    interface View extends ProgressDialogShowingView {

        Activity getActivity();

        boolean hideKeyboard();

        void removeMessageFromView(CMessageView message);

        boolean isEditMode();

        /**
         * The select flag chooses between selecting and deselecting the given message;
         * implementations decide what the returned boolean reports.
         */
        boolean selectMessage(boolean select, CMessageView message);

        boolean isSelectedMessage(CMessageView message);

        void showKeyboardWithSticker(CSticker sticker);

        @NonNull
        android.view.View getHandsetAlertView();

        void checkDownloadVideoPermission(String url);
        void checkDownloadPhotoPermission(String url);
        void checkDownloadAudioPermission(String url);

    }

    interface Presenter {
        float getFontSize();

        /**
         * May return null, so callers must handle a message that has no sticker.
         */
        @Nullable
        CSticker getSticker(CMessageView view);

        boolean isMyMessage(CMessageView message);

        CharSequence createTextContentSpannable(CMessageView view);

        AudioPlayListener createAudioPlayListener(CMessageView view);

        void viewVoucher(ImageView thumnail, CMessageView view);

        void viewVideo(ImageView thumnail, CMessageView view);

        void viewPhoto(ImageView thumnail, CMessageView view);

        void viewLetter(CMessageView view);

        /**
         * Takes no message, so implementations cannot tell which bubble triggered it.
         */
        void handleUnknown();

        void playSticker(StickerView stickerView, CMessageView view);

        void promptText(CMessageView view);

        void promptLetter(CMessageView view);

        void promptEmbedded(CMessageView view);

        void promptVideo(CMessageView view);

        void promptPhoto(CMessageView view);

        void promptAudio(CMessageView view);

        void promptSticker(CMessageView view);

        void refreshFontSize();

        /**
         * The final modifier on an interface parameter does not bind implementations; they may
         * still reassign their own parameter.
         */
        void promptRemoveOrRetryIfFailed(final CMessageView view);

        void promptRemove(final CMessageView view);

        void downloadVideoPermissionGranted(String url);

        void downloadPhotoPermissionGranted(String url);

        void downloadAudioPermissionGranted(String url);
    }
}
