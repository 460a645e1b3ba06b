/*
 * Binds the memo_draft_button layout, whose root ThemeLinearLayout holds a description TextView
 * and an icon ImageView. inflate creates the tree and hands it to bind. bind treats the root
 * itself as the button layout and looks up only the two children, throwing with the resource name
 * of the first one not found.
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

public final class MemoDraftButtonBinding implements ViewBinding {
  @NonNull
  private final ThemeLinearLayout rootView;

  @NonNull
  public final ThemeLinearLayout memoDraftButtonLayout;

  @NonNull
  public final TextView memoDraftDescription;

  @NonNull
  public final ImageView memoDraftIcon;

  private MemoDraftButtonBinding(@NonNull ThemeLinearLayout rootView,
      @NonNull ThemeLinearLayout memoDraftButtonLayout,
      @NonNull TextView memoDraftDescription, @NonNull ImageView memoDraftIcon) {
    this.rootView = rootView;
    this.memoDraftButtonLayout = memoDraftButtonLayout;
    this.memoDraftDescription = memoDraftDescription;
    this.memoDraftIcon = memoDraftIcon;
  }

  @Override
  @NonNull
  public ThemeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemoDraftButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemoDraftButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root from parent's layout
    // params. Attaching then happens only through addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.memo_draft_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemoDraftButtonBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    ThemeLinearLayout memoDraftButtonLayout = (ThemeLinearLayout) rootView;

    // memoDraftButtonLayout above is the root cast, not a lookup, so it and rootView are the same
    // object. That cast runs before any child check, so a root of another type fails with
    // ClassCastException even when both children exist.
    int id;
    missingId: {
      id = R.id.memo_draft_description;
      TextView memoDraftDescription = ViewBindings.findChildViewById(rootView, id);
      if (memoDraftDescription == null) {
        break missingId;
      }

      id = R.id.memo_draft_icon;
      ImageView memoDraftIcon = ViewBindings.findChildViewById(rootView, id);
      if (memoDraftIcon == null) {
        break missingId;
      }

      return new MemoDraftButtonBinding((ThemeLinearLayout) rootView, memoDraftButtonLayout,
          memoDraftDescription, memoDraftIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
