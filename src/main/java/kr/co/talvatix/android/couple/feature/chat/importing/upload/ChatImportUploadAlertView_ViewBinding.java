/*
 * Connects the imageView, alertMessage and confirmButton fields of a ChatImportUploadAlertView to
 * its own child views, and clears them in unbind. Each lookup both requires its id and checks the
 * view's class, throwing on either failure.
 */
package kr.co.talvatix.android.couple.feature.chat.importing.upload;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class ChatImportUploadAlertView_ViewBinding implements Unbinder {
  private ChatImportUploadAlertView target;

  public ChatImportUploadAlertView_ViewBinding(ChatImportUploadAlertView target) {
    // The alert view is its own search root, so its children must be inflated before this runs.
    this(target, target);
  }

  public ChatImportUploadAlertView_ViewBinding(ChatImportUploadAlertView target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.chat_import_upload_image, "field 'imageView'", ImageView.class);
    target.alertMessage = Utils.findRequiredViewAsType(source, R.id.chat_import_upload_label, "field 'alertMessage'", TextView.class);
    // confirmButton is bound as a TextView here, so that id must name a TextView instance.
    target.confirmButton = Utils.findRequiredViewAsType(source, R.id.chat_import_upload_confirm, "field 'confirmButton'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatImportUploadAlertView target = this.target;
    // A repeat unbind lands here because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.alertMessage = null;
    target.confirmButton = null;
  }
}
