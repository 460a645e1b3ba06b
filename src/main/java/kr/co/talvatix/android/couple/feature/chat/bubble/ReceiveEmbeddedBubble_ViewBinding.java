/*
 * Binds the embedded bubble's content root, media frame, image, text, divider, button frame, icon
 * and action text of a ReceiveEmbeddedBubble, after the base binding has set the shared bubble
 * fields. Unbind nulls these eight and then delegates to the base. The base nulls its own fields
 * and keeps a separate target reference.
 */
package kr.co.talvatix.android.couple.feature.chat.bubble;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;

public class ReceiveEmbeddedBubble_ViewBinding extends AbstractMessageBubble_ViewBinding {
  private ReceiveEmbeddedBubble target;

  public ReceiveEmbeddedBubble_ViewBinding(ReceiveEmbeddedBubble target) {
    this(target, target);
  }

  public ReceiveEmbeddedBubble_ViewBinding(ReceiveEmbeddedBubble target, View source) {
    super(target, source);
    this.target = target;

    target.contentRoot = Utils.findRequiredView(source, R.id.chat_bubble_content_root, "field 'contentRoot'");
    target.mediaFrame = Utils.findRequiredViewAsType(source, R.id.chat_bubble_media_frame, "field 'mediaFrame'", EmbeddedBubbleMediaFrame.class);
    // Both imageView and iconView must be CoupleDraweeView here, unlike the ThemeImageView icon in
    // ReceiveCallBubble_ViewBinding; a wrong type makes the lookup throw IllegalStateException.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.chat_bubble_image, "field 'imageView'", CoupleDraweeView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.chat_bubble_text, "field 'textView'", TextView.class);
    // divider and buttonFrame are untyped View lookups, so only their presence under the source is
    // required.
    target.divider = Utils.findRequiredView(source, R.id.chat_bubble_embedded_divider, "field 'divider'");
    target.buttonFrame = Utils.findRequiredView(source, R.id.chat_bubble_embedded_button, "field 'buttonFrame'");
    target.iconView = Utils.findRequiredViewAsType(source, R.id.chat_bubble_icon, "field 'iconView'", CoupleDraweeView.class);
    target.actionView = Utils.findRequiredViewAsType(source, R.id.chat_bubble_action, "field 'actionView'", TextView.class);
  }

  @Override
  public void unbind() {
    ReceiveEmbeddedBubble target = this.target;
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
