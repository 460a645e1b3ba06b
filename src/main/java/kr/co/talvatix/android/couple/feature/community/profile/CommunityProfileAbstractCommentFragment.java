/*
 * Shows a paged list of the user's community comments in one of two modes, picked by an int
 * argument: comments the user wrote or comments the user liked. Subclasses supply the request for
 * one page through loadComments, and onCreateView fetches the first page with a null token. After
 * the first page arrives, the adapter's footer row drives further paging through loadNextComment.
 * The fragment and the adapter share nextToken, loading and loadFailed to decide which footer
 * shows and whether a request may start. Each comment row routes like, delete, report, photo and
 * open-post actions to the controller or to other activities.
 */
package kr.co.talvatix.android.couple.feature.community.profile;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.google.common.base.MoreObjects;
import com.google.common.collect.Lists;

import java.util.List;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.community.model.CCommunityCollection;
import kr.co.talvatix.android.couple.between.community.model.CCommunityComment;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.AbstractCoupleFragment;
import kr.co.talvatix.android.couple.feature.community.CommunityController;
import kr.co.talvatix.android.couple.feature.community.CommunityFullscreenActivity;
import kr.co.talvatix.android.couple.feature.community.CommunityMainModule;
import kr.co.talvatix.android.couple.feature.community.CommunityPostActivity;
import kr.co.talvatix.android.couple.feature.community.CommunityUtil;
import kr.co.talvatix.android.couple.feature.community.holder.CommunityLoadMoreViewHolder;
import kr.co.talvatix.android.couple.feature.community.holder.CommunityRetryViewHolder;
import kr.co.talvatix.android.couple.rx.BasicSubscriber;
import kr.co.talvatix.android.couple.rx.CommunitySubscriber;
import kr.co.talvatix.android.couple.rx.DialogSubscriber;
import kr.co.talvatix.android.couple.utils.FabricUtils;
import kr.co.talvatix.android.libs.DisplayUtils;
import kr.co.talvatix.serial.jackson.Jackson;

import rx.Observable;

public abstract class CommunityProfileAbstractCommentFragment extends AbstractCoupleFragment {

    /**
     * Bundle key for the mode int; onCreate reads it with getInt, so a missing key yields 0, which
     * matches neither mode constant and leaves the empty icon and text unset.
     */
    public static final String KEY_TYPE = "kr.co.talvatix.android.couple.feature.community.profileCommunityProfileAbstractCommentFragment.TYPE";
    public static final int TYPE_MY_COMMENT= 1;
    public static final int TYPE_LIKE_COMMENT= 2;

    /**
     * Filled by the injection in onCreate; the adapter uses it for the like, unlike, delete and
     * report requests.
     */
    @Inject
    CommunityController communityController;

    /**
     * onCreateView builds the views only while this is null, so a later onCreateView call returns
     * the same view and does not send the first-page request again.
     */
    private View rootView;
    private RecyclerView recyclerView;
    private View emptyView;
    private ImageView emptyIcon;
    private TextView emptyText;

    private OnCreateViewListener onCreateViewListener;

    private int type;

    /**
     * Token of the next page, where null means no further page; while it is non-null, getItemCount
     * adds a footer row and loadNextComment may fetch.
     */
    private String nextToken;
    /**
     * Guards against overlapping requests, since every bind of the load-more footer calls
     * loadNextComment; it is cleared on success or on error.
     */
    private boolean loading = false;
    /**
     * When true, the footer position is rendered as the retry row instead of the load-more row.
     */
    private boolean loadFailed = false;

    /**
     * All loaded comments in display order; for comment rows, the adapter position is the index
     * into this list.
     */
    private List<CCommunityComment> comments = Lists.newArrayList();

