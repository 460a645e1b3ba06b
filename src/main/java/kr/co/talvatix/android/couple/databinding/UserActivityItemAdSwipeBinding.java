/*
 * Binds the user_activity_item_ad_swipe layout, whose ThemeLinearLayout root is exposed as
 * cardRoot, to a card view pager and its page indicator. Both inflate overloads end in bind. bind
 * checks the two child IDs in order and throws a NullPointerException naming the first one
 * missing.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.activity.UserActivityEventCardViewPager;
import kr.co.talvatix.android.couple.theme.widget.ThemeLinearLayout;
import kr.co.talvatix.android.couple.widget.ViewPagerIndicator;

public final class UserActivityItemAdSwipeBinding implements ViewBinding {
  @NonNull
  private final ThemeLinearLayout rootView;

  /**
   * This is the same object as rootView. The layout root itself serves as the card, so bind does
   * no card_root lookup here, unlike the other ad bindings.
   */
  @NonNull
  public final ThemeLinearLayout cardRoot;

  @NonNull
  public final UserActivityEventCardViewPager userActivityEventSwipeViewPager;

  @NonNull
  public final ViewPagerIndicator userActivityEventSwipeViewPagerIndicator;

  private UserActivityItemAdSwipeBinding(@NonNull ThemeLinearLayout rootView,
      @NonNull ThemeLinearLayout cardRoot,
      @NonNull UserActivityEventCardViewPager userActivityEventSwipeViewPager,
      @NonNull ViewPagerIndicator userActivityEventSwipeViewPagerIndicator) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.userActivityEventSwipeViewPager = userActivityEventSwipeViewPager;
    this.userActivityEventSwipeViewPagerIndicator = userActivityEventSwipeViewPagerIndicator;
  }

  @Override
  @NonNull
  public ThemeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityItemAdSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityItemAdSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root, which bind then casts. Attaching
    // with a null parent throws from addView.
    View root = inflater.inflate(R.layout.user_activity_item_ad_swipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityItemAdSwipeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast runs before any ID is assigned, so a root that is not a ThemeLinearLayout
      // throws ClassCastException instead of taking the missing-ID path. id needs no value yet
      // because every break follows an assignment to it.
      ThemeLinearLayout cardRoot = (ThemeLinearLayout) rootView;

      id = R.id.user_activity_event_swipe_view_pager;
      UserActivityEventCardViewPager userActivityEventSwipeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (userActivityEventSwipeViewPager == null) {
        break missingId;
      }

      // Checked after the pager, so if both views are missing, the exception names the pager's ID.
      id = R.id.user_activity_event_swipe_view_pager_indicator;
      ViewPagerIndicator userActivityEventSwipeViewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (userActivityEventSwipeViewPagerIndicator == null) {
        break missingId;
      }

      return new UserActivityItemAdSwipeBinding((ThemeLinearLayout) rootView, cardRoot,
          userActivityEventSwipeViewPager, userActivityEventSwipeViewPagerIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
