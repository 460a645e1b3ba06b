/*
 * Binds the crop view and its close, rotate, reset and confirm controls from a view tree into a
 * CropImageActivity, and clears them on unbind. The constructor must run before the activity uses
 * these fields, and unbind can run only once.
 */
package kr.co.talvatix.android.couple.feature.common.crop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.theartofdev.edmodo.cropper.CropImageView;

import kr.co.talvatix.android.couple.R;

public class CropImageActivity_ViewBinding implements Unbinder {
    private CropImageActivity target;

    public CropImageActivity_ViewBinding(CropImageActivity target) {
        // Searches the window's decor view, so the crop layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public CropImageActivity_ViewBinding(CropImageActivity target, View source) {
        this.target = target;

        // The only typed lookup here; it fails if crop_view is not a CropImageView from the
        // cropper library.
        target.cropImageView = Utils.findRequiredViewAsType(source, R.id.crop_view, "field 'cropImageView'", CropImageView.class);
        // These four controls are fetched as plain Views, so only their presence is checked, not
        // their class.
        target.closeView = Utils.findRequiredView(source, R.id.crop_view_close, "field 'closeView'");
        target.rotateView = Utils.findRequiredView(source, R.id.crop_view_rotate, "field 'rotateView'");
        target.resetView = Utils.findRequiredView(source, R.id.crop_view_reset, "field 'resetView'");
        target.cropConfirmView = Utils.findRequiredView(source, R.id.crop_view_confirm, "field 'cropConfirmView'");
    }

    @Override
    public void unbind() {
        CropImageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Set to null before the fields are cleared, so a repeated unbind throws.
        this.target = null;

        target.cropImageView = null;
        target.closeView = null;
        target.rotateView = null;
        target.resetView = null;
        target.cropConfirmView = null;
    }
}
