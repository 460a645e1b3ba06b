/*
 * Binds the toolbar and the folder grid view from the activity window by id, and nulls both on
 * unbind.
 */
package kr.co.talvatix.android.couple.feature.moment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public class MomentFolderGridActivity_ViewBinding implements Unbinder {
    private MomentFolderGridActivity target;

    public MomentFolderGridActivity_ViewBinding(MomentFolderGridActivity target) {
        // Uses the decor view as the root, so it works only after the layout has been set on the
        // activity.
        this(target, target.getWindow().getDecorView());
    }

    public MomentFolderGridActivity_ViewBinding(MomentFolderGridActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ThemeToolbar.class);
        // If the layout's moment_folder_grid_view is not a MomentFolderGridView, the cast check
        // fails and this throws.
        target.view = Utils.findRequiredViewAsType(source, R.id.moment_folder_grid_view, "field 'view'", MomentFolderGridView.class);
    }

    @Override
    public void unbind() {
        MomentFolderGridActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.view = null;
    }
}
