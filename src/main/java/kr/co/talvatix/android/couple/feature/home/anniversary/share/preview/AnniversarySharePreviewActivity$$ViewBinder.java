/*
 * Binds five views of the preview activity by resource id when created, and clears them again on
 * unbind. The binder's bind method only builds a ViewUnbinder, whose constructor does the lookups,
 * so the activity's view fields are set as soon as bind returns. The unbinder keeps the activity
 * until unbind, which can run only once.
 */
package kr.co.talvatix.android.couple.feature.home.anniversary.share.preview;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeFrameLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;

public class AnniversarySharePreviewActivity$$ViewBinder<T extends AnniversarySharePreviewActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new ViewUnbinder<>(target, finder, source);
    }

    protected static class ViewUnbinder<T extends AnniversarySharePreviewActivity> implements Unbinder {

        protected T target;

        protected ViewUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // The required lookups fail if an id is absent from the source or the view is not of
            // the given class, so a layout change must keep these ids and types.
            target.imageView = finder.findRequiredViewAsType(source, R.id.anniversary_share_view, "field 'imageView'", CoupleDraweeView.class);
            target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ThemeToolbar.class);
            target.scrollContainer = finder.findRequiredViewAsType(source, R.id.scroll_container, "field 'scrollContainer'", LinearLayout.class);
            target.rootView = finder.findRequiredView(source, R.id.root_view, "field 'rootView'");
            target.shareContainerView = finder.findRequiredViewAsType(source, R.id.anniversary_share_preview_container, "field 'shareContainerView'", ThemeFrameLayout.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A cleared target marks a finished unbind, so a second call throws instead of passing
            // silently.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }

            target.imageView = null;
            target.toolbar = null;
            target.scrollContainer = null;
            target.rootView = null;
            target.shareContainerView = null;

            // Dropping the reference to the activity is what makes any later unbind call throw.
            this.target = null;
        }
    }
}
