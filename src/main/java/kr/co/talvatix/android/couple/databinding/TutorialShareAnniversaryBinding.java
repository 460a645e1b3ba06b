/*
 * Binds the share-anniversary tutorial tooltip, a layout made of one TooltipLayout root with no
 * looked-up children. Either inflate overload produces that root and passes it to bind. bind
 * rejects null, casts it and returns a holder whose root and tutorial field are the same view.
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

public final class TutorialShareAnniversaryBinding implements ViewBinding {
  @NonNull
  private final TooltipLayout rootView;

  @NonNull
  public final TooltipLayout tutorial;

  private TutorialShareAnniversaryBinding(@NonNull TooltipLayout rootView,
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
  public static TutorialShareAnniversaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialShareAnniversaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. A true attachToParent triggers the addView below, so
    // parent cannot be null in that case.
    View root = inflater.inflate(R.layout.tutorial_share_anniversary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialShareAnniversaryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The tutorial field and getRoot() share this one cast object. A differently typed root throws
    // ClassCastException before the constructor runs.
    TooltipLayout tutorial = (TooltipLayout) rootView;

    return new TutorialShareAnniversaryBinding((TooltipLayout) rootView, tutorial);
  }
}
