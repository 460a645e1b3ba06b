/*
 * Binds an item whose root is a SquareFrameLayout holding two ThemeImageViews, frameSelectorView
 * and image. Callers inflate through inflate, which always goes through bind, or bind an existing
 * item view directly, and bind throws if either child is absent.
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
import kr.co.talvatix.android.libs.ui.widget.SquareFrameLayout;

public final class AnniversaryShareTemplateItemBinding implements ViewBinding {
  /**
   * Typed as SquareFrameLayout so getRoot returns that type and callers need no cast.
   */
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final ThemeImageView frameSelectorView;

  @NonNull
  public final ThemeImageView image;

  private AnniversaryShareTemplateItemBinding(@NonNull SquareFrameLayout rootView,
      @NonNull ThemeImageView frameSelectorView, @NonNull ThemeImageView image) {
    this.rootView = rootView;
    this.frameSelectorView = frameSelectorView;
    this.image = image;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnniversaryShareTemplateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnniversaryShareTemplateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent's layout params still apply; the attach that follows runs only
    // on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.anniversary_share_template_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnniversaryShareTemplateItemBinding bind(@NonNull View rootView) {
    // On a missing view, 'id' holds its id for the error below.
    int id;
    // A missing frame_selector_view stops the search at once, so image is never looked up and the
    // error names frame_selector_view.
    missingId: {
      id = R.id.frame_selector_view;
      ThemeImageView frameSelectorView = ViewBindings.findChildViewById(rootView, id);
      if (frameSelectorView == null) {
        break missingId;
      }

      id = R.id.image;
      ThemeImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast comes only after both children are found, so a root of the wrong type with both
      // children present throws ClassCastException here rather than the missing-view error.
      return new AnniversaryShareTemplateItemBinding((SquareFrameLayout) rootView, frameSelectorView,
          image);
    }
    // Resolves the id to its resource name so the exception says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
