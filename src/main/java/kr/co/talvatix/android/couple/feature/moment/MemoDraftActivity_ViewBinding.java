/*
 * Binds the memo draft screen's content view and toolbar from the activity window by id, and nulls
 * both on unbind, which may run only once.
 */
package kr.co.talvatix.android.couple.feature.moment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public class MemoDraftActivity_ViewBinding implements Unbinder {
    private MemoDraftActivity target;

    public MemoDraftActivity_ViewBinding(MemoDraftActivity target) {
        // Searches the decor view, so call this after the content view is set. A missing id
        // throws.
        this(target, target.getWindow().getDecorView());
    }

    public MemoDraftActivity_ViewBinding(MemoDraftActivity target, View source) {
        this.target = target;

        target.view = Utils.findRequiredViewAsType(source, R.id.memo_draft_view, "field 'view'", MemoDraftView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ThemeToolbar.class);
    }

    @Override
    public void unbind() {
        MemoDraftActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target here is what makes a second unbind throw above.
        this.target = null;

        target.view = null;
        target.toolbar = null;
    }
}
