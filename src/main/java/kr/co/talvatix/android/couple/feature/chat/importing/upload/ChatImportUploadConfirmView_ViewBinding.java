/*
 * Connects the image, message and two button fields of a ChatImportUploadConfirmView to its child
 * views, and nulls them in unbind. The ids differ from those of the alert view in the same
 * package, so each layout must supply its own set. A lookup that fails leaves the fields before it
 * already set.
 */
package kr.co.talvatix.android.couple.feature.chat.importing.upload;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class ChatImportUploadConfirmView_ViewBinding implements Unbinder {
  private ChatImportUploadConfirmView target;

  public ChatImportUploadConfirmView_ViewBinding(ChatImportUploadConfirmView target) {
    // The view passes itself as root, so lookups only see its own descendants.
    this(target, target);
  }

  public ChatImportUploadConfirmView_ViewBinding(ChatImportUploadConfirmView target, View source) {
    this.target = target;

    // An id that is absent or names a view of another class throws here and stops the remaining
    // bindings.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.chat_import_upload_confirm_image, "field 'imageView'", ImageView.class);
    target.alertMessage = Utils.findRequiredViewAsType(source, R.id.chat_import_upload_confirm_label, "field 'alertMessage'", TextView.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.chat_import_upload_confirm_cancel, "field 'cancelButton'", TextView.class);
    target.confirmButton = Utils.findRequiredViewAsType(source, R.id.chat_import_upload_confirm_ok, "field 'confirmButton'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatImportUploadConfirmView target = this.target;
    // Only the first unbind clears the fields. Later calls throw instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.alertMessage = null;
    target.cancelButton = null;
    target.confirmButton = null;
  }
}
