/*
 * Hosts the moments screen: a hidden TabHost with three child tabs (all moments, photos and
 * notes), switched by a custom tab widget. Tab changes and tab entry are logged under a screen
 * name kept in currentScreen. The first entry into the all-moments tab loads its stories once. The
 * fragment listens on the app event bus so that an upload tooltip can be shown on request. An
 * upload menu action opens a dialog that leads to the camera, the gallery or a new memo.
 */
package kr.co.talvatix.android.couple.feature.moment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.Toast;

import com.nhaarman.supertooltips.ToolTip;
import com.nhaarman.supertooltips.ToolTipRelativeLayout;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.CoupleStatePreference;
import kr.co.talvatix.android.couple.eventbus.CoupleEventBus;
import kr.co.talvatix.android.couple.feature.AbstractCoupleTabFragment;
import kr.co.talvatix.android.couple.feature.uploadphoto.UploadPhotoIntents;
import kr.co.talvatix.android.couple.state.DeviceStates;
import kr.co.talvatix.android.couple.utils.StyledDialogs;
import kr.co.talvatix.android.couple.utils.image.CoupleLogAggregator;
import kr.co.talvatix.android.couple.widget.CoupleTabWidget;
import kr.co.talvatix.android.libs.Features;
import kr.co.talvatix.android.libs.ui.widget.HackyFragmentTabHost;
import kr.co.talvatix.between.api.model.memo.CMemo;

public class MomentFragment extends AbstractCoupleTabFragment {

