/*
 * Binds the five view fields of a UserActivityItemSView to children of the source, looked up by
 * resource id, and clears them again. bind returns an InnerUnbinder whose constructor does all
 * lookups at once. unbind nulls those fields and then its own target reference, so a second unbind
 * call throws.
 */
package kr.co.talvatix.android.couple.feature.activity;

import android.support.v7.widget.CardView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;
import kr.co.talvatix.android.couple.widget.ProfileDraweeView;

public class UserActivityItemSView$$ViewBinder<T extends kr.co.talvatix.android.couple.feature.activity.UserActivityItemSView> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends kr.co.talvatix.android.couple.feature.activity.UserActivityItemSView> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;
            // Each lookup fails if the id is missing or the view is not of the given class, and
            // the quoted field name identifies the field in that failure.
            target.messageView = finder.findRequiredViewAsType(source, R.id.user_activity_item_message, "field 'messageView'", TextView.class);
            target.dateView = finder.findRequiredViewAsType(source, R.id.user_activity_item_date, "field 'dateView'", TextView.class);
            target.profileDraweeView = finder.findRequiredViewAsType(source, R.id.user_activity_item_profile, "field 'profileDraweeView'", ProfileDraweeView.class);
            target.photoView = finder.findRequiredViewAsType(source, R.id.user_activity_item_photo, "field 'photoView'", CoupleDraweeView.class);
            target.rootView = finder.findRequiredViewAsType(source, R.id.user_activity_item_root, "field 'rootView'", CardView.class);
        }

        @Override
        public void unbind() {
            // A null target means unbind already ran, so a repeated call fails loudly instead of
            // passing silently.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            this.target.messageView = null;
            this.target.dateView = null;
            this.target.profileDraweeView = null;
            this.target.photoView = null;
            this.target.rootView = null;
            // Clearing the target last releases the view and also marks the bindings as cleared
            // for the check above.
            this.target = null;
        }
    }
}
