/*
 * Binds the ab_anniversary_share_preview layout to typed final fields for its title, its three
 * image views and its root toolbar container. Both inflate methods funnel into bind. bind fails
 * fast if any of the four child ids is absent, so a returned instance always has every field set.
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

public final class AbAnniversarySharePreviewBinding implements ViewBinding {
  @NonNull
  private final ThemeToolbarContent rootView;

  @NonNull
  public final ThemeTextView abCommonTitle;

  /**
   * Same instance as rootView. bind reuses the root for this field and never searches for it.
   */
  @NonNull
  public final ThemeToolbarContent abCommonUpLayout;

  @NonNull
  public final ThemeImageView btnAbCommonIcon;

  @NonNull
  public final ThemeImageView btnAbCommonRight;

  @NonNull
  public final ThemeImageView btnAbCommonUp;

  private AbAnniversarySharePreviewBinding(@NonNull ThemeToolbarContent rootView,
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
  public static AbAnniversarySharePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root's layout parameters are not resolved against any
    // container, and the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbAnniversarySharePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters. Adding the view is left to the branch
    // below, so bind always sees the root view rather than the parent.
    View root = inflater.inflate(R.layout.ab_anniversary_share_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbAnniversarySharePreviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // id always holds the id of the lookup in progress. After a break it identifies which required
    // view was missing, and only the first missing one in the order below is reported.
    missingId: {
      id = R.id.ab_common_title;
      // A view that has this id but is not a ThemeTextView makes the implicit cast of the generic
      // result throw ClassCastException, not the missing-view error.
      ThemeTextView abCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (abCommonTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's top view is not a ThemeToolbarContent.
      // That check happens only after the title lookup has succeeded.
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

      return new AbAnniversarySharePreviewBinding((ThemeToolbarContent) rootView, abCommonTitle,
          abCommonUpLayout, btnAbCommonIcon, btnAbCommonRight, btnAbCommonUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
