/*
 * Binds the message, date, icon image, share control and card root of an anniversary activity item
 * into its fields, and nulls all five on unbind.
 */
package kr.co.talvatix.android.couple.feature.activity;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class UserActivityItemSAnnivView_ViewBinding implements Unbinder {
  private UserActivityItemSAnnivView target;

  public UserActivityItemSAnnivView_ViewBinding(UserActivityItemSAnnivView target) {
    // The item view is both the owner of the fields and the search root.
    this(target, target);
  }

  public UserActivityItemSAnnivView_ViewBinding(UserActivityItemSAnnivView target, View source) {
    this.target = target;

    target.messageView = Utils.findRequiredViewAsType(source, R.id.user_activity_item_message, "field 'messageView'", TextView.class);
    target.dateView = Utils.findRequiredViewAsType(source, R.id.user_activity_item_date, "field 'dateView'", TextView.class);
    // The photoView field is filled from the user_activity_item_icon id, not a photo id, and that
    // view must be an ImageView.
    target.photoView = Utils.findRequiredViewAsType(source, R.id.user_activity_item_icon, "field 'photoView'", ImageView.class);
    // There is no type check here, so the share control may be any View subclass.
    target.shareView = Utils.findRequiredView(source, R.id.user_activity_item_share, "field 'shareView'");
    target.rootView = Utils.findRequiredViewAsType(source, R.id.user_activity_item_root, "field 'rootView'", CardView.class);
  }

  @Override
  public void unbind() {
    UserActivityItemSAnnivView target = this.target;
    // Single-use: a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageView = null;
    target.dateView = null;
    target.photoView = null;
    target.shareView = null;
    target.rootView = null;
  }
}
