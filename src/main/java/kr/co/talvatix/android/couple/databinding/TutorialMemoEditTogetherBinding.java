/*
 * Wraps the tutorial_memo_edit_together layout, whose root is a TooltipLayout. bind does no child
 * lookups and only rejects null and casts the root. The root is stored as both rootView and
 * tutorial, so they refer to the same tooltip. inflate creates the tree and then calls bind.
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

public final class TutorialMemoEditTogetherBinding implements ViewBinding {
  @NonNull
  private final TooltipLayout rootView;

  @NonNull
  public final TooltipLayout tutorial;

  private TutorialMemoEditTogetherBinding(@NonNull TooltipLayout rootView,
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
  public static TutorialMemoEditTogetherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialMemoEditTogetherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the parent only provides layout params.
    // Attaching below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tutorial_memo_edit_together, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialMemoEditTogetherBinding bind(@NonNull View rootView) {
    // A cast of null would succeed silently, so null is rejected here before it can produce a
    // binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TooltipLayout.
    TooltipLayout tutorial = (TooltipLayout) rootView;

    return new TutorialMemoEditTogetherBinding((TooltipLayout) rootView, tutorial);
  }
}
