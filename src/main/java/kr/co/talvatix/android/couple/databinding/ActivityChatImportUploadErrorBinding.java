/*
 * Binds the activity_chat_import_upload_error layout: a frame root containing
 * chatImportUploadErrorButton (a ThemeTextView), an image and a themed label. inflate builds the
 * tree from the layout resource and passes it to bind. bind fetches the three children by id in
 * declared order and constructs the holder only after all are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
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
import kr.co.talvatix.android.couple.theme.widget.ThemeFrameLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public final class ActivityChatImportUploadErrorBinding implements ViewBinding {
  @NonNull
  private final ThemeFrameLayout rootView;

  @NonNull
  public final ThemeTextView chatImportUploadErrorButton;

  @NonNull
  public final ImageView chatImportUploadErrorImage;

  @NonNull
  public final ThemeTextView chatImportUploadErrorLabel;

  /**
   * Private, so every instance comes from bind with all children already verified non-null.
   */
  private ActivityChatImportUploadErrorBinding(@NonNull ThemeFrameLayout rootView,
      @NonNull ThemeTextView chatImportUploadErrorButton,
      @NonNull ImageView chatImportUploadErrorImage,
      @NonNull ThemeTextView chatImportUploadErrorLabel) {
    this.rootView = rootView;
    this.chatImportUploadErrorButton = chatImportUploadErrorButton;
    this.chatImportUploadErrorImage = chatImportUploadErrorImage;
    this.chatImportUploadErrorLabel = chatImportUploadErrorLabel;
  }

  @Override
  @NonNull
  public ThemeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatImportUploadErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent layout params and detached until the caller
    // adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatImportUploadErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToParent set to true adds the view afterwards
    // and so requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_chat_import_upload_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatImportUploadErrorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Example: with the button present but the image missing, the break leaves id at
    // chat_import_upload_error_image, and the label is never looked up. getResourceName turns that
    // id into the "package:id/name" form used in the message.
    missingId: {
      id = R.id.chat_import_upload_error_button;
      ThemeTextView chatImportUploadErrorButton = ViewBindings.findChildViewById(rootView, id);
      if (chatImportUploadErrorButton == null) {
        break missingId;
      }

      id = R.id.chat_import_upload_error_image;
      ImageView chatImportUploadErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (chatImportUploadErrorImage == null) {
        break missingId;
      }

      id = R.id.chat_import_upload_error_label;
      ThemeTextView chatImportUploadErrorLabel = ViewBindings.findChildViewById(rootView, id);
      if (chatImportUploadErrorLabel == null) {
        break missingId;
      }

      // The cast requires a ThemeFrameLayout root; any other type fails here with
      // ClassCastException.
      return new ActivityChatImportUploadErrorBinding((ThemeFrameLayout) rootView,
          chatImportUploadErrorButton, chatImportUploadErrorImage, chatImportUploadErrorLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
