/*
 * Binds the fragment_moment layout, whose root must be a ConstraintLayout, to six typed fields: a
 * divider, an ad loading view, a MomentFloatingButton, a TwoTabBarView, a ViewPager and a
 * FrameLayout for the top ad. Both inflate overloads pass the inflated root to bind. bind finds
 * the six views in a fixed order and throws on the first one missing, so every field of a built
 * binding is non-null.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.support.v4.view.ViewPager;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.MomentFloatingButton;
import kr.co.talvatix.android.couple.widget.TwoTabBarView;

/**
 * Views of fragment_moment: the tab bar and pager of the moment tab, its add button and the top ad container.
 */
public final class FragmentMomentBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot returns it without a cast; bind performs that cast once,
   * when it builds the binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final View momentAdLoading;

  @NonNull
  public final MomentFloatingButton momentAddBtn;

  @NonNull
  public final TwoTabBarView momentTabBar;

  @NonNull
  public final ViewPager momentViewPager;

  @NonNull
  public final FrameLayout topAdContainer;

  private FragmentMomentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider,
      @NonNull View momentAdLoading,
      @NonNull MomentFloatingButton momentAddBtn,
      @NonNull TwoTabBarView momentTabBar,
      @NonNull ViewPager momentViewPager,
      @NonNull FrameLayout topAdContainer) {
    this.rootView = rootView;
    this.divider = divider;
    this.momentAdLoading = momentAdLoading;
    this.momentAddBtn = momentAddBtn;
    this.momentTabBar = momentTabBar;
    this.momentViewPager = momentViewPager;
    this.topAdContainer = topAdContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the layout's own root; the parent, if any, only
    // supplies layout parameters, and attaching happens below. attachToParent true with a null
    // parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.fragment_moment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMomentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search, so on a break it holds the missing view's id. The lookup order
    // is divider, moment_ad_loading, moment_add_btn, moment_tab_bar, moment_view_pager,
    // top_ad_container. If both the button and the pager are absent, only moment_add_btn is
    // reported, because the block is left at the third check.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.moment_ad_loading;
      View momentAdLoading = ViewBindings.findChildViewById(rootView, id);
      if (momentAdLoading == null) {
        break missingId;
      }

      id = R.id.moment_add_btn;
      MomentFloatingButton momentAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (momentAddBtn == null) {
        break missingId;
      }

      id = R.id.moment_tab_bar;
      TwoTabBarView momentTabBar = ViewBindings.findChildViewById(rootView, id);
      if (momentTabBar == null) {
        break missingId;
      }

      id = R.id.moment_view_pager;
      ViewPager momentViewPager = ViewBindings.findChildViewById(rootView, id);
      if (momentViewPager == null) {
        break missingId;
      }

      id = R.id.top_ad_container;
      FrameLayout topAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (topAdContainer == null) {
        break missingId;
      }

      // The cast runs only after all six lookups have succeeded, and throws ClassCastException if
      // the root is some other view type.
      return new FragmentMomentBinding((ConstraintLayout) rootView, divider, momentAdLoading, momentAddBtn, momentTabBar, momentViewPager, topAdContainer);
    }
    // The message carries the full resource name from getResourceName, not the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
