/*
 * Binds a sticker view's image view and progress bar from its own children, and clears both in
 * unbind so the sticker view no longer holds them.
 */
package kr.co.talvatix.android.couple.feature.sticker.player;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeProgressBar;

public class StickerView_ViewBinding implements Unbinder {
  private StickerView target;

  public StickerView_ViewBinding(StickerView target) {
    // The sticker view is its own search root, so its layout must already be inflated when this
    // runs.
    this(target, target);
  }

  public StickerView_ViewBinding(StickerView target, View source) {
    this.target = target;

    target.draweeView = Utils.findRequiredViewAsType(source, R.id.sticker_drawee_view, "field 'draweeView'", SimpleDraweeView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.sticker_progress_bar, "field 'progressBar'", ThemeProgressBar.class);
  }

  @Override
  public void unbind() {
    StickerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.draweeView = null;
    target.progressBar = null;
  }
}
