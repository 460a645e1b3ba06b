/*
 * Looks up the four views a CommunityCommentActivity needs in a given source and stores them in
 * the activity's fields. Calling bind creates an InnerUnbinder, whose constructor does the
 * lookups, and calling unbind later clears the same fields. Calls must go bind first, then unbind
 * once.
 */
package kr.co.talvatix.android.couple.feature.community;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.chat.emoticon.EmoticonStickerKeyboard;
import kr.co.talvatix.android.libs.ui.widget.KeyboardControlLayout;

public class CommunityCommentActivity$$ViewBinder<T extends CommunityCommentActivity> implements ViewBinder<T> {

    /**
     * Keeps the bound activity until unbind runs; a null target means the bindings are already
     * cleared.
     */
    protected static class InnerUnbinder<T extends CommunityCommentActivity> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // Each lookup is required: Butter Knife's findRequiredViewAsType fails if the id is
            // absent or the view is not of the given class, and the quoted field name goes into
            // that error.
            target.communityCommentView = finder.findRequiredViewAsType(source, R.id.community_comment_view, "field 'communityCommentView'", CommunityCommentView.class);
            target.keyboardControlLayout = finder.findRequiredViewAsType(source, R.id.keyboard_control_layout, "field 'keyboardControlLayout'", KeyboardControlLayout.class);
            target.emoticonKeyboardPhotoToolbar = finder.findRequiredViewAsType(source, R.id.emoticon_keyboard_photo_toolbar, "field 'emoticonKeyboardPhotoToolbar'", EmoticonKeyboardPhotoToolbar.class);
            target.emoticonStickerKeyboard = finder.findRequiredViewAsType(source, R.id.emoticon_sticker_keyboard, "field 'emoticonStickerKeyboard'", EmoticonStickerKeyboard.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind on the same object throws rather than doing nothing.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.communityCommentView = null;
            target.keyboardControlLayout = null;
            target.emoticonKeyboardPhotoToolbar = null;
            target.emoticonStickerKeyboard = null;

            // Dropping the reference releases the activity and arms the check above for any later
            // call.
            this.target = null;
        }
    }

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }
}
