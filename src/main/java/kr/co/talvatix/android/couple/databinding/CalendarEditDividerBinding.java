/*
 * Wraps the calendar edit divider layout, which has no child views looked up by id, so the binding
 * holds only its root View.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kr.co.talvatix.android.couple.R;

public final class CalendarEditDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private CalendarEditDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarEditDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarEditDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by addView afterwards, so bind receives the divider's own
    // root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.calendar_edit_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarEditDividerBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only failure this bind checks. It is
    // reported as a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CalendarEditDividerBinding((View) rootView);
  }
}
