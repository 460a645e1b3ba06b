/*
 * Finds the zoomable image, loading indicator and share button in a view tree and stores them in a
 * CommonViewImageActivity. unbind clears them again and can run only once.
 */
package kr.co.talvatix.android.couple.feature.common;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.CoupleZoomableDraweeView;

public class CommonViewImageActivity_ViewBinding implements Unbinder {
    private CommonViewImageActivity target;

    public CommonViewImageActivity_ViewBinding(CommonViewImageActivity target) {
        // Uses the window's decor view as the search root, so the content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    public CommonViewImageActivity_ViewBinding(CommonViewImageActivity target, View source) {
        this.target = target;

        // A view with this id but another type fails here with the field name in the message, not
        // later at first use.
        target.zoomableDraweeView = Utils.findRequiredViewAsType(source, R.id.zoomable_drawee_view, "field 'zoomableDraweeView'", CoupleZoomableDraweeView.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.common_image_view_loading, "field 'loadingView'", ImageView.class);
        target.shareButton = Utils.findRequiredViewAsType(source, R.id.share_button, "field 'shareButton'", ImageView.class);
    }

    @Override
    public void unbind() {
        CommonViewImageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a second unbind throw at the check above.
        this.target = null;

        // After this point the activity's fields read null, so code running after unbind must not
        // touch them.
        target.zoomableDraweeView = null;
        target.loadingView = null;
        target.shareButton = null;
    }
}
