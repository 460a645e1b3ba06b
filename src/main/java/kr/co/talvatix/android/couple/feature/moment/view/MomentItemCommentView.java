package kr.co.talvatix.android.couple.feature.moment.view;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.attachment.CComment;
import kr.co.talvatix.android.couple.feature.sticker.player.StickerView;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.theme.widget.ThemeView;
import kr.co.talvatix.android.couple.widget.ProfileImageView;

/**
 * One comment of a moment: its text, when it was written, and the delete button.
 */
public class MomentItemCommentView extends LinearLayout {

    /** The row in a moment's detail list; other types are the short rows of the moment lists. */
    public static final int TYPE_DETAIL = 2;

    ThemeView rowDivider1;
    ThemeView rowDivider2;
    LinearLayout commentMoreLayout;
    ThemeTextView commentMoreText;
    FrameLayout commentFrame;
    ProfileImageView authorImg;
    ThemeImageView deleteButton;
    ThemeTextView date;
    ThemeTextView content;
    StickerView stickerView;
    View contentStickerMargin;
    ImageView unknownTypeImageView;

    private final int type;
    private OnMomentCommentDeleteClickListener deleteClickListener;

    public MomentItemCommentView(Context context, int type) {
        super(context);
        this.type = type;
        initView(context);
    }

    public MomentItemCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.type = 0;
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.item_moment_detail_comment, this);
        if (isInEditMode()) {
            return;
        }
        ButterKnife.bind(this);
        commentMoreLayout.setVisibility(GONE);
        rowDivider2.setVisibility(type == TYPE_DETAIL ? VISIBLE : GONE);
    }

    /**
     * The couple theme colors the text; without it the default colors are used.
     */
    public void setThemeEnabled(boolean enabled) {
        content.setThemeTextColor(getResources().getColorStateList(enabled ? R.color.couple_theme_color_contents_black : R.color.default_theme_color_contents_black));
    }

    /**
     * A comment with no text is a sticker comment; its sticker is not drawn here, the unknown-type
     * mark stands for it.
     */
    public void setContent(final CComment comment) {
        boolean hasText = comment.getMessage() != null && !comment.getMessage().isEmpty();
        content.setText(comment.getMessage());
        content.setVisibility(hasText ? VISIBLE : GONE);
        stickerView.setVisibility(GONE);
        contentStickerMargin.setVisibility(GONE);
        unknownTypeImageView.setVisibility(hasText ? GONE : VISIBLE);
        date.setText(comment.getCreatedTime() != null ? DateFormat.getTimeFormat(getContext()).format(comment.getCreatedTime()) : null);
        deleteButton.setOnClickListener(v -> {
            if (deleteClickListener != null) {
                deleteClickListener.onCommentDeleteClick(comment);
            }
        });
    }

    public void setCommentDeleteClickListener(OnMomentCommentDeleteClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }

    /**
     * The "load more" row above the comment, shown on the top row while older comments remain.
     */
    public void setLoadMoreVisibility(int visibility) {
        commentMoreLayout.setVisibility(visibility);
    }

    public View getLoadMoreView() {
        return commentMoreLayout;
    }
}
