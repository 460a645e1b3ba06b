/*
 * Fills six child-view fields of a banner item view at construction (message, action, more, date,
 * photo and card root) and clears all six on unbind. The ids come from two groups,
 * user_activity_item_ and notification_item_, so the layout inflated into the banner must define
 * both sets.
 */
package kr.co.talvatix.android.couple.feature.activity;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;

public class UserActivityBannerView_ViewBinding implements Unbinder {
  private UserActivityBannerView target;

  public UserActivityBannerView_ViewBinding(UserActivityBannerView target) {
    // Passing the target twice makes the banner itself the root that every lookup searches.
    this(target, target);
  }

  public UserActivityBannerView_ViewBinding(UserActivityBannerView target, View source) {
    this.target = target;

    target.messageView = Utils.findRequiredViewAsType(source, R.id.user_activity_item_message, "field 'messageView'", TextView.class);
    target.actionView = Utils.findRequiredViewAsType(source, R.id.notification_item_action, "field 'actionView'", TextView.class);
    target.moreView = Utils.findRequiredViewAsType(source, R.id.notification_item_more, "field 'moreView'", ImageView.class);
    target.dateView = Utils.findRequiredViewAsType(source, R.id.user_activity_item_date, "field 'dateView'", TextView.class);
    target.photoView = Utils.findRequiredViewAsType(source, R.id.notification_item_photo, "field 'photoView'", CoupleDraweeView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.user_activity_item_root, "field 'rootView'", CardView.class);
  }

  @Override
  public void unbind() {
    UserActivityBannerView target = this.target;
    // A binding is single-use: after the first unbind the stored target is null, so a repeated
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageView = null;
    target.actionView = null;
    target.moreView = null;
    target.dateView = null;
    target.photoView = null;
    target.rootView = null;
  }
}
