/*
 * Activity that hosts a two-page ViewPager, the tab fragment first and the activity feed second,
 * and acts as the view for a presenter it gets from Dagger. onCreate injects the presenter, sets
 * up the layout and pager, forwards pager scroll offsets to MainTabFragment and then calls
 * presenter.initialize. onNewIntent replaces the intent, tells the presenter, reselects the tab
 * from the extras and starts any redirect. The remaining overrides carry out the presenter's
 * commands: switching pages or tabs, keeping the termination ad event and starting other screens.
 */
package kr.co.talvatix.android.couple.feature.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import java.util.List;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.homecard.CMopubEvent;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.external.StartActivityRequest;
import kr.co.talvatix.android.couple.feature.CoupleActivity2;
import kr.co.talvatix.android.couple.feature.LaunchActivity;
import kr.co.talvatix.android.couple.feature.OnBackPressedListener;
import kr.co.talvatix.android.couple.feature.chat.ChattingActivity;
import kr.co.talvatix.android.couple.feature.main.tab.MainTabFragment;
import kr.co.talvatix.android.couple.feature.main.tab.MainTabHost;
import kr.co.talvatix.android.couple.feature.premium.NewPremiumActivity;
import kr.co.talvatix.android.couple.feature.register.RegisterProfileActivity;
import kr.co.talvatix.android.couple.feature.review.AppReviewActivity;
import kr.co.talvatix.android.couple.feature.tutorial.TooltipLayout;
import kr.co.talvatix.android.couple.inject.module.ActivityModule;

import kr.co.talvatix.android.couple.between.api.model.tutorial.TutorialStep;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;

/**
 * The main screen of a connected couple: the bottom tabs (home, moments, chat, calendar, more)
 * of MainTabFragment, and swiped aside, the partner's activity feed (UserActivityFragment).
 * Opened with a tab tag it shows that tab; opened with a redirect request it goes on to the
 * screen the request names.
 */
public class MainActivity extends CoupleActivity2 implements MainActivityContract.View {

    public static final String EXTRA_SWIPE_TAB = "kr.co.talvatix.android.couple.feature.main.MainActivity.SWIPE_TAB";

    ViewGroup rootView;
    ViewPager viewPager;
    MainTabHost tabHost;
    FrameLayout homeIndicator;
    FrameLayout momentsIndicator;
    FrameLayout chatIndicator;
    FrameLayout noticeIndicator;
    FrameLayout moreIndicator;
    List<View> indicators;

    @Inject
    MainActivityContract.Presenter presenter;

    private final PublishSubject<Void> terminationAdInduceClicks = PublishSubject.create();
    /**
     * Last event passed to terminationAdLoaded; each call replaces the previous one.
     */
    private CMopubEvent terminationAd;

