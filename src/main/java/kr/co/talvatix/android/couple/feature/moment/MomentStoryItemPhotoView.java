/*
 * Builds in code a center-cropped picture filling the frame, with an edit button drawn over its
 * bottom end corner. setStory shows the first thumbnail image of the story's main moment, and
 * hides the whole view when there is no main moment or that moment has no thumbnail image. Edit
 * taps go to the listener given through setOnEditClickListener.
 */
package kr.co.talvatix.android.couple.feature.moment;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.attachment.file.CImageFile;
import kr.co.talvatix.android.couple.between.api.model.moment.CMomentStory;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;

/**
 * The header of a story whose main moment is a photo or a video: that picture, full width, with
 * the story's edit button.
 */
public class MomentStoryItemPhotoView extends FrameLayout {

    private final CoupleDraweeView mainPhoto;
    final ImageView editButton;

    public MomentStoryItemPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mainPhoto = new CoupleDraweeView(context);
        mainPhoto.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mainPhoto, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        editButton = new ImageView(context);
        // The fixed id lets other code find the button with findViewById.
        editButton.setId(R.id.moment_story_edit_button);
        editButton.setImageResource(R.drawable.calendar_edit_title);
        // Added after the picture, so it is drawn on top of it.
        addView(editButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM | android.view.Gravity.END));
    }

    public void setOnEditClickListener(OnClickListener listener) {
        editButton.setOnClickListener(listener);
    }

    public void setStory(CMomentStory story) {
        CImageFile image = story.getMainMoment() != null ? story.getMainMoment().getThumbImage() : null;
        if (image == null || image.getImages() == null || image.getImages().isEmpty()) {
            setVisibility(GONE);
            return;
        }
        // Shown again, because an earlier story may have hidden this reused view.
        setVisibility(VISIBLE);
        mainPhoto.setImageURI(Uri.parse(image.getImages().get(0).getSource()));
    }
}
