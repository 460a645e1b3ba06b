/*
 * Shows one community post as a scrolling list: a content row whose WebView loads the post page
 * with the stored community token, then an optional header with the best comments, then a banner
 * ad row at the end. The host calls setContent and setBestComments. Each replaces the shared post
 * or bestComments state and has the adapter rebuild its rows, and the list stays empty until a
 * post is set. The ad unit is chosen and its banner loaded once in init. All ad rows share that
 * banner through adView, and it is destroyed when the view leaves the window. Clicks and page
 * events go out through listeners the host sets.
 */
package kr.co.talvatix.android.couple.feature.community;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.net.MailTo;
import android.net.Uri;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.mopub.mobileads.MoPubView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import com.googlecode.totallylazy.Option;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.homecard.CAdEventUnit;
import kr.co.talvatix.android.couple.between.api.model.homecard.CAdUnitPlacement;
import kr.co.talvatix.android.couple.between.api.model.homecard.CHomeExtra;
import kr.co.talvatix.android.couple.between.api.model.homecard.CMopub;
import kr.co.talvatix.android.couple.between.community.model.CCommunityComment;
import kr.co.talvatix.android.couple.between.community.model.CCommunityPost;
import kr.co.talvatix.between.sdk.utils.CollectionUtils;
import kr.co.talvatix.android.couple.feature.ad.MopubAdManager;
import kr.co.talvatix.android.couple.feature.common.CommonWebActivity;
import kr.co.talvatix.android.couple.feature.community.holder.CommunityCommentItemHolder;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.theme.widget.ThemeFrameLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeLinearLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.utils.HeartCountFormatter;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;
import kr.co.talvatix.android.couple.widget.DraweeRequest;
import kr.co.talvatix.android.libs.DisplayUtils;
import kr.co.talvatix.android.libs.StringUtils;

/**
 * Its views are bound with ButterKnife, so the bound fields stay package-visible. The comment
 * button sits in this view's own layout, outside the list, while everything else is a row of
 * recyclerView.
 */
public class CommunityPostView extends FrameLayout {

    @BindView(R.id.community_detail_comment_item)
    ThemeLinearLayout commentButton;
    @BindView(R.id.community_detail_comment_count)
    ThemeTextView commentCountText;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Null until setContent is called; while it is null the adapter reports no rows.
     */
    private CCommunityPost post;
    /**
     * Filled only by setBestComments and trimmed by deleteComment. Adapter positions map to this
     * list with an offset of 2, for the content row and the header row.
     */
    private List<CCommunityComment> bestComments = Lists.newArrayList();

    private OnCommentButtonClickListener commentButtonClickListener;
    private OnPostShareListener shareListener;
    /**
     * The comment-row listeners are handed to each holder when it is bound, so a change reaches a
     * row only once that row is bound again.
     */
    private CommunityCommentItemHolder.OnCommunityDeleteListener deleteListener;
    private CommunityCommentItemHolder.OnCommunityReportListener reportListener;
    private CommunityCommentItemHolder.OnCommunityPhotoClickListener photoClickListener;
    private CommunityCommentItemHolder.OnCommunityLikeListener likeListener;
    /**
     * Read when a page event fires, so it can be set or changed at any time.
     */
    private OnWebViewListener webViewListener;

    /**
     * One banner shared by the ad rows. It is null when no enabled unit matched, and again after
     * destroyAdView.
     */
    private MoPubView adView;
    /**
     * The first enabled unit for the post-bottom placement, chosen once in init. showAdView reuses
     * its unit id to load a replacement banner.
     */
    private CAdEventUnit adEventUnit = null;


    public interface OnCommentButtonClickListener {
        public void onCommentButtonClick(Long postId);
    }

    public interface OnPostShareListener {
        public void onPostShare();
    }

    // View types: 1 = post content, 2 = comment header, 3 = comment, 4 = ad banner
    private class CommunityPostAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            // Returns null for any type other than 1 to 4, but getItemViewType only ever yields
            // these four.
            if (viewType == 2) {
                return new CommunityCommentHeaderItemHolder(inflater.inflate(R.layout.community_comment_header_item, parent, false));
            } else if (viewType == 1) {
                return new CommunityContentItemHolder(inflater.inflate(R.layout.community_post_contents_item, parent, false));
            } else if (viewType == 3) {
                return new CommunityCommentItemHolder(inflater.inflate(R.layout.community_comment_item, parent, false));
            } else if (viewType == 4) {
                return new CommunityPostMoPubViewHolder(inflater.inflate(R.layout.community_post_banner, parent, false));
            }

            return null;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            int viewType = holder.getItemViewType();

