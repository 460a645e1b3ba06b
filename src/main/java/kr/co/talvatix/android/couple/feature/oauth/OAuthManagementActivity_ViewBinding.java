/*
 * Finds the activity's toolbar by R.id.toolbar, stores it in the toolbar field, and sets it back
 * to null on unbind.
 */
package kr.co.talvatix.android.couple.feature.oauth;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public class OAuthManagementActivity_ViewBinding implements Unbinder {
    private OAuthManagementActivity target;

    public OAuthManagementActivity_ViewBinding(OAuthManagementActivity target) {
        // With no source given, the lookup searches the window's decor view, so setContentView
        // must have run first.
        this(target, target.getWindow().getDecorView());
    }

    public OAuthManagementActivity_ViewBinding(OAuthManagementActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ThemeToolbar.class);
    }

    @Override
    public void unbind() {
        OAuthManagementActivity target = this.target;
        // Unbinding is one-shot; calling it again throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
    }
}
