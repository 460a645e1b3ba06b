/*
 * Shows one image full screen with pinch-zoom, a close button and an optional export action.
 * onCreate reads an image list from the arguments, unwraps it into a GlideImage, and also reads a
 * source string used for exporting. onActivityCreated binds the views, shows the controls, and
 * starts a Glide bitmap load into the PhotoView that hides the progress bar once the bitmap is
 * ready. A tap on the photo toggles the controls, and export offers to save or share the source
 * through a styled dialog.
 */
package kr.co.talvatix.android.couple.feature.common;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.List;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.AbstractCoupleFragment;
import kr.co.talvatix.android.couple.utils.CoupleImageUtils;
import kr.co.talvatix.android.couple.utils.StyledDialogs;
import kr.co.talvatix.android.couple.between.api.model.attachment.CImage;
import kr.co.talvatix.android.couple.utils.image.GlideImage;
import kr.co.talvatix.android.couple.utils.image.GlideRequestAdapter;
import kr.co.talvatix.android.libs.Bundles;
import kr.co.talvatix.android.libs.wrapper.ParcelableWrappers;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class CommonViewImageFragment extends AbstractCoupleFragment {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewResource(R.layout.fragment_common_image_viewer);
        // Both arguments may be absent. With no image list, image stays null and no load is
        // started.
        ArrayList data = Bundles.getArgument(this, "extra_list_of_image_instance", null);
        sourceUrl = Bundles.getArgument(this, "extra_source", null);
        if (data != null) {
            image = GlideImage.from(ParcelableWrappers.<List<CImage>>unwrap(data));
        }
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        photoView = (PhotoView) getViewById(R.id.imageView);
        progressBar = (ProgressBar) getViewById(R.id.progressBar);
        exportButton = getViewById(R.id.export_button);
        closeButton = getViewById(R.id.close_viewer_button);

        exportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                showExportDialog(sourceUrl);
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                finish();
            }
        });

        // Controls start out visible, and showControls also decides whether export is offered.
        showControls();

        if (image != null) {
            Glide.with(context)
                    .asBitmap()
                    .load(image)
                    .listener(new GlideRequestAdapter<GlideImage>() {

                        @Override
                        public boolean onResourceReady(final Bitmap resource,
                                                       final GlideImage model,
                                                       final Target<Bitmap> target,
                                                       final boolean isFromMemoryCache,
                                                       final boolean isFirstResource) {

                            // The progress bar is hidden only in this success callback. Returning
                            // false means the listener has not consumed the result, so under
                            // Glide's listener contract the bitmap still goes to photoView.
                            progressBar.setVisibility(View.GONE);

                            return false;
                        }
                    })
                    .into(photoView);
        } else {
            // With nothing to load, the progress bar is hidden at once.
            progressBar.setVisibility(View.GONE);
        }

        photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(final View view, final float x, final float y) {
                // closeButton's visibility serves as the toggle state, because it is visible
                // exactly when the controls are shown.
                if (closeButton.getVisibility() == View.VISIBLE) {
                    hideControls();
                } else {
                    showControls();
                }
            }
        });
    }

    private void showExportDialog(final String source) {
        StyledDialogs.StyledDialogBuilder builder = StyledDialogs.createBuilder(context);
        builder.setItemsResource(R.array.image_export_type_array, new StyledDialogs.OnItemsClickListener() {
            @Override
            public void onItemClick2(final int which) {
                // Item 0 saves and item 1 shares the source, and any other index is ignored. This
                // order has to match R.array.image_export_type_array.
                switch (which) {
                    case 0:
                        CoupleImageUtils.saveImage(context, source);
                        break;
                    case 1:
                        CoupleImageUtils.shareImage(context, source);
                        break;
                }
            }
        });
        builder.show(getActivity().getSupportFragmentManager(), "tag_dialog_show_export");
    }

    private void hideControls() {
        exportButton.setVisibility(View.GONE);
        closeButton.setVisibility(View.GONE);
    }

    private void showControls() {
        closeButton.setVisibility(View.VISIBLE);
        // Export needs both a source and an image. With images but no source, or a source but no
        // images, only the close button shows.
        boolean isNavigatable = !(sourceUrl == null || image == null);
        exportButton.setVisibility(isNavigatable ? View.VISIBLE : View.GONE);

    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    private String sourceUrl;
    private GlideImage image;
    private ProgressBar progressBar;
    private PhotoView photoView;
    private View exportButton;
    private View closeButton;
}
