/*
 * Shows one moment as a vertical list, with the moment itself in row 0 and its loaded comments
 * below, and lets the user drag the card down to dismiss the hosting MomentDetailActivity. The
 * host feeds it through setUser, setMomentType, the listener setters, replaceHeader and
 * replaceComments, and the inner adapter reads those fields as rows bind. onInterceptTouchEvent
 * takes over a downward move only when the list is at its top; onTouchEvent then hands it to a
 * GestureDetector that shifts the card's top margin and fades the background. One spring brings
 * the card in on first draw, another springs it back on release.
 */
package kr.co.talvatix.android.couple.feature.moment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringSystem;
import com.google.common.base.Objects;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;

import java.util.List;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.attachment.CComment;
import kr.co.talvatix.android.couple.between.api.model.moment.CMomentV3;
import kr.co.talvatix.android.couple.between.api.model.user.CUser;
import kr.co.talvatix.android.couple.feature.moment.view.MomentItemCommentView;
import kr.co.talvatix.android.couple.feature.moment.view.OnMomentCaptionDeleteClickListener;
import kr.co.talvatix.android.couple.feature.moment.view.OnMomentCommentDeleteClickListener;
import kr.co.talvatix.android.couple.feature.moment.view.OnMomentCommentIconClickListener;
import kr.co.talvatix.android.couple.feature.moment.view.OnMomentFavoriteClickListener;
import kr.co.talvatix.android.couple.feature.moment.view.OnMomentMoreMenuClickListener;
import kr.co.talvatix.android.couple.feature.moment.view.OnMomentPhotoClickListener;
import kr.co.talvatix.android.couple.feature.moment.view.OnMomentShareClickListener;
import kr.co.talvatix.android.couple.model.viewmodel.CCommentView;
import kr.co.talvatix.android.couple.theme.widget.ThemeView;
import kr.co.talvatix.android.libs.DisplayUtils;

public class MomentDetailView extends FrameLayout {

