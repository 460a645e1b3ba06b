/*
 * Builds one page for the photo swipe pager: a zoomable PhotoView, a loading overlay and a check
 * button, all inflated from a layout into this RelativeLayout. The constructor looks up the views
 * and tags the check button with the photo so that click handlers can get the photo back. Call
 * loadPhoto afterwards: it decodes the file into the PhotoView and hides the overlay once the
 * bitmap is ready.
 */
package kr.co.talvatix.android.couple.feature.uploadphoto;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

import java.io.File;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.utils.image.GlideRequestAdapter;
import kr.co.talvatix.android.libs.OSVersion;
import kr.co.talvatix.android.libs.ui.widget.CheckableImageButton;

import uk.co.senab.photoview.PhotoView;

public class PhotoUploadSwipeView extends RelativeLayout {

    private CPhotoInfo photoInfo;
    private PhotoView photoView;
    private View loadingView;

    public CheckableImageButton checkButton;

    public PhotoUploadSwipeView(Context context, CPhotoInfo photo) {
        super(context);
        initLayerType();
        inflate(context, R.layout.select_image_swipe_view, this);
        photoInfo = photo;
        photoView = (PhotoView) findViewById(R.id.select_image_swipe);
        loadingView = findViewById(R.id.select_image_swipe_loading_background);
        checkButton = (CheckableImageButton) findViewById(R.id.select_image_swipe_check_button);
        // The tag carries the CPhotoInfo that the pager's check listener reads back to know which
        // photo was toggled.
        checkButton.setTag(photoInfo);
    }


    public void loadPhoto() {
        Glide.with(getContext()).
                asBitmap().
                load(new File(photoInfo.getPath())).
                dontAnimate().
                skipMemoryCache(true).
                listener(new GlideRequestAdapter<File>() {
                    @Override
                    public boolean onResourceReady(Bitmap resource, File model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        // The overlay stays visible until a bitmap arrives; this listener
                        // overrides only the ready callback, so a failed load leaves it shown.
                        loadingView.setVisibility(View.GONE);
                        return super.onResourceReady(resource, model, target, isFromMemoryCache, isFirstResource);
                    }
                }).
                into(photoView);
    }

    @TargetApi(11)
    private void initLayerType() {
        // setLayerType exists only from API 11, hence the version check and @TargetApi; on older
        // versions the default drawing is left unchanged.
        if (OSVersion.hasHoneycomb()) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }
}
