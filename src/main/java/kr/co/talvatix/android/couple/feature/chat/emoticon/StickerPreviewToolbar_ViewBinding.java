/*
 * Binds the StickerView preview of a StickerPreviewToolbar, searching within the toolbar itself by
 * default, and releases it on unbind.
 */
package kr.co.talvatix.android.couple.feature.chat.emoticon;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.sticker.player.StickerView;

public class StickerPreviewToolbar_ViewBinding implements Unbinder {
  private StickerPreviewToolbar target;

  public StickerPreviewToolbar_ViewBinding(StickerPreviewToolbar target) {
    this(target, target);
  }

  @Override
  public void unbind() {
    StickerPreviewToolbar target = this.target;
    // A second unbind throws here, so callers must call it at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.preview = null;
  }

  public StickerPreviewToolbar_ViewBinding(StickerPreviewToolbar target, View source) {
    this.target = target;

    // The preview must be a StickerView from the sticker player package. A missing id or a view of
    // another class throws.
    target.preview = Utils.findRequiredViewAsType(source, R.id.sticker_preview, "field 'preview'", StickerView.class);
  }
}
