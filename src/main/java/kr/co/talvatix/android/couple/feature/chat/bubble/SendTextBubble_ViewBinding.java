/*
 * Attaches the text view of a SendTextBubble after the send-bubble parent binding has been
 * constructed, and detaches it when unbind is called.
 */
package kr.co.talvatix.android.couple.feature.chat.bubble;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class SendTextBubble_ViewBinding extends AbstractSendBubble_ViewBinding {
  private SendTextBubble target;

  public SendTextBubble_ViewBinding(SendTextBubble target) {
    this(target, target);
  }

  public SendTextBubble_ViewBinding(SendTextBubble target, View source) {
    super(target, source);

    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.chat_bubble_text, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    SendTextBubble target = this.target;
    // Throws on a repeated unbind, since the first call leaves target null and nothing here sets
    // it again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;

    super.unbind();
  }
}
