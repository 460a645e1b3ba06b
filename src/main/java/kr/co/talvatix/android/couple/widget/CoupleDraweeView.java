/*
 * Shows an image described by a DraweeRequest through Fresco. load() puts the request's
 * placeholder and failure image on the hierarchy, asks the inner DraweeHelper to turn the request
 * into one URI, and installs a new controller built over the old one. The helper sizes the fetch
 * from the view's laid-out size, falling back first to the size given to setExpectedSize and then
 * to the screen. For server images it also consults an optional PreferredWidthCalculator and the
 * user's stored image formats. clear() removes the controller, which drops both the image and any
 * load.
 */
package kr.co.talvatix.android.couple.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.io.File;

import kr.co.talvatix.android.couple.between.check.model.CImageFormats;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.utils.CoupleImageUtils;
import kr.co.talvatix.android.couple.utils.image.CoupleImage;

/**
 * Drawee view that loads a DraweeRequest, picking the image size that fits the view.
 */
public class CoupleDraweeView extends SimpleDraweeView {

    /**
     * Being an inner class, the helper reads this view's size, hierarchy and expected size
     * directly.
     */
    protected final DraweeHelper draweeHelper = new DraweeHelper();
    /**
     * Zero means unset, and the helper then falls back to the screen size.
     */
    private int expectedWidth;
    private int expectedHeight;

    public CoupleDraweeView(Context context) {
        super(context);
    }

    public CoupleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoupleDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CoupleDraweeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public CoupleDraweeView(Context context, GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
    }

    /**
     * The size to fetch for while the view is not laid out yet.
     */
    public void setExpectedSize(int width, int height) {
        this.expectedWidth = width;
        this.expectedHeight = height;
    }

    /**
     * Drops the shown image and any load in progress.
     */
    public void clear() {
        setController(null);
    }

    public void load(DraweeRequest request) {
        GenericDraweeHierarchy hierarchy = getHierarchy();
        // The placeholder is set even when the request's is null, which clears one left from an
        // earlier request. The failure image is replaced only when the request gives one, so an
        // earlier one stays otherwise.
        hierarchy.setPlaceholderImage(request.placeholder);
        if (request.failureImage != null) {
            hierarchy.setFailureImage(request.failureImage);
        }
        Uri uri = draweeHelper.getUri(request);
        // With no source in the request, the controller gets no image request, so only the
        // placeholder shows.
        ImageRequest imageRequest = uri == null ? null
                : ImageRequestBuilder.newBuilderWithSource(uri).setCacheChoice(request.cacheChoice).build();
        // Handing over the old controller lets Fresco reuse it rather than building a fresh one;
        // animated images start playing on their own.
        setController(Fresco.newDraweeControllerBuilder()
                .setOldController(getController())
                .setImageRequest(imageRequest)
                .setControllerListener(request.controllerListener)
                .setAutoPlayAnimations(true)
                .build());
    }

    /**
     * Turns a request into the URI to fetch. Sizes come from the view, or while it is not laid out
     * yet from the expected size, else from the screen.
     */
    public class DraweeHelper {

        private PreferredWidthCalculator preferredWidthCalculator;

        public void setPreferredWidthCalculator(PreferredWidthCalculator preferredWidthCalculator) {
            this.preferredWidthCalculator = preferredWidthCalculator;
        }

        Uri getUri(DraweeRequest request) {
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            // Example: before layout getWidth() is 0. With setExpectedSize(300, 200) on a
            // 1080x1920 screen the fetch is sized for 300x200; without it, for 1080x1920.
            int width = getWidth() > 0 ? getWidth() : expectedWidth > 0 ? expectedWidth : metrics.widthPixels;
            int height = getHeight() > 0 ? getHeight() : expectedHeight > 0 ? expectedHeight : metrics.heightPixels;
            // Sources are tried in a fixed order (resource, image list, server image, path), and
            // the first non-null one decides the URI.
            if (request.resId != null) {
                return UriUtil.getUriForResourceId(request.resId);
            } else if (request.images != null) {
                return CoupleImageUtils.getPreferredUri(request.images, width, height);
            } else if (request.coupleImage != null) {
                CoupleImage image = request.coupleImage;
                // A null calculator or a null result makes the view width serve as the preferred
                // width.
                Integer preferredWidth = preferredWidthCalculator == null ? null : preferredWidthCalculator.calculate(image);
                // Full-screen requests use the full-screen format from the user's stored formats;
                // others use the default format.
                CImageFormats formats = UserStates.IMAGE_FORMATS.get(Component.get().stateCtx());
                return CoupleImageUtils.getPreferredUri(image, request.fullScreen, false, null, width, height,
                        preferredWidth == null ? width : preferredWidth, getHierarchy().getActualImageScaleType(),
                        request.fullScreen ? formats.getFullScreen() : formats.getDefault0(), null);
            } else if (request.path != null) {
                // A path starting with the file separator is taken as a local file and becomes a
                // file URI. Anything else is parsed as a URI as it stands, such as an http URL.
                return request.path.startsWith(File.separator) ? Uri.fromFile(new File(request.path)) : Uri.parse(request.path);
            }
            return null;
        }
    }

    /**
     * Returning null makes the view width be used as the preferred width.
     */
    public interface PreferredWidthCalculator {
        Integer calculate(CoupleImage coupleImage);
    }
}
