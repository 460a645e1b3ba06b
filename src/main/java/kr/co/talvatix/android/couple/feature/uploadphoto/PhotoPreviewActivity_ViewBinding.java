/*
 * Binds the photo preview's image, progress bar and two buttons, and nulls all four in unbind,
 * which throws if called a second time.
 */
package kr.co.talvatix.android.couple.feature.uploadphoto;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class PhotoPreviewActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set to null in unbind so the binding drops its reference.
   */
  private PhotoPreviewActivity target;

  public PhotoPreviewActivity_ViewBinding(PhotoPreviewActivity target) {
    // Uses the window's decor view as the root, so ids anywhere in the activity layout are found.
    this(target, target.getWindow().getDecorView());
  }

  public PhotoPreviewActivity_ViewBinding(PhotoPreviewActivity target, View source) {
    this.target = target;

    // Throws during binding if an id is missing or its view is not of the requested type, rather
    // than leaving a null field.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.preview_image, "field 'imageView'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.preview_progress, "field 'progressBar'", ProgressBar.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.preview_cancel, "field 'cancelButton'", Button.class);
    target.okButton = Utils.findRequiredViewAsType(source, R.id.preview_ok, "field 'okButton'", Button.class);
  }

  @Override
  public void unbind() {
    PhotoPreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind call throws at the check above.
    this.target = null;

    target.imageView = null;
    target.progressBar = null;
    target.cancelButton = null;
    target.okButton = null;
  }
}
