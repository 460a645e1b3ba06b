/*
 * Binds the home_photo_edit_decoration_item_empty layout. inflate builds the view tree and passes
 * its root to bind. bind finds the one required child, background, and returns a holder whose
 * fields are final. getRoot returns the FrameLayout that was given to bind.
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

public final class HomePhotoEditDecorationItemEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout background;

  private HomePhotoEditDecorationItemEmptyBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout background) {
    this.rootView = rootView;
    this.background = background;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePhotoEditDecorationItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePhotoEditDecorationItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. Because false is passed,
    // the layout's own root comes back; attaching here would return parent instead, and bind would
    // cast parent to FrameLayout.
    View root = inflater.inflate(R.layout.home_photo_edit_decoration_item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePhotoEditDecorationItemEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.background;
      FrameLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      return new HomePhotoEditDecorationItemEmptyBinding((FrameLayout) rootView, background);
    }
    // Reached only when the lookup returned null. id still holds the ID that was being searched,
    // so the message names the missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
