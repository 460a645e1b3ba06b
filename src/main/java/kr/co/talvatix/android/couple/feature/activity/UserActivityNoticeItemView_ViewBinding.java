/*
 * Binds the content text, icon and new-badge image of a notice item into its fields and clears
 * them on unbind. Unlike the other item bindings, it binds no card root or date, and all three ids
 * use the user_activity_item_notice_ prefix.
 */
package kr.co.talvatix.android.couple.feature.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class UserActivityNoticeItemView_ViewBinding implements Unbinder {
  private UserActivityNoticeItemView target;

  public UserActivityNoticeItemView_ViewBinding(UserActivityNoticeItemView target) {
    // The notice item is its own lookup root.
    this(target, target);
  }

  public UserActivityNoticeItemView_ViewBinding(UserActivityNoticeItemView target, View source) {
    this.target = target;

    target.contentView = Utils.findRequiredViewAsType(source, R.id.user_activity_item_notice_content, "field 'contentView'", TextView.class);
    target.noticeIcon = Utils.findRequiredViewAsType(source, R.id.user_activity_item_notice_icon, "field 'noticeIcon'", ImageView.class);
    target.noticeNewBadge = Utils.findRequiredViewAsType(source, R.id.user_activity_item_notice_new_badge, "field 'noticeNewBadge'", ImageView.class);
  }

  @Override
  public void unbind() {
    UserActivityNoticeItemView target = this.target;
    // Calling unbind twice throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;
    target.noticeIcon = null;
    target.noticeNewBadge = null;
  }
}
