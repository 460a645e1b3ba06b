/*
 * Binds the single-input alert dialog layout, a FrameLayout holding one text field. inflate
 * expands R.layout.alert_dialog_custom_edittext, and bind finds the field under the platform id
 * android.R.id.edit, not under an id from the app's own R class. bind throws if the field is
 * absent, and callers read the entered text through the edit field.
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
import kr.co.talvatix.android.couple.theme.widget.ThemeEditText;

public final class AlertDialogCustomEdittextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ThemeEditText edit;

  private AlertDialogCustomEdittextBinding(@NonNull FrameLayout rootView,
      @NonNull ThemeEditText edit) {
    this.rootView = rootView;
    this.edit = edit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that wraps the edit field.
    return rootView;
  }

  @NonNull
  public static AlertDialogCustomEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogCustomEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. The addView call below does that and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.alert_dialog_custom_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogCustomEdittextBinding bind(@NonNull View rootView) {
    // On break, id holds the first required view that was not found.
    int id;
    missingId: {
      // The layout must give its field the framework id edit; an app id with the same entry name
      // would not match this lookup.
      id = android.R.id.edit;
      ThemeEditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new AlertDialogCustomEdittextBinding((FrameLayout) rootView, edit);
    }
    // With only one lookup, this path always reports the framework's edit id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
