/*
 * Wraps the views of the main_tab_chat_indicator layout in a typed holder: a FrameLayout root and
 * one TextView badge. Callers either inflate the layout through inflate, which always finishes in
 * bind, or hand an already inflated view straight to bind, which looks up the badge and fails fast
 * if it is absent.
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

public final class MainTabChatIndicatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tabNewBadge;

  private MainTabChatIndicatorBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tabNewBadge) {
    this.rootView = rootView;
    this.tabNewBadge = tabNewBadge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTabChatIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTabChatIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left false here and done by hand below, so when attachToParent is true the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.main_tab_chat_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTabChatIndicatorBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tab_new_badge;
      TextView tabNewBadge = ViewBindings.findChildViewById(rootView, id);
      if (tabNewBadge == null) {
        break missingId;
      }

      return new MainTabChatIndicatorBinding((FrameLayout) rootView, tabNewBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
