/*
 * Binds StickerGiftedActivity's contentView field to the StickerGiftedView found under the
 * activity's window, and clears that field again on unbind.
 */
package kr.co.talvatix.android.couple.feature.sticker.store;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class StickerGiftedActivity_ViewBinding implements Unbinder {
  private StickerGiftedActivity target;

  @UiThread
  public StickerGiftedActivity_ViewBinding(StickerGiftedActivity target) {
    // The window's decor view is the search root, so the activity's layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StickerGiftedActivity_ViewBinding(StickerGiftedActivity target, View source) {
    this.target = target;

    target.contentView = Utils.findRequiredViewAsType(source, R.id.sticker_gifted, "field 'contentView'", StickerGiftedView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    StickerGiftedActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;
  }
}
