/*
 * Binds six child views of a text-style activity item into the item's fields at construction and
 * nulls them on unbind: message, date, profile image, photo, content text and card root. Lookups
 * run in field order and stop at the first missing or mistyped view.
 */
package kr.co.talvatix.android.couple.feature.activity;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;
import kr.co.talvatix.android.couple.widget.ProfileImageView;

public class UserActivityItemMTextView_ViewBinding implements Unbinder {
  private UserActivityItemMTextView target;

  public UserActivityItemMTextView_ViewBinding(UserActivityItemMTextView target) {
    // The item searches its own subtree for every id.
    this(target, target);
  }

  public UserActivityItemMTextView_ViewBinding(UserActivityItemMTextView target, View source) {
    this.target = target;

    target.messageView = Utils.findRequiredViewAsType(source, R.id.user_activity_item_message, "field 'messageView'", TextView.class);
    target.dateView = Utils.findRequiredViewAsType(source, R.id.user_activity_item_date, "field 'dateView'", TextView.class);
    target.profileView = Utils.findRequiredViewAsType(source, R.id.user_activity_item_profile, "field 'profileView'", ProfileImageView.class);
    // The photo must be a CoupleDraweeView; an ordinary ImageView under this id fails.
    target.photoView = Utils.findRequiredViewAsType(source, R.id.user_activity_item_photo, "field 'photoView'", CoupleDraweeView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.user_activity_item_content, "field 'contentView'", TextView.class);
    // Uses the same user_activity_item_root id as the other item bindings here, and it must be a
    // CardView.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.user_activity_item_root, "field 'rootView'", CardView.class);
  }

  @Override
  public void unbind() {
    UserActivityItemMTextView target = this.target;
    // Unbinding twice throws, since the stored target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageView = null;
    target.dateView = null;
    target.profileView = null;
    target.photoView = null;
    target.contentView = null;
    target.rootView = null;
  }
}
