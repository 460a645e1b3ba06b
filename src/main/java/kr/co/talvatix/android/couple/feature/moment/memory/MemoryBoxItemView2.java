/*
 * Renders one memory-box cell for a moment, either as a photo or video thumbnail or as a memo text
 * card, and opens the matching screen when tapped. setContent picks the branch. Each branch first
 * calls init to hide every optional child, so a reused view keeps nothing from its previous
 * moment. It then shows its own parts, sizes the cell and sets a comment badge. Photo and video
 * cells take their height from the media's aspect ratio through applyAspectSize, and memo cells
 * wrap their text through resetSize. Taps start activities from the hosting MemoryBoxActivity.
 */
package kr.co.talvatix.android.couple.feature.moment.memory;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;
import com.facebook.imagepipeline.image.ImageInfo;
import com.google.common.base.Strings;

import javax.annotation.Nullable;
import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.memo.CMemoV3;
import kr.co.talvatix.between.api.model.memo.COwnershipState;
import kr.co.talvatix.android.couple.between.api.model.moment.CMomentType;
import kr.co.talvatix.android.couple.between.api.model.moment.CMomentV3;
import kr.co.talvatix.android.couple.between.api.model.photo.CPhotoV3;
import kr.co.talvatix.android.couple.between.api.model.video.CVideoV3;
import kr.co.talvatix.android.couple.emoticon.EmoticonUtils;
import kr.co.talvatix.android.couple.feature.moment.MomentIntents2;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.theme.CoupleThemeManager;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.utils.MathUtils;
import kr.co.talvatix.android.couple.utils.image.CoupleBitmapControllerListener;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;
import kr.co.talvatix.android.couple.widget.DraweeRequest;
import kr.co.talvatix.android.libs.DisplayUtils;

public class MemoryBoxItemView2 extends RelativeLayout {
    public View mRootView;

    /**
     * Filled by MemoryBoxItemView2_MembersInjector.
     */
    @Inject
    CoupleThemeManager themeManager;

    public CoupleDraweeView mMainPhoto;

    private MemoryBoxActivity activity;
    private ImageView videoPlayIcon;
    private View photoBorder;
    private View memoContainer;
    private TextView memoContent;
    private View photoShade;

    private ThemeImageView commentIcon;
    private ThemeTextView commentCount;

    public MemoryBoxItemView2(Context context) {
        this(context, null);
    }

    public MemoryBoxItemView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MemoryBoxItemView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {

        View view = View.inflate(context, R.layout.item_memory_grid_item, this);
        ButterKnife.bind(this);

        mRootView = view;
        // The view must be inflated with a MemoryBoxActivity context. Any other context throws
        // ClassCastException during construction.
        activity = (MemoryBoxActivity) view.getContext();

        mMainPhoto = (CoupleDraweeView) view.findViewById(R.id.moment_photo);
        photoBorder = view.findViewById(R.id.moment_photo_border);
        memoContainer = view.findViewById(R.id.moment_memo_container);
        memoContent = (TextView) view.findViewById(R.id.moment_memo_content);
        videoPlayIcon = (ImageView) view.findViewById(R.id.video_play_icon);
        photoShade = view.findViewById(R.id.photo_shade);

        commentIcon = (ThemeImageView) view.findViewById(R.id.comment_icon);
        commentCount = (ThemeTextView) view.findViewById(R.id.comment_count);
    }

    /**
     * The item must be non-null. A photo or video takes precedence over a memo, and a moment with
     * none of the three is left fully hidden by init.
     */
    public void setContent(CMomentV3 item) {

        if (item.getPhoto() != null || item.getVideo() != null) {
            setPhotoVideoContent(item);
        } else if (item.getMemo() != null) {
            setMemoContent(item);
        } else {
            init();
        }
    }

