package kr.co.talvatix.android.couple.feature.home.photo;

import android.graphics.RectF;
import android.widget.ImageView;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * A PhotoViewAttacher with a crop frame: the largest rect of the given aspect ratio (height over
 * width) centred in the image view, the part of the photo that is kept.
 */
public class CropPhotoViewAttacher extends PhotoViewAttacher {

    private Float aspectRatio;

    public CropPhotoViewAttacher(ImageView imageView) {
        super(imageView);
    }

    /** Null makes the whole view the crop frame. */
    public void setAspectRatioCrop(Float aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public RectF getCropRect() {
        ImageView view = getImageView();
        float width = view.getWidth();
        float height = view.getHeight();
        if (aspectRatio != null && aspectRatio > 0) {
            if (height / width > aspectRatio) {
                height = width * aspectRatio;
            } else {
                width = height / aspectRatio;
            }
        }
        float left = (view.getWidth() - width) / 2f;
        float top = (view.getHeight() - height) / 2f;
        return new RectF(left, top, left + width, top + height);
    }

    /**
     * The photo is as it was first shown: not zoomed and still centred in the view.
     */
    public boolean isBaseState() {
        RectF displayRect = getDisplayRect();
        ImageView view = getImageView();
        return Math.abs(getScale() - 1f) < 0.001f && displayRect != null
                && Math.abs(displayRect.centerX() - view.getWidth() / 2f) < 1f
                && Math.abs(displayRect.centerY() - view.getHeight() / 2f) < 1f;
    }
}
