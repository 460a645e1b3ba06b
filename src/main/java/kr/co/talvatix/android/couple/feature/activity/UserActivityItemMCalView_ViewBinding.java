/*
 * Binds eight child views of a calendar-style activity item into the item's fields and nulls the
 * same eight on unbind. Among them are a CalendarIconView icon, a ProfileImageView avatar and a
 * ThemeTextView description. Every lookup is required, so the inflated layout must contain all
 * eight ids with matching types, or construction fails at the first missing one.
 */
package kr.co.talvatix.android.couple.feature.activity;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.calendar.CalendarIconView;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.widget.ProfileImageView;

public class UserActivityItemMCalView_ViewBinding implements Unbinder {
  private UserActivityItemMCalView target;

  public UserActivityItemMCalView_ViewBinding(UserActivityItemMCalView target) {
    // The item view serves as both the owner of the fields and the root that is searched.
    this(target, target);
  }

  public UserActivityItemMCalView_ViewBinding(UserActivityItemMCalView target, View source) {
    this.target = target;

    target.messageView = Utils.findRequiredViewAsType(source, R.id.user_activity_item_message, "field 'messageView'", TextView.class);
    target.dateView = Utils.findRequiredViewAsType(source, R.id.user_activity_item_date, "field 'dateView'", TextView.class);
    target.iconView = Utils.findRequiredViewAsType(source, R.id.notification_item_icon, "field 'iconView'", CalendarIconView.class);
    target.profileView = Utils.findRequiredViewAsType(source, R.id.user_activity_item_profile, "field 'profileView'", ProfileImageView.class);
    target.eventTitleView = Utils.findRequiredViewAsType(source, R.id.notification_item_event_title, "field 'eventTitleView'", TextView.class);
    // Typed as ThemeTextView, so a plain TextView under this id fails the type check.
    target.eventDescriptionView = Utils.findRequiredViewAsType(source, R.id.notification_item_event_description, "field 'eventDescriptionView'", ThemeTextView.class);
    target.shareView = Utils.findRequiredViewAsType(source, R.id.notification_item_share, "field 'shareView'", ImageView.class);
    // The root must be a CardView here, not just any layout.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.user_activity_item_root, "field 'rootView'", CardView.class);
  }

  @Override
  public void unbind() {
    UserActivityItemMCalView target = this.target;
    // Repeat calls throw; to bind again, create a new binding instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageView = null;
    target.dateView = null;
    target.iconView = null;
    target.profileView = null;
    target.eventTitleView = null;
    target.eventDescriptionView = null;
    target.shareView = null;
    target.rootView = null;
  }
}
