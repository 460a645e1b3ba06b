/*
 * Binds the message, date, profile image and card root of a profile-style activity item into its
 * fields. On unbind it clears them, leaving the item with no references to those children.
 */
package kr.co.talvatix.android.couple.feature.activity;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.ProfileImageView;

public class UserActivityItemSProfileView_ViewBinding implements Unbinder {
  private UserActivityItemSProfileView target;

  public UserActivityItemSProfileView_ViewBinding(UserActivityItemSProfileView target) {
    // Uses the item as its own lookup root.
    this(target, target);
  }

  public UserActivityItemSProfileView_ViewBinding(UserActivityItemSProfileView target,
      View source) {
    this.target = target;

    target.messageView = Utils.findRequiredViewAsType(source, R.id.user_activity_item_message, "field 'messageView'", TextView.class);
    target.dateView = Utils.findRequiredViewAsType(source, R.id.user_activity_item_date, "field 'dateView'", TextView.class);
    // The profile view must be a ProfileImageView; any other view type under this id makes
    // construction fail.
    target.profileView = Utils.findRequiredViewAsType(source, R.id.user_activity_item_profile, "field 'profileView'", ProfileImageView.class);
    // rootView must be a CardView.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.user_activity_item_root, "field 'rootView'", CardView.class);
  }

  @Override
  public void unbind() {
    UserActivityItemSProfileView target = this.target;
    // The binding is single-use, and calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageView = null;
    target.dateView = null;
    target.profileView = null;
    target.rootView = null;
  }
}
