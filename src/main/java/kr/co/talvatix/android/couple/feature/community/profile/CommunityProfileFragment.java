/*
 * Shows a community user's profile: a header with the username and an edit button above a two-page
 * pager of written and liked comment lists. onCreate injects the controller. onCreateView builds
 * the view once, subscribes to the community user state to refill the name and tab counts, and
 * requests the current user from the controller. Each child page reports its RecyclerView through
 * onChildFragmentViewCreated, which attaches one shared scroll listener. That listener slides the
 * header with the visible list and, when a list comes to rest, scrolls the other list at least as
 * far as the header is hidden.
 */
package kr.co.talvatix.android.couple.feature.community.profile;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.community.model.CCommunityUser;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.AbstractCoupleFragment;
import kr.co.talvatix.android.couple.feature.community.CommunityController;
import kr.co.talvatix.android.couple.feature.community.CommunityMainModule;
import kr.co.talvatix.android.couple.feature.community.CommunityProfileEditActivity;
import kr.co.talvatix.android.couple.rx.BasicSubscriber;
import kr.co.talvatix.android.couple.rx.CommunitySubscriber;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.utils.MathUtils;
import kr.co.talvatix.android.libs.DisplayUtils;
import kr.co.talvatix.android.libs.ui.widget.SlidingTabLayout;

public class CommunityProfileFragment extends AbstractCoupleFragment {


    ///////////////////////////////////////////////////////////////////////////
    // Inject


    @Inject CommunityController communityController;


    ///////////////////////////////////////////////////////////////////////////
    // View

    @BindView(R.id.community_profile_movable_header) View movableHeader;
    /**
     * These fields are package-private because CommunityProfileFragment$$ViewBinder assigns them
     * directly; they stay null until onCreateView binds the layout.
     */
    @BindView(R.id.community_profile_username) TextView profileUsername;
    @BindView(R.id.community_profile_nickname_edit) View editButton;

    @BindView(R.id.community_profile_sliding_tab_layout) SlidingTabLayout slidingTabLayout;
    @BindView(R.id.community_profile_view_pager) ViewPager viewPager;


    ///////////////////////////////////////////////////////////////////////////
    // Field


    private View rootView;
    /**
     * The adapter also acts as the tab layout's page-change listener, which is how currentList
     * follows the selected page.
     */
    private CommunityProfilePagerAdapter pagerAdapter;

    /**
     * Running totals of the dy values each list has reported, measured from when the shared
     * listener was attached. The idle handler compares them with the header's hidden height.
     */
    private int myCommentsScrollY = 0;
    private int likedCommentsScrollY = 0;

    private RecyclerView myCommentsList;
    private RecyclerView likedCommentsList;
    /**
     * The list whose scrolling moves the header. It is set to the written list when that list
     * registers and is switched by onPageSelected.
     */
    private RecyclerView currentList;

    /**
     * One listener is shared by both lists; it tells them apart by comparing its RecyclerView
     * argument with the stored fields.
     */
    private RecyclerView.OnScrollListener scrollListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injects communityController through a subcomponent built with a new CommunityMainModule.
        // The field must be set before onCreateView calls getMe on it.
        CoupleApplication.get(getContext())
                .getAppComponent()
                .plus(new CommunityMainModule())
                .inject(this);

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated and wired only on the first call. Later calls return the same
        // rootView without rebinding, re-adding listeners or subscribing again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.community_profile_view, container, false);
            ButterKnife.bind(this, rootView);
            editButton.setOnClickListener(this::onEditClick);

            // The header can slide up by at most 64.5dp converted to pixels, so its translation is
            // kept between minTranslationY and 0.
            float movableHeaderHeight = DisplayUtils.getPixelFromDP(getContext(), 64.5f);
            float minTranslationY = -movableHeaderHeight;
            viewPager.setPageMargin(DisplayUtils.getPixelFromDP(getContext(), 6.0f));
            pagerAdapter = new CommunityProfilePagerAdapter();

            scrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    if (CommunityProfileFragment.this.myCommentsList == recyclerView) {
                        myCommentsScrollY += dy;
                    }
                    if (CommunityProfileFragment.this.likedCommentsList == recyclerView) {
                        likedCommentsScrollY += dy;
                    }

