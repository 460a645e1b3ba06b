/*
 * Gives typed access to the activity_setting_chat_background layout: two RecyclerViews, two tab
 * text views, a toolbar, and the view under ab_common_toolbar wrapped in its own AbCommonBinding.
 * Either inflate method builds the view tree and passes its ThemeLinearLayout root to bind, which
 * finds each required id in order, builds the nested binding as soon as its view is found, and
 * then calls the private constructor. Any missing id stops bind with an exception naming it.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeLinearLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public final class ActivitySettingChatBackgroundBinding implements ViewBinding {
  @NonNull
  private final ThemeLinearLayout rootView;

  /**
   * Holds the binding built from the ab_common_toolbar view, not that view itself.
   */
  @NonNull
  public final AbCommonBinding abCommonToolbar;

  @NonNull
  public final RecyclerView patternSelectColorRecyclerview;

  @NonNull
  public final RecyclerView patternSelectPatternRecyclerview;

  @NonNull
  public final ThemeTextView patternSelectTabColor;

  @NonNull
  public final ThemeTextView patternSelectTabPattern;

  @NonNull
  public final ThemeToolbar toolbar;

  private ActivitySettingChatBackgroundBinding(@NonNull ThemeLinearLayout rootView,
      @NonNull AbCommonBinding abCommonToolbar,
      @NonNull RecyclerView patternSelectColorRecyclerview,
      @NonNull RecyclerView patternSelectPatternRecyclerview,
      @NonNull ThemeTextView patternSelectTabColor,
      @NonNull ThemeTextView patternSelectTabPattern, @NonNull ThemeToolbar toolbar) {
    this.rootView = rootView;
    this.abCommonToolbar = abCommonToolbar;
    this.patternSelectColorRecyclerview = patternSelectColorRecyclerview;
    this.patternSelectPatternRecyclerview = patternSelectPatternRecyclerview;
    this.patternSelectTabColor = patternSelectTabColor;
    this.patternSelectTabPattern = patternSelectTabPattern;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ThemeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingChatBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingChatBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root rather than parent, which bind needs; when
    // attachToParent is true the root is added by hand, so parent must be non-null.
    View root = inflater.inflate(R.layout.activity_setting_chat_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingChatBackgroundBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.ab_common_toolbar;
      // Found as a plain View because it is only handed on to AbCommonBinding.bind as that
      // binding's root.
      View abCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (abCommonToolbar == null) {
        break missingId;
      }
      // The nested binding is made before the remaining lookups, so anything it throws comes
      // before this binding checks its own later ids.
      AbCommonBinding binding_abCommonToolbar = AbCommonBinding.bind(abCommonToolbar);

      id = R.id.pattern_select_color_recyclerview;
      RecyclerView patternSelectColorRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (patternSelectColorRecyclerview == null) {
        break missingId;
      }

      id = R.id.pattern_select_pattern_recyclerview;
      RecyclerView patternSelectPatternRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (patternSelectPatternRecyclerview == null) {
        break missingId;
      }

      id = R.id.pattern_select_tab_color;
      ThemeTextView patternSelectTabColor = ViewBindings.findChildViewById(rootView, id);
      if (patternSelectTabColor == null) {
        break missingId;
      }

      id = R.id.pattern_select_tab_pattern;
      ThemeTextView patternSelectTabPattern = ViewBindings.findChildViewById(rootView, id);
      if (patternSelectTabPattern == null) {
        break missingId;
      }

      // This toolbar id is looked up separately from ab_common_toolbar, and both must be present.
      id = R.id.toolbar;
      ThemeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a ThemeLinearLayout
      // passes every check and then throws ClassCastException.
      return new ActivitySettingChatBackgroundBinding((ThemeLinearLayout) rootView,
          binding_abCommonToolbar, patternSelectColorRecyclerview, patternSelectPatternRecyclerview,
          patternSelectTabColor, patternSelectTabPattern, toolbar);
    }
    // id holds the failed lookup, e.g. pattern_select_tab_color when both RecyclerViews were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
