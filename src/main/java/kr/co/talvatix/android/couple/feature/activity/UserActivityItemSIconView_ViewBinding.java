/*
 * Binds the message, date, icon and card root of an icon-style activity item into its fields at
 * construction and nulls the same four on unbind. A missing or mistyped view makes construction
 * throw.
 */
package kr.co.talvatix.android.couple.feature.activity;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class UserActivityItemSIconView_ViewBinding implements Unbinder {
  private UserActivityItemSIconView target;

  public UserActivityItemSIconView_ViewBinding(UserActivityItemSIconView target) {
    // The item is its own lookup root, so it must already hold its inflated children.
    this(target, target);
  }

  public UserActivityItemSIconView_ViewBinding(UserActivityItemSIconView target, View source) {
    this.target = target;

    target.messageView = Utils.findRequiredViewAsType(source, R.id.user_activity_item_message, "field 'messageView'", TextView.class);
    target.dateView = Utils.findRequiredViewAsType(source, R.id.user_activity_item_date, "field 'dateView'", TextView.class);
    // The icon must be an ImageView or a subclass of it.
    target.iconView = Utils.findRequiredViewAsType(source, R.id.user_activity_item_icon, "field 'iconView'", ImageView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.user_activity_item_root, "field 'rootView'", CardView.class);
  }

  @Override
  public void unbind() {
    UserActivityItemSIconView target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageView = null;
    target.dateView = null;
    target.iconView = null;
    target.rootView = null;
  }
}
