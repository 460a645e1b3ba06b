/*
 * Binds the fragment's view fields to views found in a layout source and later clears them. bind
 * creates an InnerUnbinder, whose constructor looks up each view by resource id through the Finder
 * and stores it on the target. unbind then nulls those same fields. The unbinder holds the target
 * between the two calls, which limits unbind to a single successful run.
 */
package kr.co.talvatix.android.couple.feature.home.photo;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeFrameLayout;
import kr.co.talvatix.android.couple.widget.CoupleFrameLayout;
import kr.co.talvatix.android.couple.widget.LoadingAnimationLayout;
import kr.co.talvatix.android.libs.ui.widget.CheckableImageView;

public class ChangeHomePhotoFragment$$ViewBinder<T extends ChangeHomePhotoFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // A new InnerUnbinder is made on each call, so each bind does all the lookups at once. The
        // caller must keep the returned handle to clear the fields later.
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends ChangeHomePhotoFragment> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;
            // Each lookup fails with an error naming the quoted field when the id is absent from
            // source. Fields are assigned in order, so a failure partway leaves the earlier fields
            // already set on the target.
            target.menuBar = finder.findRequiredView(source, R.id.menu_bar, "field 'menuBar'");
            target.backButton = finder.findRequiredView(source, R.id.back, "field 'backButton'");
            // The AsType lookups also check the found view's class against the given one. Changing
            // that view's type in the layout therefore makes binding fail at this line.
            target.changeLocalBucketButton = finder.findRequiredViewAsType(source, R.id.change_local_bucket, "field 'changeLocalBucketButton'", TextView.class);
            target.fillModeButton = finder.findRequiredViewAsType(source, R.id.fill_mode, "field 'fillModeButton'", ImageView.class);
            target.fillColorButton = finder.findRequiredViewAsType(source, R.id.fill_color, "field 'fillColorButton'", CheckableImageView.class);
            target.fillColorBackground = finder.findRequiredView(source, R.id.fill_color_background, "field 'fillColorBackground'");
            target.doneButton = finder.findRequiredView(source, R.id.done, "field 'doneButton'");
            target.photoContainer = finder.findRequiredView(source, R.id.photo_container, "field 'photoContainer'");
            target.photoTouchInterceptor = finder.findRequiredViewAsType(source, R.id.photo_touch_interceptor, "field 'photoTouchInterceptor'", CoupleFrameLayout.class);
            target.photoView = finder.findRequiredViewAsType(source, R.id.photo, "field 'photoView'", ImageView.class);
            target.cropRectView = finder.findRequiredViewAsType(source, R.id.crop_rect, "field 'cropRectView'", ThemeFrameLayout.class);
            target.localPhotoCollapseHandle = finder.findRequiredView(source, R.id.local_photos_collapse_handle, "field 'localPhotoCollapseHandle'");
            target.progressDialog = finder.findRequiredViewAsType(source, R.id.loading_dialog, "field 'progressDialog'", LoadingAnimationLayout.class);
            target.localPhotosView = finder.findRequiredViewAsType(source, R.id.local_photos, "field 'localPhotosView'", RecyclerView.class);
            target.localBucketsView = finder.findRequiredViewAsType(source, R.id.local_buckets, "field 'localBucketsView'", RecyclerView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind call lands here, because the last step below clears this.target.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            target.menuBar = null;
            target.backButton = null;
            target.changeLocalBucketButton = null;
            target.fillModeButton = null;
            target.fillColorButton = null;
            target.fillColorBackground = null;
            target.doneButton = null;
            target.photoContainer = null;
            target.photoTouchInterceptor = null;
            target.photoView = null;
            target.cropRectView = null;
            target.localPhotoCollapseHandle = null;
            target.progressDialog = null;
            target.localPhotosView = null;
            target.localBucketsView = null;
            // Dropping the reference marks the bindings as cleared and stops this unbinder from
            // keeping the fragment reachable.
            this.target = null;
        }
    }
}