                    if (recyclerView == currentList) {
                        float translationY = movableHeader.getTranslationY();
                        // Scrolling down (positive dy) moves the header up by dy within those
                        // bounds. For example, with the header at -20px and dy 30 the new value is
                        // -50px; if minTranslationY were -129px, a further dy of 100 would stop at
                        // -129.
                        float realTranslation = MathUtils.clamp(minTranslationY, translationY - dy, 0.0f);
                        movableHeader.setTranslationY(realTranslation);
                    }
                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    // Once a list stops, the other page is brought level with the header. If its
                    // scroll total is less than the hidden header height, it is scrolled by the
                    // difference; with the header at -100px and a total of 40, it scrolls by 60.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                        if (recyclerView == CommunityProfileFragment.this.myCommentsList) {
                            if (likedCommentsScrollY < Math.abs(movableHeader.getTranslationY())) {
                                // The cast to int drops any fractional pixel of the translation.
                                int abs = (int) (Math.abs(movableHeader.getTranslationY()) - likedCommentsScrollY);
                                likedCommentsList.scrollBy(0, abs);
                            }
                        }
                        if (recyclerView == CommunityProfileFragment.this.likedCommentsList) {
                            if (myCommentsScrollY < Math.abs(movableHeader.getTranslationY())) {
                                int abs = (int) (Math.abs(movableHeader.getTranslationY()) - myCommentsScrollY);
                                myCommentsList.scrollBy(0, abs);
                            }
                        }
                    }
                }
            };

            slidingTabLayout.setDistributeEvenly(true);
            slidingTabLayout.setSelectedIndicatorColors(getResources().getColor(R.color.color_pure_between));
            slidingTabLayout.setDividerColors(android.R.color.transparent);

            // Both the tab layout's page listener and the pager's adapter are the same object, so
            // selecting a tab updates currentList.
            slidingTabLayout.setOnPageChangeListener(pagerAdapter);
            viewPager.setAdapter(pagerAdapter);

            // Every emission of the community user state calls setUser. The getMe result goes to
            // CommunitySubscriber, so the name and tabs here are refreshed only through the state
            // subscription.
            bindSubscribe(UserStates.COMMUNITY_USER.asObservable(stateCtx), BasicSubscriber.<CCommunityUser>create()
                                                                                           .next(this::setUser));
            bindSubscribe(communityController.getMe(), CommunitySubscriber.create(getActivity()));
        }

        return rootView;
    }

    /**
     * Supplies the two child pages and records which page's list should drive the header.
     */
    private class CommunityProfilePagerAdapter extends FragmentPagerAdapter implements ViewPager.OnPageChangeListener {

        public CommunityProfilePagerAdapter() {
            super(CommunityProfileFragment.this.getChildFragmentManager());
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            Bundle bundle = new Bundle();
            // Page 0 gets a CommunityMyCommentFragment with TYPE 1 and page 1 a
            // CommunityLikeCommentFragment with TYPE 2. Any other position yields null, but
            // getCount limits positions to 0 and 1.
            if (position == 0) {
                bundle.putInt("kr.co.talvatix.android.couple.feature.community.profileCommunityProfileAbstractCommentFragment.TYPE", 1);
                fragment = new CommunityMyCommentFragment();
                fragment.setArguments(bundle);
            }
            else if (position == 1) {
                bundle.putInt("kr.co.talvatix.android.couple.feature.community.profileCommunityProfileAbstractCommentFragment.TYPE", 2);
                fragment = new CommunityLikeCommentFragment();
                fragment.setArguments(bundle);
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // currentList takes whatever list is registered for the page, so it is null if that
            // child has not yet called onChildFragmentViewCreated.
            if (position == 0) {
                currentList = myCommentsList;
            }
            if (position == 1) {
                currentList = likedCommentsList;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    void onEditClick(View v) {
        startActivity(new Intent(getContext(), CommunityProfileEditActivity.class));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // After destruction, the fragment is handed to the application's ref watcher so it can be
        // reported if it stays reachable.
        CoupleApplication.get(getActivity())
                .getRefWatcher()
                .watch(this);
    }

    /**
     * Runs for each emitted user. It sets the name, then installs a tab view provider that
     * captures this user before calling setViewPager, so the provider is in place when the tab
     * layout takes the pager.
     */
    public void setUser(CCommunityUser user) {
        profileUsername.setText(user.getUsername());

        slidingTabLayout.setTabCustomViewProvider((position, parent) -> createTabView(user, position, parent));
        slidingTabLayout.setViewPager(viewPager);
    }

    /**
     * Inflates one tab. Position 0 shows the written-comment label and commentCount; any other
     * position shows the liked label and likeCount, so a commentCount of 12 appears as "12".
     */
    View createTabView(CCommunityUser user, int position, ViewGroup parent) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.community_profile_tab_indicator, parent, false);

        TextView tabTextView = ButterKnife.findById(view, R.id.community_profile_tab_text);
        TextView tabCountTextView = ButterKnife.findById(view, R.id.community_profile_tab_count);

        if (position == 0) {
            tabTextView.setText(getResources().getString(R.string.community_profile_tab_comment_wrote));
            tabCountTextView.setText(String.valueOf(user.getCommentCount()));
        }
        else {
            tabTextView.setText(getResources().getString(R.string.community_profile_tab_comment_liked));
            tabCountTextView.setText(String.valueOf(user.getLikeCount()));
        }
        return view;
    }

    // position is the comment type passed to the child fragment: 1 for own comments, 2 for liked ones
    public void onChildFragmentViewCreated(RecyclerView recyclerView, int position) {
        // Only the written list becomes currentList here, because page 0 is the pager's initial
        // page. The liked list becomes current only through onPageSelected.
        if (position == 1) {
            myCommentsList = recyclerView;
            currentList = recyclerView;

            myCommentsList.addOnScrollListener(scrollListener);
        }
        else if (position == 2) {
            likedCommentsList = recyclerView;

            likedCommentsList.addOnScrollListener(scrollListener);
        }
    }

}
