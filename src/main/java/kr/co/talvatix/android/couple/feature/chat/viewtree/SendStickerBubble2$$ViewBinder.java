/*
 * Binds the sticker bubble's StickerView, found under chat_send_content, after the superclass
 * binder has set the shared send-bubble fields, and nulls it on unbind.
 */
package kr.co.talvatix.android.couple.feature.chat.viewtree;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.sticker.player.StickerView;

public class SendStickerBubble2$$ViewBinder<T extends SendStickerBubble2> extends SendBubble2$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends SendStickerBubble2> extends SendBubble2$$ViewBinder.InnerUnbinder<T> {
        protected InnerUnbinder(T target, Finder finder, Object source) {
            super(target, finder, source);
            // This fails, naming field 'sendSticker', if the view is missing or is not a
            // StickerView.
            target.sendSticker = finder.findRequiredViewAsType(source, R.id.chat_send_content, "field 'sendSticker'", StickerView.class);
        }

        @Override
        public void unbind() {
            // Copied into a local first so the field can be cleared after super.unbind().
            SendStickerBubble2 target = (SendStickerBubble2) this.target;
            super.unbind();
            target.sendSticker = null;
        }
    }
}
