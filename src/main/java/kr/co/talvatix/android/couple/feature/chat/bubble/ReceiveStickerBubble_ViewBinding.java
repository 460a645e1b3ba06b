/*
 * Binds the single sticker view of a ReceiveStickerBubble after the parent binding is constructed,
 * and clears it again on unbind.
 */
package kr.co.talvatix.android.couple.feature.chat.bubble;

import android.view.View;

import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.sticker.player.StickerView;

public class ReceiveStickerBubble_ViewBinding extends AbstractMessageBubble_ViewBinding {
  private ReceiveStickerBubble target;

  public ReceiveStickerBubble_ViewBinding(ReceiveStickerBubble target) {
    this(target, target);
  }

  public ReceiveStickerBubble_ViewBinding(ReceiveStickerBubble target, View source) {
    super(target, source);

    this.target = target;

    target.stickerView = Utils.findRequiredViewAsType(source, R.id.chat_bubble_sticker, "field 'stickerView'", StickerView.class);
  }

  @Override
  public void unbind() {
    ReceiveStickerBubble target = this.target;
    // A second unbind finds target already null and throws, so each binding instance can be
    // released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stickerView = null;

    super.unbind();
  }
}
