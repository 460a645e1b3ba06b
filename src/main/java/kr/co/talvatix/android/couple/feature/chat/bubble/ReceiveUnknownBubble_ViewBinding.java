/*
 * Finds the image view of a ReceiveUnknownBubble and keeps it in the bubble's imageView field
 * until unbind clears it.
 */
package kr.co.talvatix.android.couple.feature.chat.bubble;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class ReceiveUnknownBubble_ViewBinding extends AbstractMessageBubble_ViewBinding {
  private ReceiveUnknownBubble target;

  public ReceiveUnknownBubble_ViewBinding(ReceiveUnknownBubble target) {
    this(target, target);
  }

  public ReceiveUnknownBubble_ViewBinding(ReceiveUnknownBubble target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no chat_bubble_image child or if that child is not an ImageView;
    // the quoted field name is used in the error message.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.chat_bubble_image, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    ReceiveUnknownBubble target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;

    super.unbind();
  }
}
