/*
 * Connects PlaceholderView's root container to the view with the matching id in its layout, and
 * later clears it. unbind nulls the field and the Binding's target, and a second call throws.
 */
package kr.co.talvatix.android.couple.feature.activity;

import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;

public class PlaceholderView$$ViewBinder<T extends PlaceholderView> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        return new Binding<>(target, finder, source);
    }

    protected static class Binding<T extends PlaceholderView> implements Unbinder {

        protected T target;

        protected Binding(T target, Finder finder, Object source) {
            this.target = target;

            // The root only has to be a ViewGroup, since the placeholder walks its children
            // instead of naming them.
            target.rootView = finder.findRequiredViewAsType(source, R.id.user_activity_item_root, "field 'rootView'", ViewGroup.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.rootView = null;

            this.target = null;
        }
    }
}
