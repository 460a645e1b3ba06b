/*
 * Binds the sticker keyboard management screen's list and toolbar to the activity's fields, and
 * nulls them again on unbind.
 */
package kr.co.talvatix.android.couple.feature.sticker.store;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public class StickerKeyboardManageActivity_ViewBinding implements Unbinder {
  private StickerKeyboardManageActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set, or
   * the required lookups throw.
   */
  public StickerKeyboardManageActivity_ViewBinding(StickerKeyboardManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StickerKeyboardManageActivity_ViewBinding(StickerKeyboardManageActivity target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ThemeToolbar.class);
  }

  @Override
  public void unbind() {
    // Reading and clearing target first makes a second unbind throw instead of nulling the fields
    // again.
    StickerKeyboardManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.toolbar = null;
  }
}
