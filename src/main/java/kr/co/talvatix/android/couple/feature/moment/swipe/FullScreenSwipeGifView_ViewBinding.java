/*
 * Binds the child views of a FullScreenSwipeGifView, such as the image, background layers, icons
 * and progress widgets, to its fields and releases them on unbind. Each of the seven ids is looked
 * up under the source view. unbind nulls the same fields once and throws if called again.
 */
package kr.co.talvatix.android.couple.feature.moment.swipe;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;

public class FullScreenSwipeGifView_ViewBinding implements Unbinder {
  private FullScreenSwipeGifView target;

  public FullScreenSwipeGifView_ViewBinding(FullScreenSwipeGifView target) {
    // The GIF view searches its own children, so it must be inflated before binding.
    this(target, target);
  }

  public FullScreenSwipeGifView_ViewBinding(FullScreenSwipeGifView target, View source) {
    this.target = target;

    // The image must be a CoupleDraweeView, or IllegalStateException names the imageView field.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", CoupleDraweeView.class);
    target.uiBackground = Utils.findRequiredView(source, R.id.ui_background, "field 'uiBackground'");
    target.uiBackgroundCenter = Utils.findRequiredView(source, R.id.ui_center_background, "field 'uiBackgroundCenter'");
    // gifIcon and cancelIcon are plain Views, so only the presence of their ids is enforced.
    target.gifIcon = Utils.findRequiredView(source, R.id.gif_icon, "field 'gifIcon'");
    target.cancelIcon = Utils.findRequiredView(source, R.id.cancel_download, "field 'cancelIcon'");
    target.progressText = Utils.findRequiredViewAsType(source, R.id.text_progress, "field 'progressText'", TextView.class);
    // The progress bar and progress text are both required, so the layout must contain both ids.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.graphic_progress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    FullScreenSwipeGifView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target makes any later unbind throw.
    this.target = null;

    target.imageView = null;
    target.uiBackground = null;
    target.uiBackgroundCenter = null;
    target.gifIcon = null;
    target.cancelIcon = null;
    target.progressText = null;
    target.progressBar = null;
  }
}
