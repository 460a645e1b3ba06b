/*
 * Binds the chat_import_upload_alert_view layout, whose views are inflated straight into a
 * caller-supplied parent rather than under a root of their own. inflate adds the layout's views to
 * parent and then binds parent itself. As a result, getRoot returns that parent, and the three
 * fields point at a confirm text, an image and a label found below it. bind also works on any view
 * already holding those IDs; the first ID not found, in the order confirm, image, label, ends in a
 * NullPointerException naming it.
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

public final class ChatImportUploadAlertViewBinding implements ViewBinding {
  /**
   * Holds whatever view bind received; after inflate it is the parent passed in, not a view from
   * the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ThemeTextView chatImportUploadConfirm;

  @NonNull
  public final ImageView chatImportUploadImage;

  @NonNull
  public final ThemeTextView chatImportUploadLabel;

  private ChatImportUploadAlertViewBinding(@NonNull View rootView,
      @NonNull ThemeTextView chatImportUploadConfirm, @NonNull ImageView chatImportUploadImage,
      @NonNull ThemeTextView chatImportUploadLabel) {
    this.rootView = rootView;
    this.chatImportUploadConfirm = chatImportUploadConfirm;
    this.chatImportUploadImage = chatImportUploadImage;
    this.chatImportUploadLabel = chatImportUploadLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatImportUploadAlertViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.chat_import_upload_confirm;
      // The search covers every child of rootView, so after inflate it can match a view with this
      // ID that parent already held, not only the newly added ones.
      ThemeTextView chatImportUploadConfirm = ViewBindings.findChildViewById(rootView, id);
      if (chatImportUploadConfirm == null) {
        break missingId;
      }

      id = R.id.chat_import_upload_image;
      ImageView chatImportUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (chatImportUploadImage == null) {
        break missingId;
      }

      id = R.id.chat_import_upload_label;
      ThemeTextView chatImportUploadLabel = ViewBindings.findChildViewById(rootView, id);
      if (chatImportUploadLabel == null) {
        break missingId;
      }

      return new ChatImportUploadAlertViewBinding(rootView, chatImportUploadConfirm,
          chatImportUploadImage, chatImportUploadLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ChatImportUploadAlertViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the layout has no root of its own to return; the explicit
    // check fails early with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent directly, so no separate addView step is needed.
    inflater.inflate(R.layout.chat_import_upload_alert_view, parent);
    return ChatImportUploadAlertViewBinding.bind(parent);
  }
}
