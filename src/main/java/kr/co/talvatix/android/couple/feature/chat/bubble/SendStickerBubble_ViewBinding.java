/*
 * Binds the sticker view of a SendStickerBubble on top of the send-bubble parent binding and
 * releases it on unbind. It reads the same sticker id and type as the emoticon variant.
 */
package kr.co.talvatix.android.couple.feature.chat.bubble;

import android.view.View;

import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.sticker.player.StickerView;

public class SendStickerBubble_ViewBinding extends AbstractSendBubble_ViewBinding {
  private SendStickerBubble target;

  /**
   * Searches the bubble's own children, since the bubble is passed as both target and source.
   */
  public SendStickerBubble_ViewBinding(SendStickerBubble target) {
    this(target, target);
  }

  public SendStickerBubble_ViewBinding(SendStickerBubble target, View source) {
    super(target, source);

    this.target = target;

    target.stickerView = Utils.findRequiredViewAsType(source, R.id.chat_bubble_sticker, "field 'stickerView'", StickerView.class);
  }

  @Override
  public void unbind() {
    SendStickerBubble target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stickerView = null;

    super.unbind();
  }
}
