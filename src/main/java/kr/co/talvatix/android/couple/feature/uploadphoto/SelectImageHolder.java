package kr.co.talvatix.android.couple.feature.uploadphoto;

import android.view.View;
import android.widget.ImageView;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.libs.ui.adaptor.holder.SimpleHolder;
import kr.co.talvatix.android.libs.ui.widget.CheckableImageButton;

/**
 * Holds the thumbnail and the select button of one photo cell of the image picker's grid.
 */
public class SelectImageHolder extends SimpleHolder {

    public ImageView thumbnailView;

    public CheckableImageButton selectButton;

    public SelectImageHolder(View view) {
        super(view);
        thumbnailView = (ImageView) view.findViewById(R.id.photo_media_image);
        selectButton = (CheckableImageButton) view.findViewById(R.id.photo_media_check);
    }
}
