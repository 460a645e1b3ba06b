/*
 * Binds the letter_draft_button layout, whose root linear layout holds a description text and an
 * icon. inflate creates the root and passes it to bind. bind reuses the root as the button layout
 * and finds the two children. It then builds the binding or throws, naming the missing child.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeLinearLayout;

public final class LetterDraftButtonBinding implements ViewBinding {
  @NonNull
  private final ThemeLinearLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns the root directly, so any change
   * made through either field affects that one view.
   */
  @NonNull
  public final ThemeLinearLayout letterDraftButtonLayout;

  @NonNull
  public final TextView letterDraftDescription;

  @NonNull
  public final ImageView letterDraftIcon;

  private LetterDraftButtonBinding(@NonNull ThemeLinearLayout rootView,
      @NonNull ThemeLinearLayout letterDraftButtonLayout,
      @NonNull TextView letterDraftDescription, @NonNull ImageView letterDraftIcon) {
    this.rootView = rootView;
    this.letterDraftButtonLayout = letterDraftButtonLayout;
    this.letterDraftDescription = letterDraftDescription;
    this.letterDraftIcon = letterDraftIcon;
  }

  @Override
  @NonNull
  public ThemeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LetterDraftButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LetterDraftButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.letter_draft_button, parent, false);
    // A true attachToParent needs a non-null parent. The root is added only after inflation with
    // attaching turned off.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LetterDraftButtonBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // Casting before any lookup means a root of another type fails with ClassCastException
      // rather than with the missing-view error.
      ThemeLinearLayout letterDraftButtonLayout = (ThemeLinearLayout) rootView;

      id = R.id.letter_draft_description;
      TextView letterDraftDescription = ViewBindings.findChildViewById(rootView, id);
      if (letterDraftDescription == null) {
        break missingId;
      }

      // This is reached only if the description was found, so when both children are missing the
      // message names letter_draft_description.
      id = R.id.letter_draft_icon;
      ImageView letterDraftIcon = ViewBindings.findChildViewById(rootView, id);
      if (letterDraftIcon == null) {
        break missingId;
      }

      return new LetterDraftButtonBinding((ThemeLinearLayout) rootView, letterDraftButtonLayout,
          letterDraftDescription, letterDraftIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
