/*
 * Looks up the message, date, photo, share and root views of a special-day item by id and stores
 * them in its fields. unbind nulls them all. It may run only once, since a second call finds
 * target null and throws.
 */
package kr.co.talvatix.android.couple.feature.activity;

import android.support.v7.widget.CardView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;

public class UserActivityItemSSpecialView$$ViewBinder<T extends UserActivityItemSSpecialView> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends UserActivityItemSSpecialView> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup throws, naming the field, if its id is absent from source.
      target.messageView = finder.findRequiredViewAsType(source, R.id.user_activity_item_message, "field 'messageView'", TextView.class);
      target.dateView = finder.findRequiredViewAsType(source, R.id.user_activity_item_date, "field 'dateView'", TextView.class);
      target.photoView = finder.findRequiredViewAsType(source, R.id.user_activity_item_photo, "field 'photoView'", ImageView.class);
      // shareView is found without a type check because the field is a plain View. The other
      // lookups also fail when the view has the wrong class.
      target.shareView = finder.findRequiredView(source, R.id.user_activity_item_share, "field 'shareView'");
      target.rootView = finder.findRequiredViewAsType(source, R.id.user_activity_item_root, "field 'rootView'", CardView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.messageView = null;
      target.dateView = null;
      target.photoView = null;
      target.shareView = null;
      target.rootView = null;

      this.target = null;
    }
  }
}
