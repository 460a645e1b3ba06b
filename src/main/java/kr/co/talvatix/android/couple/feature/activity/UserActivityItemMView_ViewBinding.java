/*
 * Binds five child views of a multi-photo activity item into the item's fields and nulls them on
 * unbind: message, date, nested photo list, profile image and card root. Construction is the only
 * place these fields are set, so the item must be inflated before the binding is created.
 */
package kr.co.talvatix.android.couple.feature.activity;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.ProfileImageView;

public class UserActivityItemMView_ViewBinding implements Unbinder {
  private UserActivityItemMView target;

  public UserActivityItemMView_ViewBinding(UserActivityItemMView target) {
    this(target, target);
  }

  public UserActivityItemMView_ViewBinding(UserActivityItemMView target, View source) {
    this.target = target;

    target.messageView = Utils.findRequiredViewAsType(source, R.id.user_activity_item_message, "field 'messageView'", TextView.class);
    target.dateView = Utils.findRequiredViewAsType(source, R.id.user_activity_item_date, "field 'dateView'", TextView.class);
    // The nested list is checked against the support-library RecyclerView class, so the layout
    // must use that class under notification_item_photos, not the androidx one.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.notification_item_photos, "field 'recyclerView'", RecyclerView.class);
    target.profileImageView = Utils.findRequiredViewAsType(source, R.id.user_activity_item_profile, "field 'profileImageView'", ProfileImageView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.user_activity_item_root, "field 'rootView'", CardView.class);
  }

  @Override
  public void unbind() {
    UserActivityItemMView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this the binding is spent, and calling unbind again throws.
    this.target = null;

    target.messageView = null;
    target.dateView = null;
    target.recyclerView = null;
    target.profileImageView = null;
    target.rootView = null;
  }
}
