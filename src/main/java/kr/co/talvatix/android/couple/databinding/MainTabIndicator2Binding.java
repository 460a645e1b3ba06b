/*
 * Holds typed references to the views of the main_tab_indicator2 layout: a themed icon, a themed
 * label and a new-item badge under a FrameLayout root. inflate builds the view tree and passes it
 * to bind. bind checks the three children in a fixed order and either returns a complete binding
 * or throws, naming the first absent child.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public final class MainTabIndicator2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ThemeImageView tabIndicatorIcon;

  @NonNull
  public final ThemeTextView tabIndicatorText;

  @NonNull
  public final TextView tabNewBadge;

  private MainTabIndicator2Binding(@NonNull FrameLayout rootView,
      @NonNull ThemeImageView tabIndicatorIcon, @NonNull ThemeTextView tabIndicatorText,
      @NonNull TextView tabNewBadge) {
    this.rootView = rootView;
    this.tabIndicatorIcon = tabIndicatorIcon;
    this.tabIndicatorText = tabIndicatorText;
    this.tabNewBadge = tabNewBadge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTabIndicator2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTabIndicator2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params from the
    // parent. The manual addView that follows is what attaches, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.main_tab_indicator2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTabIndicator2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is set before every lookup, so after a break it still holds the one that failed. For
    // example, with the icon found and the text missing, id is R.id.tab_indicator_text, the badge
    // is never searched, and the message names tab_indicator_text.
    missingId: {
      id = R.id.tab_indicator_icon;
      ThemeImageView tabIndicatorIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicatorIcon == null) {
        break missingId;
      }

      id = R.id.tab_indicator_text;
      ThemeTextView tabIndicatorText = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicatorText == null) {
        break missingId;
      }

      id = R.id.tab_new_badge;
      TextView tabNewBadge = ViewBindings.findChildViewById(rootView, id);
      if (tabNewBadge == null) {
        break missingId;
      }

      return new MainTabIndicator2Binding((FrameLayout) rootView, tabIndicatorIcon, tabIndicatorText,
          tabNewBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
