/*
 * Shows the community board, a list of posts fetched page by page from CommunityController.
 * onCreate injects the controller, the first onCreateView builds the board view and loads the
 * first batch, and onActivityCreated wires load-more and item-click listeners that fetch further
 * pages by token or open a post. Every response adds its items and next token to the same view.
 */
package kr.co.talvatix.android.couple.feature.community;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.between.community.service.response.GetPostsResponse;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.AbstractCoupleFragment;
import kr.co.talvatix.android.couple.rx.CommunitySubscriber;
import kr.co.talvatix.android.couple.rx.function.Consumer;

public class CommunityBoardFragment extends AbstractCoupleFragment {

    /**
     * Built once and returned again by later onCreateView calls, so loaded posts survive view
     * recreation; null until the first onCreateView.
     */
    private CommunityBoardView boardView;

    @Inject
    CommunityController communityController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so communityController is set before any lifecycle
        // step that uses it.
        CoupleApplication.get(getContext())
                .getAppComponent()
                .plus(new CommunityMainModule())
                .inject(this);

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call fetches posts; later calls reuse the view and its items without
        // reloading.
        if (boardView == null) {
            boardView = new CommunityBoardView(getContext());

            // The first load passes a null token and sets no error consumer, unlike loadMorePosts,
            // so a failure here never reaches boardView.loadFailed.
            bindSubscribe(communityController.getPosts(null), CommunitySubscriber
                    .<GetPostsResponse>create(getActivity())
                    .next(new Consumer<GetPostsResponse>() {
                        @Override
                        public void accept(GetPostsResponse response) {
                            addPostsToBoard(response);
                        }
                    }));
        }

        return boardView;
    }

    /* package */ void addPostsToBoard(GetPostsResponse response) {
        boardView.addBoardItem(response.getItems(), response.getNextToken());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onCreateView, so boardView is already set; each call replaces the earlier
        // listeners.
        boardView.setOnPostLoadMoreListener(new CommunityBoardView.OnPostLoadMoreListener() {
            @Override
            public void onPostLoadMore(String nextToken) {
                loadMorePosts(nextToken);
            }
        });

        boardView.setOnPostClickListener(new CommunityBoardView.OnPostItemClickListener() {
            @Override
            public void onCommunityItemClick(Long communityId) {
                openPostDetail(communityId);
            }
        });
    }

    /* package */ void loadMorePosts(String nextToken) {
        // Unlike the first load, this subscriber also reports failures, letting the board leave
        // its loading state through loadFailed.
        bindSubscribe(communityController.getPosts(nextToken), ((CommunitySubscriber) CommunitySubscriber
                .<GetPostsResponse>create(getActivity())
                .next(new Consumer<GetPostsResponse>() {
                    @Override
                    public void accept(GetPostsResponse response) {
                        addPostsPage(response);
                    }
                }))
                .error(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        onPostsLoadFailed(throwable);
                    }
                }));
    }

    /* package */ void addPostsPage(GetPostsResponse response) {
        boardView.addBoardItem(response.getItems(), response.getNextToken());
    }

    /* package */ void onPostsLoadFailed(Throwable throwable) {
        boardView.loadFailed();
    }

    /* package */ void openPostDetail(Long communityId) {
        final Intent intent = new Intent(getContext(), CommunityPostActivity.class);
        intent.putExtra(CommunityPostActivity.EXTRA_COMMUNITY_POST_ID, communityId);

        // The request is started on the activity with code 1, so the result goes to the activity's
        // onActivityResult, not to this fragment's.
        getActivity().startActivityForResult(intent, 1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hands the destroyed fragment to the application's RefWatcher so it is reported if it
        // stays reachable afterwards.
        CoupleApplication.get(getActivity()).getRefWatcher().watch(this);
    }
}
