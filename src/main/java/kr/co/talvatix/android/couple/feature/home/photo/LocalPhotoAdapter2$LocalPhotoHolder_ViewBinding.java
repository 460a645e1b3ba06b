/*
 * Fills a LocalPhotoAdapter2.LocalPhotoHolder's image view and selection overlay from its item
 * view, and nulls them on unbind.
 */
package kr.co.talvatix.android.couple.feature.home.photo;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class LocalPhotoAdapter2$LocalPhotoHolder_ViewBinding implements Unbinder {
  private LocalPhotoAdapter2.LocalPhotoHolder target;

  public LocalPhotoAdapter2$LocalPhotoHolder_ViewBinding(LocalPhotoAdapter2.LocalPhotoHolder target,
      View source) {
    this.target = target;

    // The image id must resolve to an ImageView under source, while selector is kept as a plain
    // View.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.change_relationship_photo_item_image_view, "field 'imageView'", ImageView.class);
    target.selector = Utils.findRequiredView(source, R.id.change_photo_selector_view, "field 'selector'");
  }

  @Override
  public void unbind() {
    LocalPhotoAdapter2.LocalPhotoHolder target = this.target;
    // Repeating unbind throws, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.selector = null;
  }
}
