/*
 * Connects the sticker view of a SendEmoticonStickerBubble to its field after the send-bubble
 * parent binding is constructed, and disconnects it on unbind.
 */
package kr.co.talvatix.android.couple.feature.chat.bubble;

import android.view.View;

import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.sticker.player.StickerView;

public class SendEmoticonStickerBubble_ViewBinding extends AbstractSendBubble_ViewBinding {
  private SendEmoticonStickerBubble target;

  public SendEmoticonStickerBubble_ViewBinding(SendEmoticonStickerBubble target) {
    this(target, target);
  }

  public SendEmoticonStickerBubble_ViewBinding(SendEmoticonStickerBubble target, View source) {
    super(target, source);

    this.target = target;

    target.stickerView = Utils.findRequiredViewAsType(source, R.id.chat_bubble_sticker, "field 'stickerView'", StickerView.class);
  }

  @Override
  public void unbind() {
    SendEmoticonStickerBubble target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stickerView = null;

    // Called last so the parent clears its bindings only after this class's own field is gone,
    // which mirrors the constructor, where the parent binds first.
    super.unbind();
  }
}
