/*
 * Binds ChattingView's view fields to views found by resource id, following ButterKnife's
 * ViewBinder contract. bind creates an InnerUnbinder, whose constructor looks up each required
 * view in source through the Finder and assigns it to the matching field on the target, so all
 * fields are set before bind returns. The returned Unbinder's unbind clears those same fields and
 * then drops its own target reference, so it can be called once per bind. The fields are written
 * directly from this class, so ChattingView's bound fields cannot be private.
 */
package kr.co.talvatix.android.couple.feature.chat;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.chat.attachment.AttachmentKeyboard;
import kr.co.talvatix.android.couple.feature.chat.emoticon.EmoticonStickerKeyboard;
import kr.co.talvatix.android.couple.feature.chat.emoticon.StickerPreviewToolbar;
import kr.co.talvatix.android.couple.widget.ProfileDraweeView;
import kr.co.talvatix.android.libs.ui.widget.ScaledImageView;

public class ChattingView$$ViewBinder<T extends ChattingView> implements ViewBinder<T> {

    /**
     * Holds the target between bind and unbind; a null target marks the bindings as already
     * cleared.
     */
    protected static class InnerUnbinder<T extends ChattingView> implements Unbinder {
        protected T target;

        /**
         * Every lookup is required: if an id is missing from source, or for the typed lookups the
         * view is not of the given class, the Finder throws and binding stops partway, leaving
         * earlier fields set. The quoted strings only name the field in that error.
         */
        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view,
                    "field 'recyclerView'", RecyclerView.class);
            target.background = finder.findRequiredViewAsType(source, R.id.background,
                    "field 'background'", ScaledImageView.class);
            target.moreMenu = finder.findRequiredViewAsType(source, R.id.chatting_more_menu,
                    "field 'moreMenu'", ChattingMoreMenuView.class);
            // moreMenuDim and the other untyped lookups keep a plain View, so no type check is
            // made for them.
            target.moreMenuDim = finder.findRequiredView(source, R.id.chatting_more_menu_dim,
                    "field 'moreMenuDim'");
            target.keyboardToolbar = finder.findRequiredViewAsType(source, R.id.chatting_keyboard_toolbar,
                    "field 'keyboardToolbar'", ChattingKeyboardToolbar.class);
            target.stickerPreviewToolbar = finder.findRequiredViewAsType(source, R.id.chatting_sticker_preview_toolbar,
                    "field 'stickerPreviewToolbar'", StickerPreviewToolbar.class);
            target.editModeToolbar = finder.findRequiredViewAsType(source, R.id.chatting_edit_mode_toolbar,
                    "field 'editModeToolbar'", LinearLayout.class);
            target.editModeDeleteButton = finder.findRequiredViewAsType(source, R.id.chatting_edit_mode_delete_button,
                    "field 'editModeDeleteButton'", Button.class);
            target.attachmentKeyboard = finder.findRequiredViewAsType(source, R.id.chatting_attachment_keyboard,
                    "field 'attachmentKeyboard'", AttachmentKeyboard.class);
            target.emoticonStickerKeyboard = finder.findRequiredViewAsType(source, R.id.chatting_emoticon_sticker_keyboard,
                    "field 'emoticonStickerKeyboard'", EmoticonStickerKeyboard.class);
            target.mChattingBottomNotificationView = finder.findRequiredViewAsType(source, R.id.chatting_bottom_notification_container,
                    "field 'mChattingBottomNotificationView'", ChattingBottomNotificationView.class);
            target.handsetModeAlert = finder.findRequiredView(source, R.id.chatting_handset_mode_alert_banner, "field 'handsetModeAlert'");
            // partnerProfile and userProfile share a type but come from different ids, so swapping
            // the ids swaps the fields' views without any error.
            target.partnerProfile = finder.findRequiredViewAsType(source, R.id.chat_import_profile_partner,
                    "field 'partnerProfile'", ProfileDraweeView.class);
            target.userProfile = finder.findRequiredViewAsType(source, R.id.chat_import_profile_me,
                    "field 'userProfile'", ProfileDraweeView.class);
            target.chatImportBanner = finder.findRequiredView(source, R.id.chatting_import_new_banner_layout,
                    "field 'chatImportBanner'");
            target.bannerClose = finder.findRequiredView(source, R.id.chat_import_banner_close,
                    "field 'bannerClose'");
            target.bannerButton = finder.findRequiredView(source, R.id.chat_import_banner_button,
                    "field 'bannerButton'");
            target.pendingBannerClose = finder.findRequiredView(source, R.id.chatting_import_banner_pending_close,
                    "field 'pendingBannerClose'");
            target.pendingBannerLayout = finder.findRequiredView(source, R.id.chatting_import_banner_pending_layout,
                    "field 'pendingBannerLayout'");
            target.pendingBannerImage = finder.findRequiredViewAsType(source, R.id.chatting_import_banner_pending_image,
                    "field 'pendingBannerImage'", ImageView.class);
            target.pendingBannerText = finder.findRequiredViewAsType(source, R.id.chatting_import_banner_pending_text,
                    "field 'pendingBannerText'", TextView.class);
            target.pendingBannerButton = finder.findRequiredView(source, R.id.chatting_import_banner_pending_button,
                    "field 'pendingBannerButton'");
        }

        @Override
        public void unbind() {
            // Copies the field into a local so the null check and the clearing below use one
            // reference.
            T target = this.target;
            // A second unbind, or one after the target was cleared, throws here instead of
            // silently doing nothing.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            // Each bound field is nulled so the ChattingView stops referencing these views; a
            // field added to the constructor needs a matching line here.
            target.recyclerView = null;
            target.background = null;
            target.moreMenu = null;
            target.moreMenuDim = null;
            target.keyboardToolbar = null;
            target.stickerPreviewToolbar = null;
            target.editModeToolbar = null;
            target.editModeDeleteButton = null;
            target.attachmentKeyboard = null;
            target.emoticonStickerKeyboard = null;
            target.mChattingBottomNotificationView = null;
            target.handsetModeAlert = null;
            target.partnerProfile = null;
            target.userProfile = null;
            target.chatImportBanner = null;
            target.bannerClose = null;
            target.bannerButton = null;
            target.pendingBannerClose = null;
            target.pendingBannerLayout = null;
            target.pendingBannerImage = null;
            target.pendingBannerText = null;
            target.pendingBannerButton = null;

            // Cleared last, after the fields, so the Unbinder also stops referencing the
            // ChattingView and any later unbind hits the check above.
            this.target = null;
        }
    }

    /**
     * Lookups happen inside the InnerUnbinder constructor, so any missing view fails during bind,
     * before an Unbinder is returned.
     */
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }
}
