/*
 * Binds the ab_full_text_message toolbar layout, which has a title and one right-hand image button
 * but no up or icon button. inflate creates the view and bind resolves the two children, throwing
 * with the missing view's resource name if either is absent.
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

public final class AbFullTextMessageBinding implements ViewBinding {
  @NonNull
  private final ThemeToolbarContent rootView;

  @NonNull
  public final ThemeTextView abCommonTitle;

  /**
   * Refers to the root itself, not a child, so it is always the same view that getRoot returns.
   */
  @NonNull
  public final ThemeToolbarContent abCommonUpLayout;

  @NonNull
  public final ThemeImageView btnAbCommonRight;

  private AbFullTextMessageBinding(@NonNull ThemeToolbarContent rootView,
      @NonNull ThemeTextView abCommonTitle, @NonNull ThemeToolbarContent abCommonUpLayout,
      @NonNull ThemeImageView btnAbCommonRight) {
    this.rootView = rootView;
    this.abCommonTitle = abCommonTitle;
    this.abCommonUpLayout = abCommonUpLayout;
    this.btnAbCommonRight = btnAbCommonRight;
  }

  @Override
  @NonNull
  public ThemeToolbarContent getRoot() {
    return rootView;
  }

  @NonNull
  public static AbFullTextMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbFullTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ab_full_text_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbFullTextMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ab_common_title;
      ThemeTextView abCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (abCommonTitle == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root that is not a ThemeToolbarContent fails here
      // with ClassCastException before the remaining lookup runs.
      ThemeToolbarContent abCommonUpLayout = (ThemeToolbarContent) rootView;

      id = R.id.btn_ab_common_right;
      ThemeImageView btnAbCommonRight = ViewBindings.findChildViewById(rootView, id);
      if (btnAbCommonRight == null) {
        break missingId;
      }

      return new AbFullTextMessageBinding((ThemeToolbarContent) rootView, abCommonTitle,
          abCommonUpLayout, btnAbCommonRight);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message, and
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
