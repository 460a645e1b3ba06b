/*
 * Wires a folder-creation list holder to its layout: the constructor looks up the image and text
 * views by resource id under the given root and stores them in the holder's fields, and unbind()
 * clears those fields again.
 */
package kr.co.talvatix.android.couple.feature.moment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public class MomentFolderUploadCreateHolder_ViewBinding implements Unbinder {
  private MomentFolderUploadCreateHolder target;

  public MomentFolderUploadCreateHolder_ViewBinding(MomentFolderUploadCreateHolder target,
      View source) {
    this.target = target;

    target.folderImage = Utils.findRequiredViewAsType(source, R.id.folder_image, "field 'folderImage'", ThemeImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.folder_create_text, "field 'textView'", ThemeTextView.class);
  }

  @Override
  public void unbind() {
    MomentFolderUploadCreateHolder target = this.target;
    // A second unbind() call fails here, since the first call already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.folderImage = null;
    target.textView = null;
  }
}
