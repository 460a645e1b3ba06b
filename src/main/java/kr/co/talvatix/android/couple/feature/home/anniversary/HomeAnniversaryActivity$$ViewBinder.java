/*
 * Binds the three views the anniversary home screen needs into the activity's fields, and clears
 * them again. bind hands off to ViewUnbinder. Its constructor looks up each view by id and type,
 * and ButterKnife's required lookup fails if a view is missing. Its unbind nulls the same fields.
 */
package kr.co.talvatix.android.couple.feature.home.anniversary;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public class HomeAnniversaryActivity$$ViewBinder<T extends HomeAnniversaryActivity> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        return new ViewUnbinder<>(target, finder, source);
    }

    protected static class ViewUnbinder<T extends HomeAnniversaryActivity> implements Unbinder {
        protected T target;

        protected ViewUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            target.rootView = finder.findRequiredViewAsType(source, R.id.root, "field 'rootView'", ViewGroup.class);
            target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ThemeToolbar.class);
            target.recyclerView = finder.findRequiredViewAsType(source, R.id.home_anniversary_recycler_view, "field 'recyclerView'", RecyclerView.class);
        }

        /**
         * unbind may succeed only once, because the null target below marks the bindings as
         * cleared.
         */
        @Override public void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.rootView = null;
            target.toolbar = null;
            target.recyclerView = null;

            // Dropping the reference means the unbinder no longer holds the activity, and a second
            // unbind throws above.
            this.target = null;
        }
    }
}
