/*
 * Connects a SendBubble2's view fields to its inflated views and later releases them. bind hands
 * the work to InnerUnbinder, whose constructor looks up seven views by id in the given source
 * through the Finder and stores each one in the matching target field. The quoted field name is
 * used in the error the Finder reports for a missing or mistyped view. The unbinder keeps the
 * target so that unbind can null those same fields, and unbind must be called at most once.
 */
package kr.co.talvatix.android.couple.feature.chat.viewtree;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeCheckableImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.widget.ProfileDraweeView;
import kr.co.talvatix.android.libs.ui.widget.ImageViewCompat;

public class SendBubble2$$ViewBinder<T extends SendBubble2> implements ViewBinder<T> {
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends SendBubble2> implements Unbinder {
        /**
         * Non-null from construction until unbind; null afterwards marks the bindings as released.
         */
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            target.dateText = finder.findRequiredViewAsType(source, R.id.chat_date_section, "field 'dateText'", ThemeTextView.class);
            target.contentPanel = finder.findRequiredViewAsType(source, R.id.chat_content_panel, "field 'contentPanel'", LinearLayout.class);
            target.checkButton = finder.findRequiredViewAsType(source, R.id.chat_content_check, "field 'checkButton'", ThemeCheckableImageView.class);
            target.senderImage = finder.findRequiredViewAsType(source, R.id.chat_send_sender_img, "field 'senderImage'", ProfileDraweeView.class);
            target.sendDate = finder.findRequiredViewAsType(source, R.id.chat_message_send_date, "field 'sendDate'", TextView.class);
            target.sendStatusImage = finder.findRequiredViewAsType(source, R.id.chat_message_send_status, "field 'sendStatusImage'", ImageViewCompat.class);
            target.sendFailImage = finder.findRequiredViewAsType(source, R.id.chat_message_send_fail, "field 'sendFailImage'", ThemeImageView.class);
        }

        @Override public void unbind() {
            T target = this.target;
            // A second unbind fails fast here instead of silently doing nothing.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.dateText = null;
            target.contentPanel = null;
            target.checkButton = null;
            target.senderImage = null;
            target.sendDate = null;
            target.sendStatusImage = null;
            target.sendFailImage = null;

            // Dropping the reference means this unbinder no longer holds on to the bubble after
            // its fields are cleared.
            this.target = null;
        }
    }
}
