/*
 * Extends the base bubble binding with the send status icon and the failed-send container stub of
 * an AbstractSendBubble.
 */
package kr.co.talvatix.android.couple.feature.chat.bubble;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class AbstractSendBubble_ViewBinding extends AbstractMessageBubble_ViewBinding {
  private AbstractSendBubble target;

  public AbstractSendBubble_ViewBinding(AbstractSendBubble target) {
    this(target, target);
  }

  public AbstractSendBubble_ViewBinding(AbstractSendBubble target, View source) {
    // Binds the shared bubble fields first; the base class keeps its own target reference,
    // separate from this one.
    super(target, source);
    this.target = target;

    target.statusIcon = Utils.findRequiredViewAsType(source, R.id.chat_bubble_send_status, "field 'statusIcon'", ImageView.class);
    target.failedContainerStub = Utils.findRequiredViewAsType(source, R.id.stub_chat_bubble_send_failed, "field 'failedContainerStub'", ViewStub.class);
  }

  @Override
  public void unbind() {
    AbstractSendBubble target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusIcon = null;
    target.failedContainerStub = null;

    // Clears the base fields last; because the base binding holds its own target, its
    // double-unbind check runs independently.
    super.unbind();
  }
}
