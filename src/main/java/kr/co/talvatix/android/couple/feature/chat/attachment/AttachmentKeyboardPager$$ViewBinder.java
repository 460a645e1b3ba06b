/*
 * Binds the pager's indicator and pager fields to views looked up in a source by resource id, and
 * clears them again. The lookups happen in the InnerUnbinder constructor, so bind returns an
 * object that has already populated both fields. Calling unbind on that object releases them.
 */
package kr.co.talvatix.android.couple.feature.chat.attachment;

import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.ViewPagerIndicator;

@SuppressWarnings("all")
public class AttachmentKeyboardPager$$ViewBinder<T extends AttachmentKeyboardPager> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<T>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends AttachmentKeyboardPager> implements Unbinder {
        protected T target;

        /**
         * Both lookups are required, so a layout without either id or with a view of another type
         * fails here, during binding.
         */
        protected InnerUnbinder(T target, Finder finder, Object source) {
        this.target = target;

        ((T) target).indicator = finder.findRequiredViewAsType(source, R.id.attachment_keyboard_pager_indicator, "field 'indicator'", ViewPagerIndicator.class);
        ((T) target).pager = finder.findRequiredViewAsType(source, R.id.attachment_keyboard_pager, "field 'pager'", ViewPager.class);
        }

        @Override
        public void unbind() {
        // The held target doubles as the bound flag, so a second unbind throws instead of passing
        // silently.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

        ((T) this.target).indicator = null;
        ((T) this.target).pager = null;

        // Dropping the target lets the view be collected and marks this unbinder as spent.
        this.target = null;
        }
    }
}