    /**
     * Values for setLoadActionMode; replaceComments acts only on LOAD_ACTION_SCROLL_TO_BOTTOM and
     * then resets the mode to LOAD_ACTION_NONE, so a scroll request is used up by the first
     * comment list that differs from the previous one.
     */
    public final static int LOAD_ACTION_NONE = 0;
    public final static int LOAD_ACTION_SCROLL_TO_BOTTOM = 1;
    public final static int LOAD_ACTION_SCROLL_TO_COMMENT_TOP = 2;

    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.background_view) View backgroundView;
    @BindView(R.id.moment_view_frame) FrameLayout frameLayout;
    @BindView(R.id.moment_detail_recycler_view_background) ThemeView recylerViewBackground;
    private MomentDetailActivity activity;
    private CMomentV3 moment;
    private CUser user;

    /**
     * Comment i is bound at adapter position i + 1. The list starts empty rather than null, so the
     * adapter's count and the copy in replaceComments work before any comments arrive.
     */
    private List<CCommentView> comments = Lists.newArrayList();
    private int swipeRange = 9;
    /**
     * Compared against 10 in setMomentType and when view holders are created: type 10 turns
     * theming off on the item views and picks R.color.default_theme_color_card instead of the
     * couple card colour.
     */
    private int momentType = 9;
    private int loadActionMode = LOAD_ACTION_NONE;

    private OnMomentCommentIconClickListener commentIconClickListener;
    private OnMomentMoreMenuClickListener moreClickListener;
    private OnMomentShareClickListener shareClickListener;
    private OnMomentFavoriteClickListener favoriteClickListener;
    private OnMomentPhotoClickListener photoClickListener;
    private OnMomentCommentDeleteClickListener commentDeleteClickListener;
    private OnMomentCaptionDeleteClickListener captionDeleteClickListener;
    public MomentDetailView(Context context) {
        super(context);
        init(context);
    }

    MomentAllAdapter adapter;

    public MomentDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MomentDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private SpringSystem springSystem;
    private Spring dragSpring;
    private Spring entranceSpring;
    private GestureDetector gestureDetector;

    /**
     * Set by close and never cleared here; once true, drags no longer move the card and a release
     * no longer springs it back.
     */
    private boolean closing;
    private float touchDownX;
    private float touchDownY;

    LinearLayoutManager layoutManager;

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.moment_detail_recycler_view, this, true);

        // Skipped in the layout editor preview, so only the inflated layout is shown there.
        if (!isInEditMode()) {

            // The hosting context must be a MomentDetailActivity, or this cast throws; the
            // activity is later finished by close and asked for more comments by the adapter.
            activity = (MomentDetailActivity) getContext();

            // Binding has to come before any use of recyclerView, frameLayout or backgroundView
            // below.
            ButterKnife.bind(this);

            layoutManager = new LinearLayoutManager(getContext()) {
                @Override
                protected int getExtraLayoutSpace(RecyclerView.State state) {
                    // Lays out 700 pixels beyond the visible area on top of the default, so rows
                    // just off screen are created before they scroll into view.
                    return super.getExtraLayoutSpace(state) + 700;
                }
            };
            recyclerView.setLayoutManager(layoutManager);

            springSystem = SpringSystem.create();
            dragSpring = springSystem.createSpring();
            entranceSpring = springSystem.createSpring();

            // Dragging the content down moves it and fades the background; past 300px the view closes
            gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {

                // Removing the spring-back listeners at the start of a gesture stops a
                // still-running release spring from overwriting the margin this drag sets;
                // returning true lets the detector go on to report scrolls.
                @Override
                public boolean onDown(MotionEvent e) {
                    dragSpring.removeAllListeners();
                    return true;
                }


                @Override
                public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                    if (!closing) {

                        LayoutParams layoutParams = (LayoutParams) frameLayout.getLayoutParams();

                        // distanceY is the previous Y minus the current Y, so a finger moving down
                        // 20 pixels gives -20 and grows the top margin by 20.
                        layoutParams.topMargin += ((int) distanceY) * -1;

                        // Alpha falls linearly with the margin and is clamped at zero: a margin of
                        // 100 gives (255 - 100) / 255, about 0.61, and any margin over 255 gives
                        // 0.
                        backgroundView.setAlpha((layoutParams.topMargin > 255 ? 0 : 255 - layoutParams.topMargin) / 255.0F);

                        if (layoutParams.topMargin > 300) {
                            close();
                        }

                        // The margin was changed on the params object in place; setting it again
                        // requests a layout so the card actually moves.
                        frameLayout.setLayoutParams(layoutParams);
                    }

                    return true;
                }
            });

            adapter = new MomentAllAdapter();
            recyclerView.setAdapter(adapter);
            // With no item animator, notifyItemChanged and notifyDataSetChanged redraw rows
            // without change animations.
            recyclerView.setItemAnimator(null);

            getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Removing itself first makes the entrance run once, on the first frame only;
                    // returning true lets that frame draw.
                    getViewTreeObserver().removeOnPreDrawListener(this);

                    // Maps the spring's 0 to 255 range onto margins: at 255 the margin equals the
                    // value from DisplayUtils.getDisplayHeight, at 0 it is 0. If that value were
                    // 1920, scale is about 7.53 and a spring value of 100 gives a margin of 752.
                    final float scale = DisplayUtils.getDisplayHeight(getContext(), 1.0F) / 255.0F;

                    // Going from 255 to 0 moves the card up from its lowest point to its resting
                    // place while the background goes from transparent to opaque.
                    entranceSpring.setCurrentValue(255.0);

                    entranceSpring.setEndValue(0);
                    entranceSpring.addListener(new SimpleSpringListener() {
                        @Override
                        public void onSpringUpdate(Spring spring) {
                            int value = (int) spring.getCurrentValue();
                            backgroundView.setAlpha((255 - value) / 255.0F);

                            int topMargin = (int) (spring.getCurrentValue() * scale);

                            LayoutParams layoutParams = (LayoutParams) frameLayout.getLayoutParams();
                            layoutParams.topMargin = topMargin;
                            frameLayout.setLayoutParams(layoutParams);
                        }

                        @Override
                        public void onSpringEndStateChange(Spring spring) {
                            entranceSpring.removeListener(this);
                        }

                    });

                    return true;
                }
            });

        }
    }

    /**
     * Marks the view as closing first so later drags and releases leave the card alone, then
     * slides the card down by the list's height over 250 ms and finishes the activity when the
     * slide ends.
     */
    public void close() {
        closing = true;

        frameLayout.animate().translationY(recyclerView.getHeight()).setDuration(250).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                activity.finish();
            }
        }).start();
    }

    public void setLoadActionMode(int loadActionMode) {
        this.loadActionMode = loadActionMode;
    }

    public void setMomentType(int momentType) {
        this.momentType = momentType;
        recylerViewBackground.setThemeBackgroundResource(momentType == 10 ? R.color.default_theme_color_card : R.color.couple_theme_color_card);
    }

    public void setUser(CUser user) {
        this.user = user;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Receives only events this view intercepted or that no child consumed; every action
        // except ACTION_UP goes to the gesture detector.
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                if (!closing) {
                    // Each release adds one update listener; onDown removes them all at the next
                    // touch, so they do not pile up across gestures.
                    dragSpring.addListener(new SimpleSpringListener() {
                        @Override
                        public void onSpringUpdate(Spring spring) {

                            int value = (int) spring.getCurrentValue();

                            LayoutParams layoutParams = (LayoutParams) frameLayout.getLayoutParams();


                            backgroundView.setAlpha((value > 255 ? 0 : 255 - value) / 255.0f);
                            layoutParams.topMargin = value;
                            frameLayout.setLayoutParams(layoutParams);
                        }
                    });
                    LayoutParams layoutParams = (LayoutParams) frameLayout.getLayoutParams();
                    // Starting the spring at the current margin and aiming it at 0 eases the card
                    // back to the top, with the listener applying the same alpha clamp as a drag.
                    dragSpring.setCurrentValue(layoutParams.topMargin);
                    dragSpring.setEndValue(0);
                }

                // Returning false reports the release as not consumed.
                return false;
            case MotionEvent.ACTION_MOVE:

                return gestureDetector.onTouchEvent(event);
            default:
                return gestureDetector.onTouchEvent(event);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {

            // The down event is also fed to the gesture detector here, so its scroll tracking has
            // a starting point when later moves are intercepted.
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                touchDownY = event.getY();

                gestureDetector.onTouchEvent(event);
                break;
            case MotionEvent.ACTION_MOVE:
                // Takes the gesture only when the list is scrolled fully to its top and the finger
                // is below where it went down: a move 15 pixels down at offset 0 is intercepted,
                // the same move with the list scrolled is left to the list.
                if ((0 == recyclerView.computeVerticalScrollOffset() && (event.getY() - touchDownY) > 0)) {
                    return true;
                }
                break;
            default:
                // Any other action, such as up or cancel, clears the recorded down point.
                touchDownX = 0;
                touchDownY = 0;
                break;

        }
        return false;
    }

    public void replaceHeader(CMomentV3 model) {
        adapter.replaceHeader(model);
    }

    public void replaceComments(List<CCommentView> comments) {
        // The old list is copied before the field is replaced so the two can be compared element
        // by element; an equal list causes no refresh and leaves a pending scroll request in
        // place.
        List<CCommentView> oldComments = Lists.newArrayList(this.comments);
        this.comments = comments;
        if (!Objects.equal(oldComments, comments)) {
            adapter.notifyDataSetChanged();

            if (loadActionMode == LOAD_ACTION_SCROLL_TO_BOTTOM) {
                scrollToBottom();
                loadActionMode = LOAD_ACTION_NONE;
            }
        }
    }

    public void scrollToBottom() {
        // Row 0 is the header and comment i sits at row i + 1, so the last comment is at row
        // comments.size(); with 5 comments this jumps to row 5 with its top at the top of the
        // list.
        layoutManager.scrollToPositionWithOffset(comments.size() + 1 - 1, 0);
    }

    public void setMoreClickListener(OnMomentMoreMenuClickListener moreClickListener) {
        this.moreClickListener = moreClickListener;
    }

    public void setCommentIconClickListener(OnMomentCommentIconClickListener commentIconClickListener) {
        this.commentIconClickListener = commentIconClickListener;
    }

    public void setShareClickListener(OnMomentShareClickListener shareClickListener) {
        this.shareClickListener = shareClickListener;
    }

    public void setFavoriteClickListener(OnMomentFavoriteClickListener favoriteClickListener) {
        this.favoriteClickListener = favoriteClickListener;
    }

    public void setPhotoClickListener(OnMomentPhotoClickListener photoClickListener) {
        this.photoClickListener = photoClickListener;
    }

    public void setCommentDeleteClickListener(OnMomentCommentDeleteClickListener commentDeleteClickListener) {
        this.commentDeleteClickListener = commentDeleteClickListener;
    }

    public void setCaptionDeleteClickListener(OnMomentCaptionDeleteClickListener captionDeleteClickListener) {
        this.captionDeleteClickListener = captionDeleteClickListener;
    }

    public void scrollBottom() {
        // Same last row as scrollToBottom, reached with a smooth scroll instead of a jump.
        recyclerView.smoothScrollToPosition(comments.size());
    }

    /**
     * Reads the outer view's moment, user, comments, momentType and listeners directly rather than
     * keeping copies, so changes to those fields show up on the next bind.
     */
    class MomentAllAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            RecyclerView.ViewHolder viewHolder = null;

            // getItemViewType yields 0 for the header and 1 for comments, so these two branches
            // cover every row.
            if (viewType == 0) {
                MomentDetailItemView view = new MomentDetailItemView(getContext());
                view.setThemeEnabled(momentType == 10 ? false : true);
                viewHolder = new MomentDetailItemHolder(view);
            } else if (viewType == 1) {
                MomentItemCommentView view = new MomentItemCommentView(getContext(), 2);
                view.setThemeEnabled(momentType == 10 ? false : true);
                viewHolder = new MomentDetailCommentItemHolder(view);
            }

            return viewHolder;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return 0;
            } else {
                return 1;
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder.getItemViewType() == 0) {
                CMomentV3 model = moment;
                MomentDetailItemHolder momentHolder = (MomentDetailItemHolder) holder;
                // setUser must have been called before the header binds, since user is
                // dereferenced here; the owner flag is true when the user's id equals the moment's
                // from value.
                boolean isOwner = user.getId().equals(model.getFrom());

                momentHolder.setContent(model, swipeRange, momentType, isOwner);
                // The row itself gets no tap handler; taps go through the per-action listeners set
                // below.
                momentHolder.itemView.setOnClickListener(null);

                momentHolder.itemView.setCommentClickListener(commentIconClickListener);
                momentHolder.itemView.setMoreClickListener(moreClickListener);
                momentHolder.itemView.setShareClickListener(shareClickListener);
                momentHolder.itemView.setFavoriteClickListener(favoriteClickListener);
                momentHolder.itemView.setMomentPhotoClickListener(photoClickListener);
                momentHolder.itemView.setCaptionDeleteClickListener(captionDeleteClickListener);

            } else {
                // Adapter position 1 maps to comments index 0.
                CComment model = comments.get(position - 1).getModel();
                MomentDetailCommentItemHolder commentHolder = (MomentDetailCommentItemHolder) holder;
                commentHolder.setContent(model);
                commentHolder.setCommentDeleteClickListener(commentDeleteClickListener);

                // The load-more control appears only on the first comment row and only while fewer
                // comments are loaded than the moment reports: with 10 of 25 loaded row 1 shows
                // it, with 25 of 25 it is hidden.
                if (comments.size() < moment.getCommentCount() && position == 1) {
                    commentHolder.commentView.setLoadMoreVisibility(View.VISIBLE);
                } else {
                    commentHolder.commentView.setLoadMoreVisibility(View.GONE);
                }

                // The click handler is set on every bind, even when the control is hidden, so a
                // recycled row always carries it.
                commentHolder.commentView.getLoadMoreView().setOnClickListener(this::onLoadMoreClick);
            }
        }

        void onLoadMoreClick(View view) {
            // The first loaded comment's last object id is the paging key, sent with the loaded
            // count; a null or empty key sends no request.
            String lastObjectId = comments.get(0).getLastObjectId();
            if (!Strings.isNullOrEmpty(lastObjectId)) {
                activity.loadMoreComments(lastObjectId, comments.size());
            }
        }

        @Override
        public int getItemCount() {
            // Nothing is shown until replaceHeader supplies a moment; after that there is one
            // header row plus one row per comment.
            return moment == null ? 0 : 1 + comments.size();
        }


        public void replaceHeader(CMomentV3 model) {
            moment = model;
            // Only row 0 is refreshed here; comment rows change through replaceComments.
            notifyItemChanged(0);
        }
    }

}
