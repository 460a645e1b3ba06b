/*
 * Looks up the card root, the swipe pager and its indicator inside an ad placeholder view and
 * stores them straight into that view's fields, then clears those fields on unbind. Construction
 * does every lookup at once, and unbind works only once per instance.
 */
package kr.co.talvatix.android.couple.feature.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.ViewPagerIndicator;

public class UserActivityAdPlaceholderView_ViewBinding implements Unbinder {
  private UserActivityAdPlaceholderView target;

  public UserActivityAdPlaceholderView_ViewBinding(UserActivityAdPlaceholderView target) {
    // With no separate root given, the view searches its own children for every id.
    this(target, target);
  }

  public UserActivityAdPlaceholderView_ViewBinding(UserActivityAdPlaceholderView target,
      View source) {
    this.target = target;

    // Kept as a plain View, so any view type under this id is accepted.
    target.cardRoot = Utils.findRequiredView(source, R.id.card_root, "field 'cardRoot'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.user_activity_event_swipe_view_pager, "field 'viewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.user_activity_event_swipe_view_pager_indicator, "field 'indicator'", ViewPagerIndicator.class);
  }

  @Override
  public void unbind() {
    UserActivityAdPlaceholderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardRoot = null;
    target.viewPager = null;
    target.indicator = null;
  }
}
