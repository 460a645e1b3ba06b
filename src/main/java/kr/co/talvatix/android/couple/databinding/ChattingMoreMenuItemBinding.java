/*
 * Binds one entry of the chat more menu: an icon, a title and two badge image views under a
 * ThemeFrameLayout root. Either inflate creates the tree detached and can then add it to parent.
 * bind resolves the four children in order and fails on the first one missing.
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
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public final class ChattingMoreMenuItemBinding implements ViewBinding {
  @NonNull
  private final ThemeFrameLayout rootView;

  @NonNull
  public final ThemeImageView icon;

  /**
   * Plain ImageView, like premiumBadge and unlike the themed icon, so callers get only ImageView's
   * API for both badges.
   */
  @NonNull
  public final ImageView newBadge;

  @NonNull
  public final ImageView premiumBadge;

  @NonNull
  public final ThemeTextView title;

  private ChattingMoreMenuItemBinding(@NonNull ThemeFrameLayout rootView,
      @NonNull ThemeImageView icon, @NonNull ImageView newBadge, @NonNull ImageView premiumBadge,
      @NonNull ThemeTextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.newBadge = newBadge;
    this.premiumBadge = premiumBadge;
    this.title = title;
  }

  @Override
  @NonNull
  public ThemeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChattingMoreMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChattingMoreMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params without adding the
    // item; addView below is the only attach and needs a non-null parent.
    View root = inflater.inflate(R.layout.chatting_more_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChattingMoreMenuItemBinding bind(@NonNull View rootView) {
    int id;
    // icon, new_badge, premium_badge and title are tried in that order. For example, a layout
    // lacking premium_badge reports R.id.premium_badge even if title is also absent.
    missingId: {
      id = R.id.icon;
      ThemeImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.new_badge;
      ImageView newBadge = ViewBindings.findChildViewById(rootView, id);
      if (newBadge == null) {
        break missingId;
      }

      id = R.id.premium_badge;
      ImageView premiumBadge = ViewBindings.findChildViewById(rootView, id);
      if (premiumBadge == null) {
        break missingId;
      }

      id = R.id.title;
      ThemeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups, so a root that is not a
      // ThemeFrameLayout throws ClassCastException.
      return new ChattingMoreMenuItemBinding((ThemeFrameLayout) rootView, icon, newBadge,
          premiumBadge, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
