/*
 * Wires a ReceiveImageBubble's media frame and image child views into its fields and later clears
 * them. The parent binding is built first and unbound last, so whatever it sets up is in place
 * before these two fields are filled and is released after they are cleared.
 */
package kr.co.talvatix.android.couple.feature.chat.bubble;

import android.view.View;

import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;

public class ReceiveImageBubble_ViewBinding extends AbstractMessageBubble_ViewBinding {
  /**
   * Kept only so unbind can reach the bubble; it becomes null once unbind has run.
   */
  private ReceiveImageBubble target;

  public ReceiveImageBubble_ViewBinding(ReceiveImageBubble target) {
    this(target, target);
  }

  public ReceiveImageBubble_ViewBinding(ReceiveImageBubble target, View source) {
    super(target, source);

    this.target = target;

    target.mediaFrame = Utils.findRequiredViewAsType(source, R.id.chat_bubble_media_frame, "field 'mediaFrame'", BubbleMediaFrame.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.chat_bubble_image, "field 'imageView'", CoupleDraweeView.class);
  }

  @Override
  public void unbind() {
    ReceiveImageBubble target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mediaFrame = null;
    target.imageView = null;

    super.unbind();
  }
}
