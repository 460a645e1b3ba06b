/*
 * Butter Knife binding that fills a StickerPackagesView's list and empty-state fields by looking
 * up ids in a view tree, and clears them again on unbind.
 */
package kr.co.talvatix.android.couple.feature.sticker.store.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.EmptyView;

public class StickerPackagesView_ViewBinding implements Unbinder {
  private StickerPackagesView target;

  public StickerPackagesView_ViewBinding(StickerPackagesView target) {
    // The view passes itself as the lookup root, so both ids must be found among its own
    // descendants.
    this(target, target);
  }

  public StickerPackagesView_ViewBinding(StickerPackagesView target, View source) {
    this.target = target;

    // A required lookup fails at bind time, naming the field in its message, if the id is missing
    // or the view is of another class.
    target.packageListView = Utils.findRequiredViewAsType(source, R.id.sticker_packages, "field 'packageListView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
  }

  @Override
  public void unbind() {
    StickerPackagesView target = this.target;
    // A second unbind throws, because the first call has already nulled the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.packageListView = null;
    target.emptyView = null;
  }
}
