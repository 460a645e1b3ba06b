/*
 * Holds the tooltip layout used by the upload-to-moments tutorial, where the whole inflated tree
 * is a single TooltipLayout root. inflate creates the view and delegates to bind. bind only
 * null-checks and casts the root and records it twice, once as the root and once as the public
 * tutorial field.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.tutorial.TooltipLayout;

public final class TutorialMultimediaUploadToMomentsBinding implements ViewBinding {
  @NonNull
  private final TooltipLayout rootView;

  @NonNull
  public final TooltipLayout tutorial;

  private TutorialMultimediaUploadToMomentsBinding(@NonNull TooltipLayout rootView,
      @NonNull TooltipLayout tutorial) {
    this.rootView = rootView;
    this.tutorial = tutorial;
  }

  @Override
  @NonNull
  public TooltipLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialMultimediaUploadToMomentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialMultimediaUploadToMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attachment happens through addView below, which requires
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.tutorial_multimedia_upload_to_moments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialMultimediaUploadToMomentsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the tutorial field, so there is nothing to search for. A layout whose
    // root is not a TooltipLayout fails on this cast.
    TooltipLayout tutorial = (TooltipLayout) rootView;

    return new TutorialMultimediaUploadToMomentsBinding((TooltipLayout) rootView, tutorial);
  }
}
