/*
 * Switches a notification's image area among four child views (memo text, one photo, a four-photo
 * grid and an icon); each setter calls setType first so only the chosen view is visible, then
 * fills it. Photos and remote icons are loaded as bitmaps with Glide from a GlideImage built from
 * a CImage list. In the grid, a loading indicator is hidden by whichever cell load finishes or
 * fails first, and each cell stays hidden until its own load ends. setFrameColor tints the frame
 * background, and NotificationItemView calls it with every row background colour.
 */
package kr.co.talvatix.android.couple.feature.notification;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.utils.image.GlideImage;
import kr.co.talvatix.android.couple.utils.image.GlideRequestAdapter;
import kr.co.talvatix.android.couple.between.api.model.attachment.CImage;

/**
 * Image area of a notification list item.
 * Shows either a memo text, a single photo, a grid of up to four photos or an icon.
 */
public class NotificationImageView extends RelativeLayout {

    private ImageView photoOneView;
    /**
     * Fixed four grid slots; setPhotoGrid fills at most four and hides and clears the rest.
     */
    private ImageView[] photoFourViews = new ImageView[4];
    private ImageView iconView;
    private ImageView loadingView;
    private ImageView frameView;

    private int imageInset;
    private int imageInsetLarge;

    enum NotificationType {
        MEMO, PHOTO_ONE, PHOTO_FOUR, ICON
    }

    /**
     * Maps each display type to its child view. It is filled in initViews and read by setType.
     */
    HashMap<NotificationType, View> viewsByType = new HashMap<>();

    public NotificationImageView(Context context) {
        super(context);
        initViews(context);
    }

    public NotificationImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public NotificationImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Called by every constructor. Inflating with this view as parent attaches the layout's
     * children directly before the lookups below.
     */
    private void initViews(Context context) {

        View root = View.inflate(context, R.layout.view_notification_image, this);
        viewsByType.put(NotificationType.MEMO, root.findViewById(R.id.memo_text));
        viewsByType.put(NotificationType.PHOTO_ONE, root.findViewById(R.id.photo_one));
        viewsByType.put(NotificationType.PHOTO_FOUR, root.findViewById(R.id.photo_four));
        viewsByType.put(NotificationType.ICON, root.findViewById(kr.co.talvatix.android.libs.R.id.icon));

        photoOneView = (ImageView) root.findViewById(R.id.photo_one);
        iconView = (ImageView) root.findViewById(kr.co.talvatix.android.libs.R.id.icon);
        loadingView = (ImageView) root.findViewById(R.id.loading);
        photoFourViews[0] = (ImageView) root.findViewById(R.id.photo_four_0);
        photoFourViews[1] = (ImageView) root.findViewById(R.id.photo_four_1);
        photoFourViews[2] = (ImageView) root.findViewById(R.id.photo_four_2);
        photoFourViews[3] = (ImageView) root.findViewById(R.id.photo_four_3);
        frameView = (ImageView)root.findViewById(R.id.photo_frame);

        imageInset = getResources().getDimensionPixelSize(R.dimen.notification_image_inset);
        imageInsetLarge = getResources().getDimensionPixelSize(R.dimen.notification_image_inset_large);
    }

    /**
     * Hides all four type views and then shows only the requested one, so switching types on a
     * reused row never leaves an earlier view visible.
     */
    public void setType(NotificationType type) {
        for (View v : viewsByType.values()) {
            v.setVisibility(GONE);
        }
        View v = viewsByType.get(type);
        if (v != null) {
            v.setVisibility(View.VISIBLE);
        }
    }

    public void setPhotoImages(List<CImage> previewImages) {
        // The placeholder drawable shows until the bitmap arrives, replacing any earlier photo in
        // the reused view.
        GlideImage url = GlideImage.from(previewImages);

        setType(NotificationType.PHOTO_ONE);

        Glide.with(getContext())
                .asBitmap()
                .load(url)
                .placeholder(R.drawable.notification_image_placeholder)
                .into(photoOneView);
    }

    public void setIconImages(int iconId, List<CImage> previewImages) {
        // Without preview images the icon resource is shown as is; with them, the remote image is
        // loaded and the same icon serves as its placeholder.
        if (previewImages == null) {
            setIconResource(iconId);
        } else {
            GlideImage url = GlideImage.from(previewImages);
            setType(NotificationType.ICON);
            Glide.with(getContext())
                    .asBitmap()
                    .load(url)
                    .placeholder(iconId)
                    .into(iconView);
        }
    }

    /**
     * Fills the grid from the map's values in the map's iteration order. For example, six entries
     * fill the four cells from the first four values, while two entries fill cells 0 and 1 and
     * hide and clear cells 2 and 3.
     */
    public void setPhotoGrid(final Map<String, List<CImage>> mapImages) {

        setType(NotificationType.PHOTO_FOUR);
        loadingView.setVisibility(View.VISIBLE);


        int i = 0;
        for(List<CImage> images : mapImages.values()) {

            // Final copy so the listener below can show this exact cell when its load ends.
            final ImageView photoView = photoFourViews[i];
            // Each cell is hidden and cleared before its load, so a reused row never shows a
            // previous photo in that cell.
            photoView.setVisibility(View.GONE);
            photoFourViews[i].setImageDrawable(null);
            GlideImage url = GlideImage.from(images);

            Glide.with(getContext())
                    .asBitmap()
                    .load(url)
                    .listener(new GlideRequestAdapter<GlideImage>() {
                        @Override
                        public boolean onException(Exception e, GlideImage glideImage, Target<Bitmap> target, boolean isFirstResource) {
                            // Any one cell's callback, success or failure, hides the shared
                            // loading view, so it disappears when the first load ends.
                            loadingView.setVisibility(View.GONE);
                            photoView.setVisibility(View.VISIBLE);
                            // Returning the adapter's result leaves Glide's normal handling of the
                            // failure in place.
                            return super.onException(e, glideImage, target, isFirstResource);
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, GlideImage glideImage, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            loadingView.setVisibility(View.GONE);
                            photoView.setVisibility(View.VISIBLE);
                            return super.onResourceReady(resource, glideImage, target, isFromMemoryCache, isFirstResource);
                        }
                    })
                    .into(photoFourViews[i]);
            i ++;
            // Stops after four values even when the map holds more.
            if(i >= 4) {
                break;
            }
        }
        // Clears only the cells after the last one filled above.
        for (; i < 4; i++) {
            photoFourViews[i].setVisibility(View.GONE);
            photoFourViews[i].setImageDrawable(null);
        }



    }


    public void setIconResource(int id) {
        setType(NotificationType.ICON);
        iconView.setImageResource(id);
    }

    public void setMemoText(String text) {
        // The memo text view is looked up again on each call, not cached like the image views.
        setType(NotificationType.MEMO);
        ((TextView) findViewById(R.id.memo_text)).setText(text);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

    }

    public void setFrameColor(int color) {
        // mutate gives this view its own drawable state, so the colour filter does not tint other
        // uses of the same resource. MULTIPLY blends the row colour into the frame image.
        Drawable bg = getResources().getDrawable(R.drawable.bg_notification_image).mutate();
        bg.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        frameView.setBackgroundDrawable(bg);
    }
}
