/*
 * Looks up seven child views of MomentDetailItemView by id, stores them in its fields, and nulls
 * them on unbind. Building the inner unbinder does the lookups, and the returned unbinder holds
 * the view until unbind clears the seven fields and its own reference. A second unbind call throws
 * IllegalStateException.
 */
package kr.co.talvatix.android.couple.feature.moment;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.moment.view.MomentItemAuthorBarView;
import kr.co.talvatix.android.couple.feature.moment.view.MomentItemButtonsView;
import kr.co.talvatix.android.couple.feature.moment.view.MomentItemCaptionView;
import kr.co.talvatix.android.couple.feature.moment.view.MomentItemMemoView;
import kr.co.talvatix.android.couple.feature.moment.view.MomentItemPhotoContentView;
import kr.co.talvatix.android.couple.theme.widget.ThemeView;

public class MomentDetailItemView$$ViewBinder<T extends MomentDetailItemView> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // With ButterKnife.bind(this) in MomentDetailItemView.initLayout, target and source are
        // the same item view, so ids are searched within its inflated layout.
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends MomentDetailItemView> implements Unbinder {
        protected T view;

        protected InnerUnbinder(T view, Finder finder, Object source) {
            this.view = view;

            // Lookups run in this order and a missing or mistyped view throws at once, leaving the
            // fields above it assigned and the ones below null.
            view.background = finder.findRequiredViewAsType(source, R.id.moment_item_background, "field 'background'", ThemeView.class);
            view.momentFrame = finder.findRequiredViewAsType(source, R.id.moment_content, "field 'momentFrame'", LinearLayout.class);
            view.photoContentView = finder.findRequiredViewAsType(source, R.id.moment_item_photo_content_view, "field 'photoContentView'", MomentItemPhotoContentView.class);
            view.authorInfoBar = finder.findRequiredViewAsType(source, R.id.moment_item_author_bar, "field 'authorInfoBar'", MomentItemAuthorBarView.class);
            view.memoView = finder.findRequiredViewAsType(source, R.id.moment_item_memo_view, "field 'memoView'", MomentItemMemoView.class);
            view.buttonsView = finder.findRequiredViewAsType(source, R.id.moment_item_buttons_view, "field 'buttonsView'", MomentItemButtonsView.class);
            view.captionView = finder.findRequiredViewAsType(source, R.id.moment_item_caption_view, "field 'captionView'", MomentItemCaptionView.class);
        }

        @Override
        public void unbind() {
            T view = this.view;
            // Guards against a second unbind, since the reference is nulled after the first.
            if (view == null) throw new IllegalStateException("Bindings already cleared.");

            view.background = null;
            view.momentFrame = null;
            view.photoContentView = null;
            view.authorInfoBar = null;
            view.memoView = null;
            view.buttonsView = null;
            view.captionView = null;

            // Releasing the view here lets the unbinder stop referencing the card once its fields
            // are cleared.
            this.view = null;
        }
    }
}
