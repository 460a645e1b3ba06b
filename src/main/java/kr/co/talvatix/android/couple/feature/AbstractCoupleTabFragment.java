/*
 * Gives tab fragments enter and leave callbacks driven by a single static tracker of the selected
 * tab position. Each fragment reads its position from its arguments in onCreate and registers
 * itself in a shared map while resumed. When a tab switch happens, the fragment at the old
 * position is told it is leaving before the one at the new position is told it is entering.
 * Entering and leaving also notify every TabCallback module and log the tab change. Helper methods
 * attach refresh, push and object-changed modules.
 */
package kr.co.talvatix.android.couple.feature;

import android.os.Bundle;

import com.google.common.base.Preconditions;

import java.util.WeakHashMap;

import kr.co.talvatix.android.couple.eventbus.msg.ObjectChangedEvent;
import kr.co.talvatix.android.couple.module.OnRefreshCallbackAdapter;
import kr.co.talvatix.android.couple.module.TabCallback;
import kr.co.talvatix.android.couple.module.TabObjectChangedReceiver;
import kr.co.talvatix.android.couple.module.TabPushReceiver;
import kr.co.talvatix.android.couple.module.TabRefreshManager;
import kr.co.talvatix.android.couple.utils.image.CoupleLogAggregator;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;
import kr.co.talvatix.android.libs.ui.module.FragmentModule;
import kr.co.talvatix.between.api.model.CObjectType;

public abstract class AbstractCoupleTabFragment extends AbstractCoupleFragment {

    public static final Logger LOG = LoggerFactory.getLogger(AbstractCoupleTabFragment.class);

    /**
     * Holds the fragment currently resumed at each position. onResume puts an entry and onPause
     * removes it, so positions without a resumed fragment get no callbacks.
     */
    private static final WeakHashMap<Integer, AbstractCoupleTabFragment> fragmentsByPosition = new WeakHashMap<Integer, AbstractCoupleTabFragment>();

    /**
     * Shared by all tab fragments, so every one of them compares against the same current
     * position.
     */
    public static TabStateTracker tabStateTracker = new TabStateTracker();

    public static void notifyTabSelected(int position) {
        LOG.info("notifyTabSelected {}", position);
        tabStateTracker.switchTo(position);
    }

    private static void enterTabAt(int position) {
        // An exception from one fragment is logged rather than thrown, so the other half of a
        // switch still runs.
        if (fragmentsByPosition.containsKey(position)) {
            AbstractCoupleTabFragment fragment = fragmentsByPosition.get(position);
            try {
                fragment.onEnterTab();
            } catch (Exception e) {
                LOG.error(e.getMessage(), e);
            }
        }
    }

    private static void leaveTabAt(int position) {
        if (fragmentsByPosition.containsKey(position)) {
            AbstractCoupleTabFragment fragment = fragmentsByPosition.get(position);
            try {
                fragment.onLeaveTab();
            } catch (Exception e) {
                LOG.error(e.getMessage(), e);
            }
        }
    }

    public static class TabStateTracker {

        /**
         * Starts at 0 like currentPosition, so the first switchTo leaves position 0.
         */
        private int previousPosition;
        private int currentPosition;

        public void setCurrentPosition(int position) {
            this.currentPosition = position;
        }

        public int getCurrentPosition() {
            return currentPosition;
        }

        /**
         * Leave runs before enter. For example, going from 0 to 2 calls leaveTabAt(0) and then
         * enterTabAt(2). Switching to the same position leaves and re-enters it.
         */
        public void switchTo(int position) {
            previousPosition = currentPosition;
            currentPosition = position;
            leaveTabAt(previousPosition);
            enterTabAt(currentPosition);
        }
    }

    /**
     * -1 marks "not yet read". The checkState calls in onResume and onPause require a position to
     * have been set.
     */
    private int position = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // The fragment must have arguments. If EXTRA_POSITION is missing, getInt gives 0 rather
        // than -1.
        position = bundle.getInt(EXTRA_POSITION);
    }

    @Override
    public void onResume() {
        super.onResume();
        Preconditions.checkState(position != -1);
        registerTab(position);
    }

    @Override
    public void onPause() {
        Preconditions.checkState(position != -1);
        unregisterTab(position);
        super.onPause();
    }

    private void registerTab(int position) {
        fragmentsByPosition.put(position, this);
        // Only the fragment at the tracked position gets onEnterTab on resume. Other tabs wait for
        // a switchTo.
        if (tabStateTracker.getCurrentPosition() == position) {
            // Already the selected tab: enter it once the current message has been handled.
            handler.post(new Runnable() {

                @Override
                public void run() {
                    onEnterTab();
                }
            });
        }
    }

    private void unregisterTab(int position) {
        fragmentsByPosition.remove(position);
        // Pausing the selected tab calls onLeaveTab right away, which pairs with the posted
        // onEnterTab from registerTab.
        if (tabStateTracker.getCurrentPosition() == position) {
            onLeaveTab();
        }
    }

    public static final String EXTRA_POSITION = "AbstractCoupleTabFragment.POSITION";

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved here so onViewStateRestored can restore the position after recreation.
        outState.putInt(EXTRA_POSITION, position);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            position = savedInstanceState.getInt(EXTRA_POSITION);
        }
    }

    public void onEnterTab() {
        logger.debug("onEnterTab");
        logEnterTab();

        // Every module implementing TabCallback is told of selection, and the same pattern in
        // onLeaveTab signals deselection.
        for (FragmentModule module : moduleManager.getModules()) {
            if (module instanceof TabCallback) {
                ((TabCallback) module).onTabSelected();
            }
        }
    }

    public void onLeaveTab() {
        logger.debug("onLeaveTab");
        logLeaveTab();

        for (FragmentModule module : moduleManager.getModules()) {
            if (module instanceof TabCallback) {
                ((TabCallback) module).onTabDeselected();
            }
        }
    }

    protected void logEnterTab() {
        CoupleLogAggregator.logTabEnter(this.getClass().getName());
    }

    protected void logLeaveTab() {
        CoupleLogAggregator.logTabLeave(this.getClass().getName());
    }

    /*
     * Tab Refresh, Push, ObjectChanged Callback
     */
    public void addRefreshCallback(OnRefreshCallback onRefreshCallback) {
        // Each call adds a new module. Calling it twice registers two refresh managers.
        moduleManager.addModule(new TabRefreshManager(onRefreshCallback));
    }

    public void addPushCallback(CObjectType fromType, OnRefreshCallback onRefreshCallback) {
        // The refresh callback is adapted into a push callback filtered by the given object type.
        moduleManager.addModule(new TabPushReceiver(fromType, OnRefreshCallbackAdapter.toPushCallback(onRefreshCallback)));
    }

    public void addPushCallbackForKey(CObjectType fromType, OnRefreshCallback onRefreshCallback, String onRefreshCallbackKey) {
        moduleManager.addModule(new TabPushReceiver(fromType, OnRefreshCallbackAdapter.toPushCallback(onRefreshCallback)));
    }

    public void addObjectChangedCallback(ObjectChangedEvent.ObjectType fromType, OnRefreshCallback onRefreshCallback) {
        moduleManager.addModule(new TabObjectChangedReceiver(fromType, OnRefreshCallbackAdapter.toObjectChangedCallback(onRefreshCallback)));
    }
}
