/*
 * Assigns the root FrameLayout of ChatImportUploadActivity by id and clears it on unbind.
 */
package kr.co.talvatix.android.couple.feature.chat.importing.upload;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class ChatImportUploadActivity_ViewBinding implements Unbinder {
  private ChatImportUploadActivity target;

  public ChatImportUploadActivity_ViewBinding(ChatImportUploadActivity target) {
    // The decor view is the search root, so the activity's content must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ChatImportUploadActivity_ViewBinding(ChatImportUploadActivity target, View source) {
    this.target = target;

    // Fails if the view at root_view is missing or is not a FrameLayout.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ChatImportUploadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
  }
}
