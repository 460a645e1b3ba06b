/*
 * Binds the card root, the swipe ViewPager and its indicator of an ad view into that view's fields
 * when constructed, and nulls them again on unbind, so the view keeps no references to those
 * children afterwards.
 */
package kr.co.talvatix.android.couple.feature.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.ViewPagerIndicator;

public class UserActivityAdView_ViewBinding implements Unbinder {
  private UserActivityAdView target;

  public UserActivityAdView_ViewBinding(UserActivityAdView target) {
    this(target, target);
  }

  public UserActivityAdView_ViewBinding(UserActivityAdView target, View source) {
    this.target = target;

    target.cardRoot = Utils.findRequiredView(source, R.id.card_root, "field 'cardRoot'");
    // Fails with an exception naming the field if the id is missing or the view found is not a
    // ViewPager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.user_activity_event_swipe_view_pager, "field 'viewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.user_activity_event_swipe_view_pager_indicator, "field 'indicator'", ViewPagerIndicator.class);
  }

  @Override
  public void unbind() {
    UserActivityAdView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardRoot = null;
    target.viewPager = null;
    target.indicator = null;
  }
}
