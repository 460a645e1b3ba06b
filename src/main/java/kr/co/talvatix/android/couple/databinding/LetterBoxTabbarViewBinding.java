/*
 * Gives typed access to two tab buttons and two badge images in the letter_box_tabbar_view layout.
 * The inflate overloads create the root and pass it to bind. bind looks up the four children in
 * order and either builds the binding or throws, naming the first missing id.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeFrameLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public final class LetterBoxTabbarViewBinding implements ViewBinding {
  @NonNull
  private final ThemeFrameLayout rootView;

  /**
   * Each field holds the view found under the id with the same suffix; for example,
   * letterBoxTabBadge1 comes from letter_box_tab_badge_1.
   */
  @NonNull
  public final ImageView letterBoxTabBadge0;

  @NonNull
  public final ImageView letterBoxTabBadge1;

  @NonNull
  public final ThemeTextView letterBoxTabButton0;

  @NonNull
  public final ThemeTextView letterBoxTabButton1;

  private LetterBoxTabbarViewBinding(@NonNull ThemeFrameLayout rootView,
      @NonNull ImageView letterBoxTabBadge0, @NonNull ImageView letterBoxTabBadge1,
      @NonNull ThemeTextView letterBoxTabButton0, @NonNull ThemeTextView letterBoxTabButton1) {
    this.rootView = rootView;
    this.letterBoxTabBadge0 = letterBoxTabBadge0;
    this.letterBoxTabBadge1 = letterBoxTabBadge1;
    this.letterBoxTabButton0 = letterBoxTabButton0;
    this.letterBoxTabButton1 = letterBoxTabButton1;
  }

  @Override
  @NonNull
  public ThemeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LetterBoxTabbarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LetterBoxTabbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to inflate, so bind always gets the inflated layout root. A
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.letter_box_tabbar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LetterBoxTabbarViewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    // Lookups run badges first, then buttons. If only letter_box_tab_button_0 is absent, both
    // badges are found, the break leaves id at button_0, and the error names it.
    missingId: {
      id = R.id.letter_box_tab_badge_0;
      ImageView letterBoxTabBadge0 = ViewBindings.findChildViewById(rootView, id);
      if (letterBoxTabBadge0 == null) {
        break missingId;
      }

      id = R.id.letter_box_tab_badge_1;
      ImageView letterBoxTabBadge1 = ViewBindings.findChildViewById(rootView, id);
      if (letterBoxTabBadge1 == null) {
        break missingId;
      }

      id = R.id.letter_box_tab_button_0;
      ThemeTextView letterBoxTabButton0 = ViewBindings.findChildViewById(rootView, id);
      if (letterBoxTabButton0 == null) {
        break missingId;
      }

      id = R.id.letter_box_tab_button_1;
      ThemeTextView letterBoxTabButton1 = ViewBindings.findChildViewById(rootView, id);
      if (letterBoxTabButton1 == null) {
        break missingId;
      }

      // The cast requires the root to be a ThemeFrameLayout; any other root type throws
      // ClassCastException here even though all four children were found.
      return new LetterBoxTabbarViewBinding((ThemeFrameLayout) rootView, letterBoxTabBadge0,
          letterBoxTabBadge1, letterBoxTabButton0, letterBoxTabButton1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
