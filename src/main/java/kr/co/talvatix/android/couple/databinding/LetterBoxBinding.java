/*
 * Binds the letter_box layout, whose ThemeConstraintLayout root holds a LetterBoxTabBarView, a
 * ViewPager and a ThemeToolbar. Inflate builds the tree and defers to bind, which resolves the
 * three ids in order and only then constructs the binding. A missing id stops the lookups and is
 * reported by its resource name in a NullPointerException.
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
import kr.co.talvatix.android.couple.feature.letter.LetterBoxTabBarView;
import kr.co.talvatix.android.couple.theme.widget.ThemeConstraintLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public final class LetterBoxBinding implements ViewBinding {
  @NonNull
  private final ThemeConstraintLayout rootView;

  @NonNull
  public final LetterBoxTabBarView letterBoxTabBar;

  @NonNull
  public final ViewPager letterBoxViewPager;

  @NonNull
  public final ThemeToolbar toolbar;

  private LetterBoxBinding(@NonNull ThemeConstraintLayout rootView,
      @NonNull LetterBoxTabBarView letterBoxTabBar, @NonNull ViewPager letterBoxViewPager,
      @NonNull ThemeToolbar toolbar) {
    this.rootView = rootView;
    this.letterBoxTabBar = letterBoxTabBar;
    this.letterBoxViewPager = letterBoxViewPager;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ThemeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LetterBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LetterBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching is done by addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.letter_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LetterBoxBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Order is tab bar, view pager, toolbar; if the view pager is absent the toolbar is not
      // searched and the message names letter_box_view_pager.
      id = R.id.letter_box_tab_bar;
      // Typed as LetterBoxTabBarView, so a view with this id of another class causes a
      // ClassCastException at this assignment rather than the missing-view error.
      LetterBoxTabBarView letterBoxTabBar = ViewBindings.findChildViewById(rootView, id);
      if (letterBoxTabBar == null) {
        break missingId;
      }

      id = R.id.letter_box_view_pager;
      ViewPager letterBoxViewPager = ViewBindings.findChildViewById(rootView, id);
      if (letterBoxViewPager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThemeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a ThemeConstraintLayout.
      return new LetterBoxBinding((ThemeConstraintLayout) rootView, letterBoxTabBar,
          letterBoxViewPager, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
