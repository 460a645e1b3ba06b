/*
 * Binds the views of the dialog_full_text_message layout, whose root is a ThemeLinearLayout
 * holding a toolbar and a message text. Both inflate overloads end in bind, which finds the two
 * children beneath the root and throws a NullPointerException naming the first one missing.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeLinearLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public final class DialogFullTextMessageBinding implements ViewBinding {
  @NonNull
  private final ThemeLinearLayout rootView;

  @NonNull
  public final ThemeTextView fullTextMessage;

  /**
   * Refers to the same object as rootView: bind assigns both from the one view it is given.
   */
  @NonNull
  public final ThemeLinearLayout fullTextMessageRoot;

  @NonNull
  public final ThemeToolbar toolbar;

  private DialogFullTextMessageBinding(@NonNull ThemeLinearLayout rootView,
      @NonNull ThemeTextView fullTextMessage, @NonNull ThemeLinearLayout fullTextMessageRoot,
      @NonNull ThemeToolbar toolbar) {
    this.rootView = rootView;
    this.fullTextMessage = fullTextMessage;
    this.fullTextMessageRoot = fullTextMessageRoot;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ThemeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullTextMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; when attachToParent is true the root
    // is added below, and a null parent then fails on addView.
    View root = inflater.inflate(R.layout.dialog_full_text_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullTextMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run in a fixed order, message text then toolbar, so if both are absent the error
      // names full_text_message.
      id = R.id.full_text_message;
      ThemeTextView fullTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (fullTextMessage == null) {
        break missingId;
      }

      // The root needs no lookup, so this step can never break out of the block; the cast fails
      // with a ClassCastException if the root is not a ThemeLinearLayout.
      ThemeLinearLayout fullTextMessageRoot = (ThemeLinearLayout) rootView;

      id = R.id.toolbar;
      ThemeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new DialogFullTextMessageBinding((ThemeLinearLayout) rootView, fullTextMessage,
          fullTextMessageRoot, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
