/*
 * Wires the views of the received embedded-message bubble into a RecvEmbeddedBubble2 instance and
 * releases them again. bind hands the work to InnerUnbinder, whose constructor first lets the
 * RecvBubble2 binder fill the inherited fields and then looks up this bubble's nine views in the
 * source by resource id. unbind reverses that order: the parent clears its fields first, then the
 * nine fields here are set to null so the detached views are no longer held.
 */
package kr.co.talvatix.android.couple.feature.chat.viewtree;

import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeLinearLayout;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;

public class RecvEmbeddedBubble2$$ViewBinder<T extends RecvEmbeddedBubble2> extends RecvBubble2$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends RecvEmbeddedBubble2> extends RecvBubble2$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // Each lookup is required, so a view missing from the source or of another type makes
      // binding fail instead of leaving a null field; the quoted string names the field in that
      // failure.
      target.recvContent = finder.findRequiredViewAsType(source, R.id.chat_recv_content, "field 'recvContent'", ThemeLinearLayout.class);
      target.recvEmbeddedText = finder.findRequiredViewAsType(source, R.id.chat_message_recv_embedded_content, "field 'recvEmbeddedText'", TextView.class);
      target.recvTextEmbeddedImageSpace = finder.findRequiredViewAsType(source, R.id.chat_message_recv_empty_view_between_text_and_embedded_image, "field 'recvTextEmbeddedImageSpace'", Space.class);
      target.recvEmbeddedImage = finder.findRequiredViewAsType(source, R.id.chat_message_recv_embedded_image, "field 'recvEmbeddedImage'", CoupleDraweeView.class);
      target.recvEmbeddedImageButtonSpace = finder.findRequiredViewAsType(source, R.id.chat_message_recv_empty_view_between_embedded_image_and_embedded_button, "field 'recvEmbeddedImageButtonSpace'", Space.class);
      // The button field is declared as a plain View, so it is fetched without a type check.
      target.recvEmbeddedButton = finder.findRequiredView(source, R.id.chat_message_recv_embedded_button, "field 'recvEmbeddedButton'");
      target.recvEmbeddedButtonLinkImage = finder.findRequiredViewAsType(source, R.id.chat_message_recv_embedded_button_link_image, "field 'recvEmbeddedButtonLinkImage'", CoupleDraweeView.class);
      target.recvEmbeddedButtonArrowImage = finder.findRequiredViewAsType(source, R.id.chat_message_recv_embedded_button_arrow, "field 'recvEmbeddedButtonArrowImage'", ImageView.class);
      target.recvEmbeddedButtonLinkText = finder.findRequiredViewAsType(source, R.id.chat_message_recv_embedded_button_link_text, "field 'recvEmbeddedButtonLinkText'", TextView.class);
    }

    @Override
    public void unbind() {
      // Copied to a local before super.unbind() so the subclass fields can still be cleared after
      // the parent has finished.
      T target = this.target;

      super.unbind();

      target.recvContent = null;
      target.recvEmbeddedText = null;
      target.recvTextEmbeddedImageSpace = null;
      target.recvEmbeddedImage = null;
      target.recvEmbeddedImageButtonSpace = null;
      target.recvEmbeddedButton = null;
      target.recvEmbeddedButtonLinkImage = null;
      target.recvEmbeddedButtonArrowImage = null;
      target.recvEmbeddedButtonLinkText = null;
    }
  }
}
