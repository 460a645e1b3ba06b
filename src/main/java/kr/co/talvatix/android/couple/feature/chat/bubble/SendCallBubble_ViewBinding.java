/*
 * Binds a SendCallBubble's content root, icon and text views after the send-bubble parent binding
 * is constructed, and releases them before that parent's unbind runs.
 */
package kr.co.talvatix.android.couple.feature.chat.bubble;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;

public class SendCallBubble_ViewBinding extends AbstractSendBubble_ViewBinding {
  private SendCallBubble target;

  public SendCallBubble_ViewBinding(SendCallBubble target) {
    this(target, target);
  }

  public SendCallBubble_ViewBinding(SendCallBubble target, View source) {
    super(target, source);

    this.target = target;

    // Bound as a plain View with no cast, so any view type under the content root id is accepted.
    target.contentRoot = Utils.findRequiredView(source, R.id.chat_bubble_content_root, "field 'contentRoot'");
    // Requires a ThemeImageView; the embedded send bubble reads the same icon id as a
    // CoupleDraweeView instead.
    target.iconView = Utils.findRequiredViewAsType(source, R.id.chat_bubble_icon, "field 'iconView'", ThemeImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.chat_bubble_text, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    SendCallBubble target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentRoot = null;
    target.iconView = null;
    target.textView = null;

    super.unbind();
  }
}
