/*
 * Binds a StickerCategoryPage's landscape description view and recycler view, searching within the
 * page by default. unbind clears both fields and may run only once.
 */
package kr.co.talvatix.android.couple.feature.chat.emoticon;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class StickerCategoryPage_ViewBinding implements Unbinder {
  private StickerCategoryPage target;

  public StickerCategoryPage_ViewBinding(StickerCategoryPage target) {
    this(target, target);
  }

  @Override
  public void unbind() {
    StickerCategoryPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.landscapeDescription = null;
    target.recyclerView = null;
  }

  public StickerCategoryPage_ViewBinding(StickerCategoryPage target, View source) {
    this.target = target;

    // Bound as a plain View, so the id must exist but any view class is accepted. The recycler
    // view below, by contrast, must be a RecyclerView.
    target.landscapeDescription = Utils.findRequiredView(source, R.id.landscape_description, "field 'landscapeDescription'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }
}
