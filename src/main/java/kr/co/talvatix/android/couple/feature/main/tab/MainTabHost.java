/*
 * Keeps the list of tabs, the current tab, and two BehaviorSubjects that publish each selected tag
 * to RxJava 1 and RxJava 2 subscribers. setUp must come before addTab, because the first addTab
 * already calls setCurrentTab, which runs a transaction on the stored manager and container.
 * setCurrentTab is the only method that changes currentTab. It hides the old fragment, adds or
 * shows the new one, moves the indicators' selected state, then notifies the static hook and both
 * subjects.
 */
package kr.co.talvatix.android.couple.feature.main.tab;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import kr.co.talvatix.android.couple.feature.AbstractCoupleTabFragment;

/**
 * Bottom tab host: a tap on a tab's indicator shows that tab's fragment in the content container.
 * A tab's fragment is made on first selection and hidden, keeping its view, while another tab is
 * shown. The first tab added is selected.
 */
public class MainTabHost extends FrameLayout {

    /**
     * A tab's index equals its position in this list, because addTab numbers each tab with
     * tabs.size().
     */
    private final List<MainTabInfo> tabs = new ArrayList<>();
    private FragmentManager fragmentManager;
    private int containerId;
    private MainTabInfo currentTab;
    private final rx.subjects.BehaviorSubject<String> tabSelects = rx.subjects.BehaviorSubject.create();
    private final io.reactivex.subjects.BehaviorSubject<String> tabSelects2 = io.reactivex.subjects.BehaviorSubject.create();

    public MainTabHost(Context context) {
        super(context);
    }

    public MainTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUp(FragmentManager fragmentManager, int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    public void addTab(View indicator, String tag, Class<? extends Fragment> fragmentClass) {
        final MainTabInfo tab = new MainTabInfo(tabs.size(), tag, indicator, fragmentClass);
        tabs.add(tab);
        indicator.setOnClickListener(view -> setCurrentTab(tab.getIndex()));
        if (currentTab == null) {
            setCurrentTab(tab.getIndex());
        }
    }

    /**
     * Linear search that returns the first tab with the tag, or null when none matches.
     */
    public MainTabInfo getTabInfoForTag(String tag) {
        for (MainTabInfo tab : tabs) {
            if (tab.getTag().equals(tag)) {
                return tab;
            }
        }
        return null;
    }

    public MainTabInfo getCurrentTabInfo() {
        return currentTab;
    }

    public void setCurrentTab(int index) {
        // An index outside 0 to tabs.size()-1 throws from tabs.get. Reselecting the current tab
        // returns before any transaction or emission.
        final MainTabInfo tab = tabs.get(index);
        if (tab == currentTab) {
            return;
        }
        // Commits run later, so pending transactions are executed first to let findFragmentByTag
        // see fragments that earlier calls added.
        fragmentManager.executePendingTransactions();
        final FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (currentTab != null) {
            final Fragment current = fragmentManager.findFragmentByTag(currentTab.getTag());
            if (current != null) {
                transaction.hide(current);
            }
            currentTab.getIndicator().setSelected(false);
        }
        final Fragment fragment = fragmentManager.findFragmentByTag(tab.getTag());
        // The first selection creates the fragment with its tab index as EXTRA_POSITION; later
        // selections show the hidden one. For example, with home then chat then home, chat is
        // added, then hidden, and home is shown again.
        if (fragment == null) {
            final Bundle args = new Bundle();
            args.putInt(AbstractCoupleTabFragment.EXTRA_POSITION, tab.getIndex());
            transaction.add(containerId, Fragment.instantiate(getContext(), tab.getFragmentClass().getName(), args), tab.getTag());
        } else {
            transaction.show(fragment);
        }
        transaction.commit();
        tab.getIndicator().setSelected(true);
        currentTab = tab;
        AbstractCoupleTabFragment.notifyTabSelected(tab.getIndex());
        tabSelects.onNext(tab.getTag());
        tabSelects2.onNext(tab.getTag());
    }

    /**
     * The tag of each tab selected, starting with the current one.
     */
    public rx.Observable<String> tabSelects() {
        return tabSelects;
    }

    public io.reactivex.Observable<String> tabSelects2() {
        return tabSelects2;
    }
}
