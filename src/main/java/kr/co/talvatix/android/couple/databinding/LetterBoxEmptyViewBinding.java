/*
 * Binds the letter_box_empty_view layout: a FrameLayout root with three ThemeTextViews and one
 * ThemeLinearLayout. Both inflate overloads end in bind, which resolves empty_scheduled,
 * empty_thread, letter_box_empty_message and letter_box_empty_sample in that order and builds the
 * binding only when all four are found. The first id that cannot be found is reported by resource
 * name through a NullPointerException, so callers never receive a binding with a null field.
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
import kr.co.talvatix.android.couple.theme.widget.ThemeLinearLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public final class LetterBoxEmptyViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ThemeTextView emptyScheduled;

  @NonNull
  public final ThemeLinearLayout emptyThread;

  @NonNull
  public final ThemeTextView letterBoxEmptyMessage;

  @NonNull
  public final ThemeTextView letterBoxEmptySample;

  private LetterBoxEmptyViewBinding(@NonNull FrameLayout rootView,
      @NonNull ThemeTextView emptyScheduled, @NonNull ThemeLinearLayout emptyThread,
      @NonNull ThemeTextView letterBoxEmptyMessage,
      @NonNull ThemeTextView letterBoxEmptySample) {
    this.rootView = rootView;
    this.emptyScheduled = emptyScheduled;
    this.emptyThread = emptyThread;
    this.letterBoxEmptyMessage = letterBoxEmptyMessage;
    this.letterBoxEmptySample = letterBoxEmptySample;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LetterBoxEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, leaving the root detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LetterBoxEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; the addView below needs a non-null parent when
    // attaching.
    View root = inflater.inflate(R.layout.letter_box_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LetterBoxEmptyViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each null result breaks out here, leaving id on the view that failed; for example, a missing
    // letter_box_empty_message means the sample view is never searched and that message id is
    // reported.
    missingId: {
      id = R.id.empty_scheduled;
      ThemeTextView emptyScheduled = ViewBindings.findChildViewById(rootView, id);
      if (emptyScheduled == null) {
        break missingId;
      }

      id = R.id.empty_thread;
      ThemeLinearLayout emptyThread = ViewBindings.findChildViewById(rootView, id);
      if (emptyThread == null) {
        break missingId;
      }

      id = R.id.letter_box_empty_message;
      ThemeTextView letterBoxEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (letterBoxEmptyMessage == null) {
        break missingId;
      }

      id = R.id.letter_box_empty_sample;
      ThemeTextView letterBoxEmptySample = ViewBindings.findChildViewById(rootView, id);
      if (letterBoxEmptySample == null) {
        break missingId;
      }

      return new LetterBoxEmptyViewBinding((FrameLayout) rootView, emptyScheduled, emptyThread,
          letterBoxEmptyMessage, letterBoxEmptySample);
    }
    // getResourceName gives the full name of the id, and concat joins it to the fixed prefix to
    // form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
