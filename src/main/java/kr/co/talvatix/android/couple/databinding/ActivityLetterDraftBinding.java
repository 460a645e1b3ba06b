/*
 * Binds the letter draft screen's layout, a linear layout holding a toolbar and a letter draft
 * view, to typed fields. Either inflate overload builds the tree and passes it to bind, or bind
 * takes an existing root directly. bind requires both children and reports the first missing one
 * by resource name in a NullPointerException.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.letter.LetterDraftView;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public final class ActivityLetterDraftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LetterDraftView letterDraftView;

  @NonNull
  public final ThemeToolbar toolbar;

  /**
   * Private so that instances only come from bind, which has checked each view first.
   */
  private ActivityLetterDraftBinding(@NonNull LinearLayout rootView,
      @NonNull LetterDraftView letterDraftView, @NonNull ThemeToolbar toolbar) {
    this.rootView = rootView;
    this.letterDraftView = letterDraftView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLetterDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLetterDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params. It is attached in the next
    // step, which needs the parent to be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_letter_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLetterDraftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before the toolbar, so if both views are missing the message names
      // letter_draft_view.
      id = R.id.letter_draft_view;
      LetterDraftView letterDraftView = ViewBindings.findChildViewById(rootView, id);
      if (letterDraftView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThemeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a LinearLayout, after both
      // lookups have passed.
      return new ActivityLetterDraftBinding((LinearLayout) rootView, letterDraftView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
