/*
 * Binds a RecvUnknownBubble2's unknownView field to the ThemeImageView at chat_recv_content, after
 * the RecvBubble2 binder's bindings, and nulls it on unbind.
 */
package kr.co.talvatix.android.couple.feature.chat.viewtree;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;

public class RecvUnknownBubble2$$ViewBinder<T extends RecvUnknownBubble2> extends RecvBubble2$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new RecvUnknownBubble2$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends RecvUnknownBubble2> extends RecvBubble2$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      // Fails if the view is missing or is not a ThemeImageView.
      target.unknownView = finder.findRequiredViewAsType(source, R.id.chat_recv_content, "field 'unknownView'", ThemeImageView.class);
    }

    @Override public void unbind() {
      // The local copy lets unknownView be cleared after the base unbind.
      final T target = this.target;

      super.unbind();

      target.unknownView = null;
    }
  }
}
