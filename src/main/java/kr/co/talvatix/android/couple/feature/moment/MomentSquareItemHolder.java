/*
 * Binds one square cell of the moment grid to a CMomentSortedModel. bindMoment draws it as a photo
 * or video tile and bindMemo draws it as a text memo, and each sets a click listener that opens
 * the matching detail screen. The constructor looks up every child view once and keeps it in a
 * field. clear() hides the like icon, name, content, badges and comment views and empties the
 * count, while the bind methods only ever switch those views on. So a recycled holder must be
 * cleared before it is bound again, or the previous item's badges stay visible.
 */
package kr.co.talvatix.android.couple.feature.moment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.emoticon.EmoticonUtils;
import kr.co.talvatix.android.couple.inject.Injector;
import kr.co.talvatix.android.couple.model.CMomentSortedModel;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.utils.image.GlideImage;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.android.libs.ui.adaptor.holder.SimpleHolder;
import kr.co.talvatix.android.libs.ui.widget.ClickableImageView;
import kr.co.talvatix.between.api.model.memo.CMemo;
import kr.co.talvatix.between.api.model.memo.COwnershipState;
import kr.co.talvatix.between.api.model.moment.CMomentType;
import kr.co.talvatix.between.api.model.photo.CPhoto;
import kr.co.talvatix.between.api.model.video.CVideo;

public final class MomentSquareItemHolder extends SimpleHolder {
    /**
     * Taken from the injection graph when the holder is built; bindMemo uses it to turn the memo's
     * sender into a display name.
     */
    private StateCtx stateCtx = Injector.getGraph().get(StateCtx.class);

    public ClickableImageView thumbnail;
    private View commentLayer;
    public TextView nameText;
    private TextView contentText;
    private ImageView likeIcon;
    private ImageView videoIcon;
    public View memoBadge;
    private View commentBadge;
    private ImageView commentIcon;
    private TextView commentCountText;

    public MomentSquareItemHolder(View view) {
        super(view);

        thumbnail = (ClickableImageView) view.findViewById(R.id.moment_thumbnail);
        memoBadge = view.findViewById(R.id.moment_badge_memo);

        nameText = (TextView) view.findViewById(R.id.moment_title);
        contentText = (TextView) view.findViewById(R.id.moment_content);

        likeIcon = (ImageView) view.findViewById(R.id.moment_like_icon);
        videoIcon = (ImageView) view.findViewById(R.id.moment_video_icon);

        commentLayer = view.findViewById(R.id.fragment_moment_comment_layer);
        commentBadge = view.findViewById(R.id.moment_badge_comment);

        commentIcon = (ImageView) view.findViewById(R.id.comment_icon);
        commentCountText = (TextView) view.findViewById(R.id.comment_count);
    }

