/*
 * Binds the confirmButton of a ChatImportUploadErrorActivity to a TextView in its window and nulls
 * it in unbind, which may run only once.
 */
package kr.co.talvatix.android.couple.feature.chat.importing.error;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class ChatImportUploadErrorActivity_ViewBinding implements Unbinder {
  private ChatImportUploadErrorActivity target;

  public ChatImportUploadErrorActivity_ViewBinding(ChatImportUploadErrorActivity target) {
    // Searching from the decor view only works once the activity's content layout is attached.
    this(target, target.getWindow().getDecorView());
  }

  public ChatImportUploadErrorActivity_ViewBinding(ChatImportUploadErrorActivity target,
      View source) {
    this.target = target;

    // The id must exist and name a TextView, or the lookup throws and confirmButton stays unset.
    target.confirmButton = Utils.findRequiredViewAsType(source, R.id.chat_import_upload_error_button, "field 'confirmButton'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatImportUploadErrorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirmButton = null;
  }
}
