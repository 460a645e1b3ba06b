/*
 * Publishes this screen's lifecycle through a BehaviorSubject, so RxJava 2 code can follow it via
 * lifecycle2(). CREATE, START and RESUME are emitted after the superclass call. PAUSE, STOP and
 * DESTROY are emitted before it, so subscribers react to a teardown before the superclass performs
 * it.
 */
package kr.co.talvatix.android.couple.feature;

import android.os.Bundle;
import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;

import butterknife.ButterKnife;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.lifecycle.ActivityLifecycle;
import kr.co.talvatix.android.couple.core.lifecycle.ActivityLifecycleProvider;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

/**
 * Injected screen base that also tells its lifecycle as ActivityLifecycle events (lifecycle2),
 * for the RxJava 2 streams of its screen.
 */
public abstract class BaseCoupleActivity extends CoupleActivity2 {

    /**
     * A BehaviorSubject replays the latest event to each new subscriber. Before onCreate it holds
     * no value, so current() returns null.
     */
    private final BehaviorSubject<ActivityLifecycle> lifecycleSubject = BehaviorSubject.create();

    private final ActivityLifecycleProvider lifecycleProvider = new ActivityLifecycleProvider() {
        @Override
        public Observable<ActivityLifecycle> lifecycle() {
            // hide() exposes only an Observable, so holders of the provider cannot push events.
            return lifecycleSubject.hide();
        }

        @Override
        public ActivityLifecycle current() {
            return lifecycleSubject.getValue();
        }
    };

    public ActivityLifecycleProvider lifecycle2() {
        return lifecycleProvider;
    }

    /**
     * The RxJava 2 form of toolbarUpClicks.
     */
    public Observable<Object> toolbarUpClicks2() {
        // The toolbar is looked up by R.id.toolbar. A screen with no toolbar, or with a view that
        // is not a ThemeToolbar, gets an empty Observable that completes at once.
        View toolbar = ButterKnife.findById(this, R.id.toolbar);
        return toolbar instanceof ThemeToolbar
                ? RxView.clicks(((ThemeToolbar) toolbar).getToolbarContent().getUpButton()) : Observable.empty();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(ActivityLifecycle.CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityLifecycle.START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityLifecycle.RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleSubject.onNext(ActivityLifecycle.PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleSubject.onNext(ActivityLifecycle.STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleSubject.onNext(ActivityLifecycle.DESTROY);
        super.onDestroy();
    }
}
