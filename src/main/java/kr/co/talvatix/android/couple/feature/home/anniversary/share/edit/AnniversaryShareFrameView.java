/*
 * Shows a share template as a frame image over a zoomable photo placed inside the template's photo
 * area, with a crop guide marking that area, and renders the same picture at full template size.
 * setContent stores the frame image path and returns a Single; on subscribe, loadContent sizes the
 * photo and guide views from the template's size and origin, scaled to this view's width, and
 * succeeds once the frame image is shown. setPhoto puts a bitmap into the zoomable image view.
 * getBitmap reads the attacher's display and crop rectangles to redraw the photo in template
 * units, then draws the frame from the path stored by setContent.
 */
package kr.co.talvatix.android.couple.feature.home.anniversary.share.edit;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.io.File;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversaryPoint;
import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversaryShareTemplate;
import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversarySize;
import kr.co.talvatix.android.couple.theme.widget.ThemeFrameLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.utils.image.ImageLoadListener;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;
import kr.co.talvatix.android.couple.widget.ImageRequestBuilder;
import kr.co.talvatix.android.libs.ImageUtils;

import rx.Observable;
import rx.Single;
import rx.SingleSubscriber;

import kr.co.talvatix.android.couple.feature.home.photo.CropPhotoViewAttacher;

public class AnniversaryShareFrameView extends ThemeFrameLayout {

    /**
     * Drives zooming on imageView; its display and crop rectangles carry the user's framing into
     * composeBitmap.
     */
    private CropPhotoViewAttacher photoViewAttacher;
    /**
     * Frame image path from the last setContent call; composeBitmap draws it over the photo, so
     * setContent must run before getBitmap.
     */
    private String imagePath;

    @BindView(R.id.anniversary_frame_view)
    CoupleDraweeView draweeView;

    @BindView(R.id.image_view)
    ThemeImageView imageView;

    @BindView(R.id.crop_rect)
    ThemeFrameLayout cropGuide;

    public AnniversaryShareFrameView(Context context) {
        super(context);
        init(context);
    }

