/*
 * Adds the content root, icon and text view of a ReceiveCallBubble on top of the shared bubble
 * fields bound by AbstractMessageBubble_ViewBinding.
 */
package kr.co.talvatix.android.couple.feature.chat.bubble;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;

public class ReceiveCallBubble_ViewBinding extends AbstractMessageBubble_ViewBinding {
  private ReceiveCallBubble target;

  public ReceiveCallBubble_ViewBinding(ReceiveCallBubble target) {
    this(target, target);
  }

  public ReceiveCallBubble_ViewBinding(ReceiveCallBubble target, View source) {
    // The base binding runs first and searches the same source. The call layout must therefore
    // also hold every shared bubble id except the optional user divider.
    super(target, source);
    this.target = target;

    target.contentRoot = Utils.findRequiredView(source, R.id.chat_bubble_content_root, "field 'contentRoot'");
    target.iconView = Utils.findRequiredViewAsType(source, R.id.chat_bubble_icon, "field 'iconView'", ThemeImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.chat_bubble_text, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    ReceiveCallBubble target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentRoot = null;
    target.iconView = null;
    target.textView = null;

    // The base fields are cleared after this class's own fields.
    super.unbind();
  }
}