    private HackyFragmentTabHost tabHost;
    private CoupleTabWidget tabWidget;
    /**
     * Set once loadStories has been triggered from onEnterTab, so the load does not repeat for
     * this fragment instance.
     */
    private boolean refreshed;
    /**
     * Starts as the all-moments name because the first tab added, ALL, is the one shown at first.
     */
    private String currentScreen = MomentAllFragment.class.getName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout resource is set in onCreate, before onCreateView runs.
        setLayoutResource(R.layout.fragment_moment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        tabWidget = (CoupleTabWidget) view.findViewById(R.id.f_couple_tab);

        Bundle photoBundle = new Bundle();
        // The photo and memo tabs use the same MomentSquareFragment class and are told apart by
        // this int, stored under that class's name: 0 for photos and 1 for memos.
        photoBundle.putInt(MomentSquareFragment.class.getName(), 0);

        Bundle memoBundle = new Bundle();
        memoBundle.putInt(MomentSquareFragment.class.getName(), 1);

        tabHost = (HackyFragmentTabHost) view.findViewById(android.R.id.tabhost);
        // setup must come before the addTab calls below.
        tabHost.setup(activity, getChildFragmentManager(), android.R.id.tabcontent);

        tabWidget.setOnTabChangeListener(new CoupleTabWidget.OnTabChangeListener() {
            @Override
            public void onTabChanged(int index) {
                // The widget's index is used directly as the tab position, so 0, 1 and 2 must
                // follow the addTab order: ALL, PHOTO, MEMO.
                tabHost.setCurrentTab(index);
            }
        });

        // The TabHost's own strip is hidden, leaving CoupleTabWidget as the only visible tab
        // selector.
        tabHost.getTabWidget().setVisibility(View.GONE);

        // A FragmentTabHost uses the tab tag as the child fragment's tag, which lets onEnterTab
        // find the ALL fragment by this same string.
        tabHost.addTab(tabHost.newTabSpec("kr.co.talvatix.android.couple.feature.moment.MomentFragment.ALL_TAB")
                .setIndicator("kr.co.talvatix.android.couple.feature.moment.MomentFragment.ALL_TAB"), MomentAllFragment.class, null);

        tabHost.addTab(tabHost.newTabSpec("kr.co.talvatix.android.couple.feature.moment.MomentFragment.PHOTO_TAB")
                .setIndicator("kr.co.talvatix.android.couple.feature.moment.MomentFragment.PHOTO_TAB"), MomentSquareFragment.class, photoBundle);

        tabHost.addTab(tabHost.newTabSpec("kr.co.talvatix.android.couple.feature.moment.MomentFragment.MEMO_TAB")
                .setIndicator("kr.co.talvatix.android.couple.feature.moment.MomentFragment.MEMO_TAB"), MomentSquareFragment.class, memoBundle);

        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                // The leave event is logged before currentScreen changes, so it is recorded under
                // the old name. For example, going from ALL to PHOTO ends the MomentAllFragment
                // screen and starts MomentSquareFragment_PHOTO. An unknown tag keeps the previous
                // name.
                logLeaveTab();
                if ("kr.co.talvatix.android.couple.feature.moment.MomentFragment.ALL_TAB".equals(tabId)) {
                    currentScreen = MomentAllFragment.class.getName();
                } else if ("kr.co.talvatix.android.couple.feature.moment.MomentFragment.PHOTO_TAB".equals(tabId)) {
                    currentScreen = MomentSquareFragment.class.getName() + "_PHOTO";
                } else if ("kr.co.talvatix.android.couple.feature.moment.MomentFragment.MEMO_TAB".equals(tabId)) {
                    currentScreen = MomentSquareFragment.class.getName() + "_NOTE";
                }

                logEnterTab();
            }
        });


        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Without this, onCreateOptionsMenu would not be called and the upload action would not
        // appear.
        setHasOptionsMenu(true);

        // The check prevents registering twice if this method runs again on the same instance.
        if (!CoupleEventBus.getInstance().isRegistered(this)) {
            CoupleEventBus.getInstance().register(this);
        }

        // Shows the tooltip at startup if the stored flags already ask for it.
        showUploadTooltip();
    }


    @Override
    public void onEnterTab() {
        super.onEnterTab();

        // Loading happens only when the ALL tab is current and its fragment is resumed. Otherwise
        // refreshed stays false, and a later entry tries again.
        if (!refreshed) {
            if ("kr.co.talvatix.android.couple.feature.moment.MomentFragment.ALL_TAB".equals(tabHost.getCurrentTabTag())) {
                MomentAllFragment allFragment = (MomentAllFragment) getChildFragmentManager().findFragmentByTag("kr.co.talvatix.android.couple.feature.moment.MomentFragment.ALL_TAB");

                if (allFragment.isResumed()) {
                    allFragment.loadStories(false);

                    refreshed = true;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration made in onActivityCreated.
        CoupleEventBus.getInstance().unregister(this);
    }

    /**
     * Handles an upload tooltip request from the event bus; showUploadTooltip checks the stored
     * flags again before showing anything.
     */
    public void onEventMainThread(MomentUploadTooltipEvent event) {
        showUploadTooltip();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_upload, menu);

        MenuItem uploadItem = menu.findItem(R.id.action_upload);
        // The click is wired on the action view itself, because a custom action view does not send
        // its clicks to onOptionsItemSelected.
        MenuItemCompat.getActionView(uploadItem).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUploadDialog();
            }
        });
    }


    @Override
    protected void logEnterTab() {
        CoupleLogAggregator.onScreenStart(currentScreen);
    }

    @Override
    protected void logLeaveTab() {
        CoupleLogAggregator.onScreenEnd(currentScreen);
    }

    private void showUploadDialog() {
        final StyledDialogs.StyledDialogBuilder builder = StyledDialogs.createBuilder(activity);

        builder.setTitle(R.string.feature_memo_upload_title);
        builder.setItems(R.array.feature_moment_upload_alert, new StyledDialogs.OnItemsClickListener() {
            @Override
            public void onItemClick(int position) {
                // Position 0 opens the camera, 1 the gallery and 2 a new memo; this mapping has to
                // follow the order of the items in R.array.feature_moment_upload_alert.
                switch (position) {
                    case 0:
                        // On a device without an available camera, a toast is shown instead of
                        // starting the camera intent.
                        if (Features.isCameraAvailable(activity)) {
                            Intent intent = UploadPhotoIntents.createCameraIntent(activity);
                            activity.startActivity(intent);
                        } else {
                            Toast.makeText(activity, R.string.feature_global_not_supported_alert, Toast.LENGTH_LONG).show();
                        }
                        break;
                    case 1:
                        Intent intent = UploadPhotoIntents.createGalleryIntent(activity);
                        activity.startActivity(intent);
                        break;
                    case 2:
                        // The casts select the overload of createMemoIntent that takes a Context
                        // and a CMemo, with no memo passed.
                        Intent memoIntent = MomentIntents.createMemoIntent((Context) activity, (CMemo) null);
                        activity.startActivity(memoIntent);
                        break;

                }
            }
        });

        // The tag names this dialog in the dialog fragment manager.
        builder.show(getDialogFragmentManager(), "kr.co.talvatix.android.couple.feature.moment.MomentFragment.dialog_upload");

    }

    // Shows the upload tooltip once after it was requested, or every time when forced by the preference flag.
    private void showUploadTooltip() {
        // Because && binds tighter than ||, the condition reads (not shown and pending) or DEBUG.
        // For example, with shown false and pending true, the tooltip appears and the two flags
        // are then flipped, so later calls skip it unless DEBUG is set.
        if (!DeviceStates.UPLOAD_TOOLTIP_SHOWN.get(stateCtx).booleanValue() && DeviceStates.UPLOAD_TOOLTIP_PENDING.get(stateCtx).booleanValue() || CoupleStatePreference.DEBUG) {
            ToolTip toolTip = new ToolTip().withText(R.string.common_tooltip_moment).withColor(1002);
            View actionView = findView(R.id.upload_anchor);
            ToolTipRelativeLayout toolTipLayout = (ToolTipRelativeLayout) findView(R.id.tooltip);
            // The tooltip is attached to the upload anchor view inside the tooltip layout.
            toolTipLayout.showToolTipForView(toolTip, actionView);
            // The flags are written after showing, so later startup checks and tooltip events find
            // shown set and pending cleared.
            DeviceStates.UPLOAD_TOOLTIP_SHOWN.set(stateCtx, Boolean.valueOf(true));
            DeviceStates.UPLOAD_TOOLTIP_PENDING.set(stateCtx, Boolean.valueOf(false));
        }

    }
}
