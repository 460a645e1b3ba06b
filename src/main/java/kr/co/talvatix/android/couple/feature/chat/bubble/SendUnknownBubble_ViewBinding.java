/*
 * Holds the image view of a SendUnknownBubble in its imageView field from construction until
 * unbind. The send-bubble parent binding is constructed first and unbound last.
 */
package kr.co.talvatix.android.couple.feature.chat.bubble;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class SendUnknownBubble_ViewBinding extends AbstractSendBubble_ViewBinding {
  private SendUnknownBubble target;

  public SendUnknownBubble_ViewBinding(SendUnknownBubble target) {
    this(target, target);
  }

  public SendUnknownBubble_ViewBinding(SendUnknownBubble target, View source) {
    super(target, source);

    this.target = target;

    // Accepts any ImageView under the image id, whereas the send image bubble requires a
    // CoupleDraweeView under that same id.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.chat_bubble_image, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    SendUnknownBubble target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;

    super.unbind();
  }
}