    /**
     * With CLEAR_TOP, if a MainActivity is already in the task, the activities above it are
     * cleared.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    /**
     * Starts the app over from its launcher, as after the couple's state changed.
     */
    public static void restartApplication(Activity activity) {
        activity.startActivity(new Intent(activity, LaunchActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the presenter and the inherited fields are set
        // before the base class and the code below run. The module receives this activity and its
        // lifecycle().
        CoupleApplication.get(this).getAppComponent()
                .plus(new MainActivityModule(this, lifecycle()), new ActivityModule(this))
                .inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        ButterKnife.bind(this);
        viewPager = (ViewPager) findViewById(R.id.main_view_pager);
        viewPager.setAdapter(new PagesAdapter());
        // Every scroll step is passed on to the tab fragment; for example, position 0 with offset
        // 0.5 means halfway from the tabs to the feed.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                getMainTabFragment().onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        });

        // true only on a fresh start, and false when the activity is restored from a saved state.
        presenter.initialize(savedInstanceState == null);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first: initView and handleDeepLink read getIntent(), which would
        // otherwise still return the intent that started the activity.
        setIntent(intent);
        presenter.onNewIntent();
        initView();
        handleDeepLink();
    }

    @Override
    public void onBackPressed() {
        final Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.main_tab_fragment);
        // The tab fragment gets the back press first. The activity handles it only when that
        // fragment is not an OnBackPressedListener or returns false.
        if (!(fragment instanceof OnBackPressedListener) || !((OnBackPressedListener) fragment).onBackPressed()) {
            super.onBackPressed();
        }
    }

    /**
     * Emits true each time the tab with the tag is selected and false when it gives way to another
     * one, starting with the current tab. A tab hears that it is hidden at once, while its view is
     * still there, and that it is selected on the main looper, once the tab host has made or
     * reattached its view.
     */
    public Observable<Boolean> getTabSelects(String tab) {
        // For tab "home" and the selections home, chat, calendar, home, map gives true, false,
        // false, true, and distinctUntilChanged drops the second false. concatMap keeps a false
        // from overtaking a true that is still waiting for the main looper.
        return ((MainTabHost) findViewById(R.id.main_tab_host)).tabSelects().map(tab::equals).distinctUntilChanged()
                .concatMap(selected -> selected ? Observable.just(true).observeOn(AndroidSchedulers.mainThread()) : Observable.just(false));
    }

    /**
     * Same stream as getTabSelects, built on RxJava 2 types from tabSelects2.
     */
    public io.reactivex.Observable<Boolean> getTabSelects2(String tab) {
        return ((MainTabHost) findViewById(R.id.main_tab_host)).tabSelects2().map(tab::equals).distinctUntilChanged()
                .concatMap(selected -> selected
                        ? io.reactivex.Observable.just(true).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        : io.reactivex.Observable.just(false));
    }

    /**
     * Looks the fragment up by container id on each call rather than keeping a reference.
     */
    private MainTabFragment getMainTabFragment() {
        return (MainTabFragment) getSupportFragmentManager().findFragmentById(R.id.main_tab_fragment);
    }

    @Override
    public void initView() {
        // Passes the current intent's extras, which are null when it has none, to the tab
        // fragment.
        getMainTabFragment().updateTabFromIntent(getIntent().getExtras());
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public boolean fromHistory() {
        // Bitwise test of the flag set when the activity is launched from the recents list.
        return (getIntent().getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0;
    }

    @Override
    public void swipeUserActivityPage() {
        // Index 1 is the feed, the pager's second child.
        viewPager.setCurrentItem(1);
    }

    @Override
    public void swipeMain(boolean isOpen) {
        // false does nothing; true selects the home tab. That tab must have been added to the tab
        // host, since getTabInfoForTag returns null otherwise.
        if (isOpen) {
            tabHost.setCurrentTab(tabHost.getTabInfoForTag(MainTabFragment.TAB_SPEC_HOME).getIndex());
        }
    }

    @Override
    public void swipeHomeEdit() {
        tabHost.setCurrentTab(tabHost.getTabInfoForTag(MainTabFragment.TAB_SPEC_HOME).getIndex());
    }

    @Override
    public void terminationAdLoaded(CMopubEvent event) {
        terminationAd = event;
    }

    @Override
    public Observable<Void> betweenPlusTerminationAdInduceClick() {
        return terminationAdInduceClicks;
    }

    @Override
    public void moveToChat() {
        startActivity(new Intent(this, ChattingActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    @Override
    public void moveToLaunchActivity() {
        startActivity(new Intent(this, LaunchActivity.class));
    }

    @Override
    public void handleDeepLink() {
        // A null request starts nothing.
        final StartActivityRequest request = StartActivityRequest.fromBundle(getIntent().getExtras());
        if (request != null) {
            startActivity(StartActivityRequest.createIntent(this, request));
        }
    }

    /**
     * This screen has no tooltip layer, so the tutorials that point at its tabs are not shown.
     */
    @Override
    public TooltipLayout getTooltipLayout() {
        return null;
    }

    @Override
    public void showGotoPhotoEditTutorial() {
    }

    public void showChangeHomeTutorial(TutorialStep step) {
    }

    @Override
    public void showGotoChatTutorial() {
    }

    public void showWelcomeTutorial() {
    }

    public void showLocationSetTutorial() {
    }

    @Override
    public void showAskReviewActivity() {
        startActivity(new Intent(this, AppReviewActivity.class));
    }

    @Override
    public void moveToRegisterProfileActivity() {
        startActivity(new Intent(this, RegisterProfileActivity.class));
    }

    @Override
    public void showPremiumPage() {
        startActivity(new Intent(this, NewPremiumActivity.class));
    }

    /**
     * The pager's two pages are the layout's own children: the tabs, then the activity feed.
     */
    private static class PagesAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Returns the existing child instead of inflating one. That is why destroyItem leaves
            // it attached and isViewFromObject compares by identity.
            return container.getChildAt(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
