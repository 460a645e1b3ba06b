/*
 * Shows the thumbnail of a photo or video moment, inflated from item_moment_content_photo_video.
 * setContent loads the first image of the moment's thumbnail or clears the picture. It shows the
 * play icon only for videos and rebinds the tap to report this moment and its position.
 */
package kr.co.talvatix.android.couple.feature.moment.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.attachment.file.CImageFile;
import kr.co.talvatix.android.couple.between.api.model.moment.CMomentV3;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;

/**
 * The picture of a photo or video moment; a video shows the play icon. A tap opens it full
 * screen through OnMomentPhotoClickListener.
 */
public class MomentItemPhotoContentView extends FrameLayout {

    CoupleDraweeView photoImage;
    TextView progressText;
    View uiBackground;
    View uiCenterBackground;
    View videoPlayIcon;
    View videoDownloadIcon;
    View gifDownloadIcon;
    View gifDownloadedIcon;

    private OnMomentPhotoClickListener photoClickListener;

    public MomentItemPhotoContentView(Context context) {
        super(context);
        initView(context);
    }

    public MomentItemPhotoContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.item_moment_content_photo_video, this);
        if (isInEditMode()) {
            return;
        }
        ButterKnife.bind(this);
    }

    public void setContent(final CMomentV3 moment, final int position) {
        // Shown again explicitly, because a recycled view may have been hidden.
        setVisibility(VISIBLE);
        CImageFile thumb = moment.getThumbImage();
        // Only the first image in the thumbnail's list is used. A null thumbnail, a null list or
        // an empty list all clear the picture.
        if (thumb != null && thumb.getImages() != null && !thumb.getImages().isEmpty()) {
            photoImage.setImageURI(Uri.parse(thumb.getImages().get(0).getSource()));
        } else {
            // Clearing keeps a recycled view from showing the previous moment's picture; the cast
            // selects the Uri overload of setImageURI.
            photoImage.setImageURI((Uri) null);
        }
        videoPlayIcon.setVisibility(moment.getVideo() != null ? VISIBLE : GONE);
        // The listener is read at tap time. position is passed as onPhotoClick's initialIndex.
        photoImage.setOnClickListener(v -> {
            if (photoClickListener != null) {
                photoClickListener.onPhotoClick(moment, position);
            }
        });
    }

    public void setMomentPhotoClickListener(OnMomentPhotoClickListener l) {
        this.photoClickListener = l;
    }
}
