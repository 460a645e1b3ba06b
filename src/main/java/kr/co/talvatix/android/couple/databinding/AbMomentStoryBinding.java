/*
 * Binds the ab_moment_story toolbar layout, which has a title, right and up image buttons and the
 * root toolbar content, with no icon button. inflate builds the view tree and bind fills the
 * fields, throwing a NullPointerException with the resource name of the first required child it
 * cannot find.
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

public final class AbMomentStoryBinding implements ViewBinding {
  @NonNull
  private final ThemeToolbarContent rootView;

  @NonNull
  public final ThemeTextView abCommonTitle;

  @NonNull
  public final ThemeToolbarContent abCommonUpLayout;

  @NonNull
  public final ThemeImageView btnAbCommonRight;

  @NonNull
  public final ThemeImageView btnAbCommonUp;

  /**
   * Only bind calls this, so every argument has already been checked for null.
   */
  private AbMomentStoryBinding(@NonNull ThemeToolbarContent rootView,
      @NonNull ThemeTextView abCommonTitle, @NonNull ThemeToolbarContent abCommonUpLayout,
      @NonNull ThemeImageView btnAbCommonRight, @NonNull ThemeImageView btnAbCommonUp) {
    this.rootView = rootView;
    this.abCommonTitle = abCommonTitle;
    this.abCommonUpLayout = abCommonUpLayout;
    this.btnAbCommonRight = btnAbCommonRight;
    this.btnAbCommonUp = btnAbCommonUp;
  }

  @Override
  @NonNull
  public ThemeToolbarContent getRoot() {
    return rootView;
  }

  @NonNull
  public static AbMomentStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent but with attachToRoot false. The view is added through addView
   * only if attachToParent is set, which needs a non-null parent.
   */
  @NonNull
  public static AbMomentStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ab_moment_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbMomentStoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order title, right, up, and the first null breaks out with id holding
    // that view's ID. For example, a missing right button stops binding before the up button is
    // searched.
    missingId: {
      id = R.id.ab_common_title;
      ThemeTextView abCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (abCommonTitle == null) {
        break missingId;
      }

      ThemeToolbarContent abCommonUpLayout = (ThemeToolbarContent) rootView;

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

      // rootView is cast again here for the rootView field, which is the same object already held
      // in abCommonUpLayout.
      return new AbMomentStoryBinding((ThemeToolbarContent) rootView, abCommonTitle,
          abCommonUpLayout, btnAbCommonRight, btnAbCommonUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
