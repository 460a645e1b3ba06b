/*
 * Binds the toolbar and the folder upload view from the activity window by id, and nulls both on
 * unbind. A second unbind throws.
 */
package kr.co.talvatix.android.couple.feature.moment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public class MomentFolderUploadActivity_ViewBinding implements Unbinder {
    private MomentFolderUploadActivity target;

    public MomentFolderUploadActivity_ViewBinding(MomentFolderUploadActivity target) {
        // The decor view is the root, so this succeeds only after the activity's content view is
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public MomentFolderUploadActivity_ViewBinding(MomentFolderUploadActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ThemeToolbar.class);
        target.view = Utils.findRequiredViewAsType(source, R.id.moment_folder_upload_view, "field 'view'", MomentFolderUploadView.class);
    }

    @Override
    public void unbind() {
        MomentFolderUploadActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The check above relies on target being set to null before the fields are cleared.
        this.target = null;

        target.toolbar = null;
        target.view = null;
    }
}
