/*
 * Hosts the app's bottom tab bar. It builds a MainTabHost with home, moments, calendar, more and
 * notification child fragments, sets each indicator's icon, and routes chat taps and badge counts
 * through an injected presenter. onCreate injects the presenter, onCreateView binds views and
 * registers tabs, and onActivityCreated starts the badge subscriptions, which the presenter
 * answers through the View methods. Back presses, pager scroll events and intent extras go to the
 * child fragment whose tag matches the current tab in the child fragment manager. Visibility hints
 * are republished through a BehaviorSubject.
 */
package kr.co.talvatix.android.couple.feature.main.tab;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.annotation.StringDef;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.googlecode.totallylazy.Callable1;
import com.googlecode.totallylazy.Option;
import com.googlecode.totallylazy.Predicate;
import com.jakewharton.rxbinding.view.RxView;
import com.trello.rxlifecycle.components.support.RxFragment;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.OnBackPressedListener;
import kr.co.talvatix.android.couple.feature.calendar.CalendarFragment;
import kr.co.talvatix.android.couple.feature.chat.ChattingActivity;
import kr.co.talvatix.android.couple.feature.home.HomeFragment;
import kr.co.talvatix.android.couple.feature.main.ViewPagerScrollListener;
import kr.co.talvatix.android.couple.feature.moment.main.MomentFragment;
import kr.co.talvatix.android.couple.feature.more.MoreFragment;
import kr.co.talvatix.android.couple.feature.notification.NotificationFragment;
import kr.co.talvatix.android.couple.rx.function.Consumer;
import kr.co.talvatix.android.couple.rx.subscriber.BasicSubscriber2;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class MainTabFragment extends RxFragment implements OnBackPressedListener, ViewPagerScrollListener, MainTabContract.View {

    public static final String TAB_SPEC_HOME = "home";
    public static final String TAB_SPEC_MOMENTS = "moments";
    public static final String TAB_SPEC_CALENDAR = "calendar";
    public static final String TAB_SPEC_MORE = "more";
    public static final String TAB_SPEC_NOTIFICATION = "notification";

    /**
     * Bundle key whose string value names the tab that updateTabFromIntent selects.
     */
    public static final String KEY_MAIN_TAB_TAG = "kr.co.talvatix.android.couple.feature.main.tab.MainTabFragment" + ".MAIN_TAB_TAG";

    /**
     * Posts work onto the main thread's queue; used to deliver intent extras after a tab switch
     * has been requested.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());
    @BindView(R.id.main_tab_host) MainTabHost tabHost;
    @BindView(R.id.tab_indicator_home) FrameLayout homeIndicator;
    @BindView(R.id.tab_indicator_moments) FrameLayout momentsIndicator;
    @BindView(R.id.tab_indicator_chat) FrameLayout chatIndicator;
    @BindView(R.id.tab_indicator_calendar) FrameLayout calendarIndicator;
    @BindView(R.id.tab_indicator_more) FrameLayout moreIndicator;
    /**
     * The chat indicator is not in this list and is never added as a tab; its clicks are handled
     * separately.
     */
    @BindViews({R.id.tab_indicator_home, R.id.tab_indicator_moments, R.id.tab_indicator_calendar, R.id
            .tab_indicator_more}) List<View> indicators;


    /**
     * Badge text views found inside the chat and more indicators in onCreateView; the two update
     * methods write to them.
     */
    TextView chatNewBadge;
    TextView moreNewBadge;
    /**
     * Keeps the latest visibility hint, so a new subscriber gets the current value at once and
     * then every later change.
     */
    BehaviorSubject<Boolean> userVisibleHintSubject = BehaviorSubject.create();

    @Inject MainTabContract.Presenter presenter;

    private View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        CoupleApplication coupleApplication = CoupleApplication.get(getContext());
        // The module receives this fragment and its lifecycle observable; injection runs before
        // super.onCreate so presenter is set before the rest of creation.
        MainTabComponent tabComponent = coupleApplication.getAppComponent().plus(new MainTabModule(this, lifecycle()));
        tabComponent.inject(this);
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.main_tab_fragment, container, false);
        ButterKnife.bind(this, rootView);

        // Every indicator contains an icon view with the same id, so the icon is searched inside
        // the specific indicator and given that tab's drawable.
        Observable.just(ButterKnife.findById(homeIndicator, R.id.tab_indicator_icon))
                .cast(ImageView.class)
                .subscribe(BasicSubscriber2.<ImageView>create().next(imageView ->
                        imageView.setImageResource(R.drawable.btn_menu_home)
                ))
        ;

        Observable.just(ButterKnife.findById(momentsIndicator, R.id.tab_indicator_icon))
                .cast(ImageView.class)
                .subscribe(BasicSubscriber2.<ImageView>create().next(imageView ->
                        imageView.setImageResource(R.drawable.btn_menu_moments)
                ))
        ;

        Observable.just(ButterKnife.findById(calendarIndicator, R.id.tab_indicator_icon))
                .cast(ImageView.class)
                .subscribe(BasicSubscriber2.<ImageView>create().next(imageView ->
                        imageView.setImageResource(R.drawable.btn_menu_calendar)
                ))
        ;

        Observable.just(ButterKnife.findById(moreIndicator, R.id.tab_indicator_icon))
                .cast(ImageView.class)
                .subscribe(BasicSubscriber2.<ImageView>create().next(imageView ->
                        imageView.setImageResource(R.drawable.btn_menu_more)
                ))
        ;

        // setUp gives the host the child fragment manager and the container id where tab fragments
        // are shown; tabs are added only after that.
        tabHost.setUp(getChildFragmentManager(), R.id.main_tab_content);
        tabHost.addTab(homeIndicator, TAB_SPEC_HOME, HomeFragment.class);
        tabHost.addTab(momentsIndicator, TAB_SPEC_MOMENTS, MomentFragment.class);
        tabHost.addTab(calendarIndicator, TAB_SPEC_CALENDAR, CalendarFragment.class);
        tabHost.addTab(moreIndicator, TAB_SPEC_MORE, MoreFragment.class);
        // The notification indicator has no bound field, so it is looked up from the root view.
        tabHost.addTab(ButterKnife.findById(rootView, R.id.tab_indicator_notification), TAB_SPEC_NOTIFICATION,
                NotificationFragment.class);

        bindChatIndicatorClicks(chatIndicator);

        // These badges are found here, before onActivityCreated starts the presenter's badge
        // subscriptions that write to them.
        chatNewBadge = ButterKnife.findById(chatIndicator, R.id.tab_new_badge);
        moreNewBadge = ButterKnife.findById(moreIndicator, R.id.tab_new_badge);

        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Subscribing once the view is built means badge updates find chatNewBadge and
        // moreNewBadge already set.
        presenter.subscribeChatBadge();
        presenter.subscribeMoreBadge();

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Republishes the hint so observers of getUserVisibleHintSubject learn when this fragment
        // is shown to or hidden from the user.
        userVisibleHintSubject.onNext(isVisibleToUser);
    }


    private void bindChatIndicatorClicks(View indicator) {
        // Each click emits the indicator view itself, which is handed to onChatIndicatorClick.
        RxView.clicks(indicator).map(t -> indicator)
                .subscribe(BasicSubscriber2.<View>create().next(this::onChatIndicatorClick));
    }

    void onChatIndicatorClick(View view) {
        presenter.chatButtonClick();
    }

    @Override
    public void toChatActivity() {
        Intent intent = new Intent(getContext(), ChattingActivity.class);
        // If a ChattingActivity is already in the task, the activities above it are closed when it
        // is started again.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        getContext().startActivity(intent);
    }

    @Override
    public void updateMessageNewBadge(Integer badge) {
        // A count of zero or less hides the badge but keeps its space; larger counts are capped in
        // the text, so 150 shows 99+ while 7 shows 7.
        chatNewBadge.setVisibility(badge > 0 ? View.VISIBLE : View.INVISIBLE);
        if(badge > 99) {
            chatNewBadge.setText("99+");
        } else {
            chatNewBadge.setText(String.valueOf(badge));
        }
    }

    @Override
    public void updateMoreNewBadge(Integer badge) {
        // Same rule as the chat badge: 3 shows 3, 100 shows 99+, and 0 hides it.
        moreNewBadge.setVisibility(badge > 0 ? View.VISIBLE : View.INVISIBLE);
        if(badge > 99) {
            moreNewBadge.setText("99+");
        } else {
            moreNewBadge.setText(String.valueOf(badge));
        }
    }

    public void updateTabFromIntent(Bundle args) {
        // A null bundle falls back to the home tab.
        String tag = Option.option(args).map(new Callable1<Bundle, String>() {
            @Override
            public String call(Bundle bundle) throws Exception {
                return bundle.getString(KEY_MAIN_TAB_TAG);
            }
        }).getOrElse(TAB_SPEC_HOME);

        int index = tabHost.getTabInfoForTag(tag).getIndex();
        tabHost.setCurrentTab(index);
        // Posting defers consumeIntentExtras until this call and the tab switch have finished, so
        // it looks up the newly selected tab's fragment.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                consumeIntentExtras(args);
            }
        });
    }

    void consumeIntentExtras(Bundle args) {
        // Skips the work if the fragment was removed before the posted task ran.
        if (isAdded()) {
            MainTabInfo tab = tabHost.getCurrentTabInfo();
            if (tab != null) {
                String tag = tab.getTag();
                Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
                // Only child fragments implementing IntentExtraConsumable receive the extras;
                // others ignore them.
                if (fragment instanceof IntentExtraConsumable) {
                    ((IntentExtraConsumable) fragment).consume(args);
                }
            }
        }

    }

    @Override
    public boolean onBackPressed() {
        MainTabInfo tabInfo = tabHost.getCurrentTabInfo();
        if (tabInfo != null) {
            Fragment fragment = getChildFragmentManager().findFragmentByTag(tabInfo.getTag());
            if (fragment instanceof OnBackPressedListener) {
                return ((OnBackPressedListener) fragment).onBackPressed();
            }
        }

        // False tells the caller the press was not handled, either because there is no current tab
        // or because its fragment does not take back presses.
        return false;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Wrapping tabHost in an Option skips everything while it is null, as before binding or
        // after unbind; then the event reaches only the current tab's fragment, and only if that
        // fragment exists, is visible and listens for pager scrolls.
        Option.option(tabHost).map(new Callable1<MainTabHost, MainTabInfo>() {
            @Override
            public MainTabInfo call(MainTabHost mainTabHost) {
                return mainTabHost.getCurrentTabInfo();
            }
        })
                .map(new Callable1<MainTabInfo, String>() {
                    @Override
                    public String call(MainTabInfo mainTabInfo) {
                        return mainTabInfo.getTag();
                    }
                })
                .map(new Callable1<String, Fragment>() {
                    @Override
                    public Fragment call(String s) throws Exception {
                        return findChildFragment(s);
                    }
                })
                .filter(new Predicate<Fragment>() {
                    @Override
                    public boolean matches(Fragment fragment) {
                        return fragment != null;
                    }
                })
                .filter(new Predicate<Fragment>() {
                    @Override
                    public boolean matches(Fragment fragment) {
                        return fragment.isVisible();
                    }
                })
                .filter(new Predicate<Fragment>() {
                    @Override
                    public boolean matches(Fragment other) {
                        return other instanceof ViewPagerScrollListener;
                    }
                })
                .unsafeCast(ViewPagerScrollListener.class)
                .each(new Callable1<ViewPagerScrollListener, Object>() {
                    @Override
                    public Object call(ViewPagerScrollListener listener) throws Exception {
                        listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                        return null;
                    }
                });

    }

    /**
     * Returns null when no child fragment carries the tag, which the null filter above then drops.
     */
    Fragment findChildFragment(String tag) throws Exception {
        return getChildFragmentManager().findFragmentByTag(tag);
    }

    public int getCurrentTabIndex() {
        // Returns -1 when the host has no current tab.
        return Option.option(tabHost.getCurrentTabInfo())
                .map(new Callable1<MainTabInfo, Integer>() {
                    @Override
                    public Integer call(MainTabInfo tab) {
                        return tab.getIndex();
                    }
                })
                .getOrElse(-1);
    }

    /**
     * Source-only marker limiting annotated strings to the four listed tab tags; the notification
     * tag is not among them.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({TAB_SPEC_HOME, TAB_SPEC_MOMENTS, TAB_SPEC_CALENDAR, TAB_SPEC_MORE})
    public @interface MainTabTag {}

    /**
     * Returns the subject itself, typed as an Observable, so callers can subscribe to hint changes
     * without being able to emit.
     */
    public Observable<Boolean> getUserVisibleHintSubject() {
        return userVisibleHintSubject;
    }

}
