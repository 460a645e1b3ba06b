/*
 * Binds the message, date, photo and card root of this activity item view into its fields and
 * clears them on unbind. Unlike the profile and thumbnail items, it binds no profile image.
 */
package kr.co.talvatix.android.couple.feature.activity;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;

public class UserActivityItemSUnknownView_ViewBinding implements Unbinder {
  private UserActivityItemSUnknownView target;

  public UserActivityItemSUnknownView_ViewBinding(UserActivityItemSUnknownView target) {
    // The item searches its own children.
    this(target, target);
  }

  public UserActivityItemSUnknownView_ViewBinding(UserActivityItemSUnknownView target,
      View source) {
    this.target = target;

    target.messageView = Utils.findRequiredViewAsType(source, R.id.user_activity_item_message, "field 'messageView'", TextView.class);
    target.dateView = Utils.findRequiredViewAsType(source, R.id.user_activity_item_date, "field 'dateView'", TextView.class);
    // The photo must be a CoupleDraweeView under user_activity_item_photo.
    target.photoView = Utils.findRequiredViewAsType(source, R.id.user_activity_item_photo, "field 'photoView'", CoupleDraweeView.class);
    // The root lookup fails unless the view is a CardView.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.user_activity_item_root, "field 'rootView'", CardView.class);
  }

  @Override
  public void unbind() {
    UserActivityItemSUnknownView target = this.target;
    // A second unbind throws because target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageView = null;
    target.dateView = null;
    target.photoView = null;
    target.rootView = null;
  }
}