    public void setPhotoVideoContent(CMomentV3 item) {

        init();
        final String momentId = item.getId();
        // momentId is captured when the cell is bound, so a tap opens the moment that was bound
        // last.
        mRootView.setOnClickListener(view -> openMoment(item, momentId, view));

        mMainPhoto.setVisibility(VISIBLE);
        photoBorder.setVisibility(VISIBLE);

        // The cell is sized once from the file's stored dimensions when both are present, so it
        // has a height before loading finishes. It is sized again from the decoded bitmap once the
        // final image is set.
        if (item.getPhoto() != null) {
            final CPhotoV3 photo = item.getPhoto();
            if (photo.getFile().getWidth() != null && photo.getFile().getHeight() != null) {
                applyAspectSize(this, DisplayUtils.getDisplayWidthPixel(getContext(), 1.0f) / 2, photo.getFile().getWidth(), photo.getFile().getHeight());
            }

            mMainPhoto.load(new DraweeRequest(photo.getFile()).controllerListener(new CoupleBitmapControllerListener() {
                @Override
                public void onFinalImageSet(String id, CloseableStaticBitmap imageInfo) {
                    // The rotated dimensions are used so that a photo with a rotation applied
                    // keeps the correct orientation ratio.
                    applyAspectSize(MemoryBoxItemView2.this, DisplayUtils.getDisplayWidthPixel(getContext(), 1.0f) / 2, getRotatedWidth(imageInfo), getRotatedHeight(imageInfo));
                }
            }));
        }

        if (item.getVideo() != null) {
            final CVideoV3 video = item.getVideo();
            if (video.getVideoFile().getPoster().getWidth() != null && video.getVideoFile().getPoster().getHeight() != null) {
                applyAspectSize(this, DisplayUtils.getDisplayWidthPixel(getContext(), 1.0f) / 2, video.getVideoFile().getPoster().getWidth(), video.getVideoFile().getPoster().getHeight());
            }

            // The video poster follows the same two-step sizing as a photo. Here the final size
            // comes from ImageInfo, which may be null, and no rotation is taken into account.
            mMainPhoto.load(new DraweeRequest(video.getVideoFile().getPoster()).controllerListener(new BaseControllerListener<ImageInfo>() {
                @Override
                public void onFinalImageSet(String id, @javax.annotation.Nullable ImageInfo imageInfo, @javax.annotation.Nullable Animatable animatable) {
                    super.onFinalImageSet(id, imageInfo, animatable);
                    if (imageInfo != null) {
                        applyAspectSize(MemoryBoxItemView2.this, DisplayUtils.getDisplayWidthPixel(getContext(), 1.0f) / 2, imageInfo.getWidth(), imageInfo.getHeight());
                    }
                }
            }));

        }

        videoPlayIcon.setVisibility(item.getVideo() != null ? VISIBLE : GONE);

        // A null comment list keeps the count at zero, so no badge is shown even if
        // getCommentCount would report more.
        int commentCounter =  0;
        if (item.getCommentList() != null)
            commentCounter = item.getCommentCount();

        // On a photo the badge is drawn in white, and photoShade is shown behind it. Both were
        // hidden by init when the count is zero.
        if (commentCounter > 0) {
            final int photoCommentColor = activity.getResources().getColor(android.R.color.white);
            photoShade.setVisibility(VISIBLE);
            commentIcon.setVisibility(VISIBLE);
            commentIcon.setColorFilter(photoCommentColor);
            commentCount.setText(Integer.toString(commentCounter));
            commentCount.setTextColor(photoCommentColor);
        }
    }

    /**
     * Open moments from photo or video click
     *
     * @param item
     * @param momentId
     * @param view
     */
    void openMoment(CMomentV3 item, String momentId, View view) {

        // Which screen opens depends on getMomentType, not on which media field is set. PHOTO and
        // VIDEO open the swipe view within the moment's story, MEMO opens the detail view, and any
        // other type does nothing.
        if (item.getMomentType() == CMomentType.PHOTO ||
                item.getMomentType() == CMomentType.VIDEO) {

            Intent intent = MomentIntents2.createMomentSwipeIntent(activity,
                    momentId,
                    item.getStoryId(),
                    11);

            activity.startActivity(intent);
        }

        if (item.getMomentType() == CMomentType.MEMO) {
            Intent intent = MomentIntents2.createMomentDetailIntent(activity,
                    momentId,
                    false,
                    false,
                    11);

            activity.startActivity(intent);
        }
    }


