/*
 * Binds the gallery content view and toolbar of a MomentGalleryActivity from its view tree, and
 * clears both on unbind, which may run only once.
 */
package kr.co.talvatix.android.couple.feature.gallery;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public class MomentGalleryActivity_ViewBinding implements Unbinder {
    private MomentGalleryActivity target;

    public MomentGalleryActivity_ViewBinding(MomentGalleryActivity target) {
        // Searches the activity window's decor view, so the layout must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    public MomentGalleryActivity_ViewBinding(MomentGalleryActivity target, View source) {
        this.target = target;

        // The cast to MomentGalleryView fails here if the view with this id has another type.
        target.momentGalleryView = Utils.findRequiredViewAsType(source, R.id.moment_gallery_view, "field 'momentGalleryView'", MomentGalleryView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ThemeToolbar.class);
    }

    @Override
    public void unbind() {
        MomentGalleryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a second unbind throw instead of passing
        // silently.
        this.target = null;

        target.momentGalleryView = null;
        target.toolbar = null;
    }
}
