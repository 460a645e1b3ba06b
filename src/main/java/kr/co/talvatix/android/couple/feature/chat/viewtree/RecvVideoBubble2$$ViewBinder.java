/*
 * Binds the received video bubble's container frame and poster view onto a RecvVideoBubble2, after
 * the parent binder has bound the views shared by all received bubbles. bind hands the work to an
 * InnerUnbinder, whose constructor does the lookups. Butter Knife's findRequiredViewAsType throws
 * if an id is missing or has the wrong type. unbind nulls both fields.
 */
package kr.co.talvatix.android.couple.feature.chat.viewtree;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeAutoFittingFrameLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeDraweeView;

public class RecvVideoBubble2$$ViewBinder<T extends RecvVideoBubble2> extends RecvBubble2$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends RecvVideoBubble2> extends RecvBubble2$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      // The parent constructor runs first, so the base bubble's views are bound before these two
      // lookups.
      super(target, finder, source);

      target.container = finder.findRequiredViewAsType(source, R.id.chat_recv_content, "field 'container'", ThemeAutoFittingFrameLayout.class);
      target.recvVideoPoster = finder.findRequiredViewAsType(source, R.id.chat_message_recv_attach_video_poster, "field 'recvVideoPoster'", ThemeDraweeView.class);
    }

    @Override
    public void unbind() {
      // Kept in a local so the fields below are cleared on this object, whatever super.unbind does
      // to the inherited target field.
      T target = this.target;

      super.unbind();

      target.container = null;
      target.recvVideoPoster = null;
    }
  }
}
