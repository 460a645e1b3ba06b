/*
 * Holds the views of one moment row and fills them from a CMoment. The constructor looks up every
 * view once and inflates a comment item into each of the two comment slots. bind picks a photo,
 * memo or video layout and sets the like bar, author name, profile images and date. reset returns
 * the row to a blank state, with media and comments hidden, until bind and the helper's
 * showComments make them visible again.
 */
package kr.co.talvatix.android.couple.feature.moment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorInflater;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.PreferredImages;
import kr.co.talvatix.android.couple.inject.Injector;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.utils.CDataUtils;
import kr.co.talvatix.android.couple.utils.image.GlideImage;
import kr.co.talvatix.android.couple.widget.ProfileImageView;
import kr.co.talvatix.android.couple.widget.ReadMoreLayout;
import kr.co.talvatix.android.libs.DisplayUtils;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.android.libs.ui.adaptor.holder.SimpleHolder;
import kr.co.talvatix.android.libs.ui.widget.AspectImageView;
import kr.co.talvatix.android.libs.ui.widget.ClickableImageView;
import kr.co.talvatix.between.api.model.memo.CMemo;
import kr.co.talvatix.between.api.model.moment.CMoment;
import kr.co.talvatix.between.api.model.photo.CPhoto;
import kr.co.talvatix.between.api.model.video.CPoster;
import kr.co.talvatix.between.api.model.video.CVideo;
import kr.co.talvatix.between.api.utils.DateUtils;

public final class MomentItemHolder extends SimpleHolder {

  /**
   * This is the last moment passed to bind, which the helper reads through getMoment.
   */
  private CMoment moment;

  private StateCtx stateCtx;

  public View headerView;
  public View profileView;
  private ProfileImageView authorProfileImage;
  public ProfileImageView profileImage;

  private TextView nameText;
  private TextView dateText;
  public AspectImageView photoImage;
  private ReadMoreLayout contentLayout;
  public TextView commentText;
  public View likeBar;
  public ClickableImageView likeButton;
  public View moreButton;

  public View attachmentView;
  public View menuButton;

  public LinearLayout commentsLayout;
  public LinearLayout firstCommentLayout;
  public LinearLayout secondCommentLayout;

  public View mediaLayout;
  public View emptyView;
  public View divider;

  public ImageView playIcon;

  public MomentItemHolder(View view) {

    super(view);

    // The state context comes from the injection graph and is used for user names and ids.
    stateCtx = Injector.getGraph().get(StateCtx.class);

    headerView = view.findViewById(R.id.header_view);
    profileView = view.findViewById(R.id.profile_layout);
    authorProfileImage = (ProfileImageView) view
        .findViewById(R.id.profile);
    profileImage = (ProfileImageView) view
        .findViewById(R.id.partner_profile);
    // The partner profile image is set not to open a profile dialog when tapped.
    profileImage.setShowProfileDialog(false);

    // An animator from profile_fade_in_animation is loaded and attached to profileImage.
    Animator scaleAnimation = AnimatorInflater.loadAnimator(context,
        R.animator.profile_fade_in_animation);
    scaleAnimation.setTarget(profileImage);
    scaleAnimation.b(0);
    scaleAnimation.a();

    nameText = (TextView) view.findViewById(R.id.name);
    dateText = (TextView) view.findViewById(R.id.date);
    photoImage = (AspectImageView) view.findViewById(R.id.photo);
    contentLayout = (ReadMoreLayout) view
        .findViewById(R.id.content_layout);
    commentText = (TextView) view.findViewById(R.id.comment);
    likeBar = view.findViewById(R.id.like_bar);
    likeButton = (ClickableImageView) view.findViewById(R.id.like);
    moreButton = view.findViewById(R.id.more);

    attachmentView = view.findViewById(R.id.attachment);
    menuButton = view.findViewById(R.id.menu);

    commentsLayout = (LinearLayout) view
        .findViewById(R.id.comments_layout);
    firstCommentLayout = (LinearLayout) view
        .findViewById(R.id.first_comment);

    // A moment_comment_item is inflated into each comment slot, and MomentDetailCommentItemHolder
    // later binds to these views.
    LayoutInflater.from(context).inflate(R.layout.moment_comment_item,
        firstCommentLayout, true);

    secondCommentLayout = (LinearLayout) view
        .findViewById(R.id.second_comment);
    LayoutInflater.from(context).inflate(R.layout.moment_comment_item,
        secondCommentLayout, true);

    mediaLayout = view.findViewById(R.id.media_layout);
    emptyView = view.findViewById(R.id.empty_view);

    divider = view.findViewById(R.id.divider);

    playIcon = (ImageView) view.findViewById(R.id.play_ico);
  }

