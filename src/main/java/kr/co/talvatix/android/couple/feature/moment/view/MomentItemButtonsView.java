/*
 * The action row under a moment: like, comment, share and a more menu. setContent, called each
 * time a moment is bound, shows the like state. It also rebinds every button, so taps report that
 * moment to whichever listener is set, with the list position for comments. The more button opens
 * a dialog built from the moment: delete always, plus memo editing when it has a memo. The chosen
 * row goes to the more-menu listener.
 */
package kr.co.talvatix.android.couple.feature.moment.view;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.moment.CMomentV3;

/**
 * The like (star), comment, share and more buttons under a moment. The star shows whether the
 * moment is liked; the more menu offers deleting, and editing a memo, to its author.
 */
public class MomentItemButtonsView extends LinearLayout {

    View favoriteButton;
    View commentButton;
    View shareButton;
    View moreButton;
    View moreButtonRipple;

    /**
     * The listeners are read when a tap happens, not when setContent runs, so a listener set after
     * setContent still receives taps. A null listener makes its button do nothing.
     */
    private OnMomentMoreMenuClickListener moreClickListener;
    private OnMomentCommentIconClickListener commentClickListener;
    private OnMomentShareClickListener shareClickListener;
    private OnMomentFavoriteClickListener favoriteClickListener;

    public MomentItemButtonsView(Context context) {
        super(context);
        initView(context);
    }

    public MomentItemButtonsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.moment_buttons, this);
        if (isInEditMode()) {
            return;
        }
        ButterKnife.bind(this);
    }

    /**
     * isCallByMyself: the user wrote the moment, so the more menu is offered.
     */
    public void setContent(final CMomentV3 moment, final int position, boolean isCallByMyself) {
        // The star's selected state mirrors whether the moment is liked.
        favoriteButton.setSelected(moment.hasLike());
        // The lambdas capture this moment, so each setContent call replaces the previous
        // listeners; a recycled row reports only its newest moment.
        favoriteButton.setOnClickListener(v -> {
            if (favoriteClickListener != null) {
                favoriteClickListener.onFavoriteClick(moment);
            }
        });
        commentButton.setOnClickListener(v -> {
            if (commentClickListener != null) {
                commentClickListener.onCommentButtonClick(moment, position);
            }
        });
        shareButton.setOnClickListener(v -> {
            if (shareClickListener != null) {
                shareClickListener.onShareButtonClick(moment);
            }
        });
        moreButtonRipple.setVisibility(isCallByMyself ? VISIBLE : GONE);
        moreButton.setOnClickListener(v -> showMoreMenu(moment));
    }

    void showMoreMenu(final CMomentV3 moment) {
        // With no more-menu listener the dialog is not shown at all, since nothing would handle
        // the choice.
        if (moreClickListener == null) {
            return;
        }
        final boolean memo = moment.getMemo() != null;
        // Order matters: index 0 is always delete, and index 1, present only for memo moments, is
        // memo editing.
        String[] items = memo
                ? new String[]{getContext().getString(R.string.common_delete), getContext().getString(R.string.moment_edit_title)}
                : new String[]{getContext().getString(R.string.common_delete)};
        new AlertDialog.Builder(getContext())
                .setItems(items, (dialog, which) -> {
                    // which is the tapped row's index. Any row other than 0 is taken as memo
                    // editing, which can only be chosen when the memo row exists.
                    if (which == 0) {
                        moreClickListener.onDeleteMomentClick(moment);
                    } else {
                        moreClickListener.onMemoModifyClick(moment);
                    }
                })
                .show();
    }

    public void setMoreClickListener(OnMomentMoreMenuClickListener l) {
        this.moreClickListener = l;
    }

    public void setCommentClickListener(OnMomentCommentIconClickListener commentClickListener) {
        this.commentClickListener = commentClickListener;
    }

    public void setShareClickListener(OnMomentShareClickListener shareClickListener) {
        this.shareClickListener = shareClickListener;
    }

    public void setFavoriteClickListener(OnMomentFavoriteClickListener favoriteClickListener) {
        this.favoriteClickListener = favoriteClickListener;
    }
}
