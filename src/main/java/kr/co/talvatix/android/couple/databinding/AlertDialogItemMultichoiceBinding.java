/*
 * Binds a multi-choice dialog row whose whole layout is a single ThemeCheckedTextView, so the
 * binding holds that one view under two names. Callers either inflate the layout through inflate,
 * which always ends in bind, or pass an existing row view straight to bind.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeCheckedTextView;

public final class AlertDialogItemMultichoiceBinding implements ViewBinding {
  @NonNull
  private final ThemeCheckedTextView rootView;

  /**
   * Same object as rootView, because bind casts the root itself rather than searching for a child.
   */
  @NonNull
  public final ThemeCheckedTextView text1;

  private AlertDialogItemMultichoiceBinding(@NonNull ThemeCheckedTextView rootView,
      @NonNull ThemeCheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public ThemeCheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogItemMultichoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogItemMultichoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params while attaching stays up to attachToParent; a
    // true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.alert_dialog_item_multichoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogItemMultichoiceBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    final ThemeCheckedTextView text1;
    // A root of any other type throws ClassCastException here.
    text1 = (ThemeCheckedTextView) rootView;

    return new AlertDialogItemMultichoiceBinding((ThemeCheckedTextView) rootView, text1);
  }
}
