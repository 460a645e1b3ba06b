package kr.co.talvatix.android.couple.feature.chat.viewtree;

import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeLinearLayout;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;

/**
 * Binds this bubble's views after the parent binder has bound the shared bubble views.
 */
public class SendEmbeddedBubble2$$ViewBinder<T extends SendEmbeddedBubble2> extends SendBubble2$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SendEmbeddedBubble2> extends SendBubble2$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      // The parent binds its fields first; each lookup here throws if the view is missing or has
      // another type.
      super(target, finder, source);

      target.sendContent = finder.findRequiredViewAsType(source, R.id.chat_send_content, "field 'sendContent'", ThemeLinearLayout.class);
      target.sendEmbeddedText = finder.findRequiredViewAsType(source, R.id.chat_message_send_embedded_content, "field 'sendEmbeddedText'", TextView.class);
      target.sendTextEmbeddedImageSpace = finder.findRequiredViewAsType(source, R.id.chat_message_send_empty_view_between_text_and_embedded_image, "field 'sendTextEmbeddedImageSpace'", Space.class);
      target.sendEmbeddedImage = finder.findRequiredViewAsType(source, R.id.chat_message_send_embedded_image, "field 'sendEmbeddedImage'", CoupleDraweeView.class);
      target.sendEmbeddedImageButtonSpace = finder.findRequiredViewAsType(source, R.id.chat_message_send_empty_view_between_embedded_image_and_embedded_button, "field 'sendEmbeddedImageButtonSpace'", Space.class);
      target.sendEmbeddedButton = finder.findRequiredView(source, R.id.chat_message_send_embedded_button, "field 'sendEmbeddedButton'");
      target.sendEmbeddedButtonLinkImage = finder.findRequiredViewAsType(source, R.id.chat_message_send_embedded_button_link_image, "field 'sendEmbeddedButtonLinkImage'", CoupleDraweeView.class);
      target.sendEmbeddedButtonLinkText = finder.findRequiredViewAsType(source, R.id.chat_message_send_embedded_button_link_text, "field 'sendEmbeddedButtonLinkText'", TextView.class);
    }

    @Override
    public void unbind() {
      // The target is read before super.unbind(), which may clear the parent's reference to it.
      T target = this.target;

      super.unbind();

      // Fields are cleared after the parent unbinds, so no view references outlive the binding.
      target.sendContent = null;
      target.sendEmbeddedText = null;
      target.sendTextEmbeddedImageSpace = null;
      target.sendEmbeddedImage = null;
      target.sendEmbeddedImageButtonSpace = null;
      target.sendEmbeddedButton = null;
      target.sendEmbeddedButtonLinkImage = null;
      target.sendEmbeddedButtonLinkText = null;
    }
  }
}
