/*
 * Holds typed references to a layout with a FrameLayout root that contains a LinearLayout and a
 * ThemeImageView. Instances come from inflate, which creates the view and calls bind, or from bind
 * directly. bind resolves both children by ID and throws, naming the missing resource, if either
 * is absent.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;

public final class MomentUploadDateHeaderBinding implements ViewBinding {
  /**
   * Unlike the roots in the sibling bindings, this root has no public field of its own, so callers
   * reach it only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout createBox;

  @NonNull
  public final ThemeImageView momentStoryImage;

  private MomentUploadDateHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout createBox, @NonNull ThemeImageView momentStoryImage) {
    this.rootView = rootView;
    this.createBox = createBox;
    this.momentStoryImage = momentStoryImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentUploadDateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentUploadDateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. When attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.moment_upload_date_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentUploadDateHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // create_box is checked first, so a layout missing both children reports create_box.
      id = R.id.create_box;
      LinearLayout createBox = ViewBindings.findChildViewById(rootView, id);
      if (createBox == null) {
        break missingId;
      }

      id = R.id.moment_story_image;
      ThemeImageView momentStoryImage = ViewBindings.findChildViewById(rootView, id);
      if (momentStoryImage == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a FrameLayout
      // throws ClassCastException only when the children exist.
      return new MomentUploadDateHeaderBinding((FrameLayout) rootView, createBox, momentStoryImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
