/*
 * Binds the message, date, profile image, photo thumbnail and card root of a thumbnail-style
 * activity item into its fields at construction, and nulls all five on unbind. Lookups run top to
 * bottom, so the first missing or mistyped id stops construction with an exception naming that
 * field.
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

public class UserActivityItemSThumbView_ViewBinding implements Unbinder {
  private UserActivityItemSThumbView target;

  public UserActivityItemSThumbView_ViewBinding(UserActivityItemSThumbView target) {
    // The item doubles as the search root for every id.
    this(target, target);
  }

  public UserActivityItemSThumbView_ViewBinding(UserActivityItemSThumbView target, View source) {
    this.target = target;

    target.messageView = Utils.findRequiredViewAsType(source, R.id.user_activity_item_message, "field 'messageView'", TextView.class);
    target.dateView = Utils.findRequiredViewAsType(source, R.id.user_activity_item_date, "field 'dateView'", TextView.class);
    // Stored in profileImageView, while several other item bindings here put the same id into a
    // field named profileView.
    target.profileImageView = Utils.findRequiredViewAsType(source, R.id.user_activity_item_profile, "field 'profileImageView'", ProfileImageView.class);
    // The thumbnail must be a CoupleDraweeView.
    target.photoView = Utils.findRequiredViewAsType(source, R.id.user_activity_item_photo, "field 'photoView'", CoupleDraweeView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.user_activity_item_root, "field 'rootView'", CardView.class);
  }

  @Override
  public void unbind() {
    UserActivityItemSThumbView target = this.target;
    // Unbind works once; afterwards target is null and another call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageView = null;
    target.dateView = null;
    target.profileImageView = null;
    target.photoView = null;
    target.rootView = null;
  }
}
