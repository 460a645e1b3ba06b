/*
 * Binds the ab_common toolbar layout to typed fields. inflate loads the layout and can attach it
 * to a parent, then bind looks up each required child by ID and passes them to the private
 * constructor. Lookups run in a fixed order, and the first missing child stops binding with a
 * NullPointerException naming that ID. The root is a ThemeToolbarContent and is exposed twice,
 * through getRoot and through abCommonUpLayout, which refer to the same object.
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

public final class AbCommonBinding implements ViewBinding {
  @NonNull
  private final ThemeToolbarContent rootView;

  @NonNull
  public final ThemeTextView abCommonTitle;

  /**
   * Same object as rootView; bind assigns it by casting the root rather than by looking up a
   * child.
   */
  @NonNull
  public final ThemeToolbarContent abCommonUpLayout;

  @NonNull
  public final ThemeImageView btnAbCommonIcon;

  @NonNull
  public final ThemeImageView btnAbCommonRight;

  @NonNull
  public final ThemeImageView btnAbCommonUp;

  private AbCommonBinding(@NonNull ThemeToolbarContent rootView,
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
  public static AbCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the inflater build layout params from parent
   * without adding the view, so attaching happens here through addView. parent must be non-null
   * whenever attachToParent is true, otherwise addView is called on null.
   */
  @NonNull
  public static AbCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ab_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbCommonBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID being searched, so
    // the message names the first missing child in lookup order. For example, if only
    // btn_ab_common_right is absent, the title and icon lookups succeed, id becomes
    // btn_ab_common_right, and that name is reported.
    missingId: {
      id = R.id.ab_common_title;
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

      return new AbCommonBinding((ThemeToolbarContent) rootView, abCommonTitle, abCommonUpLayout,
          btnAbCommonIcon, btnAbCommonRight, btnAbCommonUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
