/*
 * Binds the theme-setting screen layout, whose root is a ThemeLinearLayout, to typed fields: a
 * two-tab bar, a ViewPager and a toolbar. inflate expands R.layout.activity_theme_setting and
 * hands the root to bind. bind resolves the three children by id and exposes the root twice, as
 * getRoot and as rootContainer. If any child is missing, bind throws instead of building a
 * binding.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeLinearLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;
import kr.co.talvatix.android.couple.widget.TwoTabBarView;

public final class ActivityThemeSettingBinding implements ViewBinding {
  @NonNull
  private final ThemeLinearLayout rootView;

  @NonNull
  public final ThemeLinearLayout rootContainer;

  @NonNull
  public final TwoTabBarView themeTabBar;

  @NonNull
  public final ViewPager themeViewPager;

  @NonNull
  public final ThemeToolbar toolbar;

  private ActivityThemeSettingBinding(@NonNull ThemeLinearLayout rootView,
      @NonNull ThemeLinearLayout rootContainer, @NonNull TwoTabBarView themeTabBar,
      @NonNull ViewPager themeViewPager, @NonNull ThemeToolbar toolbar) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.themeTabBar = themeTabBar;
    this.themeViewPager = themeViewPager;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ThemeLinearLayout getRoot() {
    // Returns the same object as the public rootContainer field.
    return rootView;
  }

  @NonNull
  public static ActivityThemeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent, when given, only shapes layout params. Attaching is
    // done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_theme_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemeSettingBinding bind(@NonNull View rootView) {
    // The root is also the rootContainer field, so both refer to one object. The cast runs before
    // any lookup, so a root of another type throws ClassCastException before any missing child is
    // reported.
    ThemeLinearLayout rootContainer = (ThemeLinearLayout) rootView;

    // On break, id holds the first required view that was not found.
    int id;
    // The tab bar, pager and toolbar are checked in that order. The first one that is absent is
    // the only one named in the error.
    missingId: {
      id = R.id.theme_tab_bar;
      TwoTabBarView themeTabBar = ViewBindings.findChildViewById(rootView, id);
      if (themeTabBar == null) {
        break missingId;
      }

      id = R.id.theme_view_pager;
      ViewPager themeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (themeViewPager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThemeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The second cast repeats the check at the top. It cannot fail here, because the root was
      // already cast successfully.
      return new ActivityThemeSettingBinding((ThemeLinearLayout) rootView, rootContainer,
          themeTabBar, themeViewPager, toolbar);
    }
    // For example, a missing pager reports the resource name for theme_view_pager, because id held
    // R.id.theme_view_pager when the break ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
