/*
 * Card view for one moment. It inflates its layout into itself, binds the child views, and on
 * setContent shows either photo or video content with a caption, or a memo, depending on which
 * part of the moment is present. It then fills the author bar and button row. The listener setters
 * pass callbacks on to the bound child views, so they work only after construction has run the
 * binding. setThemeEnabled switches the card background tint between two color lists.
 */
package kr.co.talvatix.android.couple.feature.moment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.moment.CMomentV3;
import kr.co.talvatix.android.couple.feature.moment.view.MomentItemAuthorBarView;
import kr.co.talvatix.android.couple.feature.moment.view.MomentItemButtonsView;
import kr.co.talvatix.android.couple.feature.moment.view.MomentItemCaptionView;
import kr.co.talvatix.android.couple.feature.moment.view.MomentItemMemoView;
import kr.co.talvatix.android.couple.feature.moment.view.MomentItemPhotoContentView;
import kr.co.talvatix.android.couple.feature.moment.view.OnMomentCaptionDeleteClickListener;
import kr.co.talvatix.android.couple.feature.moment.view.OnMomentCommentIconClickListener;
import kr.co.talvatix.android.couple.feature.moment.view.OnMomentFavoriteClickListener;
import kr.co.talvatix.android.couple.feature.moment.view.OnMomentMoreMenuClickListener;
import kr.co.talvatix.android.couple.feature.moment.view.OnMomentPhotoClickListener;
import kr.co.talvatix.android.couple.feature.moment.view.OnMomentShareClickListener;
import kr.co.talvatix.android.couple.theme.widget.ThemeView;
import kr.co.talvatix.android.libs.DisplayUtils;

public class MomentDetailItemView extends FrameLayout {
    @BindView(R.id.moment_item_background)
    ThemeView background;
    @BindView(R.id.moment_content)
    LinearLayout momentFrame;
    /**
     * Starts at 9 and is overwritten with the position passed to each setContent call.
     */
    int photoPosition = 9;
    @BindView(R.id.moment_item_photo_content_view)
    MomentItemPhotoContentView photoContentView;
    @BindView(R.id.moment_item_author_bar)
    MomentItemAuthorBarView authorInfoBar;
    @BindView(R.id.moment_item_memo_view)
    MomentItemMemoView memoView;
    @BindView(R.id.moment_item_buttons_view)
    MomentItemButtonsView buttonsView;
    @BindView(R.id.moment_item_caption_view)
    MomentItemCaptionView captionView;


    public MomentDetailItemView(Context context) {
        super(context);
        initLayout(context);
    }

    public MomentDetailItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(context);
    }

    public MomentDetailItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout(context);
    }

    private void initLayout(Context context) {
        // attachToRoot is true, so the layout's views become children of this FrameLayout, where
        // the bind call can find them.
        LayoutInflater.from(context).inflate(R.layout.item_moment_single, this, true);
        // Must follow inflation; until it runs the annotated fields are null and every setter
        // would throw.
        ButterKnife.bind(this);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving the card full width and a height
        // that fits its content.
        setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
    }

    public void setThemeEnabled(boolean enabled) {
        // Enabled uses the couple card color list, disabled the default card color list.
        this.background.setThemeBackgroundTint(getResources().getColorStateList(enabled ? R.color.couple_theme_color_card : R.color.default_theme_color_card));
    }

    public void setContent(CMomentV3 moment, int position, int momentType, boolean isCallByMyself) {
        // clearContent is empty, so nothing from a previously bound moment is reset before the
        // branches below.
        clearContent();
        this.photoPosition = position;
        // Set first because the last branch may hide the card; a recycled card hidden for an
        // earlier moment becomes visible again here.
        setVisibility(VISIBLE);
        // Checks run in this order: photo images, then memo, then video. A moment whose photo has
        // a null file or null images falls through to the memo check.
        if (moment.getPhoto() != null && moment.getPhoto().getFile() != null && moment.getPhoto().getFile().getImages() != null) {
            this.memoView.setVisibility(GONE);
            this.photoContentView.setContent(moment, position);
            this.captionView.setContent(moment, Integer.MAX_VALUE);
        } else if (moment.getMemo() != null) {
            this.photoContentView.setVisibility(GONE);
            // The memo gets two pixel bounds: 128 dp converted to pixels and half of the display
            // height.
            this.memoView.setContent(moment, DisplayUtils.getPixelFromDP(getContext(), 128.0f), DisplayUtils.getDisplayHeightPixel(getContext(), 0.5f));
            this.memoView.unfoldTextView();
        } else if (moment.getVideo() != null) {
            this.memoView.setVisibility(GONE);
            this.photoContentView.setContent(moment, position);
            this.captionView.setContent(moment, Integer.MAX_VALUE);
        } else {
            // With no photo images, memo or video the whole card is hidden, though the author bar
            // and buttons below are still filled.
            setVisibility(GONE);
        }
        this.authorInfoBar.setContent(moment);
        this.buttonsView.setContent(moment, position, isCallByMyself);
        // A momentType of 10 hides the content frame and any other value shows it, so a recycled
        // card is reset either way.
        if (momentType == 10) {
            this.momentFrame.setVisibility(GONE);
        } else {
            this.momentFrame.setVisibility(VISIBLE);
        }
    }

    /**
     * Empty, so calling it has no effect on the bound views.
     */
    public void clearContent() {
    }

    /**
     * These setters write straight into the bound child views and so depend on the bind call in
     * initLayout.
     */
    public void setMoreClickListener(OnMomentMoreMenuClickListener l) {
        this.buttonsView.setMoreClickListener(l);
    }

    public void setCommentClickListener(OnMomentCommentIconClickListener commentClickListener) {
        this.buttonsView.setCommentClickListener(commentClickListener);
    }

    public void setShareClickListener(OnMomentShareClickListener shareClickListener) {
        this.buttonsView.setShareClickListener(shareClickListener);
    }

    public void setFavoriteClickListener(OnMomentFavoriteClickListener favoriteClickListener) {
        this.buttonsView.setFavoriteClickListener(favoriteClickListener);
    }

    public void setMomentPhotoClickListener(OnMomentPhotoClickListener l) {
        this.photoContentView.setMomentPhotoClickListener(l);
    }

    public void setCaptionDeleteClickListener(OnMomentCaptionDeleteClickListener deleteClickListener) {
        this.captionView.setCaptionDeleteClickListener(deleteClickListener);
    }
}
