/*
 * Binds the photo edit screen's layout, a frame layout holding one required photo edit view, to
 * typed fields. inflate builds the view tree from the layout resource and passes it to bind. bind
 * finds that one child by id, or throws with the id's resource name if it is absent.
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
import kr.co.talvatix.android.couple.feature.home.photo.HomePhotoEditView;

public final class ActivityHomePhotoEditBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HomePhotoEditView photoEditView;

  /**
   * Refers to the same object as the private rootView that getRoot returns, and exposes the root
   * under a public field.
   */
  @NonNull
  public final FrameLayout root;

  private ActivityHomePhotoEditBinding(@NonNull FrameLayout rootView,
      @NonNull HomePhotoEditView photoEditView, @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.photoEditView = photoEditView;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomePhotoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomePhotoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens in the next step, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home_photo_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomePhotoEditBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the error path below can only ever report photo_edit_view.
    missingId: {
      id = R.id.photo_edit_view;
      HomePhotoEditView photoEditView = ViewBindings.findChildViewById(rootView, id);
      if (photoEditView == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a FrameLayout.
      FrameLayout root = (FrameLayout) rootView;

      return new ActivityHomePhotoEditBinding((FrameLayout) rootView, photoEditView, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
