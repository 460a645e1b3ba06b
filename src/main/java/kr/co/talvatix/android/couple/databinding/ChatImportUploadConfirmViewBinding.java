/*
 * Binds the chat_import_upload_confirm_view layout, which is inflated directly into a
 * caller-supplied parent and so has no root view of its own. inflate attaches the layout's views
 * to parent, then calls bind on parent. getRoot therefore returns the caller's ViewGroup, while
 * the fields hold a cancel text, an image, a label and an ok text found beneath it. bind checks
 * the four IDs in order and throws a NullPointerException naming the first one missing.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public final class ChatImportUploadConfirmViewBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, which after inflate is the parent supplied by the caller.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ThemeTextView chatImportUploadConfirmCancel;

  @NonNull
  public final ImageView chatImportUploadConfirmImage;

  @NonNull
  public final ThemeTextView chatImportUploadConfirmLabel;

  @NonNull
  public final ThemeTextView chatImportUploadConfirmOk;

  private ChatImportUploadConfirmViewBinding(@NonNull View rootView,
      @NonNull ThemeTextView chatImportUploadConfirmCancel,
      @NonNull ImageView chatImportUploadConfirmImage,
      @NonNull ThemeTextView chatImportUploadConfirmLabel,
      @NonNull ThemeTextView chatImportUploadConfirmOk) {
    this.rootView = rootView;
    this.chatImportUploadConfirmCancel = chatImportUploadConfirmCancel;
    this.chatImportUploadConfirmImage = chatImportUploadConfirmImage;
    this.chatImportUploadConfirmLabel = chatImportUploadConfirmLabel;
    this.chatImportUploadConfirmOk = chatImportUploadConfirmOk;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatImportUploadConfirmViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    // Lookup order decides the error text. For example, if both the label and the ok view are
    // absent, the message names chat_import_upload_confirm_label, because it is checked first.
    missingId: {
      id = R.id.chat_import_upload_confirm_cancel;
      // Every child of rootView is searched, so views parent held before the inflate can be
      // matched too.
      ThemeTextView chatImportUploadConfirmCancel = ViewBindings.findChildViewById(rootView, id);
      if (chatImportUploadConfirmCancel == null) {
        break missingId;
      }

      id = R.id.chat_import_upload_confirm_image;
      ImageView chatImportUploadConfirmImage = ViewBindings.findChildViewById(rootView, id);
      if (chatImportUploadConfirmImage == null) {
        break missingId;
      }

      id = R.id.chat_import_upload_confirm_label;
      ThemeTextView chatImportUploadConfirmLabel = ViewBindings.findChildViewById(rootView, id);
      if (chatImportUploadConfirmLabel == null) {
        break missingId;
      }

      id = R.id.chat_import_upload_confirm_ok;
      ThemeTextView chatImportUploadConfirmOk = ViewBindings.findChildViewById(rootView, id);
      if (chatImportUploadConfirmOk == null) {
        break missingId;
      }

      return new ChatImportUploadConfirmViewBinding(rootView, chatImportUploadConfirmCancel,
          chatImportUploadConfirmImage, chatImportUploadConfirmLabel, chatImportUploadConfirmOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ChatImportUploadConfirmViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check is needed because the layout has no root to return without a parent; it fails
    // early with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the views itself.
    inflater.inflate(R.layout.chat_import_upload_confirm_view, parent);
    // bind receives parent rather than a freshly inflated root, so the binding's root is the
    // caller's own ViewGroup.
    return ChatImportUploadConfirmViewBinding.bind(parent);
  }
}
