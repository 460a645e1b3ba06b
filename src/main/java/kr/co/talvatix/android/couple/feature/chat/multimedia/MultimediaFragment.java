/*
 * Shows the chat multimedia screen as two tabs, a photo grid and an audio list, inside a fragment
 * tab host whose own tab strip is hidden. The custom tab widget passes its index to the tab host.
 * The chosen index is saved under "selected_tab" and restored when the fragment is recreated. Back
 * presses are handed to whichever tab fragment is currently showing.
 */
package kr.co.talvatix.android.couple.feature.chat.multimedia;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TabHost;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.AbstractCoupleFragment;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;
import kr.co.talvatix.android.couple.widget.CoupleTabWidget;
import kr.co.talvatix.android.libs.ui.BaseFragment;
import kr.co.talvatix.android.libs.ui.widget.HackyFragmentTabHost;

public class MultimediaFragment extends AbstractCoupleFragment {

    private CoupleTabWidget tabWidget;
    private HackyFragmentTabHost tabHost;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_multimedia);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ThemeToolbar toolbar = findView(R.id.theme_toolbar);
        setToolbar(toolbar);

        toolbar.setTitle(R.string.LABEL_01_040);
        // The theme toolbar's up button is wired by hand so that tapping it calls navigateUp.
        toolbar.getThemeToolbarContent().getUpButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigateUp();
            }
        });

        tabWidget = findView(R.id.multimedia_tab_widget);
        tabHost = findView(android.R.id.tabhost);
        // Tab fragments are placed into the android.R.id.tabcontent container; onBackPressed later
        // looks them up there by that id.
        tabHost.setup(context, r(), android.R.id.tabcontent);
        // The built-in tab strip is hidden because CoupleTabWidget drives selection. Each TabSpec
        // still gets an indicator, because TabHost rejects tabs without one.
        tabHost.findViewById(android.R.id.tabs).setVisibility(View.GONE);

        TabHost.TabSpec photoTab = tabHost.newTabSpec("TAB_PHOTO").setIndicator("TAB_PHOTO");
        tabHost.addTab(photoTab, MultimediaImageGridFragment.class, new Bundle());

        TabHost.TabSpec audioTab = tabHost.newTabSpec("TAB_AUDIO").setIndicator("TAB_AUDIO");
        tabHost.addTab(audioTab, MultimediaAudioListFragment.class, new Bundle());

        // Defaults to index 0, the photo tab added first, when there is no saved state or the key
        // is absent.
        int selectedTab = ( savedInstanceState != null ) ? savedInstanceState.getInt("selected_tab", 0) : 0;

        tabWidget.setOnTabChangeListener(new CoupleTabWidget.OnTabChangeListener() {
            @Override
            public void onTabChanged(int index) {
                tabHost.setCurrentTab(index);
            }
        });
        tabHost.setCurrentTab(selectedTab);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Reads tabHost, so this relies on onActivityCreated having already assigned it.
        outState.putInt("selected_tab", tabHost.getCurrentTab());
    }

    @Override
    public boolean onBackPressed() {
        Fragment currentFragment = r().findFragmentById(android.R.id.tabcontent);
        // A null fragment already fails the instanceof test. Returning false leaves the back press
        // to the default handling.
        return currentFragment != null && currentFragment instanceof BaseFragment ? ((BaseFragment) currentFragment).onBackPressed() : false;
    }

}