    public void setMemoContent(CMomentV3 item) {

        init();
        final String momentId = item.getId();
        // Memo taps go straight to openMemoDetail rather than through openMoment.
        mRootView.setOnClickListener(view -> openMemoDetail(momentId, view));

        memoContainer.setVisibility(VISIBLE);

        if (item.getLike() != null) {

        }

        CMemoV3 memo = item.getMemo();
        String memoText = Strings.nullToEmpty(memo.getContent());
        item.getFrom();

        COwnershipState.MEMBER_EDITABLE.name().equals(memo.getOwnershipState());

        // limit memo text length
        final String memoTextLimit = memoText.length() > 500 ? memoText.substring(0, 500) : memoText;

        // The TextView's pixel size is converted to dp because the emoticon helper takes the size
        // in dp.
        final float fontSize = DisplayUtils.getDPFromPixel(getContext(), (int) memoContent.getTextSize());
        CharSequence cs = EmoticonUtils.createEmoticonsSpannableStringWithDp(getContext(), memoTextLimit, fontSize, 1);
        memoContent.setText(cs);

        // Restores MATCH_PARENT width and WRAP_CONTENT height, which a previous photo bind may
        // have replaced with a fixed height.
        resetSize(this);

        int commentCounter = item.getCommentCount();
        if (commentCounter > 0) {

            // A memo card uses the theme's contents-black color for the badge, fetched from the
            // component rather than from the injected themeManager. No shade is shown.
            final int memoCommentColor = Component.get().coupleThemeManager().getColorByIdResource(R.color.couple_theme_color_contents_black);

            commentIcon.setVisibility(VISIBLE);
            commentIcon.setColorFilter(memoCommentColor);
            commentCount.setText(Integer.toString(commentCounter));
            commentCount.setTextColor(memoCommentColor);
        }
    }

    void openMemoDetail(String momentId, View view) {
        Intent intent = MomentIntents2.createMomentDetailFromMemo(activity, momentId, false, 9);
        activity.startActivity(intent);
    }


    /**
     * Hides every optional child and clears the count text. It does not undo the layout size set
     * by applyAspectSize or resetSize.
     */
    public void init() {

        memoContainer.setVisibility(GONE);
        photoShade.setVisibility(GONE);
        mMainPhoto.setVisibility(GONE);
        photoBorder.setVisibility(GONE);
        commentIcon.setVisibility(GONE);
        videoPlayIcon.setVisibility(GONE);
        commentCount.setText("");
    }

    /**
     * Sets this cell's height to widthPixel times height/width. The ratio is clamped to 1/3..5/3.
     * Example: with widthPixel 540, a 1000x4000 photo gives ratio 4, clamped to 5/3, so the height
     * is 900. A 4000x1000 photo gives 0.25, clamped to 1/3, so the height is 180.
     */
    private void applyAspectSize(View view, float widthPixel, float width, float height) {
        float ratio = MathUtils.clamp(1f / 3f, (height / width), 5f / 3f);
        float finalHeight = widthPixel * ratio;


        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = (int) finalHeight;
        view.setLayoutParams(layoutParams);

        // Passes the same pixel size to the drawee so that image decoding matches the cell being
        // laid out.
        mMainPhoto.setExpectedSize((int) widthPixel, (int) finalHeight);

    }

    /**
     * Used for memo cells, whose height follows the text instead of a media ratio.
     */
    private void resetSize(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        view.setLayoutParams(layoutParams);

        mMainPhoto.setExpectedSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
