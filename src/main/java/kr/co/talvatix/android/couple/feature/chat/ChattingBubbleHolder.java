/*
 * Holds direct references to every view of one chat bubble row, so binding code can set text,
 * images, audio state and check controls without searching the view tree again. The constructor
 * resolves all views once from the row view it is given. It stores a left-hand set in the fields
 * declared above it and a right-hand set in the fields declared after it. The holder keeps no
 * message data of its own; what a row shows depends only on what is written into these views.
 */
package kr.co.talvatix.android.couple.feature.chat;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.RoundedImageView;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.sticker.player.StickerView;
import kr.co.talvatix.android.couple.widget.ProfileImageView;
import kr.co.talvatix.android.libs.ui.adaptor.holder.SimpleHolder;
import kr.co.talvatix.android.libs.ui.widget.AutoFittingFrameLayout;
import kr.co.talvatix.android.libs.ui.widget.CheckableImageButton;
import kr.co.talvatix.android.libs.ui.widget.ColorFilterImageView;
import kr.co.talvatix.android.libs.ui.widget.ImageViewCompat;
import kr.co.talvatix.android.libs.ui.widget.WideImageView;

/**
 * Every field is public and mutable, so adapter code reads and writes the views directly, and
 * reset leaves them all in place.
 */
public class ChattingBubbleHolder extends SimpleHolder {

    public LinearLayout bubbleLayout;
    public TextView messageText;

    /**
     * Sticker parts of the left-hand set, looked up from the item_left_sticker ids.
     */
    public RelativeLayout stickerContainer;
    public StickerView stickerView;

    /**
     * Parts for video and embedded content: an overlay view, a wide image, and the container,
     * rounded image, title, description and two overlays of an embedded preview.
     */
    public View videoOverlay;
    public WideImageView wideImage;
    public RelativeLayout embeddedContainer;
    public RoundedImageView embeddedImage;
    public TextView embeddedTitle;
    public View contentOverlay;
    public View imageOverlay;
    public TextView embeddedDescription;

    /**
     * Image attachment parts: the auto-fitting frame, the image itself and a retry icon.
     */
    public AutoFittingFrameLayout imageFrame;
    public ImageViewCompat imageView;
    public ImageViewCompat imageRetryIcon;

    /**
     * Audio attachment parts: the layout, icon, play button, progress bar and duration text.
     */
    public AudioAttachLayout audioLayout;
    public ImageViewCompat audioIcon;
    public ImageViewCompat audioPlayButton;
    public ProgressBar audioProgress;
    public TextView audioDuration;

    /**
     * Row-level parts around the bubble: sender name, time texts for each side, side containers,
     * profile images, the check controls, a divider, an unread icon, a tint view and a play icon.
     */
    public TextView nameText;
    public TextView leftTimeText;
    public TextView rightTimeText;
    public LinearLayout leftBubbleContainer;
    public LinearLayout rightBubbleContainer;
    public ProfileImageView rightProfileImage;
    public ProfileImageView leftProfileImage;
    public CheckableImageButton checkButton;
    public View checkTouchArea;
    public RelativeLayout checkContainer;
    public LinearLayout profileContainer;
    public View divider;
    public ImageViewCompat unreadIcon;
    public ColorFilterImageView bubbleTint;
    public ImageViewCompat playIcon;