  public void bind(CMoment moment) {

    this.moment = moment;

    // A null moment is stored, so getMoment returns null, but the views keep whatever state they
    // had.
    if (moment != null) {

      mediaLayout.setVisibility(View.VISIBLE);
      emptyView.setVisibility(View.GONE);
      // A photo is used only when it has images; otherwise the check falls through to memo, then
      // video. With none of these, the media area is hidden.
      if (moment.getPhoto() != null && moment.getPhoto().getImages() != null) {
        bindPhoto(moment.getPhoto());
      } else if (moment.getMemo() != null) {
        bindMemo(moment.getMemo());
      } else if (moment.getVideo() != null) {
        bindVideo(moment.getVideo());
      } else {
        mediaLayout.setVisibility(View.GONE);
      }

      boolean isLike = moment.getLike() != null;
      String senderName = UserStates.getUserName(stateCtx, moment.getFrom());
      boolean isMine = moment.getFrom().equals(UserStates.getMyUserId(stateCtx));

      // If the date cannot be parsed, the exception is printed and 0 is passed to
      // CDataUtils.formatDate.
      long dateLong = 0;
      try {
        dateLong = DateUtils.parseDateTimeWithZone(moment
            .getDate());
      } catch (Exception e) {
        e.printStackTrace();
      }

      // A non-null like selects the liked bar colour and the like_on icon; otherwise the neutral
      // colour and like_off are used.
      if (isLike) {
        int color = context.getResources().getColor(
            R.color.like_bar_like_color);
        likeBar.setBackgroundColor(color);
        likeButton.setImageResource(R.drawable.like_on);
      } else {
        int color = context.getResources().getColor(
            R.color.like_bar_none_color);
        likeBar.setBackgroundColor(color);
        likeButton.setImageResource(R.drawable.like_off);
      }

      // Member-editable memos show a placeholder name and the default profile drawable instead of
      // loading the sender's profile.
      if (moment.isMemoAndMemberEditable()) {
        nameText.setText(context.getString(R.string.dummy_ko_name));
        authorProfileImage.setImageResource(R.drawable.bg_profile_image);
        profileImage.setImageResource(R.drawable.bg_profile_image);
      } else {
        nameText.setText(senderName);
        String id;
        // Any sender who is not the current user is shown with the partner's id, not with the
        // moment's from value.
        if (isMine) {
          id = UserStates.getMyUserId(stateCtx);
        } else {
          id = UserStates.getPartnerUserId(stateCtx);
        }
        authorProfileImage.setUserId(id);
        profileImage.setUserId(id);
        authorProfileImage.loadProfileImage();
        profileImage.loadProfileImage();
      }
      dateText.setText(CDataUtils.formatDate(context, dateLong));
    }
  }

  private void bindPhoto(final CPhoto photo) {
    playIcon.setVisibility(View.GONE);
    contentLayout.setVisibility(View.GONE);
    photoImage.setVisibility(View.VISIBLE);
    // The loading drawable appears first; Glide requests the real image only in onRatioChanged,
    // after the view has applied the photo's preferred aspect ratio.
    photoImage.setImageDrawable(context.getResources().getDrawable(R.drawable.photo_loading));
    photoImage.setImageRatio(
        PreferredImages.ofPhoto(photo), false, new AspectImageView.OnAspectImageViewRatioChangeListener() {
          @Override
          public void onRatioChanged() {
            Glide.c(context).a(GlideImage.fromPhoto(photo))
                .j()
                .a(R.drawable.photo_loading)
                .a(photoImage);
          }
        });
  }

  private void bindVideo(final CVideo info) {
    // The poster's images set both the aspect ratio and the image loaded, and the play icon marks
    // the row as a video.
    final CPoster poster = info.getVideoFile().getPoster();
    playIcon.setVisibility(View.VISIBLE);
    contentLayout.setVisibility(View.GONE);
    photoImage.setVisibility(View.VISIBLE);

    photoImage.setImageRatio(PreferredImages.ofImages(poster.getImages()), false, new AspectImageView.OnAspectImageViewRatioChangeListener() {
      @Override
      public void onRatioChanged() {
        Glide.c(context).a(GlideImage.fromImages(poster.getImages()))
            .j()
            .a(context.getResources().getDrawable(2131427401))
            .a(photoImage);
      }
    });
  }

  private void bindMemo(final CMemo memo) {
    playIcon.setVisibility(View.GONE);
    photoImage.setVisibility(View.GONE);
    contentLayout.setVisibility(View.VISIBLE);
    // A memo shows only text, so the photo view and the play icon are hidden.
    contentLayout.setShortContent(memo.getContent());
  }

  public CMoment getMoment() {

    return moment;
  }

  @Override
  public void reset() {
    // The memo text area starts at a quarter of the screen height, and the text is cleared.
    contentLayout.setInitialHeight(DisplayUtils.screenHeightRatio(context,
        0.25f));
    contentLayout.setShortContent("");
    // Media is INVISIBLE, not GONE, so it keeps its space until bind sets it VISIBLE or GONE; all
    // comment layouts are hidden until showComments runs.
    mediaLayout.setVisibility(View.INVISIBLE);
    commentsLayout.setVisibility(View.GONE);
    firstCommentLayout.setVisibility(View.GONE);
    secondCommentLayout.setVisibility(View.GONE);
  }
}
