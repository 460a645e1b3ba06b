/*
 * Binds the five views shared by every received bubble into a RecvBubble2 and clears them on
 * unbind. InnerUnbinder and its target are protected, so subclass binders such as the audio one
 * can extend it, run this constructor first, and read target before this unbind nulls it.
 */
package kr.co.talvatix.android.couple.feature.chat.viewtree;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeCheckableImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.widget.ProfileDraweeView;

public class RecvBubble2$$ViewBinder<T extends RecvBubble2> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  protected static class InnerUnbinder<T extends RecvBubble2> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // All five are required lookups, so the inflated row must contain every id or binding fails
      // in this constructor.
      target.dateText = finder.findRequiredViewAsType(source, R.id.chat_date_section, "field 'dateText'", ThemeTextView.class);
      target.contentPanel = finder.findRequiredViewAsType(source, R.id.chat_content_panel, "field 'contentPanel'", LinearLayout.class);
      target.checkButton = finder.findRequiredViewAsType(source, R.id.chat_content_check, "field 'checkButton'", ThemeCheckableImageView.class);
      target.senderImage = finder.findRequiredViewAsType(source, R.id.chat_recv_sender_img, "field 'senderImage'", ProfileDraweeView.class);
      target.recvDate = finder.findRequiredViewAsType(source, R.id.chat_message_recv_date, "field 'recvDate'", TextView.class);
    }

    @Override
    public void unbind() {
      // This guards against a second unbind: the first one sets target to null, so a repeat throws
      // instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.dateText = null;
      target.contentPanel = null;
      target.checkButton = null;
      target.senderImage = null;
      target.recvDate = null;

      target = null;
    }
  }
}
