/*
 * Binds a RecvLetterBubble2's container and letterImage fields to views looked up by id in the
 * source, after the RecvBubble2 binder has bound its own fields. bind returns the InnerUnbinder,
 * whose constructor does the lookups and whose unbind nulls both fields again.
 */
package kr.co.talvatix.android.couple.feature.chat.viewtree;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeAutoFittingFrameLayout;

public class RecvLetterBubble2$$ViewBinder<T extends RecvLetterBubble2> extends RecvBubble2$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new RecvLetterBubble2$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends RecvLetterBubble2> extends RecvBubble2$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      // findRequiredViewAsType fails if chat_recv_content is absent or is not a
      // ThemeAutoFittingFrameLayout; the string names the field in that error.
      target.container = finder.findRequiredViewAsType(source, R.id.chat_recv_content, "field 'container'", ThemeAutoFittingFrameLayout.class);
      target.letterImage = finder.findRequiredViewAsType(source, R.id.chat_message_recv_letter_image, "field 'letterImage'", ImageView.class);
    }

    @Override public void unbind() {
      // Read into a local before super.unbind(), so the fields below can still be nulled even if
      // the base unbind clears this.target.
      final T target = this.target;

      super.unbind();

      target.container = null;
      target.letterImage = null;
    }
  }
}
