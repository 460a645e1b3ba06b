/*
 * Binds a SendImageBubble's media frame and drawee image views on top of the send-bubble parent
 * binding, using the same ids and types as the received image bubble.
 */
package kr.co.talvatix.android.couple.feature.chat.bubble;

import android.view.View;

import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;

public class SendImageBubble_ViewBinding extends AbstractSendBubble_ViewBinding {
  private SendImageBubble target;

  /**
   * Treats the bubble as its own source view, so its children are searched for the ids.
   */
  public SendImageBubble_ViewBinding(SendImageBubble target) {
    this(target, target);
  }

  public SendImageBubble_ViewBinding(SendImageBubble target, View source) {
    super(target, source);

    this.target = target;

    target.mediaFrame = Utils.findRequiredViewAsType(source, R.id.chat_bubble_media_frame, "field 'mediaFrame'", BubbleMediaFrame.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.chat_bubble_image, "field 'imageView'", CoupleDraweeView.class);
  }

  @Override
  public void unbind() {
    SendImageBubble target = this.target;
    // Guards against a second unbind: the first call nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mediaFrame = null;
    target.imageView = null;

    super.unbind();
  }
}
