/*
 * A frame holding one full-size ImageView; setBasePhoto loads a local image file into it through
 * Glide.
 */
package kr.co.talvatix.android.couple.feature.home.photo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * The home photo being edited, shown whole over the screen.
 */
public class HomePhotoEditView extends FrameLayout {

    private final ImageView photoView;

    public HomePhotoEditView(Context context) {
        this(context, null);
    }

    public HomePhotoEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        photoView = new ImageView(context);
        // CENTER_CROP scales the image until it fills the frame on both sides, keeping its aspect
        // ratio, and crops what overflows, so nothing is letterboxed.
        photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(photoView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setBasePhoto(String path) {
        // The path is read as a local file, not as a URL.
        Glide.with(getContext()).load(new File(path)).into(photoView);
    }
}
