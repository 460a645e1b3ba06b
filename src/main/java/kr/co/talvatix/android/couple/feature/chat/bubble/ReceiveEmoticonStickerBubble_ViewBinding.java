/*
 * Binds the StickerView of a ReceiveEmoticonStickerBubble after the base binding sets the shared
 * bubble fields, and clears both on unbind.
 */
package kr.co.talvatix.android.couple.feature.chat.bubble;

import android.view.View;

import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.sticker.player.StickerView;

public class ReceiveEmoticonStickerBubble_ViewBinding extends AbstractMessageBubble_ViewBinding {
  private ReceiveEmoticonStickerBubble target;

  public ReceiveEmoticonStickerBubble_ViewBinding(ReceiveEmoticonStickerBubble target) {
    this(target, target);
  }

  public ReceiveEmoticonStickerBubble_ViewBinding(ReceiveEmoticonStickerBubble target, View source) {
    // This must come first in the constructor; it binds dayDividerStub, profilePhoto and the other
    // base fields from the same source.
    super(target, source);
    this.target = target;

    target.stickerView = Utils.findRequiredViewAsType(source, R.id.chat_bubble_sticker, "field 'stickerView'", StickerView.class);
  }

  @Override
  public void unbind() {
    ReceiveEmoticonStickerBubble target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stickerView = null;

    // The sticker view is nulled before the base fields.
    super.unbind();
  }
}
