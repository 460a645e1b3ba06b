/*
 * Shows a post's comments in one RecyclerView: best comments, then a single banner ad row, then
 * recent comments, then a load-more or retry row while more pages exist. Callers feed data through
 * the add, update and delete methods, and each of them refreshes the whole adapter. Paging runs
 * through binding: binding the load-more row asks the OnLoadNextComment listener for a page. The
 * caller must then report back with loadCommentSuccess or loadCommentFailed, and setHasNext. One
 * banner view is loaded at construction from the enabled ad unit, shared by banner rows, and
 * destroyed on detach.
 */
package kr.co.talvatix.android.couple.feature.community;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.collect.Lists;
import com.mopub.mobileads.MoPubView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import com.googlecode.totallylazy.Option;

import java.util.Collections;
import java.util.List;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.homecard.CAdEventUnit;
import kr.co.talvatix.android.couple.between.api.model.homecard.CHomeExtra;
import kr.co.talvatix.android.couple.between.api.model.homecard.CMopub;
import kr.co.talvatix.android.couple.between.api.model.homecard.CAdUnitPlacement;
import kr.co.talvatix.android.couple.between.community.model.CCommunityComment;
import kr.co.talvatix.android.couple.feature.ad.MopubAdManager;
import kr.co.talvatix.android.couple.feature.community.holder.CommunityCommentItemHolder;
import kr.co.talvatix.android.couple.feature.community.holder.CommunityLoadMoreViewHolder;
import kr.co.talvatix.android.couple.feature.community.holder.CommunityRetryViewHolder;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.widget.EmptyView;
import kr.co.talvatix.android.libs.DisplayUtils;

public class CommunityCommentView extends FrameLayout {

