/*
 * Looks up the four child views a ReceiveLetterBubble uses (an icon, two borders and a text view)
 * and stores them in its fields. Unbind reverses this and then hands off to the parent binding.
 */
package kr.co.talvatix.android.couple.feature.chat.bubble;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class ReceiveLetterBubble_ViewBinding extends AbstractMessageBubble_ViewBinding {
  private ReceiveLetterBubble target;

  public ReceiveLetterBubble_ViewBinding(ReceiveLetterBubble target) {
    this(target, target);
  }

  public ReceiveLetterBubble_ViewBinding(ReceiveLetterBubble target, View source) {
    super(target, source);

    this.target = target;

    // The chat_bubble_image id is read here as a plain ImageView, not as the drawee type the image
    // bubbles use, so any ImageView under that id in the letter layout is accepted.
    target.letterIcon = Utils.findRequiredViewAsType(source, R.id.chat_bubble_image, "field 'letterIcon'", ImageView.class);
    target.profileBorder = Utils.findRequiredView(source, R.id.chat_bubble_profile_border, "field 'profileBorder'");
    target.checkBorder = Utils.findRequiredView(source, R.id.chat_bubble_check_border, "field 'checkBorder'");
    target.textView = Utils.findRequiredViewAsType(source, R.id.chat_bubble_text, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    ReceiveLetterBubble target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.letterIcon = null;
    target.profileBorder = null;
    target.checkBorder = null;
    target.textView = null;

    super.unbind();
  }
}
