/*
 * Shows one community comment in a RecyclerView row and passes the row's taps on to listeners set
 * by the owner. The constructor reads the current community user once and binds the view fields.
 * setContent then fills the views from a comment: it compares the comment's author id with that
 * user to pick the shown name and the delete-or-report action, and it attaches click handlers that
 * capture the comment. Each click goes through a package-private handler that does nothing while
 * its listener is unset, and the like handlers change the button's selected state before calling
 * back.
 */
package kr.co.talvatix.android.couple.feature.community.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.community.model.CCommunityComment;
import kr.co.talvatix.android.couple.between.community.model.CCommunityUser;
import kr.co.talvatix.android.couple.emoticon.EmoticonUtils;
import kr.co.talvatix.android.couple.feature.PreferredImages;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.theme.widget.ThemeDraweeView;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeLinearLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.utils.CDataUtils;
import kr.co.talvatix.android.couple.utils.HeartCountFormatter;
import kr.co.talvatix.android.couple.widget.DraweeRequest;

public class CommunityCommentItemHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.community_best_icon)
    ThemeImageView bestIcon;
    @BindView(R.id.community_commnet_name_text)
    ThemeTextView nameTextView;
    @BindView(R.id.community_comment_content)
    ThemeTextView contentTextView;
    @BindView(R.id.community_comment_date)
    ThemeTextView commentDateTextView;
    @BindView(R.id.community_comment_like_count)
    ThemeTextView countTextView;
    @BindView(R.id.community_comment_report)
    ThemeTextView reportTextView;
    @BindView(R.id.community_comment_like_image)
    ThemeImageView likeImage;
    @BindView(R.id.community_comment_image)
    ThemeDraweeView contentImage;
    @BindView(R.id.community_comment_like_button)
    ThemeLinearLayout likeButton;
    @BindView(R.id.community_comment_delete)
    ThemeTextView deleteTextView;

    /**
     * All four callbacks are optional and are checked for null only at tap time, so a holder works
     * without them but ignores the matching taps.
     */
    private OnCommunityLikeListener commentLikeListener;
    private OnCommunityReportListener reportListener;
    private OnCommunityDeleteListener deleteListener;
    private OnCommunityPhotoClickListener photoClickListener;

    private Context context;
    /**
     * Read once in the constructor and never refreshed, so every later setContent compares against
     * this same reference.
     */
    private CCommunityUser currentUser;

    public CommunityCommentItemHolder(View v) {
        super(v);
        context = v.getContext();
        // Must be non-null, because setContent calls getId on it without a check.
        currentUser = UserStates.COMMUNITY_USER.get(Component.get().stateCtx());
        // Fills the @BindView fields; until this line runs they are all null.
        ButterKnife.bind(this, v);
    }

    public void setOnCommentLikeListener(OnCommunityLikeListener listener) {
        this.commentLikeListener = listener;
    }

    public void setOnCommentReportListener(OnCommunityReportListener listener) {
        this.reportListener = listener;
    }

    public void setOnCommentDeleteListener(OnCommunityDeleteListener listener) {
        this.deleteListener = listener;
    }

    public void setOnPhotoClickListener(OnCommunityPhotoClickListener listener) {
        this.photoClickListener = listener;
    }

    /**
     * A holder is reused for different comments, so each branch sets its view state both ways
     * (visible or gone, selected or not) and uses setOnClickListener, which replaces any earlier
     * handler instead of adding one.
     */
    public void setContent(final CCommunityComment comment, boolean isBest) {
        if (isBest) {
            bestIcon.setVisibility(View.VISIBLE);
        } else {
            bestIcon.setVisibility(View.GONE);
        }

        // equals returns false for a null author id, so a comment without one takes the else
        // branch and shows the author's own username.
        if (currentUser.getId().equals(comment.getAuthorId())) {
            // 본인인 경우 현재 프로필 정보를 사용
            nameTextView.setText(currentUser.getUsername());
        } else {
            nameTextView.setText(comment.getAuthor().getUsername());
        }

        // The spannable text has to be set before Linkify runs, because Linkify adds its link
        // spans to the text already present and a later setText would discard them.
        contentTextView.setText(EmoticonUtils.createEmoticonsSpannableString(context, comment.getMessage(), 0.73F, 0));
        contentTextView.setLinksClickable(true);
        Linkify.addLinks(contentTextView, Linkify.WEB_URLS
                | Linkify.PHONE_NUMBERS
                | Linkify.EMAIL_ADDRESSES
                | Linkify.MAP_ADDRESSES);
        // Without this movement method the link spans added above would not respond to taps.
        contentTextView.setMovementMethod(LinkMovementMethod.getInstance());

        if (comment.getImage() != null) {
            contentImage.setVisibility(View.VISIBLE);
            // The ratio is applied before the image loads, so the view takes its final shape from
            // the comment's image list and not from the image that later arrives.
            contentImage.setAspectRatio(
                    PreferredImages.getImageRatio(comment.getImage().getImages())
            );


            // Posting defers the load to the view's message queue, so it runs after this bind
            // returns and after the visibility and ratio changes above.
            contentImage.post(new Runnable() {
                @Override
                public void run() {
                    loadImage(comment);
                }
            });

            contentImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onPhotoClicked(comment, v);
                }
            });
        } else {
            contentImage.setVisibility(View.GONE);
        }
        // getLiked can be null, which counts as not liked. The handler picked here decides whether
        // a tap reports a like or an unlike, and it stays in place until setContent runs again
        // with new data.
        if (comment.getLiked() != null && comment.getLiked()) {
            likeButton.setSelected(true);
            likeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onUnlikeClicked(comment, v);
                }
            });
        } else {
            likeButton.setSelected(false);
            likeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onLikeClicked(comment, v);
                }
            });
        }
        // The author sees delete and everyone else sees report; both click handlers are attached
        // below either way, but only the visible view can be tapped.
        if (currentUser.getId().equals(comment.getAuthorId())) {
            deleteTextView.setVisibility(View.VISIBLE);
            reportTextView.setVisibility(View.GONE);
        } else {
            deleteTextView.setVisibility(View.GONE);
            reportTextView.setVisibility(View.VISIBLE);
        }
        deleteTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDeleteClicked(comment, v);
            }
        });
        reportTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onReportClicked(comment, v);
            }
        });

        // The like count is widened to long because that is the type HeartCountFormatter.format
        // takes.
        countTextView.setText(HeartCountFormatter.format((long) comment.getLikeCount()));


        commentDateTextView.setText(CDataUtils.createDateAndTimeWithoutSecond(comment.getCreatedAt()));
    }

    /**
     * Runs only from the posted runnable, which setContent posts only after checking that
     * comment.getImage() is non-null.
     */
    void loadImage(CCommunityComment comment) {
        contentImage.load(new DraweeRequest(comment.getImage().getImages()));
    }

    void onPhotoClicked(CCommunityComment comment, View view) {
        if(photoClickListener != null) {
            photoClickListener.onCommunityPhotoClick(comment);
        }
    }

    /**
     * The button is unselected before the callback so the row reacts at once; with no listener
     * set, even the selected state stays unchanged.
     */
    void onUnlikeClicked(CCommunityComment comment, View view) {
        if(commentLikeListener != null) {
            likeButton.setSelected(false);
            commentLikeListener.onCommunityLike(comment.getId(), false, comment);
        }
    }

    /**
     * This mirrors onUnlikeClicked: the button is selected first, then the listener gets isLike
     * true.
     */
    void onLikeClicked(CCommunityComment comment, View view) {
        if(commentLikeListener != null) {
            likeButton.setSelected(true);
            commentLikeListener.onCommunityLike(comment.getId(), true, comment);
        }
    }

    void onDeleteClicked(CCommunityComment comment, View view) {
        if(deleteListener != null) {
            deleteListener.onCommunityDelete(comment.getId(), comment);
        }
    }

    /**
     * Only the id is passed on, unlike delete, which also passes the comment object.
     */
    void onReportClicked(CCommunityComment comment, View view) {
        if(reportListener != null) {
            reportListener.onCommunityReport(comment.getId());
        }
    }

    /**
     * isLike is true for a like and false for an unlike, and the full comment comes alongside its
     * id.
     */
    public interface OnCommunityLikeListener {
        void onCommunityLike(Long commentId, boolean isLike, CCommunityComment comment);
    }

    public interface OnCommunityReportListener {
        void onCommunityReport(Long commentId);
    }

    public interface OnCommunityDeleteListener {
        void onCommunityDelete(Long commentId, CCommunityComment comment);
    }

    public interface OnCommunityPhotoClickListener {
        void onCommunityPhotoClick(CCommunityComment comment);
    }
}
