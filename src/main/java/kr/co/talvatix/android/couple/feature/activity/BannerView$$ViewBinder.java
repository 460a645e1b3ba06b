/*
 * Connects a BannerView's six annotated view fields to the views in its inflated layout, and later
 * clears them. bind hands the work to a Binding, whose constructor looks up each view by id and
 * expected class and assigns it to the field. unbind nulls the same fields and then the Binding's
 * own target, so each Binding can be unbound once.
 */
package kr.co.talvatix.android.couple.feature.activity;

import android.support.v7.widget.CardView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;

public class BannerView$$ViewBinder<T extends BannerView> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        return new Binding<>(target, finder, source);
    }

    protected static class Binding<T extends BannerView> implements Unbinder {

        protected T target;

        protected Binding(T target, Finder finder, Object source) {
            this.target = target;

            // Each lookup is required: a missing id or a view of another class makes ButterKnife
            // throw, and the quoted field name appears in that error.
            target.messageView = finder.findRequiredViewAsType(source, R.id.user_activity_item_message, "field 'messageView'", TextView.class);
            target.actionView  = finder.findRequiredViewAsType(source, R.id.notification_item_action, "field 'actionView'", TextView.class);
            target.moreView    = finder.findRequiredViewAsType(source, R.id.notification_item_more, "field 'moreView'", ImageView.class);
            target.dateView    = finder.findRequiredViewAsType(source, R.id.user_activity_item_date, "field 'dateView'", TextView.class);
            target.photoView   = finder.findRequiredViewAsType(source, R.id.notification_item_photo, "field 'photoView'", CoupleDraweeView.class);
            target.rootView    = finder.findRequiredViewAsType(source, R.id.user_activity_item_root, "field 'rootView'", CardView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind finds target already null and fails here instead of silently doing
            // nothing.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.messageView = null;
            target.actionView  = null;
            target.moreView    = null;
            target.dateView    = null;
            target.photoView   = null;
            target.rootView    = null;

            // Dropping the reference releases the view and arms the guard above.
            this.target = null;
        }
    }
}
