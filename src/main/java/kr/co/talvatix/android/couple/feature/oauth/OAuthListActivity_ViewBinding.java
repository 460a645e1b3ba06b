/*
 * Finds the activity's toolbar by R.id.toolbar, stores it in the toolbar2 field, and clears that
 * field again on unbind.
 */
package kr.co.talvatix.android.couple.feature.oauth;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public class OAuthListActivity_ViewBinding implements Unbinder {
    private OAuthListActivity target;

    public OAuthListActivity_ViewBinding(OAuthListActivity target) {
        // With no source given, the search starts at the window's decor view, so the content view
        // must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public OAuthListActivity_ViewBinding(OAuthListActivity target, View source) {
        this.target = target;

        target.toolbar2 = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar2'", ThemeToolbar.class);
    }

    @Override
    public void unbind() {
        OAuthListActivity target = this.target;
        // Unbinding is allowed once; a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar2 = null;
    }
}
