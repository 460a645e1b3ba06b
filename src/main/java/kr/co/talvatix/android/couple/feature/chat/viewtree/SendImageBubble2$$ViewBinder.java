/*
 * Binder for SendImageBubble2. bind returns an InnerUnbinder whose constructor lets the parent
 * bind the shared views first and then sets the two image fields. Its unbind runs the parent's
 * unbind before clearing those fields.
 */
package kr.co.talvatix.android.couple.feature.chat.viewtree;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeAutoFittingFrameLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeDraweeView;

/**
 * Binds the image bubble's container and photo view on top of the parent bubble's bindings.
 */
public class SendImageBubble2$$ViewBinder<T extends SendImageBubble2> extends SendBubble2$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SendImageBubble2> extends SendBubble2$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // Fails with an exception when the inflated views lack this id or the view is not a
      // ThemeAutoFittingFrameLayout.
      target.container = finder.findRequiredViewAsType(source, R.id.chat_send_content, "field 'container'", ThemeAutoFittingFrameLayout.class);
      target.sendAttachPhoto = finder.findRequiredViewAsType(source, R.id.chat_message_send_attach_image, "field 'sendAttachPhoto'", ThemeDraweeView.class);
    }

    @Override
    public void unbind() {
      // Kept in a local so the fields can still be cleared after the parent's unbind runs.
      T target = this.target;

      super.unbind();

      target.container = null;
      target.sendAttachPhoto = null;
    }
  }
}
