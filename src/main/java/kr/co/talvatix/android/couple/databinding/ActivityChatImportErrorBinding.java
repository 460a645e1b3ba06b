/*
 * Holds typed references to the views of the activity_chat_import_error layout: a linear root, a
 * toolbar, an image and two themed text views. Either inflate overload creates the view tree from
 * the layout resource and hands it to bind. bind looks up each child by id in a fixed order and
 * builds the holder only when all of them are found. Callers reach the root through getRoot and
 * the children through the public final fields.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeLinearLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public final class ActivityChatImportErrorBinding implements ViewBinding {
  @NonNull
  private final ThemeLinearLayout rootView;

  @NonNull
  public final ThemeTextView chatImportErrorDetailLabel;

  @NonNull
  public final ImageView chatImportErrorImage;

  @NonNull
  public final ThemeTextView chatImportErrorLabel;

  @NonNull
  public final ThemeToolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked every child argument for
   * null.
   */
  private ActivityChatImportErrorBinding(@NonNull ThemeLinearLayout rootView,
      @NonNull ThemeTextView chatImportErrorDetailLabel, @NonNull ImageView chatImportErrorImage,
      @NonNull ThemeTextView chatImportErrorLabel, @NonNull ThemeToolbar toolbar) {
    this.rootView = rootView;
    this.chatImportErrorDetailLabel = chatImportErrorDetailLabel;
    this.chatImportErrorImage = chatImportErrorImage;
    this.chatImportErrorLabel = chatImportErrorLabel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ThemeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatImportErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and stays detached, so the
    // caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatImportErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done separately below, so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_chat_import_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatImportErrorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Example: if the detail label and the image are found but chat_import_error_label is not, the
    // break leaves id holding that label's id. The message then reads "Missing required view with
    // ID: <package>:id/chat_import_error_label", and toolbar is never looked up.
    missingId: {
      id = R.id.chat_import_error_detail_label;
      ThemeTextView chatImportErrorDetailLabel = ViewBindings.findChildViewById(rootView, id);
      if (chatImportErrorDetailLabel == null) {
        break missingId;
      }

      id = R.id.chat_import_error_image;
      ImageView chatImportErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (chatImportErrorImage == null) {
        break missingId;
      }

      id = R.id.chat_import_error_label;
      ThemeTextView chatImportErrorLabel = ViewBindings.findChildViewById(rootView, id);
      if (chatImportErrorLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThemeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ThemeLinearLayout; any other root type fails here
      // with ClassCastException instead of the missing-view error.
      return new ActivityChatImportErrorBinding((ThemeLinearLayout) rootView,
          chatImportErrorDetailLabel, chatImportErrorImage, chatImportErrorLabel, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
