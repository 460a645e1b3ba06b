/*
 * Binds the single recycler view of a StickerKeyboardPage, searching within the page itself by
 * default, and nulls it on unbind.
 */
package kr.co.talvatix.android.couple.feature.chat.emoticon;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class StickerKeyboardPage_ViewBinding implements Unbinder {
  private StickerKeyboardPage target;

  public StickerKeyboardPage_ViewBinding(StickerKeyboardPage target) {
    this(target, target);
  }

  @Override
  public void unbind() {
    StickerKeyboardPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.recyclerView = null;
  }

  public StickerKeyboardPage_ViewBinding(StickerKeyboardPage target, View source) {
    this.target = target;

    // Throws at construction if the page has no view with this id or that view is not a
    // RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.sticker_keyboard_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }
}
