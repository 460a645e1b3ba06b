package kr.co.talvatix.android.couple.widget;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.facebook.drawee.controller.ControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;

import java.util.List;

import kr.co.talvatix.android.couple.between.api.model.attachment.CImage;
import kr.co.talvatix.android.couple.between.api.model.attachment.CPalette;
import kr.co.talvatix.android.couple.between.api.model.attachment.CPaletteSwatch;
import kr.co.talvatix.android.couple.utils.image.CoupleImage;

/**
 * What a CoupleDraweeView loads: a drawable resource, a list of prebuilt image sizes, a server
 * image that can be resized, or a plain path or URL; with an optional placeholder, cache choice
 * and listener.
 */
public class DraweeRequest {

    Integer resId;
    List<CImage> images;
    CoupleImage coupleImage;
    String path;

    Drawable placeholder;
    Drawable failureImage;
    ImageRequest.CacheChoice cacheChoice = ImageRequest.CacheChoice.DEFAULT;
    ControllerListener<? super ImageInfo> controllerListener;
    boolean fullScreen;

    public DraweeRequest(int resId) {
        this.resId = resId;
    }

    public DraweeRequest(List<CImage> images) {
        this.images = images;
    }

    public DraweeRequest(CoupleImage coupleImage) {
        this.coupleImage = coupleImage;
    }

    public DraweeRequest(String path) {
        this.path = path;
    }

    /**
     * The palette's first swatch color shows until the image arrives; without a swatch there is
     * no placeholder.
     */
    public DraweeRequest placeholder(CPalette palette) {
        if (palette != null && palette.getSwatches() != null) {
            for (CPaletteSwatch swatch : palette.getSwatches()) {
                if (swatch.getRgb() != null) {
                    return placeholder(new ColorDrawable(0xff000000 | swatch.getRgb()));
                }
            }
        }
        return this;
    }

    public DraweeRequest placeholder(Drawable placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public DraweeRequest failureImage(Drawable failureImage) {
        this.failureImage = failureImage;
        return this;
    }

    public DraweeRequest cacheChoice(ImageRequest.CacheChoice cacheChoice) {
        this.cacheChoice = cacheChoice;
        return this;
    }

    public DraweeRequest controllerListener(ControllerListener<? super ImageInfo> controllerListener) {
        this.controllerListener = controllerListener;
        return this;
    }

    public DraweeRequest fullScreen() {
        this.fullScreen = true;
        return this;
    }
}
