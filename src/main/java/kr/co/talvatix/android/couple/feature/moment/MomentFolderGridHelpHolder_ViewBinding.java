/*
 * Binds the root layout, icon, cancel image and text of a help item in the folder grid from a
 * given item view, and nulls them on unbind.
 */
package kr.co.talvatix.android.couple.feature.moment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public final class MomentFolderGridHelpHolder_ViewBinding implements Unbinder {
    private MomentFolderGridHelpHolder target;

    /**
     * There is no one-argument form, so the caller always supplies the item view whose subtree is
     * searched.
     */
    public MomentFolderGridHelpHolder_ViewBinding(MomentFolderGridHelpHolder target, View source) {
        this.target = target;

        target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", RelativeLayout.class);
        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
        // The field names differ from the ids here: helpCancel comes from cancel and helpText from
        // text.
        target.helpCancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'helpCancel'", ImageView.class);
        target.helpText = Utils.findRequiredViewAsType(source, R.id.text, "field 'helpText'", TextView.class);
    }

    @Override
    public void unbind() {
        MomentFolderGridHelpHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutRoot = null;
        target.icon = null;
        target.helpCancel = null;
        target.helpText = null;
    }
}