            if (viewType == 3) {
                // Subtracts the content and header rows, so position 2 is bestComments index 0.
                // Header rows (type 2) need no binding and have no branch here.
                CCommunityComment comment = bestComments.get(position - 1 - 1);
                ((CommunityCommentItemHolder) holder).setContent(comment, true);
                ((CommunityCommentItemHolder) holder).setOnCommentDeleteListener(deleteListener);
                ((CommunityCommentItemHolder) holder).setOnCommentLikeListener(likeListener);
                ((CommunityCommentItemHolder) holder).setOnCommentReportListener(reportListener);
                ((CommunityCommentItemHolder) holder).setOnPhotoClickListener(photoClickListener);
            } else if (viewType == 1) {
                ((CommunityContentItemHolder) holder).setContent(post);
            } else if (viewType == 4) {
                ((CommunityPostMoPubViewHolder) holder).setContent();
            }
        }

        @Override
        public int getItemCount() {
            int commentHeader = bestComments.size() > 0 ? 1 : 0;
            int ad = post != null ? 1 : 0;
            // With a post and 3 comments this gives 1 ad + 1 content + 1 header + 3 comments = 6
            // rows. With no comments the header is dropped, giving 2 rows, and without a post
            // there are none.
            return post != null ? (ad + 1 + commentHeader + bestComments.size()) : 0;
        }

        @Override
        public int getItemViewType(int position) {

            int commentHeader = bestComments.size() > 0 ? 1 : 0;

            // Positions for 3 comments: 0 is content, 1 is the header, 2 to 4 are comments and 5
            // is the ad. With no comments, position 1 fails both middle tests and becomes the ad
            // row.
            if (position == 0) {
                return 1;
            } else if (bestComments.size() > 0 && position == 1) {
                return 2;
            } else if (position >= (commentHeader + 1) && position < commentHeader + 1 + bestComments.size()) {
                return 3;
            } else {
                return 4;
            }

        }

        @Override
        public void onViewRecycled(RecyclerView.ViewHolder holder) {
            super.onViewRecycled(holder);

            // Detaches the shared banner from this row's frame when the row is recycled, so the
            // banner has no parent when another ad row adds it.
            if (holder instanceof CommunityPostMoPubViewHolder) {
                ((CommunityPostMoPubViewHolder) holder).removeView();
            }
        }

    }


    /**
     * Every constructor ends in init, so the layout, bound views, ad and adapter are ready before
     * any setter runs.
     */
    public CommunityPostView(Context context) {
        super(context);
        init();
    }

    public CommunityPostView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CommunityPostView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();

    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CommunityPostView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }


    public void init() {

        inflate(getContext(), R.layout.community_detail_view, this);

        // Binding must follow the inflate, because the bound views come from that layout and the
        // rest of init uses them.
        ButterKnife.bind(this);

        // Reads the home extra from user state. A missing value or a missing mopub section leaves
        // mopub null, and then no ad is loaded.
        CMopub mopub = Option.option(UserStates.HOME_EXTRA.get(Component.get().stateCtx())).map(CHomeExtra::getMopub).getOrNull();

        if (mopub != null && !CollectionUtils.isNullOrEmpty(mopub.getUnits())){
            for (CAdEventUnit unit : mopub.getUnits()) {
                // Takes the first unit that has the post-bottom placement and is enabled; any
                // later matches are ignored.
                if (CAdUnitPlacement.COMMUNITY_POST_BOTTOM == unit.getPlacement() && unit.getEnable()){
                    adEventUnit = unit;
                    break;
                }
            }
        }

        // The banner is loaded here once per view instance, before any ad row exists.
        if (adEventUnit != null)
            adView = MopubAdManager.loadBannerAd(getContext(), adEventUnit.getUnitId());


        // Rounded background for the comment button, with 20 dp corners and a 1 dp border, both
        // converted to pixels.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(DisplayUtils.getPixelFromDP(getContext(), 20.0f));
        drawable.setColor(getResources().getColor(R.color.default_theme_color_theme_btn_80));
        drawable.setStroke(DisplayUtils.getPixelFromDP(getContext(), 1.0f), getResources().getColor(R.color.default_theme_color_card_40));
        commentButton.setThemeBackgroundDrawable(drawable);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        CommunityPostAdapter adapter = new CommunityPostAdapter();
        recyclerView.setAdapter(adapter);
        // With no item animator, the notify calls below redraw rows without change animations.
        recyclerView.setItemAnimator(null);
        // Keeps up to 3 spare comment holders (type 3) in the recycled pool.
        recyclerView.getRecycledViewPool().setMaxRecycledViews(3, 3);

        // Draws a 0.5 dp divider between rows, coloured from the current couple theme.
        recyclerView.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(getContext())
                        .size(DisplayUtils.getPixelFromDP(getContext(), 0.5f))
                        .color(Component.get().coupleThemeManager().get().getColorByIdResource(R.color.couple_theme_color_contents_midgray))
                        .build());

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Destroys the shared banner and clears adView, so ad rows bound afterwards are hidden.
        destroyAdView();
    }

    /**
     * post must not be null, because its comment count is read at once. The click lambda captures
     * this post, and a later setContent replaces the lambda with one for the new post.
     */
    public void setContent(CCommunityPost post) {
        this.post = post;
        commentButton.setOnClickListener((view) -> handleCommentButtonClick(post, view));
        commentCountText.setText(HeartCountFormatter.format(post.getCommentCount().longValue()));

        // A full refresh, since setting a post for the first time changes the row count from 0.
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * Reads the listener at click time, so setCommentButtonClickListener may be called after
     * setContent.
     */
    void handleCommentButtonClick(CCommunityPost post, View view) {
        if (commentButtonClickListener != null) {
            commentButtonClickListener.onCommentButtonClick(post.getId());
        }
    }


    /**
     * Copies the given comments into bestComments rather than keeping the caller's list, so later
     * changes to that list do not reach the adapter.
     */
    public void setBestComments(List<CCommunityComment> comments) {
        bestComments.clear();
        bestComments.addAll(comments);
        recyclerView.getAdapter().notifyDataSetChanged();

    }

    public void setCommentButtonClickListener(OnCommentButtonClickListener listener) {
        this.commentButtonClickListener = listener;
    }

    public void setShareListener(OnPostShareListener listener) {
        this.shareListener = listener;
    }

    public void setCommunityLikeListener(CommunityCommentItemHolder.OnCommunityLikeListener listener) {
        this.likeListener = listener;
    }

    public void setCommunityDeleteListener(CommunityCommentItemHolder.OnCommunityDeleteListener listener) {
        this.deleteListener = listener;
    }

    public void setCommunityReportListener(CommunityCommentItemHolder.OnCommunityReportListener listener) {
        this.reportListener = listener;
    }

    public void setCommunityPhotoClickListener(CommunityCommentItemHolder.OnCommunityPhotoClickListener listener) {
        this.photoClickListener = listener;
    }

    public void setWebViewListener(OnWebViewListener listener) {
        this.webViewListener = listener;
    }

    /**
     * Copies only the liked state and the like count into the held comment, then redraws its row
     * at the list index plus 2. The comment is found with indexOf, so it must be one held in
     * bestComments.
     */
    public void updateComment(CCommunityComment comment, CCommunityComment updatedComment) {
        comment.setLiked(updatedComment.getLiked());
        comment.setLikeCount(updatedComment.getLikeCount());

        int position = bestComments.indexOf(comment);

        recyclerView.getAdapter().notifyItemChanged(position + 1 + 1);
    }

    public void deleteComment(CCommunityComment comment) {
        // The index is taken before removal, because the row to report is the one where the
        // comment was.
        int position = bestComments.indexOf(comment);
        bestComments.remove(comment);
        // Adds 2 for the content and header rows. Removing the last comment also removes the
        // header from getItemCount, so both the header and the comment row are reported then.
        if (bestComments.isEmpty()) {
            recyclerView.getAdapter().notifyItemRangeRemoved(1, 2);
        } else {
            recyclerView.getAdapter().notifyItemRemoved(position + 1 + 1);
        }
    }


    /**
     * Row type 2. Its layout needs no data, so it holds no views and is never bound.
     */
    public class CommunityCommentHeaderItemHolder extends RecyclerView.ViewHolder {

        public CommunityCommentHeaderItemHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Row type 1: the post's title, its cover image, a share button and a WebView that shows the
     * post page.
     */
    public class CommunityContentItemHolder extends RecyclerView.ViewHolder {

        /**
         * For post id 42 this gives /posts/42/view.
         */
        public static final String COMMUNITY_PATH_FORMAT = "/posts/%d/view";
        /**
         * Name of the request header that carries the community token when the page is loaded.
         */
        public static final String HEADER_NAME_AUTHORIZATION = "x-community-authorization";

        @BindView(R.id.webview)
        WebView webView;

        @BindView(R.id.community_post_image)
        CoupleDraweeView postImageView;

        @BindView(R.id.community_sharetochat)
        ThemeFrameLayout shareButton;
        @BindView(R.id.community_post_title)
        ThemeTextView titleTextView;

        public CommunityContentItemHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

        }

        /**
         * Runs on every bind: it clears the WebView's history and form data, installs a new client
         * and loads the page again.
         */
        public void setContent(final CCommunityPost post) {
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setSupportZoom(false);
            webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
            webView.clearHistory();
            webView.clearFormData();
            // The client forwards page start and finish to webViewListener and decides which links
            // leave the WebView.
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    if (webViewListener != null) {
                        webViewListener.onPageStart();
                    }
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    if (webViewListener != null) {
                        webViewListener.onPageFinished();
                    }
                }

                // Returning true means the link was handled here and the WebView does not load it;
                // returning false lets the WebView load it in place.
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    if (!StringUtils.isEmptyOrNull(url)) {
                        // Lowercasing is used only for the scheme and host tests. The mail address
                        // and the opened link are both taken from url as given.
                        Uri uri = Uri.parse(url.toLowerCase(Locale.ENGLISH));
                        String scheme = uri.getScheme();
                        String host = uri.getHost();

                        if (scheme.contains("mailto")) {
                            // Drops "mailto:" (6 letters plus the colon) and keeps the address
                            // that follows, decoded and without its query part.
                            String emailStr = MailTo.parse("mailto:" + url.substring("mailto".length() + 1)).getTo();
                            // Opens the feedback screen with the parsed address instead of loading
                            // the link.
                            CommonWebActivity.feedback(getContext(), Component.get().stateCtx(), emailStr);
                            return true;
                        } else if (isHostInDomain(host, "maker.example")) {

                        } else if (isHostInDomain(host, "service.example")) {

                        } else {

                            // Any other host is handed to an app that can view the URL, via
                            // ACTION_VIEW.
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            getContext().startActivity(intent);

                            return true;
                        }

                    }
                    // Empty or null URLs also reach this line and are left to the WebView.
                    return false;
                }
            });


            // The share listener is read at click time, in onShareClick, so it can be set after
            // binding.
            shareButton.setOnClickListener(this::onShareClick);

            Uri.Builder builder = Uri.parse("https://community.maker.example").buildUpon();
            // path sets the formatted string as the whole path, keeping its slashes as separators.
            builder.path(String.format(COMMUNITY_PATH_FORMAT, post.getId()));

            Map<String, String> header = Maps.newHashMap();
            // The token is read from user state on each bind, so a changed token is used on the
            // next bind.
            header.put(HEADER_NAME_AUTHORIZATION, UserStates.COMMUNITY_TOKEN.get(Component.get().stateCtx()));

            webView.loadUrl(builder.build().toString(), header);

            // The post must carry a cover image; its list of images goes into the drawee request.
            postImageView.load(new DraweeRequest(post.getCoverImage().getImages()));
            titleTextView.setText(post.getTitle());
        }


        void onShareClick(View v) {
            if (shareListener != null) {
                shareListener.onPostShare();
            }
        }

        /**
         * Matches the domain itself or any of its subdomains. A host that ends in the domain
         * without a dot before it does not match.
         */
        private boolean isHostInDomain(String host, String domain) {
            return host != null && (host.equals(domain) || host.endsWith("." + domain));
        }

    }

    /**
     * Receives page start and page finish for each page the post WebView loads.
     */
    public interface OnWebViewListener {

        public void onPageStart();

        public void onPageFinished();

    }

    /**
     * Repeated calls do nothing after the first, because adView is cleared.
     */
    private void destroyAdView() {
        if (adView != null) {
            adView.destroy();
            adView = null;
        }

    }

    /**
     * Row type 4: a frame that shows the shared banner, or is hidden when there is no banner.
     */
    public class CommunityPostMoPubViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mopub_view)
        FrameLayout moPubView;

        public CommunityPostMoPubViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setContent() {

            // Both must be set, because adEventUnit supplies the unit id if showAdView has to load
            // a new banner.
            if (adView != null && adEventUnit != null){
                showAdView();
            }else {
                hideAdView();
            }
        }

        private void showAdView(){
            moPubView.setVisibility(View.VISIBLE);

            // addView throws when adView still has a parent, for example when it is still attached
            // to another row's frame. In that case the banner is destroyed, a new one is loaded
            // for the same unit, and the new one is added here.
            try {
                moPubView.addView(adView);
            }catch (Exception e){
                destroyAdView();
                adView = MopubAdManager.loadBannerAd(getContext(), adEventUnit.getUnitId());
                moPubView.addView(adView);
            }
        }

        /**
         * Called from onViewRecycled. It does nothing when there is no banner.
         */
        public void removeView() {
            if (adView == null || moPubView == null)
                return;

            moPubView.removeView(adView);
        }

        /**
         * GONE, so an ad row with no banner takes no space at the end of the list.
         */
        private void hideAdView(){
            moPubView.setVisibility(View.GONE);

        }


    }

}
