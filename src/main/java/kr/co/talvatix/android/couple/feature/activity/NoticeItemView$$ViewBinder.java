/*
 * Connects NoticeItemView's content text, icon and new-badge fields to their views in the layout,
 * and clears them on unbind. A Binding holds the target between the two calls, and it rejects a
 * second unbind.
 */
package kr.co.talvatix.android.couple.feature.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;

public class NoticeItemView$$ViewBinder<T extends NoticeItemView> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        return new Binding<>(target, finder, source);
    }

    protected static class Binding<T extends NoticeItemView> implements Unbinder {

        protected T target;

        protected Binding(T target, Finder finder, Object source) {
            this.target = target;

            // Each view is required: a missing id or a wrong class makes the lookup throw, and the
            // error names the field.
            target.contentView    = finder.findRequiredViewAsType(source, R.id.user_activity_item_notice_content, "field 'contentView'", TextView.class);
            target.noticeIcon     = finder.findRequiredViewAsType(source, R.id.user_activity_item_notice_icon, "field 'noticeIcon'", ImageView.class);
            target.noticeNewBadge = finder.findRequiredViewAsType(source, R.id.user_activity_item_notice_new_badge, "field 'noticeNewBadge'", ImageView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // target is nulled at the end of unbind, so a repeated call lands here.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.contentView    = null;
            target.noticeIcon     = null;
            target.noticeNewBadge = null;

            this.target = null;
        }
    }
}
