/*
 * Binds a RecvTextBubble2's recvText field to the ThemeTextView at chat_recv_content, after the
 * RecvBubble2 binder's bindings, and nulls it on unbind.
 */
package kr.co.talvatix.android.couple.feature.chat.viewtree;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public class RecvTextBubble2$$ViewBinder<T extends RecvTextBubble2> extends RecvBubble2$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new RecvTextBubble2$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends RecvTextBubble2> extends RecvBubble2$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      // Fails if the view is missing or is not a ThemeTextView.
      target.recvText = finder.findRequiredViewAsType(source, R.id.chat_recv_content, "field 'recvText'", ThemeTextView.class);
    }

    @Override public void unbind() {
      // Kept in a local so recvText can still be cleared after the base unbind.
      final T target = this.target;

      super.unbind();

      target.recvText = null;
    }
  }
}