    /**
     * Each id is looked up once in the given row view. findViewById returns null when the inflated
     * layout lacks an id, so any field can stay null for a layout without that part, and callers
     * must check before use. A view whose class differs from its cast fails here with a
     * ClassCastException rather than at bind time.
     */
    public ChattingBubbleHolder(final View view) {
        super(view);
        bubbleLayout = (LinearLayout) view.findViewById(R.id.chatting_bubble_layout);
        messageText = (TextView) view.findViewById(R.id.chatting_item_text);
        checkButton = (CheckableImageButton) view.findViewById(R.id.chatting_check_button);
        checkTouchArea = view.findViewById(R.id.chatting_bubble_left_check_touch_area);
        checkContainer = (RelativeLayout) view.findViewById(R.id.chatting_bubble_left_check_container);
        leftBubbleContainer = (LinearLayout) view.findViewById(R.id.chatting_bubble_left_container);
        rightBubbleContainer = (LinearLayout) view.findViewById(R.id.chatting_bubble_right_container);
        profileContainer = (LinearLayout) view.findViewById(R.id.chatting_bubble_profile_container);
        // The left profile image uses the plain profile_image id rather than a chatting_bubble id,
        // so this field is set only if the row layout carries exactly that id.
        leftProfileImage = (ProfileImageView) view.findViewById(R.id.profile_image);
        imageFrame = (AutoFittingFrameLayout) view.findViewById(R.id.chatting_item_image_frame);
        imageView = (ImageViewCompat) view.findViewById(R.id.chatting_item_image);
        audioLayout = (AudioAttachLayout) view.findViewById(R.id.chatting_audio_layout);
        audioPlayButton = (ImageViewCompat) view.findViewById(R.id.chatting_audio_loudspeaker_icon);
        audioProgress = (ProgressBar) view.findViewById(R.id.chatting_audio_progress);
        audioDuration = (TextView) view.findViewById(R.id.chatting_audio_time);
        audioIcon = (ImageViewCompat) view.findViewById(R.id.chatting_audio_icon);
        imageRetryIcon = (ImageViewCompat) view.findViewById(R.id.chatting_image_retry_icon);
        leftTimeText = (TextView) view.findViewById(R.id.chatting_time_text);
        nameText = (TextView) view.findViewById(R.id.chatting_profile_name_text);
        unreadIcon = (ImageViewCompat) view.findViewById(R.id.chatting_unread_icon);
        bubbleTint = (ColorFilterImageView) view.findViewById(R.id.chatting_item_image_bubble_tint);
        stickerContainer = (RelativeLayout) view.findViewById(R.id.item_left_sticker_container);
        stickerView = (StickerView) view.findViewById(R.id.item_left_sticker_image);
        videoOverlay = view.findViewById(R.id.chatting_item_video_overlay);
        wideImage = (WideImageView) view.findViewById(R.id.chatting_item_wide_image);
        embeddedImage = (RoundedImageView) view.findViewById(R.id.chatting_item_content_image);
        embeddedTitle = (TextView) view.findViewById(R.id.chatting_item_content_title);
        embeddedDescription = (TextView) view.findViewById(R.id.chatting_item_content_desc);
        embeddedContainer = (RelativeLayout) view.findViewById(R.id.chatting_item_content_image_container);
        playIcon = (ImageViewCompat) view.findViewById(R.id.chatting_audio_find);
        contentOverlay = view.findViewById(R.id.chatting_item_content_content_image_overlay);
        imageOverlay = view.findViewById(R.id.chatting_item_content_image_overlay);
        divider = view.findViewById(R.id.bubble_divider);
        // From here the right-hand set is resolved, using ids with the chatting_bubble_right or
        // item_right prefix. These fields are declared after the constructor, which Java allows
        // because fields exist before the constructor body runs.
        rightProfileContainer = (LinearLayout) view.findViewById(R.id.chatting_bubble_right_profile_container);
        rightProfileImage = (ProfileImageView) view.findViewById(R.id.chatting_bubble_right_profile_image);
        rightBubbleLayout = (LinearLayout) view.findViewById(R.id.chatting_bubble_right_bubble_layout);
        rightImageFrame = (AutoFittingFrameLayout) view.findViewById(R.id.chatting_bubble_right_image_frame);
        rightImageView = (ImageViewCompat) view.findViewById(R.id.chatting_bubble_right_image);
        rightAudioLayout = (AudioAttachLayout)view.findViewById(R.id.chatting_bubble_right_audio_layout);
        rightAudioPlayButton = (ImageViewCompat)view.findViewById(R.id.chatting_bubble_right_audio_loudspeaker_icon);
        rightAudioProgress = (ProgressBar)view.findViewById(R.id.chatting_bubble_right_audio_progress);
        rightAudioDuration = (TextView)view.findViewById(R.id.chatting_bubble_right_audio_time);
        rightAudioIcon = (ImageViewCompat)view.findViewById(R.id.chatting_bubble_right_audio_icon);
        rightImageRetryIcon = (ImageViewCompat)view.findViewById(R.id.chatting_bubble_right_image_retry_icon);
        rightTimeText = (TextView) view.findViewById(R.id.chatting_bubble_right_time_text);
        rightNameText = (TextView) view.findViewById(R.id.chatting_bubble_right_profile_name_text);
        rightStickerContainer = (RelativeLayout) view.findViewById(R.id.item_right_sticker_container);
        rightStickerView = (StickerView) view.findViewById(R.id.item_right_sticker_image);
        rightVideoOverlay = view.findViewById(R.id.chatting_bubble_right_video_overlay);
        rightWideImage = (WideImageView) view.findViewById(R.id.chatting_bubble_right_wide_image);
        rightEmbeddedContainer = (RelativeLayout) view.findViewById(R.id.chatting_bubble_right_content_image_container);
        rightEmbeddedImage = (RoundedImageView) view.findViewById(R.id.chatting_bubble_right_content_image);
        rightEmbeddedTitle = (TextView) view.findViewById(R.id.chatting_bubble_right_content_title);
        rightContentOverlay = view.findViewById(R.id.chatting_bubble_right_content_image_overlay);
        rightImageOverlay = view.findViewById(R.id.chatting_bubble_right_content_content_image_overlay);
        rightEmbeddedDescription = (TextView) view.findViewById(R.id.chatting_bubble_right_content_desc);
        rightDivider = view.findViewById(R.id.chatting_bubble_divider);
    }

    /**
     * Right-hand counterparts of the fields above, filled by the second half of the constructor.
     * There is no right-side field for message text, check controls, unread icon, tint or play
     * icon, so the holder has only one of each.
     */
    public LinearLayout rightProfileContainer;
    public LinearLayout rightBubbleLayout;
    public AutoFittingFrameLayout rightImageFrame;
    public ImageViewCompat rightImageView;
    public AudioAttachLayout rightAudioLayout;
    public ImageViewCompat rightAudioPlayButton;
    public ProgressBar rightAudioProgress;
    public TextView rightAudioDuration;
    public ImageViewCompat rightAudioIcon;
    public ImageViewCompat rightImageRetryIcon;
    public TextView rightNameText;
    public RelativeLayout rightStickerContainer;
    public StickerView rightStickerView;
    public View rightVideoOverlay;
    public WideImageView rightWideImage;
    public RelativeLayout rightEmbeddedContainer;
    public RoundedImageView rightEmbeddedImage;
    public TextView rightEmbeddedTitle;
    public View rightContentOverlay;
    public View rightImageOverlay;
    public TextView rightEmbeddedDescription;
    public View rightDivider;

    /**
     * Clears nothing: views keep whatever state the last bind left, so code reusing this holder
     * must set every view it relies on.
     */
    @Override
    public void reset() {
    }
}
