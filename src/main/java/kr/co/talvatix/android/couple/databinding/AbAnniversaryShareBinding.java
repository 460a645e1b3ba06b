/*
 * Wraps the inflated ab_anniversary_share layout and exposes its title text, three image views and
 * the root container as typed final fields. Callers inflate through either inflate method, which
 * ends in bind, or pass an already inflated root straight to bind. bind resolves each view once,
 * and the fields keep those exact objects from then on.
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
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbarContent;

public final class AbAnniversaryShareBinding implements ViewBinding {
  @NonNull
  private final ThemeToolbarContent rootView;

  @NonNull
  public final ThemeTextView abCommonTitle;

  @NonNull
  public final ThemeToolbarContent abCommonUpLayout;

  @NonNull
  public final ThemeImageView btnAbCommonIcon;

  @NonNull
  public final ThemeImageView btnAbCommonRight;

  @NonNull
  public final ThemeImageView btnAbCommonUp;

  private AbAnniversaryShareBinding(@NonNull ThemeToolbarContent rootView,
      @NonNull ThemeTextView abCommonTitle, @NonNull ThemeToolbarContent abCommonUpLayout,
      @NonNull ThemeImageView btnAbCommonIcon, @NonNull ThemeImageView btnAbCommonRight,
      @NonNull ThemeImageView btnAbCommonUp) {
    this.rootView = rootView;
    this.abCommonTitle = abCommonTitle;
    this.abCommonUpLayout = abCommonUpLayout;
    this.btnAbCommonIcon = btnAbCommonIcon;
    this.btnAbCommonRight = btnAbCommonRight;
    this.btnAbCommonUp = btnAbCommonUp;
  }

  @Override
  @NonNull
  public ThemeToolbarContent getRoot() {
    return rootView;
  }

  @NonNull
  public static AbAnniversaryShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without a parent to resolve its layout
    // parameters against, and it is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbAnniversaryShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by hand below, but passing the
    // parent still lets the root get layout parameters that suit that parent.
    View root = inflater.inflate(R.layout.ab_anniversary_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbAnniversaryShareBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each lookup sets id before it searches, so a break leaves id naming the first missing view
    // in checking order. If the title is found but btn_ab_common_icon is not, the message reads
    // "Missing required view with ID: " plus a name of the form package:id/btn_ab_common_icon.
    missingId: {
      id = R.id.ab_common_title;
      // The generic result is cast to the local's type, so a view that has this id but a different
      // class throws ClassCastException instead of breaking out.
      ThemeTextView abCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (abCommonTitle == null) {
        break missingId;
      }

      ThemeToolbarContent abCommonUpLayout = (ThemeToolbarContent) rootView;

      id = R.id.btn_ab_common_icon;
      ThemeImageView btnAbCommonIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnAbCommonIcon == null) {
        break missingId;
      }

      id = R.id.btn_ab_common_right;
      ThemeImageView btnAbCommonRight = ViewBindings.findChildViewById(rootView, id);
      if (btnAbCommonRight == null) {
        break missingId;
      }

      id = R.id.btn_ab_common_up;
      ThemeImageView btnAbCommonUp = ViewBindings.findChildViewById(rootView, id);
      if (btnAbCommonUp == null) {
        break missingId;
      }

      return new AbAnniversaryShareBinding((ThemeToolbarContent) rootView, abCommonTitle,
          abCommonUpLayout, btnAbCommonIcon, btnAbCommonRight, btnAbCommonUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
