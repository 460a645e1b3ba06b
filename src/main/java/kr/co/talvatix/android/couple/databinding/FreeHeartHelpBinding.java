/*
 * Gives typed access to the free_heart_help layout, a ScrollView root holding three title and body
 * ThemeTextView pairs numbered 00 to 02. Either inflate overload creates the layout and passes the
 * new root to bind. bind looks up all six views and throws a NullPointerException naming the first
 * id it cannot find. When every lookup succeeds it builds a holder whose final fields callers read
 * directly.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

@SuppressWarnings("unused")
public final class FreeHeartHelpBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to ScrollView, so the layout's top
   * element has to be one.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ThemeTextView freeHeartHelp00Body;

  @NonNull
  public final ThemeTextView freeHeartHelp00Title;

  @NonNull
  public final ThemeTextView freeHeartHelp01Body;

  @NonNull
  public final ThemeTextView freeHeartHelp01Title;

  @NonNull
  public final ThemeTextView freeHeartHelp02Body;

  @NonNull
  public final ThemeTextView freeHeartHelp02Title;

  private FreeHeartHelpBinding(@NonNull ScrollView rootView,
      @NonNull ThemeTextView freeHeartHelp00Body, @NonNull ThemeTextView freeHeartHelp00Title,
      @NonNull ThemeTextView freeHeartHelp01Body, @NonNull ThemeTextView freeHeartHelp01Title,
      @NonNull ThemeTextView freeHeartHelp02Body, @NonNull ThemeTextView freeHeartHelp02Title) {
    this.rootView = rootView;
    this.freeHeartHelp00Body = freeHeartHelp00Body;
    this.freeHeartHelp00Title = freeHeartHelp00Title;
    this.freeHeartHelp01Body = freeHeartHelp01Body;
    this.freeHeartHelp01Title = freeHeartHelp01Title;
    this.freeHeartHelp02Body = freeHeartHelp02Body;
    this.freeHeartHelp02Title = freeHeartHelp02Title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FreeHeartHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeHeartHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the new root rather than parent, and that
    // root is what bind receives. A non-null parent is still passed so that it can supply layout
    // params. The addView below does the attaching, and it throws NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.free_heart_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreeHeartHelpBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id whose view was missing.
    int id;
    // Lookups run in field order and stop at the first null. For example, if
    // free_heart_help_01_body is absent, the break happens with id set to it, the later ids are
    // never checked, and the message names only that one.
    missingId: {
      id = R.id.free_heart_help_00_body;
      ThemeTextView freeHeartHelp00Body = ViewBindings.findChildViewById(rootView, id);
      if (freeHeartHelp00Body == null) {
        break missingId;
      }

      id = R.id.free_heart_help_00_title;
      ThemeTextView freeHeartHelp00Title = ViewBindings.findChildViewById(rootView, id);
      if (freeHeartHelp00Title == null) {
        break missingId;
      }

      id = R.id.free_heart_help_01_body;
      ThemeTextView freeHeartHelp01Body = ViewBindings.findChildViewById(rootView, id);
      if (freeHeartHelp01Body == null) {
        break missingId;
      }

      id = R.id.free_heart_help_01_title;
      ThemeTextView freeHeartHelp01Title = ViewBindings.findChildViewById(rootView, id);
      if (freeHeartHelp01Title == null) {
        break missingId;
      }

      id = R.id.free_heart_help_02_body;
      ThemeTextView freeHeartHelp02Body = ViewBindings.findChildViewById(rootView, id);
      if (freeHeartHelp02Body == null) {
        break missingId;
      }

      id = R.id.free_heart_help_02_title;
      ThemeTextView freeHeartHelp02Title = ViewBindings.findChildViewById(rootView, id);
      if (freeHeartHelp02Title == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast throws ClassCastException if rootView
      // is not a ScrollView.
      return new FreeHeartHelpBinding((ScrollView) rootView, freeHeartHelp00Body,
          freeHeartHelp00Title, freeHeartHelp01Body, freeHeartHelp01Title, freeHeartHelp02Body,
          freeHeartHelp02Title);
    }
    // getResourceName converts the int id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
