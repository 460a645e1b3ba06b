/*
 * Shows one cover entry: a photo, a message, a date, and a delete icon that appears only for
 * deletable entries. Every constructor inflates and binds the layout. setContent then fills the
 * views from a CCover. A tap on the visible delete icon sends that cover's id to the listener set
 * with setOnDeleteClickListener.
 */
package kr.co.talvatix.android.couple.feature.more.profile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.user.CCover;
import kr.co.talvatix.between.api.utils.DateUtils;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;
import kr.co.talvatix.android.couple.widget.DraweeRequest;

public class CoverStoryItemView extends FrameLayout {

    @BindView(R.id.cover_story_photo)
    CoupleDraweeView photo;
    @BindView(R.id.cover_story_content)
    TextView content;
    @BindView(R.id.cover_story_date)
    TextView date;
    @BindView(R.id.cover_story_delete)
    ImageView delete;

    private OnDeleteClickListener onDeleteClickListener;

    public CoverStoryItemView(Context context) {
        super(context);
        initView(context);
    }

    public CoverStoryItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CoverStoryItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.cover_story_item, this);
        // In the layout editor's edit mode, binding is skipped, so the bound fields stay null
        // there and setContent cannot be used.
        if (!isInEditMode()) {
            ButterKnife.bind(this);
        }
    }

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    public void setContent(CCover cover, boolean deletable) {
        // When there is no image the photo is cleared, so the view does not keep a picture loaded
        // by an earlier call.
        if (cover.hasImage()) {
            photo.load(new DraweeRequest(cover.getImage()));
        } else {
            photo.clear();
        }
        content.setText(cover.getMessage());
        date.setText(DateUtils.formatGMTISO860DateOnly(cover.getUpdatedTime()));
        // INVISIBLE hides the icon but keeps its space in the layout, so the other views do not
        // shift between deletable and non-deletable covers.
        if (deletable) {
            delete.setVisibility(VISIBLE);
            // The lambda captures this cover, so a tap reports the id of the cover passed in this
            // call.
            delete.setOnClickListener(view -> handleDeleteClick(cover, view));
        } else {
            delete.setVisibility(INVISIBLE);
        }
    }

    /**
     * The listener is read at tap time, so one set after setContent still receives the tap; with
     * no listener, the tap is ignored.
     */
    void handleDeleteClick(CCover cover, View view) {
        if (onDeleteClickListener != null) {
            onDeleteClickListener.onDeleteClick(cover.getId());
        }
    }

    /**
     * Callback that receives the id of the cover whose delete icon was tapped.
     */
    interface OnDeleteClickListener {
        void onDeleteClick(String coverId);
    }
}
