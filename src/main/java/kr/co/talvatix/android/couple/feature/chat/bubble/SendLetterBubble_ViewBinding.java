/*
 * Binds the letter icon, profile and check borders, and text view of a SendLetterBubble, using the
 * same ids and types as the received letter bubble. The send-bubble parent binding is constructed
 * first.
 */
package kr.co.talvatix.android.couple.feature.chat.bubble;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class SendLetterBubble_ViewBinding extends AbstractSendBubble_ViewBinding {
  private SendLetterBubble target;

  public SendLetterBubble_ViewBinding(SendLetterBubble target) {
    this(target, target);
  }

  public SendLetterBubble_ViewBinding(SendLetterBubble target, View source) {
    super(target, source);

    this.target = target;

    target.letterIcon = Utils.findRequiredViewAsType(source, R.id.chat_bubble_image, "field 'letterIcon'", ImageView.class);
    // Both borders are plain Views, so the layout only has to contain something under each id; no
    // cast is applied.
    target.profileBorder = Utils.findRequiredView(source, R.id.chat_bubble_profile_border, "field 'profileBorder'");
    target.checkBorder = Utils.findRequiredView(source, R.id.chat_bubble_check_border, "field 'checkBorder'");
    target.textView = Utils.findRequiredViewAsType(source, R.id.chat_bubble_text, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    SendLetterBubble target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so that a repeated unbind call fails at the guard
    // above.
    this.target = null;

    target.letterIcon = null;
    target.profileBorder = null;
    target.checkBorder = null;
    target.textView = null;

    super.unbind();
  }
}
