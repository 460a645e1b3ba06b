/*
 * Binds the views of an EmoticonStickerKeyboard2 into its fields through ButterKnife and clears
 * them again later. bind creates an InnerUnbinder, whose constructor looks up every view at once,
 * and the returned Unbinder nulls the same fields when unbind is called. Each binding should be
 * unbound once, after which this unbinder is spent.
 */
package kr.co.talvatix.android.couple.feature.chat.emoticon;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeView;

public class EmoticonStickerKeyboard2$$ViewBinder<T extends EmoticonStickerKeyboard2> implements ViewBinder<T> {

    /**
     * Holds the bound target so unbind can reach it later; the target field also records whether
     * bindings are still live.
     */
    protected static class InnerUnbinder<T extends EmoticonStickerKeyboard2> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;
            // findRequiredView fails with an error naming the quoted field if the id is missing
            // from source, so a layout without any of these ids cannot bind.
            target.marginTopWhenNoSticker = finder.findRequiredView(source, R.id.margin_when_no_sticker_top, "field 'marginTopWhenNoSticker'");
            target.marginBottomWhenNoSticker = finder.findRequiredView(source, R.id.margin_when_no_sticker_bottom, "field 'marginBottomWhenNoSticker'");
            // The AsType lookups also cast the found view, so a view of the wrong class for its id
            // fails here rather than later.
            target.tabContent = finder.findRequiredViewAsType(source, R.id.emoticon_sticker_keyboard_tab_content, "field 'tabContent'", ViewPager.class);
            target.rowDivider = finder.findRequiredViewAsType(source, R.id.row_divider, "field 'rowDivider'", ThemeView.class);
            target.tabIndicator = finder.findRequiredViewAsType(source, R.id.emoticon_sticker_keyboard_tab_indicator, "field 'tabIndicator'", RecyclerView.class);
            target.stickerStoreButton = finder.findRequiredViewAsType(source, R.id.emoticon_sticker_keyboard_stickerstore, "field 'stickerStoreButton'", EmoticonStickerKeyboardTabIndicator.class);
            target.stickerStoreNewBadge = finder.findRequiredView(source, R.id.emoticon_sticker_keyboard_stickerstore_newbadge, "field 'stickerStoreNewBadge'");
            target.blocker = finder.findRequiredView(source, R.id.emoticon_sticker_keyboard_blocker, "field 'blocker'");
        }

        @Override
        public void unbind() {
            // Copying to a local lets the null check and the field clearing work on one reference.
            T target = this.target;
            // A second unbind call lands here, because the last step below nulls this.target.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            target.marginTopWhenNoSticker = null;
            target.marginBottomWhenNoSticker = null;
            target.tabContent = null;
            target.rowDivider = null;
            target.tabIndicator = null;
            target.stickerStoreButton = null;
            target.stickerStoreNewBadge = null;
            target.blocker = null;
            // Dropping the target marks the bindings as cleared and releases the keyboard from
            // this unbinder.
            this.target = null;
        }
    }

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // All lookups happen inside the constructor, so bind returns only after every field is set
        // or one lookup has failed.
        return new InnerUnbinder<>(target, finder, source);
    }
}