    @Override
    public void onCreate(Bundle savedStatus) {
        super.onCreate(savedStatus);

        // Injection runs before any view exists, because the adapter's row actions need
        // communityController.
        CoupleApplication.get(getContext()).getAppComponent()
                .plus(new CommunityMainModule())
                .inject(this);

        type = getArguments().getInt(KEY_TYPE);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {

            rootView = inflater.inflate(R.layout.community_profile_comment, container, false);
            recyclerView = ButterKnife.findById(rootView,R.id.community_profile_recycler_view);
            emptyView = ButterKnife.findById(rootView, R.id.community_profile_empty_view);
            emptyIcon = ButterKnife.findById(rootView, R.id.community_profile_empty_icon);
            emptyText = ButterKnife.findById(rootView,R.id.community_profile_empty_text);

            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

            // 12dp is converted to pixels once and captured by the decoration below.
            final int padding = DisplayUtils.getPixelFromDP(getContext(), 12.0F);

            RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    // Only the first item gets top padding, while every item gets bottom padding,
                    // so three items get a 12dp top margin, 12dp gaps between them and 12dp after
                    // the last.
                    if (parent.getChildLayoutPosition(view) == 0) {
                        outRect.top = padding;
                    }
                    outRect.bottom = padding;
                }
            };

            recyclerView.addItemDecoration(itemDecoration);
            recyclerView.setLayoutManager(layoutManager);

            // The parent receives the list and the mode only when it is a
            // CommunityProfileFragment; any other parent is not told.
            if (getParentFragment() instanceof CommunityProfileFragment) {
                CommunityProfileFragment fragment = (CommunityProfileFragment) getParentFragment();
                fragment.onChildFragmentViewCreated(recyclerView, type);
            }

