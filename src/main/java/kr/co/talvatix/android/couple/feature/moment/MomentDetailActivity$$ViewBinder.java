/*
 * Binds five views from MomentDetailActivity's layout into fields of the activity through
 * ButterKnife's Finder, and clears those fields again on unbind. bind only constructs an
 * InnerUnbinder, whose constructor does every lookup. The returned Unbinder keeps the activity
 * until unbind nulls the five fields and its own reference, so unbind works once per bind.
 */
package kr.co.talvatix.android.couple.feature.moment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.chat.EmoticonKeyboardToolbar;
import kr.co.talvatix.android.couple.feature.chat.emoticon.EmoticonStickerKeyboard;
import kr.co.talvatix.android.couple.feature.chat.emoticon.StickerPreviewToolbar;
import kr.co.talvatix.android.libs.ui.widget.KeyboardControlLayout;

public class MomentDetailActivity$$ViewBinder<T extends MomentDetailActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // All lookups run inside this constructor, so every field is assigned before bind returns;
        // a failing lookup throws out of bind.
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends MomentDetailActivity> implements Unbinder {
        protected T activity;

        protected InnerUnbinder(T activity, Finder finder, Object source) {
            this.activity = activity;

            // Each lookup throws if the id is missing from source or the view has another type,
            // and the quoted field name goes into that error. Lookups run in order, so a failure
            // leaves the earlier fields already set.
            activity.keyboardControlLayout = finder.findRequiredViewAsType(source, R.id.keyboard_control_layout, "field 'keyboardControlLayout'", KeyboardControlLayout.class);
            activity.view = finder.findRequiredViewAsType(source, R.id.moment_detail_view, "field 'view'", MomentDetailView.class);
            activity.stickerPreviewToolbar = finder.findRequiredViewAsType(source, R.id.sticker_preview_toolbar, "field 'stickerPreviewToolbar'", StickerPreviewToolbar.class);
            activity.emoticonKeyboardToolbar = finder.findRequiredViewAsType(source, R.id.emoticon_keyboard_toolbar, "field 'emoticonKeyboardToolbar'", EmoticonKeyboardToolbar.class);
            activity.emoticonStickerKeyboard = finder.findRequiredViewAsType(source, R.id.emoticon_sticker_keyboard, "field 'emoticonStickerKeyboard'", EmoticonStickerKeyboard.class);
        }

        @Override
        public void unbind() {
            T activity = this.activity;
            // A second unbind call ends here, because the first one nulled the reference.
            if (activity == null) throw new IllegalStateException("Bindings already cleared.");

            activity.keyboardControlLayout = null;
            activity.view = null;
            activity.stickerPreviewToolbar = null;
            activity.emoticonKeyboardToolbar = null;
            activity.emoticonStickerKeyboard = null;

            // Dropping the reference makes any repeated unbind fail and stops this unbinder from
            // keeping the activity reachable.
            this.activity = null;
        }
    }
}
