/*
 * Tracks whether a fragment shown as a bottom tab is currently entered, and pairs screen-tracking
 * start and stop events with that state. Callers use invokeOnEnterTab and onLeaveTab. An enter
 * requested before the view exists is held in enterPending and replayed from onActivityCreated.
 * onStop ends tracking but keeps onTab, so the next onStart enters the tab again and restarts
 * tracking.
 */
package kr.co.talvatix.android.couple.feature;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;

import com.trello.rxlifecycle.components.support.RxFragment;

import kr.co.talvatix.android.couple.handler.GoogleAnalyticsHandler;
import kr.co.talvatix.android.couple.utils.CoupleLogAggregator;
import kr.co.talvatix.android.couple.utils.FabricUtils;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;

/**
 * MainActivity BottomTabs에 뜨는 Tab Fragment
 */
@Deprecated
public class CoupleTabFragment extends RxFragment {

    public final Logger LOGGER = LoggerFactory.getLogger(getClass().getName());

    /**
     * Set after the first onLazyLoadTab call and never cleared, so the lazy load runs once per
     * instance.
     */
    private boolean lazyLoaded = false;
    /**
     * Holds an enter request made while getView() was null; onActivityCreated consumes it and
     * onLeaveTab drops it.
     */
    private boolean enterPending = false;
    /**
     * True while the tab is selected; it survives onStop so that onStart can re-enter.
     */
    private boolean onTab = false;
    /**
     * True while screen tracking is started; it keeps start and stop events from being sent twice.
     */
    private boolean entered = false;

    protected CoordinatorLayout mainCoordinatorLayout;

    /**
     * Repeated calls while entered send only one start event; lazyLoaded is set only after
     * onLazyLoadTab returns.
     */
    public void onEnterTab() {
        if (!entered) {
            entered = true;
            startScreenTracking();

            LOGGER.trace("onEnterTab");

            FabricUtils.setLogging("main_activity_tab", getClass().getName());

            if (!lazyLoaded) {
                onLazyLoadTab();
                lazyLoaded = true;
            }

            onTab = true;
        }
    }

    public void invokeOnEnterTab() {
        if (getView() == null) {
            enterPending = true;
        } else {
            onEnterTab();
        }
    }

    public boolean isOnTab() {
        return onTab;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStop cleared entered, so this restarts tracking for a tab that stayed selected while
        // the fragment was stopped.
        if (onTab) {
            onEnterTab();
        }
    }

    @Override
    public void onActivityCreated(@Nullable
                                  Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The flag is cleared before the retry; if getView() is still null, invokeOnEnterTab sets
        // it again.
        if (enterPending) {
            enterPending = false;
            invokeOnEnterTab();
        }
    }

    public void onLazyLoadTab() {
        LOGGER.trace("onLazyLoadTab");
    }

    /**
     * Tracking stops only if it was started; every flag except lazyLoaded is reset, which also
     * cancels a pending enter.
     */
    public void onLeaveTab() {
        LOGGER.trace("onLeaveTab");
        if (entered) {
            stopScreenTracking();
        }

        enterPending = false;
        onTab = false;
        entered = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        if (entered) {
            stopScreenTracking();
            entered = false;
        }
    }

    protected void startScreenTracking() {
        CoupleLogAggregator.logStartFragment(getClass().getName());
        GoogleAnalyticsHandler.sendStartScreenEvent(getClass().getName());
    }

    protected void stopScreenTracking() {
        CoupleLogAggregator.logStopFragment(getClass().getName());
        GoogleAnalyticsHandler.sendStopScreenEvent(getClass().getName());
    }

    public CoupleTabFragment setMainCoordinatorLayout(CoordinatorLayout mainCoordinatorLayout) {
        this.mainCoordinatorLayout = mainCoordinatorLayout;
        return this;
    }
}
