/*
 * Shows a photo moment's caption, reusing the comment row layout item_moment_detail_comment.
 * initView hides the parts only comments use. setContent hides the whole view when there is no
 * caption; otherwise it fills the text, the line limit and the delete button. Delete taps report
 * the moment to the listener from setCaptionDeleteClickListener, which is read at tap time.
 */
package kr.co.talvatix.android.couple.feature.moment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.moment.CMomentV3;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.widget.ProfileImageView;

/**
 * The caption of a photo moment, shown like a first comment with its delete button; hidden when
 * the photo has none.
 */
public class MomentItemCaptionView extends LinearLayout {

    FrameLayout captionFrame;
    LinearLayout commentMoreLayout;
    ThemeTextView commentMoreText;
    ProfileImageView authorImg;
    ThemeImageView deleteButton;
    ThemeTextView date;
    ThemeTextView content;
    ImageView unknownTypeImageView;

    private OnMomentCaptionDeleteClickListener deleteClickListener;

    public MomentItemCaptionView(Context context) {
        super(context);
        initView(context);
    }

    public MomentItemCaptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.item_moment_detail_comment, this);
        if (isInEditMode()) {
            return;
        }
        ButterKnife.bind(this);
        // The "load more" row and the unknown-type mark belong to comment rows; a caption never
        // shows them.
        commentMoreLayout.setVisibility(GONE);
        unknownTypeImageView.setVisibility(GONE);
    }

    public void setContent(final CMomentV3 moment, int maxLines) {
        // A moment without a photo counts as having no caption.
        String caption = moment.getPhoto() != null ? moment.getPhoto().getCaption() : null;
        // Both null and "" hide the view, so an empty caption leaves no blank row.
        if (caption == null || caption.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        // Shown again explicitly, because a recycled view may have been hidden for an earlier
        // moment with no caption.
        setVisibility(VISIBLE);
        content.setText(caption);
        // Caps the caption's lines; a value of 2, for example, shows only the first two lines.
        content.setMaxLines(maxLines);
        deleteButton.setOnClickListener(v -> {
            if (deleteClickListener != null) {
                deleteClickListener.onCaptionDeleteClick(moment);
            }
        });
    }

    public void setCaptionDeleteClickListener(OnMomentCaptionDeleteClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }
}
