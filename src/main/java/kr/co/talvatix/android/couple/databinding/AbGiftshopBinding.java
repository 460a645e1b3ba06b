/*
 * Binds the ab_giftshop toolbar layout, which adds a FrameLayout progress area and a close image
 * to the common toolbar set. bind checks six children in a fixed order: title, progress, icon,
 * right, up and close. It stops at the first missing one, throwing a NullPointerException with
 * that view's resource name, and builds the binding only when all six are present. The root
 * ThemeToolbarContent is held both as rootView and as abCommonUpLayout.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbarContent;

public final class AbGiftshopBinding implements ViewBinding {
  @NonNull
  private final ThemeToolbarContent rootView;

  @NonNull
  public final ThemeTextView abCommonTitle;

  @NonNull
  public final ThemeToolbarContent abCommonUpLayout;

  /**
   * Unlike the other children, this is a plain FrameLayout rather than a Theme widget, and bind
   * still treats it as required.
   */
  @NonNull
  public final FrameLayout actionbarProgress;

  @NonNull
  public final ThemeImageView btnAbCommonIcon;

  @NonNull
  public final ThemeImageView btnAbCommonRight;

  @NonNull
  public final ThemeImageView btnAbCommonUp;

  @NonNull
  public final ThemeImageView menuCommonClose;

  private AbGiftshopBinding(@NonNull ThemeToolbarContent rootView,
      @NonNull ThemeTextView abCommonTitle, @NonNull ThemeToolbarContent abCommonUpLayout,
      @NonNull FrameLayout actionbarProgress, @NonNull ThemeImageView btnAbCommonIcon,
      @NonNull ThemeImageView btnAbCommonRight, @NonNull ThemeImageView btnAbCommonUp,
      @NonNull ThemeImageView menuCommonClose) {
    this.rootView = rootView;
    this.abCommonTitle = abCommonTitle;
    this.abCommonUpLayout = abCommonUpLayout;
    this.actionbarProgress = actionbarProgress;
    this.btnAbCommonIcon = btnAbCommonIcon;
    this.btnAbCommonRight = btnAbCommonRight;
    this.btnAbCommonUp = btnAbCommonUp;
    this.menuCommonClose = menuCommonClose;
  }

  @Override
  @NonNull
  public ThemeToolbarContent getRoot() {
    return rootView;
  }

  @NonNull
  public static AbGiftshopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params at inflate time. Attaching happens afterwards through
   * addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static AbGiftshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ab_giftshop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbGiftshopBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that after a break it names the view that failed. For
    // example, if every view except menu_common_close is present, five lookups pass, id is set to
    // menu_common_close, the sixth returns null, and that name goes into the exception.
    missingId: {
      id = R.id.ab_common_title;
      ThemeTextView abCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (abCommonTitle == null) {
        break missingId;
      }

      ThemeToolbarContent abCommonUpLayout = (ThemeToolbarContent) rootView;

      id = R.id.actionbar_progress;
      FrameLayout actionbarProgress = ViewBindings.findChildViewById(rootView, id);
      if (actionbarProgress == null) {
        break missingId;
      }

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

      id = R.id.menu_common_close;
      ThemeImageView menuCommonClose = ViewBindings.findChildViewById(rootView, id);
      if (menuCommonClose == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, which is what makes the @NonNull
      // fields hold.
      return new AbGiftshopBinding((ThemeToolbarContent) rootView, abCommonTitle, abCommonUpLayout,
          actionbarProgress, btnAbCommonIcon, btnAbCommonRight, btnAbCommonUp, menuCommonClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
