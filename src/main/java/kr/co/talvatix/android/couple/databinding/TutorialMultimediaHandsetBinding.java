/*
 * Wraps the handset multimedia tooltip layout, whose root is itself a TooltipLayout, so there are
 * no child views to look up. The inflate overloads create the layout and pass its root to bind,
 * which casts it and stores that one object as both the root and the tutorial field.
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

public final class TutorialMultimediaHandsetBinding implements ViewBinding {
  @NonNull
  private final TooltipLayout rootView;

  @NonNull
  public final TooltipLayout tutorial;

  private TutorialMultimediaHandsetBinding(@NonNull TooltipLayout rootView,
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
  public static TutorialMultimediaHandsetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialMultimediaHandsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params. When attachToParent is true the root is added here, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.tutorial_multimedia_handset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialMultimediaHandsetBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is needed because the root is the tutorial view, so getRoot() and tutorial
    // return the same object. A root of any other type throws ClassCastException.
    TooltipLayout tutorial = (TooltipLayout) rootView;

    return new TutorialMultimediaHandsetBinding((TooltipLayout) rootView, tutorial);
  }
}
