/*
 * Fills a FolderAdapter.FolderHolder's image, title and count fields from the inflated folder item
 * view, and clears them on unbind.
 */
package kr.co.talvatix.android.couple.feature.home.photo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class FolderAdapter$FolderHolder_ViewBinding implements Unbinder {
  private FolderAdapter.FolderHolder target;

  /**
   * This constructor needs an explicit source because a view holder is not itself a view.
   * FolderHolder passes its itemView through ButterKnife.bind.
   */
  public FolderAdapter$FolderHolder_ViewBinding(FolderAdapter.FolderHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
    target.countTextView = Utils.findRequiredViewAsType(source, R.id.count, "field 'countTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    FolderAdapter.FolderHolder target = this.target;
    // Throws on a repeated unbind, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.titleTextView = null;
    target.countTextView = null;
  }
}
