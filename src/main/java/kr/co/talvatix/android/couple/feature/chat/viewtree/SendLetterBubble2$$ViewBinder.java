/*
 * Puts the letter bubble's two views into its fields after the superclass binder has filled the
 * shared send-bubble fields, and clears them again on unbind. bind does no work itself and hands
 * everything to InnerUnbinder.
 */
package kr.co.talvatix.android.couple.feature.chat.viewtree;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeAutoFittingFrameLayout;

public class SendLetterBubble2$$ViewBinder<T extends SendLetterBubble2> extends SendBubble2$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends SendLetterBubble2> extends SendBubble2$$ViewBinder.InnerUnbinder<T> {
        protected InnerUnbinder(T target, Finder finder, Object source) {
            super(target, finder, source);
            // Each lookup fails, naming the quoted field, if its view is missing or has another
            // type.
            target.container = finder.findRequiredViewAsType(source, R.id.chat_send_content, "field 'container'", ThemeAutoFittingFrameLayout.class);
            target.letterImage = finder.findRequiredViewAsType(source, R.id.chat_message_send_letter_image, "field 'letterImage'", ImageView.class);
        }

        @Override
        public void unbind() {
            // The target is copied into a local before super.unbind() so these fields can still be
            // cleared afterwards.
            SendLetterBubble2 target = (SendLetterBubble2) this.target;
            super.unbind();
            target.container = null;
            target.letterImage = null;
        }
    }
}
