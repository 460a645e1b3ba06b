/*
 * Binds the post screen's toolbar and CommunityPostView into a CommunityPostActivity, and clears
 * both fields again on request. bind only creates an InnerUnbinder. Its constructor does both
 * lookups, so the fields are set by the time bind returns. The caller must keep the returned
 * Unbinder to release the views later, and that Unbinder works once only.
 */
package kr.co.talvatix.android.couple.feature.community;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public class CommunityPostActivity$$ViewBinder<T extends CommunityPostActivity> implements ViewBinder<T> {

    protected static class InnerUnbinder<T extends CommunityPostActivity>
        implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;
            // The quoted text names the target field, so Finder can report which field could not
            // be bound.
            target.toolbar = finder.findRequiredViewAsType(source,
                R.id.toolbar,
                "field 'toolbar'",
                ThemeToolbar.class);
            target.view = finder.findRequiredViewAsType(source,
                R.id.community_post_view,
                "field 'view'",
                CommunityPostView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A null target means unbind has already run, so a second call throws instead of
            // quietly doing nothing.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }

            target.toolbar = null;
            target.view = null;
            // Clearing the reference releases the activity and marks this unbinder as spent.
            this.target = null;
        }
    }

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }
}
