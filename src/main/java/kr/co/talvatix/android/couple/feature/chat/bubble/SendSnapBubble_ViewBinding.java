/*
 * Binds a SendSnapBubble's dim overlay, loading icon and resend control from its layout after the
 * send-bubble parent binding is constructed. Unbind clears them before the parent's unbind runs.
 */
package kr.co.talvatix.android.couple.feature.chat.bubble;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class SendSnapBubble_ViewBinding extends AbstractSendBubble_ViewBinding {
  private SendSnapBubble target;

  public SendSnapBubble_ViewBinding(SendSnapBubble target) {
    this(target, target);
  }

  public SendSnapBubble_ViewBinding(SendSnapBubble target, View source) {
    super(target, source);

    this.target = target;

    target.dimView = Utils.findRequiredView(source, R.id.chat_bubble_dim, "field 'dimView'");
    target.loadingIcon = Utils.findRequiredViewAsType(source, R.id.chat_bubble_loading, "field 'loadingIcon'", ImageView.class);
    // The resend control is read as a plain View, while the loading icon must be an ImageView; a
    // wrong type under the loading id throws at bind time.
    target.resendIcon = Utils.findRequiredView(source, R.id.chat_bubble_resend, "field 'resendIcon'");
  }

  @Override
  public void unbind() {
    SendSnapBubble target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dimView = null;
    target.loadingIcon = null;
    target.resendIcon = null;

    super.unbind();
  }
}