    @BindView(R.id.community_comment_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    EmptyView emptyView;

    /**
     * Adapter positions are derived from the sizes of both lists, so change the lists only
     * together with a notify call.
     */
    private CommentAdapter adapter;

    private List<CCommunityComment> bestComments = Lists.newArrayList();
    private List<CCommunityComment> recentComments = Lists.newArrayList();

    /**
     * loading blocks duplicate page requests while one is outstanding. loadFailed turns the
     * trailing row from load-more into retry. hasNext decides whether the trailing row exists at
     * all.
     */
    private boolean loading = false;
    private boolean loadFailed = false;
    private boolean hasNext = false;

    private OnLoadNextComment loadNextCommentListener;

    private CommunityCommentItemHolder.OnCommunityPhotoClickListener photoClickListener;
    private CommunityCommentItemHolder.OnCommunityLikeListener likeListener;
    private CommunityCommentItemHolder.OnCommunityDeleteListener deleteListener;
    private CommunityCommentItemHolder.OnCommunityReportListener reportListener;

    /**
     * adUnit is the enabled unit for this placement. adBannerView is the single banner instance
     * reused by every bind of the banner row, and it is null until loaded or after destroy.
     */
    private CAdEventUnit adUnit = null;
    private MoPubView adBannerView;

    public CommunityCommentView(final Context context) {
        super(context);
        initView();
    }

    public CommunityCommentView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CommunityCommentView(final Context context,
                                final AttributeSet attrs,
                                final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CommunityCommentView(final Context context,
                                final AttributeSet attrs,
                                final int defStyleAttr,
                                final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * Every constructor ends here. It inflates the layout and, outside the layout editor, binds
     * views, picks the ad unit and configures the list.
     */
    private void initView() {
        inflate(getContext(), R.layout.community_comment_view, this);
        // In the layout editor this whole block is skipped, so the adapter stays null and only the
        // inflated layout is drawn.
        if (!isInEditMode()) {
            ButterKnife.bind(this);

            // When the home-extra state is absent, the chain yields an empty list and no ad unit
            // is chosen.
            List<CAdEventUnit> adUnits = Option.option(UserStates.HOME_EXTRA.get(Component.get().stateCtx())).map(CHomeExtra::getMopub)
                    .map(CMopub::getUnits).getOrElse(Collections.<CAdEventUnit>emptyList());

            // The loop has no break, so if several enabled units match this placement, the last
            // one wins.
            for (CAdEventUnit unit : adUnits) {
                if (CAdUnitPlacement.COMMUNITY_COMMENT == unit.getPlacement()
                        && unit.getEnable()) {
                    adUnit = unit;
                }
            }
            // The banner is requested once here, before any banner row binds. Binding later only
            // attaches this view.
            if(adUnit != null) {
                adBannerView = MopubAdManager.loadBannerAd(getContext(), adUnit.getUnitId());
            }

            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                                                   .size(DisplayUtils.getPixelFromDP(getContext(), 0.5f))
                                                   .color(getResources().getColor(R.color.default_theme_color_contents_lightgray))
                                                   .build());

            recyclerView.setLayoutManager(manager);
            adapter = new CommentAdapter();
            recyclerView.setAdapter(adapter);
            // Sets recycle pool caps of 3 for best-comment rows and 10 for recent-comment rows.
            // The other types keep the default cap.
            recyclerView.getRecycledViewPool().setMaxRecycledViews(MY_POST_RECYCLER_TYPE, 3);
            recyclerView.getRecycledViewPool().setMaxRecycledViews(POST_RECYCLER_TYPE, 10);
            // With no animator, the full-list notify calls used everywhere redraw without change
            // animations.
            recyclerView.setItemAnimator(null);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // After a detach the banner is gone, so a reattached view's banner row hides itself
        // because adBannerView is null.
        destroyAdView();
    }

    /**
     * Appends a page to the end of the recent comments. It does not reset loading, so
     * loadCommentSuccess is still needed before another page can be requested.
     */
    public void addCommentList(List<CCommunityComment> list) {
        recentComments.addAll(list);
        adapter.notifyDataSetChanged();

        updateEmptyView();
    }

    /**
     * Replaces rather than appends. The empty view is not updated because it tracks recent
     * comments only.
     */
    public void addBestCommentItem(List<CCommunityComment> list) {
        bestComments.clear();
        bestComments.addAll(list);

        adapter.notifyDataSetChanged();
    }

    /**
     * Matches by ID in each list and copies only the liked flag and like count onto the stored
     * object. oldComment is never read. A comment in both lists is updated in both, first match
     * only.
     */
    public void updateComment(CCommunityComment oldComment, CCommunityComment newComment) {
        for (int i = 0; i < bestComments.size(); i++) {
            CCommunityComment cComment = bestComments.get(i);
            if (cComment.getId().equals(newComment.getId())) {
                cComment.setLiked(newComment.getLiked());
                cComment.setLikeCount(newComment.getLikeCount());
                break;
            }
        }
        for (int i = 0; i < recentComments.size(); i++) {
            CCommunityComment cComment = recentComments.get(i);
            if (cComment.getId().equals(newComment.getId())) {
                cComment.setLiked(newComment.getLiked());
                cComment.setLikeCount(newComment.getLikeCount());
                break;
            }
        }

        adapter.notifyDataSetChanged();
    }

    public void addNewComment(CCommunityComment newComment) {
        // New comments go to the top of the recent list. Scrolling to bestComments.size() lands on
        // the banner row just above it; with 2 best comments, position 2 is the banner and
        // position 3 is the new comment.
        recentComments.add(0, newComment);
        adapter.notifyDataSetChanged();
        recyclerView.getLayoutManager().scrollToPosition(bestComments.size());

        updateEmptyView();
    }

    /**
     * Removes the first ID match from each list. Each loop breaks right after removing, so it
     * never keeps indexing the shrunk list.
     */
    public void deleteComment(CCommunityComment deleteComment) {
        for (int i = 0; i < bestComments.size(); i++) {
            CCommunityComment cComment = bestComments.get(i);
            if (cComment.getId().equals(deleteComment.getId())) {
                bestComments.remove(cComment);
                break;
            }
        }
        for (int i = 0; i < recentComments.size(); i++) {
            CCommunityComment cComment = recentComments.get(i);
            if (cComment.getId().equals(deleteComment.getId())) {
                recentComments.remove(cComment);
                break;
            }
        }

        adapter.notifyDataSetChanged();

        updateEmptyView();
    }

    /**
     * Does nothing while a request is in flight, so repeated binds of the load-more row send one
     * request. setOnLoadNextComment must have been called before that row can bind.
     */
    private void requestNextComment() {
        if (!loading) {
            loading = true;
            // The first argument is always false from here. loadFailed tells the listener whether
            // this request follows a failure.
            loadNextCommentListener.onLoadNextComment(false, loadFailed);
        }

    }

    /**
     * Only clears the flags and does not notify. The new rows appear through addCommentList's own
     * notify.
     */
    public void loadCommentSuccess() {
        loading = false;
        loadFailed = false;
    }

    /**
     * The notify redraws the trailing row, which getItemViewType now reports as retry instead of
     * load-more.
     */
    public void loadCommentFailed() {
        loading = false;
        loadFailed = true;

        adapter.notifyDataSetChanged();
    }

    /**
     * Takes effect at the next notify, since getItemCount reads this flag then.
     */
    public void setHasNext(boolean value) {
        hasNext = value;
    }

    /**
     * Depends on recent comments only, so a post with best comments but no recent ones still shows
     * the none view.
     */
    private void updateEmptyView() {
        if (recentComments.size() == 0) {
            emptyView.showNoneView();
        } else {
            emptyView.finish();
        }
    }

    public void setOnLoadNextComment(OnLoadNextComment loadNextComment) {
        loadNextCommentListener = loadNextComment;
    }

    public void setCommunityPhotoClickListener(CommunityCommentItemHolder.OnCommunityPhotoClickListener listener) {
        photoClickListener = listener;
    }

    public void setCommunityLikeListener(CommunityCommentItemHolder.OnCommunityLikeListener listener) {
        likeListener = listener;
    }

    public void setCommunityDeleteListener(CommunityCommentItemHolder.OnCommunityDeleteListener listener) {
        deleteListener = listener;
    }

    public void setCommunityReportListener(CommunityCommentItemHolder.OnCommunityReportListener listener) {
        reportListener = listener;
    }

    /**
     * The screen owner implements this to fetch the next page. This view always passes false for
     * loading.
     */
    public interface OnLoadNextComment {
        void onLoadNextComment(boolean loading, boolean loadFailed);
    }

    /**
     * This is an inner (non-static) class so it can read and replace the outer adBannerView and
     * adUnit.
     */
    public class CommunityCommentMoPubViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mopub_view) FrameLayout moPubView;

        public CommunityCommentMoPubViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The row stays in the list either way, but it is collapsed with GONE unless both a unit
         * and a loaded banner exist.
         */
        public void setContent() {
            if (adBannerView != null && adUnit != null) {
                showAdView();
            } else {
                hideAdView();
            }
        }

        /**
         * Called when the holder is recycled, so the one banner view leaves this container and can
         * be added to the next banner holder that binds.
         */
        public void removeView() {
            if (adBannerView != null) {
                if(moPubView != null) {
                    moPubView.removeView(adBannerView);
                }
            }
        }

        private void showAdView() {
            moPubView.setVisibility(View.VISIBLE);
            // addView throws when the banner still has another parent. The fallback then destroys
            // it, loads a fresh banner for the same unit and adds that one instead.
            try {
                moPubView.addView(adBannerView);
            } catch (Exception e) {
                destroyAdView();
                adBannerView = MopubAdManager.loadBannerAd(getContext(), adUnit.getUnitId());
                moPubView.addView(adBannerView);
            }
        }

        private void hideAdView() {
            moPubView.setVisibility(View.GONE);
        }
    }

    /**
     * View-type IDs. The two comment types share one holder class but keep separate recycle pools.
     */
    static final int POST_RECYCLER_TYPE = 1;
    static final int MY_POST_RECYCLER_TYPE = 2;
    static final int MY_LOAD_MORE_TYPE = 3;
    static final int MY_BANNER_TYPE = 4;
    static final int MY_RETRY_TYPE = 5;


    class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemViewType(int position) {

            // Ranges are half-open: best comments, one banner slot, recent comments, then the
            // trailing row. With 2 best and 3 recent comments: 0–1 are best, 2 is the banner, 3–5
            // are recent, and 6 is load-more or retry.
            int bestIdxLast = bestComments.size();
            int bannerIdxLast = bestComments.size() + 1;
            int recentIdxLast = bestComments.size() + recentComments.size() + 1;

            if(position < bestIdxLast) {
                return MY_POST_RECYCLER_TYPE;
            } else if (bestIdxLast <= position && position < bannerIdxLast) {
                return MY_BANNER_TYPE;
            } else if (bannerIdxLast <= position && position < recentIdxLast) {
                return POST_RECYCLER_TYPE;
            } else if (loadFailed) {
                return MY_RETRY_TYPE;
            } else {
                return MY_LOAD_MORE_TYPE;
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
            // Each type that getItemViewType can return has a branch, so null only comes from an
            // unknown type.
            RecyclerView.ViewHolder viewHolder = null;
            LayoutInflater inflater = LayoutInflater.from(getContext());
            if (viewType == POST_RECYCLER_TYPE
                    || viewType == MY_POST_RECYCLER_TYPE) {
                viewHolder = new CommunityCommentItemHolder(inflater.inflate(R.layout.community_comment_item, parent, false));
            } else if (viewType == MY_BANNER_TYPE) {
                View view = inflater.inflate(R.layout.community_comment_banner, parent, false);
                viewHolder = new CommunityCommentMoPubViewHolder(view);
            } else if (viewType == MY_LOAD_MORE_TYPE) {
                viewHolder = new CommunityLoadMoreViewHolder(inflater.inflate(R.layout.community_load_more_item, parent, false));
            } else if (viewType == MY_RETRY_TYPE) {
                viewHolder = new CommunityRetryViewHolder(inflater.inflate(R.layout.community_retry_item, parent, false));
            }
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            final int viewType = holder.getItemViewType();

            if (viewType == MY_POST_RECYCLER_TYPE) {
                // Best comments start at position 0, so the adapter position is the list index
                // directly.
                CCommunityComment comment = bestComments.get(position);

                CommunityCommentItemHolder itemHolder = (CommunityCommentItemHolder) holder;
                itemHolder.setContent(comment, true);
                itemHolder.setOnCommentLikeListener(likeListener);
                itemHolder.setOnCommentDeleteListener(deleteListener);
                itemHolder.setOnCommentReportListener(reportListener);
                itemHolder.setOnPhotoClickListener(photoClickListener);
            } else if (viewType == POST_RECYCLER_TYPE) {
                // getRecentCommentPosition subtracts the best comments and the banner row.
                CCommunityComment comment = recentComments.get(getRecentCommentPosition(position));

                CommunityCommentItemHolder itemHolder = (CommunityCommentItemHolder) holder;
                itemHolder.setContent(comment, false);
                itemHolder.setOnCommentLikeListener(likeListener);
                itemHolder.setOnCommentDeleteListener(deleteListener);
                itemHolder.setOnCommentReportListener(reportListener);
                itemHolder.setOnPhotoClickListener(photoClickListener);
            } else if (viewType == MY_LOAD_MORE_TYPE) {
                CommunityLoadMoreViewHolder loadHolder = (CommunityLoadMoreViewHolder) holder;
                loadHolder.animationLayout.startAnimating();

                // Binding this row is what starts the next page request, so scrolling it into view
                // begins loading.
                requestNextComment();
            } else if (viewType == MY_RETRY_TYPE) {
                CommunityRetryViewHolder viewHolder = (CommunityRetryViewHolder) holder;
                // Retry requests the next page again. loadFailed is still true at that point, so
                // the listener sees a retry.
                viewHolder.retryButton.setOnClickListener(this::onRetryClick);
            } else if (viewType == MY_BANNER_TYPE) {
                CommunityCommentMoPubViewHolder moPubViewHolder = (CommunityCommentMoPubViewHolder) holder;
                moPubViewHolder.setContent();
            }
        }

        void onRetryClick(final View v) {
            requestNextComment();
        }

        @Override
        public int getItemCount() {
            // The banner slot is always counted, even with no ad, because its holder collapses
            // itself when empty.
            return bestComments.size()      // best comment
                    + 1                     // mopub banner
                    + recentComments.size() // recent comment
                    + (hasNext ? 1 : 0);    // loading or retry button
        }

        /**
         * For example, with 2 best comments, adapter position 3 maps to recent index 0.
         */
        public int getRecentCommentPosition(final int adapterPos) {
            return adapterPos - bestComments.size() - 1;
        }

        @Override
        public void onViewRecycled(RecyclerView.ViewHolder holder) {
            super.onViewRecycled(holder);
            if(holder instanceof CommunityCommentMoPubViewHolder) {
                ((CommunityCommentMoPubViewHolder)holder).removeView();
            }
        }
    }

    /**
     * Nulls the field after destroy, so later binds hide the banner row and showAdView's fallback
     * can load a new banner.
     */
    private void destroyAdView() {
        if (adBannerView != null) {
            adBannerView.destroy();
            adBannerView = null;
        }
    }
}
