/*
 * Binds the letter_text_list_tail layout, whose FrameLayout root holds a single required text
 * view, timeGuide. The inflate overloads create the root and pass it to bind, which throws an
 * exception naming the id when that child is absent.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;

public final class LetterTextListTailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout letterTextListTail;

  @NonNull
  public final TextView timeGuide;

  private LetterTextListTailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout letterTextListTail, @NonNull TextView timeGuide) {
    this.rootView = rootView;
    this.letterTextListTail = letterTextListTail;
    this.timeGuide = timeGuide;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LetterTextListTailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LetterTextListTailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching is done separately, so a null
    // parent is accepted when attachToParent is false.
    View root = inflater.inflate(R.layout.letter_text_list_tail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LetterTextListTailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException
      // rather than the missing-view exception below.
      FrameLayout letterTextListTail = (FrameLayout) rootView;

      id = R.id.time_guide;
      TextView timeGuide = ViewBindings.findChildViewById(rootView, id);
      if (timeGuide == null) {
        break missingId;
      }

      return new LetterTextListTailBinding((FrameLayout) rootView, letterTextListTail, timeGuide);
    }
    // Reached only through the break above, so id holds time_guide here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