    /**
     * The click handler chooses the intent by moment type, so a model whose type is neither PHOTO
     * nor VIDEO gets a listener that does nothing.
     */
    public void bindMoment(final Context context, final CMomentSortedModel model) {
        final String id = model.getId();
        final String objectId = model.getObjectId();

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (model.getMomentType() == CMomentType.PHOTO) {
                    Intent intent = MomentIntents.createPhotoIntent(context, id, objectId, false, 12);
                    hostContext.startActivity(intent);
                }
                if (model.getMomentType() == CMomentType.VIDEO) {
                    Intent intent = MomentIntents.createVideoIntent(context, id, objectId, false, 12);
                    hostContext.startActivity(intent);
                }
            }
        });

        thumbnail.setVisibility(View.VISIBLE);

        if (model.getPhoto() != null) {
            CPhoto model_photo = model.getPhoto();

            Glide.c(context)
                    .a(GlideImage.fromPhoto(model_photo))
                    .j()
                    .a(R.drawable.placeholder_feed)
                    .c()
                    .a()
                    .a(thumbnail);
        }

        // If a model carries both a photo and a video, both requests load into the same thumbnail
        // and the video poster request is issued last; video tiles pass the black colour resource
        // where photo tiles pass the feed placeholder.
        if (model.getVideo() != null) {
            CVideo model_video = model.getVideo();

            Glide.c(context)
                    .a(GlideImage.fromImages(model_video.getVideoFile().getPoster().getImages()))
                    .j()
                    .a(hostContext.getResources().getDrawable(R.color.black))
                    .c()
                    .a()
                    .a(thumbnail);
        }

        // Unlike the badges, the video icon is set both ways here, because clear() never touches
        // it.
        if (model.getVideo() != null) {
            videoIcon.setVisibility(View.VISIBLE);
        } else {
            videoIcon.setVisibility(View.GONE);
        }

        if (model.getLike() != null) {
            likeIcon.setVisibility(View.VISIBLE);
        } else {
            likeIcon.setVisibility(View.GONE);
        }

        // Only a positive count shows commentLayer and tints the icon and count white; a count of
        // zero leaves them as clear() left them, hidden and empty, while memos use commentBadge
        // and black instead.
        int commentCount = model.getCommentCount();
        if (commentCount > 0) {
            int color = hostContext.getResources().getColor(android.R.color.white);

            commentLayer.setVisibility(View.VISIBLE);
            commentIcon.setVisibility(View.VISIBLE);
            commentIcon.setColorFilter(color);
            commentCountText.setText(Integer.toString(commentCount));
            commentCountText.setTextColor(color);
        }
    }

    /**
     * Builds a memo tile with no thumbnail or video icon, the memo badge, a name line and at most
     * 500 characters of content; unlike bindMoment, the comment count here is read from the memo
     * rather than from the sorted model.
     */
    public void bindMemo(final Context context, final CMomentSortedModel model) {
        final String id = model.getId();
        final String objectId = model.getObjectId();

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = MomentIntents.createMemoIntent(context, id, objectId, false, 12);
                hostContext.startActivity(intent);
            }
        });

        boolean liked = model.getLike() != null;
        CMemo model_memo = model.getMemo();
        String content = model_memo.getContentNullToEmpty();
        int commentCount = model_memo.getCommentCount();
        String from = model_memo.getFrom();
        // True only when the memo's ownership state string equals the MEMBER_EDITABLE name; a null
        // state compares false, so the sender's name is shown.
        boolean onlyMine = COwnershipState.MEMBER_EDITABLE.name().equals(model_memo.getOwnershipState());

        videoIcon.setVisibility(View.GONE);
        // thumbnail is hidden here but clear() does not show it again, so bindMoment shows it
        // again itself.
        thumbnail.setVisibility(View.GONE);

        memoBadge.setVisibility(View.VISIBLE);

        nameText.setVisibility(View.VISIBLE);
        contentText.setVisibility(View.VISIBLE);

        String fromName = UserStates.getDisplayName(stateCtx, from);
        String mineName = hostContext.getString(R.string.menu_profile);
        // Memos the member may edit are labelled with the profile menu string instead of the
        // sender's display name.
        String name = onlyMine ? mineName : fromName;

        nameText.setText(name);
        // Content is cut before emoticon conversion, so a 620-character memo shows its first 500
        // characters and one of 500 or fewer is left unchanged.
        if (content.length() > 500)
            content = content.substring(0, 500);
        contentText.setText(EmoticonUtils.toEmoticonText(hostContext, content, 0.412f, 1));

        // There is no else branch, so an unliked memo relies on clear() having already hidden the
        // like icon.
        if (liked) {
            likeIcon.setVisibility(View.VISIBLE);
        }

        if (commentCount > 0) {
            int color = hostContext.getResources().getColor(android.R.color.black);

            commentBadge.setVisibility(View.VISIBLE);
            commentIcon.setVisibility(View.VISIBLE);
            commentIcon.setColorFilter(color);
            commentCountText.setText(Integer.toString(commentCount));
            commentCountText.setTextColor(color);
        }
    }

    /**
     * Leaves the thumbnail, the video icon and the click listener as they are, since each bind
     * method sets those itself.
     */
    @Override
    public void clear() {
        likeIcon.setVisibility(View.GONE);
        nameText.setVisibility(View.GONE);
        contentText.setVisibility(View.GONE);
        memoBadge.setVisibility(View.GONE);

        commentBadge.setVisibility(View.GONE);
        commentLayer.setVisibility(View.GONE);
        commentIcon.setVisibility(View.GONE);
        commentCountText.setText("");
    }
}
