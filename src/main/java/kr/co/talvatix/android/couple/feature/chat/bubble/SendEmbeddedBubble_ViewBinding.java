/*
 * Binds eight child views of a SendEmbeddedBubble: the content root, media frame, image, text, a
 * divider, a button frame, an icon and an action label. This runs on top of the send-bubble parent
 * binding. Unbind nulls all eight fields and only then lets the parent's unbind run, which mirrors
 * the constructor order.
 */
package kr.co.talvatix.android.couple.feature.chat.bubble;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;

public class SendEmbeddedBubble_ViewBinding extends AbstractSendBubble_ViewBinding {
  private SendEmbeddedBubble target;

  public SendEmbeddedBubble_ViewBinding(SendEmbeddedBubble target) {
    this(target, target);
  }

  public SendEmbeddedBubble_ViewBinding(SendEmbeddedBubble target, View source) {
    super(target, source);

    this.target = target;

    target.contentRoot = Utils.findRequiredView(source, R.id.chat_bubble_content_root, "field 'contentRoot'");
    // Unlike the image bubbles, this media frame must be an EmbeddedBubbleMediaFrame; a layout
    // holding any other type under this id throws when the binding is built.
    target.mediaFrame = Utils.findRequiredViewAsType(source, R.id.chat_bubble_media_frame, "field 'mediaFrame'", EmbeddedBubbleMediaFrame.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.chat_bubble_image, "field 'imageView'", CoupleDraweeView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.chat_bubble_text, "field 'textView'", TextView.class);
    // The divider and button frame are taken as plain Views, so only their presence is checked,
    // not their type.
    target.divider = Utils.findRequiredView(source, R.id.chat_bubble_embedded_divider, "field 'divider'");
    target.buttonFrame = Utils.findRequiredView(source, R.id.chat_bubble_embedded_button, "field 'buttonFrame'");
    target.iconView = Utils.findRequiredViewAsType(source, R.id.chat_bubble_icon, "field 'iconView'", CoupleDraweeView.class);
    target.actionView = Utils.findRequiredViewAsType(source, R.id.chat_bubble_action, "field 'actionView'", TextView.class);
  }

  @Override
  public void unbind() {
    SendEmbeddedBubble target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentRoot = null;
    target.mediaFrame = null;
    target.imageView = null;
    target.textView = null;
    target.divider = null;
    target.buttonFrame = null;
    target.iconView = null;
    target.actionView = null;

    super.unbind();
  }
}
