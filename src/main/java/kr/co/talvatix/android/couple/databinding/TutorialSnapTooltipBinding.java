/*
 * Gives typed access to the snap tooltip tutorial, whose inflated root is a TooltipLayout and is
 * the only view exposed. inflate builds the view and passes it to bind. bind checks for null,
 * casts it and stores the same instance as root and as tutorial.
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

public final class TutorialSnapTooltipBinding implements ViewBinding {
  @NonNull
  private final TooltipLayout rootView;

  @NonNull
  public final TooltipLayout tutorial;

  private TutorialSnapTooltipBinding(@NonNull TooltipLayout rootView,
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
  public static TutorialSnapTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialSnapTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params; attaching is left to the addView call below, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.tutorial_snap_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialSnapTooltipBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root serves as the tutorial view, so no child search happens. A root that is not a
    // TooltipLayout fails this cast.
    TooltipLayout tutorial = (TooltipLayout) rootView;

    return new TutorialSnapTooltipBinding((TooltipLayout) rootView, tutorial);
  }
}
