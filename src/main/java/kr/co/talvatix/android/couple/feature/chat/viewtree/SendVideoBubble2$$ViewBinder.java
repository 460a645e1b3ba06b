/*
 * Binds the two views of a sent-video chat bubble onto its package-private fields, after the
 * parent bubble binder has bound its own views, and sets them back to null on unbind. bind only
 * creates an InnerUnbinder, whose constructor does all the lookups.
 */
package kr.co.talvatix.android.couple.feature.chat.viewtree;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeAutoFittingFrameLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeDraweeView;

public class SendVideoBubble2$$ViewBinder<T extends SendVideoBubble2> extends SendBubble2$$ViewBinder<T> {

  protected static class InnerUnbinder<T extends SendVideoBubble2> extends SendBubble2$$ViewBinder.InnerUnbinder<T> {

    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // findRequiredViewAsType throws if the id is missing from source or the view has another
      // type, so a layout without these ids fails at bind time rather than later.
      target.container = finder.findRequiredViewAsType(source, R.id.chat_send_content, "field 'container'", ThemeAutoFittingFrameLayout.class);
      target.sendVideoPoster = finder.findRequiredViewAsType(source, R.id.chat_message_send_attach_video_poster, "field 'sendVideoPoster'", ThemeDraweeView.class);
    }

    @Override
    public void unbind() {
      // The target is kept in a local before super.unbind() runs, so these fields can still be
      // cleared after the parent has finished.
      T target = this.target;

      super.unbind();

      target.container = null;
      target.sendVideoPoster = null;
    }
  }

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new SendVideoBubble2$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }
}
