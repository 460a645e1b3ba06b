/*
 * Looks up six child views of a banner item by id and stores them in the item's package-visible
 * fields. It clears them again on unbind. bind hands the work to InnerUnbinder, whose constructor
 * does every lookup at once.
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

public class UserActivityItemBannerView$$ViewBinder<T extends UserActivityItemBannerView> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound item so that unbind clears the same instance the constructor filled. target is
   * null once unbinding is done.
   */
  protected static class InnerUnbinder<T extends UserActivityItemBannerView> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws, naming the field, if the id is absent from source or the
      // view is not of the given class. A layout that drops one of these ids therefore fails at
      // bind time.
      target.messageView = finder.findRequiredViewAsType(source, R.id.user_activity_item_message, "field 'messageView'", TextView.class);
      target.actionView = finder.findRequiredViewAsType(source, R.id.notification_item_action, "field 'actionView'", TextView.class);
      target.moreView = finder.findRequiredViewAsType(source, R.id.notification_item_more, "field 'moreView'", ImageView.class);
      target.dateView = finder.findRequiredViewAsType(source, R.id.user_activity_item_date, "field 'dateView'", TextView.class);
      target.photoView = finder.findRequiredViewAsType(source, R.id.notification_item_photo, "field 'photoView'", CoupleDraweeView.class);
      target.rootView = finder.findRequiredViewAsType(source, R.id.user_activity_item_root, "field 'rootView'", CardView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind call reaches this throw, because the first call set target to null at its
      // end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.messageView = null;
      target.actionView = null;
      target.moreView = null;
      target.dateView = null;
      target.photoView = null;
      target.rootView = null;

      this.target = null;
    }
  }
}
