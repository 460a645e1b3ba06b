/*
 * Binds the spinner value item layout, a lone TextView, to a binding whose root and text field
 * refer to the same view.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kr.co.talvatix.android.couple.R;

public final class CalendarEditSpinnerValueItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private CalendarEditSpinnerValueItemBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarEditSpinnerValueItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarEditSpinnerValueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, so bind always receives the TextView rather
    // than parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.calendar_edit_spinner_value_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarEditSpinnerValueItemBinding bind(@NonNull View rootView) {
    // Only a null root is checked; it throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root is the text itself, so it is cast rather than searched for by id; a root
    // that is not a TextView throws ClassCastException.
    TextView text = (TextView) rootView;

    return new CalendarEditSpinnerValueItemBinding((TextView) rootView, text);
  }
}