            if (type == TYPE_MY_COMMENT) {
                emptyIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_moments_note_empty_mochi));
                emptyText.setText(getResources().getString(R.string.community_comment_my_comment_empty));
            } else if (type == TYPE_LIKE_COMMENT) {
                emptyIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_moments_folder_empty_robinegg));
                emptyText.setText(getResources().getString(R.string.community_comment_like_comment_empty));
            }

            // nextToken is still null on first creation, so this asks loadComments for the first
            // page.
            Observable<CCommunityCollection<CCommunityComment>> idRequest = loadComments(nextToken);
            bindSubscribe(idRequest, CommunitySubscriber.<CCommunityCollection<CCommunityComment>>create(getActivity()).next(page -> {
                showComments(page);
            }));

        }

        return rootView;
    }

    /**
     * A page with items makes the list visible, stores the next token, appends the items and
     * installs a fresh adapter. A null or empty page shows the empty view, keeps the token and
     * sets no adapter.
     */
    void showComments(CCommunityCollection<CCommunityComment> page) {
        if (page.getItems() != null && page.getItems().size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            this.nextToken = page.getNextToken();
            this.comments.addAll(page.getItems());
            recyclerView.setAdapter(new MyCommentsAdapter());
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Must return an observable that emits one page for the given token, where null asks for the
     * first page.
     */
    public abstract Observable<CCommunityCollection<CCommunityComment>> loadComments(String nextToken);

    public void loadNextComment() {
        // Does nothing while a request is in flight or when no next page exists.
        if (!loading && nextToken != null) {
            loadFailed = false;
            loading = true;
            // The refresh is posted because this runs from onBindViewHolder, and RecyclerView
            // rejects data-change notifications made during layout. The deferred refresh turns a
            // retry footer back into a load-more footer.
            recyclerView.post(() -> {
                notifyAdapterChanged();
            });
            bindSubscribe(
                    loadComments(nextToken),
                    CommunitySubscriber
                            .<CCommunityCollection<CCommunityComment>>create(getActivity())

                            .next((page) -> {

                                appendComments(page);

                            }).error((error) -> {

                                onLoadError(error);

                            })
            );
        }
    }

    /**
     * Assumes an adapter is set, which holds because nextToken only becomes non-null in
     * showComments, where the adapter is installed.
     */
    void notifyAdapterChanged() {
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * Adds the page to the shared list and advances the token; when the new token is null, the
     * full refresh drops the footer row.
     */
    void appendComments(CCommunityCollection<CCommunityComment> page) {
        CommunityProfileAbstractCommentFragment.this.comments.addAll(page.getItems());
        CommunityProfileAbstractCommentFragment.this.nextToken = page.getNextToken();
        loading = false;
        recyclerView.getAdapter().notifyDataSetChanged();
    }


    /**
     * Clearing loading lets a retry start, and loadFailed makes getItemViewType return 3 for the
     * footer, so the full refresh swaps the spinner for the retry row.
     */
    void onLoadError(Throwable error) {
        loading = false;
        loadFailed = true;
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * Returns this typed as Fragment so the call can be chained where the fragment is created.
     */
    public Fragment setOnCreateViewListener(OnCreateViewListener listener) {
        this.onCreateViewListener = listener;
        return this;
    }

    interface OnCreateViewListener {
        void onCreateView(RecyclerView recyclerView);
    }

    /**
     * Rows 0 to comments.size() - 1 are comments, followed by one footer while a next page exists.
     */
    class MyCommentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        // View types: 1 = comment, 2 = load more footer, 3 = retry footer

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            if (1 == viewType) {
                return new CommunityProfileCommentViewHolder(inflater.inflate(R.layout.community_profile_comment_item, parent, false));
            } else if (2 == viewType) {
                return new CommunityLoadMoreViewHolder(inflater.inflate(R.layout.community_load_more_item, parent, false));
            } else if (3 == viewType) {
                return new CommunityRetryViewHolder(inflater.inflate(R.layout.community_retry_item, parent, false));
            }

            // getItemViewType only returns 1, 2 or 3, so this branch is not reached from that
            // method.
            return null;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            final int itemViewType = holder.getItemViewType();
            if (itemViewType == 1) {
                // The position indexes the comment directly, because comment rows always come
                // before the footer.
                final CCommunityComment comment = comments.get(position);
                final CommunityProfileCommentViewHolder viewHolder = (CommunityProfileCommentViewHolder) holder;

                viewHolder.postTitleTextView.setText(comment.getPost().getTitle());
                viewHolder.commentItemHolder.setContent(comment,false);

                viewHolder.commentItemHolder.setOnCommentLikeListener((commentId, isLiked, comment1) -> {
                    onCommentLikeToggled(viewHolder, commentId, isLiked, comment1);
                });
                viewHolder.postContainer.setOnClickListener((view) -> {
                    openCommentPost(comment, view);
                });

                viewHolder.commentItemHolder.setOnPhotoClickListener((comment1) -> {
                    openFullscreenComment(comment1);
                });
                viewHolder.commentItemHolder.setOnCommentDeleteListener((commentId, comment1) -> {
                    showDeleteDialog(commentId, comment1);
                });
                viewHolder.commentItemHolder.setOnCommentReportListener((commentId) -> {
                    showReportDialog(commentId);
                });
            } else if (itemViewType == 3){
                CommunityRetryViewHolder viewHolder = (CommunityRetryViewHolder) holder;
                viewHolder.retryButton.setOnClickListener(view -> {
                    onRetryClick(view);
                });
            } else if (itemViewType == 2) {
                CommunityLoadMoreViewHolder viewHolder = (CommunityLoadMoreViewHolder) holder;
                // Binding the footer is what triggers paging, so scrolling it into view starts the
                // next request and the loading guard drops repeat binds.
                viewHolder.animationLayout.startAnimating();
                loadNextComment();
            }

        }

        /**
         * Picks unlike or like from the comment's current liked flag, treating null as false. The
         * index is looked up before the request and reused on success. In like mode an unliked
         * comment leaves the list; otherwise the returned comment gets the displayed comment's
         * post copied onto it, replaces the entry and is rebound in place.
         */
        void onCommentLikeToggled(CommunityProfileCommentViewHolder viewHolder, Long commentId, boolean isLiked, CCommunityComment comment) {
            int index = comments.indexOf(comment);
            if (MoreObjects.firstNonNull(comment.getLiked(), false)) {
                bindSubscribe(communityController.unlikeComment(commentId), new DialogSubscriber<>(CommunitySubscriber.<CCommunityComment>create(getActivity()).next(comment1 -> {
                    if (type == TYPE_MY_COMMENT) {
                        comment1.setPost(comment.getPost());
                        comments.set(index, comment1);
                        viewHolder.commentItemHolder.setContent(comment1,false);
                    } else if (type == TYPE_LIKE_COMMENT) {
                        comments.remove(index);
                        recyclerView.getAdapter().notifyItemRemoved(index);
                    }
                }), getActivity()));
            } else {
                bindSubscribe(communityController.likeComment(commentId), new DialogSubscriber<>(CommunitySubscriber.<CCommunityComment>create(getActivity()).next(comment1 -> {
                    comment1.setPost(comment.getPost());
                    comments.set(index, comment1);
                    viewHolder.commentItemHolder.setContent(comment1, false);
                }), getActivity()));
            }
        }

        /**
         * Opens the comment's post by its post id.
         */
        void openCommentPost(CCommunityComment comment, View view) {
            Intent postIntent = new Intent(getActivity(), CommunityPostActivity.class);
            postIntent.putExtra(CommunityPostActivity.EXTRA_COMMUNITY_POST_ID, comment.getPostId());
            startActivity(postIntent);
        }

        /**
         * The comment travels to the fullscreen screen as a JSON string extra; if serialization
         * throws, the exception is logged and nothing opens.
         */
        void openFullscreenComment(CCommunityComment comment1) {
            // open fullscreen image
            try {
                Intent intent = new Intent(getActivity(), CommunityFullscreenActivity.class);
                intent.putExtra(CommunityFullscreenActivity.EXTRA_COMMUNITY_COMMENT, Jackson.objectToString(comment1));
                startActivity(intent);
            } catch (JsonProcessingException e) {
                FabricUtils.logException(e);
            }
        }

        /**
         * Only the positive button deletes; the negative button has no listener and just dismisses
         * the dialog.
         */
        void showDeleteDialog(Long commentId, CCommunityComment comment) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.community_delete_comment_dialog_title)
                    .setMessage(R.string.community_delete_comment_dialog_text)
                    .setPositiveButton(R.string.common_button_ok, (dialog1, which) -> {
                        deleteComment(comment, commentId, dialog1, which);
                    }).setNegativeButton(R.string.common_button_no, null);
            builder.show();
        }

        void deleteComment(CCommunityComment comment, Long commentId, DialogInterface dialog1, int which) {
            // The index is taken when the user confirms. On success that entry is removed with an
            // item-removed notification, so the rows below and the footer shift up.
            int index = comments.indexOf(comment);
            bindSubscribe(communityController.deleteComment(commentId), new DialogSubscriber<>(CommunitySubscriber.<CCommunityComment>create(getActivity()).next(comment1 -> {
                removeCommentAt(index, comment1);
            }), getActivity()));
        }

        void removeCommentAt(int index, CCommunityComment comment) {
            comments.remove(index);
            recyclerView.getAdapter().notifyItemRemoved(index);
        }

        void showReportDialog(Long commentId) {
            CommunityUtil.showReportDialog(getActivity(), (dialog, which, reason) -> {
                reportComment(commentId, dialog, which, reason);
            });
        }

        /**
         * The reason text is read when the report dialog is confirmed. A plain subscriber is used,
         * so no progress dialog appears, and the only visible result is the toast on success.
         */
        void reportComment(Long commentId, DialogInterface dialog, int which, EditText reason) {
            String str = reason.getText().toString();
            bindSubscribe(communityController.reportComment(commentId, str), BasicSubscriber.<CCommunityComment>create().next((comment2 -> {
                onReportDone(comment2);
            })));
        }

        void onReportDone(CCommunityComment comment2) {
            Toast.makeText(getActivity(), R.string.community_comment_report_done, Toast.LENGTH_SHORT).show();
        }

        /**
         * loadNextComment resets loadFailed and posts a refresh, which turns the footer back into
         * the load-more row. Binding that row calls loadNextComment again, but the loading flag
         * stops a second request.
         */
        void onRetryClick(View view) {
            loadNextComment();
        }

        @Override
        public int getItemViewType(int position) {
            // With 5 comments and a pending token, the count is 6: positions 0 to 4 return 1, and
            // position 5 returns 3 after a failed load or 2 otherwise.
            if (position < comments.size()) {
                return 1;
            } else {
                return loadFailed ? 3 : 2;
            }
        }

        @Override
        public int getItemCount() {
            // Need to show footer
            return nextToken != null ? comments.size() + 1 : comments.size();
        }

    }
}
