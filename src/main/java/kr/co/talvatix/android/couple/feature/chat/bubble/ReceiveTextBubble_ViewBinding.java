/*
 * Attaches the text view of a ReceiveTextBubble after the parent binding has been constructed, and
 * detaches it before the parent's unbind runs.
 */
package kr.co.talvatix.android.couple.feature.chat.bubble;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class ReceiveTextBubble_ViewBinding extends AbstractMessageBubble_ViewBinding {
  private ReceiveTextBubble target;

  public ReceiveTextBubble_ViewBinding(ReceiveTextBubble target) {
    // Uses the bubble itself as the view to search, so the bubble's own layout must contain the
    // text id.
    this(target, target);
  }

  public ReceiveTextBubble_ViewBinding(ReceiveTextBubble target, View source) {
    super(target, source);

    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.chat_bubble_text, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    ReceiveTextBubble target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;

    super.unbind();
  }
}
