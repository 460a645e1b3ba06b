/*
 * Binds a dialog list-item layout whose root is itself a ThemeTextView. The bind method does no
 * child lookup and exposes the same text view as both getRoot and text1. Because it never searches
 * by id, it has no missing-view error path.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public final class AlertDialogItemBinding implements ViewBinding {
  @NonNull
  private final ThemeTextView rootView;

  @NonNull
  public final ThemeTextView text1;

  private AlertDialogItemBinding(@NonNull ThemeTextView rootView, @NonNull ThemeTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public ThemeTextView getRoot() {
    // Returns the same object as text1.
    return rootView;
  }

  @NonNull
  public static AlertDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so a true attachToParent relies on the addView call below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.alert_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogItemBinding bind(@NonNull View rootView) {
    // The null check runs before the cast, so a null root fails with a message naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the text view itself, so a root of any other type throws ClassCastException
    // here.
    ThemeTextView text1 = (ThemeTextView) rootView;

    return new AlertDialogItemBinding((ThemeTextView) rootView, text1);
  }
}