    public AnniversaryShareFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AnniversaryShareFrameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AnniversaryShareFrameView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Every constructor funnels here; inflation must come before bind so the three annotated
     * fields can be resolved.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.anniversary_share_frame_view, this, true);
        ButterKnife.bind(this);

        // Default height-to-width ratio, used until loadContent replaces it with the template's
        // own size.
        setThemeAspectRatio(1.166667f);

        // Stays hidden until loadContent has placed it over the photo area.
        cropGuide.setVisibility(GONE);

        photoViewAttacher = new CropPhotoViewAttacher(imageView);
        // Stops parent views from taking over a drag when the image reaches its edge, so panning
        // stays with the photo.
        photoViewAttacher.setAllowParentInterceptOnEdge(false);
    }

    public void setPhoto(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
        // update runs after the new bitmap is set, so the attacher works from the current image.
        photoViewAttacher.setZoomable(true);
        photoViewAttacher.update();
    }

    public Single<Boolean> setContent(final CAnniversaryShareTemplate template, final String imagePath) {
        this.imagePath = imagePath;
        // The path is stored at once, but nothing is laid out or loaded until the Single is
        // subscribed.
        return Single.create(subscriber -> loadContent(template, imagePath, subscriber));
    }

    // Lays out the photo area and crop guide for the template, then loads the frame image.
    void loadContent(CAnniversaryShareTemplate template, String imagePath, SingleSubscriber<? super Boolean> subscriber) {
        CAnniversarySize size = template.getSize();
        CAnniversarySize photoFrameSize = template.getPhotoFrame().getSize();
        // Ratios here are height over width; for example, a 600 by 900 template gives 1.5.
        setThemeAspectRatio((float) size.getHeight() / size.getWidth());
        imageView.setThemeAspectRatio((float) photoFrameSize.getHeight() / photoFrameSize.getWidth());
        cropGuide.setThemeAspectRatio((float) photoFrameSize.getHeight() / photoFrameSize.getWidth());
        photoViewAttacher.setAspectRatioCrop((float) photoFrameSize.getHeight() / photoFrameSize.getWidth());
        // Converts template units to pixels using this view's current width, so the view must
        // already be measured; at width 0 every size and margin below becomes 0. For example, a
        // 600-wide template in a 1080 px view gives 1.8.
        float scale = (float) getWidth() / size.getWidth();
        CAnniversaryPoint origin = template.getPhotoFrame().getOrigin();
        FrameLayout.LayoutParams imageLayoutParams = (FrameLayout.LayoutParams) imageView.getLayoutParams();
        // Worked example at scale 1.8: a 400 by 300 photo frame at origin (100, 50) gets a width
        // of 720 px and margins of 180 px left and 90 px top. cropGuide below gets the same box,
        // with a height of 540 px.
        imageLayoutParams.width = (int) (photoFrameSize.getWidth() * scale);
        imageLayoutParams.setMargins((int) (origin.getX().intValue() * scale), (int) (origin.getY().intValue() * scale), 0, 0);
        imageView.setLayoutParams(imageLayoutParams);
        FrameLayout.LayoutParams cropLayoutParams = (FrameLayout.LayoutParams) cropGuide.getLayoutParams();
        cropLayoutParams.width = (int) (photoFrameSize.getWidth() * scale);
        cropLayoutParams.height = (int) (photoFrameSize.getHeight() * scale);
        cropLayoutParams.setMargins((int) (origin.getX().intValue() * scale), (int) (scale * origin.getY().intValue()), 0, 0);
        cropGuide.setLayoutParams(cropLayoutParams);
        // Shown only after its size and margins match the photo area.
        cropGuide.setVisibility(VISIBLE);
        // The Single succeeds when the frame image is set and fails with the load error; it does
        // not wait for any photo.
        draweeView.load(new ImageRequestBuilder(imagePath)
                .controllerListener(new ImageLoadListener() {
                    @Override
                    public void onFinalImageSet(String id, com.facebook.imagepipeline.image.ImageInfo imageInfo) {
                        subscriber.onSuccess(Boolean.TRUE);
                    }

                    @Override
                    public void onFailure(String id, Throwable throwable) {
                        super.onFailure(id, throwable);
                        subscriber.onError(throwable);
                    }
                }));
    }

    public ImageView getImageView() {
        return imageView;
    }

    public Observable<Bitmap> getBitmap(final CAnniversaryShareTemplate template, final String imagePath) {
        // composeBitmap waits on Glide loads with get(), which Glide does not allow on the main
        // thread, so this must be subscribed on a background scheduler.
        return Observable.fromCallable(() -> composeBitmap(imagePath, template));
    }

    // Draws the photo into the template's photo frame as currently zoomed and panned, then the frame image on top.
    Bitmap composeBitmap(String photoPath, CAnniversaryShareTemplate template) throws Exception {
        RectF displayRect = photoViewAttacher.getDisplayRect();
        RectF cropRect = photoViewAttacher.getCropRect();
        // These photo dimensions set both the decode size and the base scale below.
        BitmapFactory.Options photoSize = ImageUtils.getImageSizeWithExif(new File(photoPath));
        int photoWidth = photoSize.outWidth;
        int photoHeight = photoSize.outHeight;
        // Output is at the template's own pixel size, not the on-screen size.
        Bitmap result = Bitmap.createBitmap(template.getSize().getWidth(), template.getSize().getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Bitmap photo = Glide.with(getContext()).asBitmap().load(photoPath).submit(photoWidth, photoHeight).get();
        int frameWidth = template.getPhotoFrame().getSize().getWidth();
        int frameHeight = template.getPhotoFrame().getSize().getHeight();
        int frameX = template.getPhotoFrame().getOrigin().getX();
        int frameY = template.getPhotoFrame().getOrigin().getY();
        // baseScale fits the photo's width to the frame's width, zoomScale is how much larger the
        // displayed image is than the crop area, and offsetScale turns on-screen crop pixels into
        // template units. For example, a frame 400 wide, a photo 2000 wide, a crop 720 px and a
        // display 1440 px give 0.2, 2 and about 0.556.
        float baseScale = (float) frameWidth / photoWidth;
        float zoomScale = displayRect.width() / cropRect.width();
        float offsetScale = frameWidth / cropRect.width();
        Matrix matrix = new Matrix();
        // Order matters: scale at the origin, move to the frame's corner, zoom around that corner,
        // then shift by the display offset in template units. Continuing the example, a display
        // left of -360 px shifts the photo by -200.
        matrix.postScale(baseScale, baseScale, 0.0f, 0.0f);
        matrix.postTranslate(frameX, frameY);
        matrix.postScale(zoomScale, zoomScale, frameX, frameY);
        matrix.postTranslate(displayRect.left * offsetScale, displayRect.top * offsetScale);
        canvas.save();
        // The clip keeps parts of the photo panned outside the frame off the rest of the template;
        // restore lifts it before the frame image is drawn.
        canvas.clipRect(frameX, frameY, frameX + frameWidth, frameHeight + frameY);
        canvas.drawBitmap(photo, matrix, null);
        canvas.restore();
        // The frame image is drawn last, at full template size, covering the photo wherever it is
        // opaque.
        canvas.drawBitmap(Glide.with(getContext()).asBitmap().load(imagePath)
                .submit(template.getSize().getWidth(), template.getSize().getHeight()).get(), 0.0f, 0.0f, null);
        return result;
    }

}
