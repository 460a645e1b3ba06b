/*
 * Binds the two views of the received image bubble, the auto-fitting frame and the image view,
 * into a RecvImageBubble2 after the parent RecvBubble2 binder has filled the inherited fields.
 * unbind clears both fields after the parent's own unbind. A missing view or one of the wrong type
 * fails the binding.
 */
package kr.co.talvatix.android.couple.feature.chat.viewtree;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeAutoFittingFrameLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeDraweeView;

public class RecvImageBubble2$$ViewBinder<T extends RecvImageBubble2> extends RecvBubble2$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends RecvImageBubble2> extends RecvBubble2$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      target.container = finder.findRequiredViewAsType(source, R.id.chat_recv_content, "field 'container'", ThemeAutoFittingFrameLayout.class);
      target.recvAttachPhoto = finder.findRequiredViewAsType(source, R.id.chat_message_recv_attach_image, "field 'recvAttachPhoto'", ThemeDraweeView.class);
    }

    @Override
    public void unbind() {
      // Kept as a local so both fields can still be cleared after super.unbind().
      T target = this.target;

      super.unbind();

      target.container = null;
      target.recvAttachPhoto = null;
    }
  }
}
