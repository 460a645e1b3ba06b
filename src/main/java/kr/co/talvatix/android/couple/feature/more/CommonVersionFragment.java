/*
 * Shows the version screen: the installed version, the higher of the installed and latest-known
 * versions with a "new" badge, an update button and a link to the open-source licenses. Each
 * onResume reads both versions again, rebinds the click listeners for the current case and asks
 * the refresh helper to refresh. The helper calls back onRefresh, which forces the check-list task
 * to run. Taps on the current-version row go into a sliding window of timestamps. Seven taps
 * within five seconds show a centered credits snackbar and clear the window.
 */
package kr.co.talvatix.android.couple.feature.more;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.between.sdk.utils.Version;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.task.GetCheckListAppTask;
import kr.co.talvatix.android.couple.feature.AbstractCoupleFragment;
import kr.co.talvatix.android.couple.feature.OnRefreshCallback;
import kr.co.talvatix.android.couple.feature.OneTimeRefreshHelper;
import kr.co.talvatix.android.couple.feature.more.preference.PreferenceItemView;
import kr.co.talvatix.android.couple.rx.subscriber.BasicSubscriber2;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.theme.widget.ThemeSnackbar;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbarContent;
import kr.co.talvatix.android.couple.utils.CoupleLogAggregator;
import kr.co.talvatix.android.couple.utils.Intents;

public class CommonVersionFragment extends AbstractCoupleFragment implements OnRefreshCallback {

    /**
     * Time span within which seven taps on the current-version row must fall.
     */
    private static final long eggWindowMillis = TimeUnit.SECONDS.toMillis(5);

    private View             rootView;
    private ImageButton      updateButton;
    private PreferenceItemView currentVersionItem;
    private PreferenceItemView newVersionItem;
    private PreferenceItemView openSourceItem;
    private OneTimeRefreshHelper refreshHelper;

    /**
     * Tap times in milliseconds, oldest first, never more than seven entries.
     */
    private List<Long> clickTimestamps = Lists.newArrayList();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentViewResource(R.layout.fragment_common_version);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final Toolbar toolbar = getViewById(R.id.toolbar);
        this.setSupportActionBar(toolbar);
        this.getSupportActionBar().setTitle(R.string.more_setting_version_info_actionbar_title);

        final ThemeToolbarContent titleBar = getViewById(R.id.ab_common_up_layout);
        titleBar.getUpButton().setOnClickListener(v -> onUpClick(v));

        rootView                = getViewById(R.id.root_container);
        updateButton            = getViewById(R.id.profile_version_update_btn);
        currentVersionItem      = getViewById(R.id.profile_version_cur_version);
        newVersionItem          = getViewById(R.id.profile_version_new_version);
        openSourceItem          = getViewById(R.id.profile_opensourcelicense);

        // The helper gets this fragment as its OnRefreshCallback, so its refresh calls end up in
        // onRefresh below.
        refreshHelper = new OneTimeRefreshHelper(this);

        currentVersionItem.getLayout().setOnClickListener(v -> onVersionTapped(v));
        openSourceItem.getLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, OpenSourceLicenseActivity.class);
                startActivity(intent);
            }
        });

    }

    void onUpClick(final View v) {
        this.finish();
    }

    void onVersionTapped(final View v) {
        // Dropping the oldest entry before adding keeps the window at seven taps, so a slow early
        // tap cannot block a later quick run.
        if (clickTimestamps.size() >= 7) {
            clickTimestamps.remove(0);
        }
        clickTimestamps.add(System.currentTimeMillis());
        if (clickTimestamps.size() >= 7) {
            // Time from the oldest to the newest of the last seven taps. For taps at 0, 600, …
            // 3600 ms the gap is 3600, which is within 5000, so the snackbar shows. If the seventh
            // tap comes at 5400 there is no snackbar, and the next tap drops the tap at 0.
            long gap = clickTimestamps.get(clickTimestamps.size() - 1) - clickTimestamps.get(0);
            if (gap <= eggWindowMillis) {
                CoupleLogAggregator.logEvent("SHOW_EASTER_EGG_DEVELOPERS");
                // Clearing means another seven fresh taps are needed to show the snackbar again.
                clickTimestamps.clear();

                final ThemeSnackbar snackbar = ThemeSnackbar.make(rootView,
                                                                  "Sample App Android Team\n" +
                                                                  "Alex Blake Casey Drew Ellis",
                                                                  Snackbar.LENGTH_LONG);
                // The snackbar's message view is looked up by id and centered only when it is a
                // TextView.
                final View view = snackbar.getView().findViewById(R.id.snackbar_text);
                if (null != view && view instanceof TextView) {
                    ((TextView)view).setGravity(Gravity.CENTER);
                }
                snackbar.show();
            }
        }
    }

    @Override
    public void onRefresh(boolean fromPullToRefresh) {
        // Forces the check-list task to run and subscribes with a basic subscriber. Any new latest
        // version it stores is shown on the next onResume.
        CoupleApplication.getAppTaskManager()
                         .forceExecute(GetCheckListAppTask.class)
                         .subscribe(BasicSubscriber2.create());
    }

    @Override
    public void onResume() {
        super.onResume();

        Version openedVersion   = CoupleApplication.getAppVersion();
        Version latestVersion   = UserStates.getLatestAppVersion(stateCtx);
        // The badge and the update action are used only when the latest known version is strictly
        // greater than the installed one.
        boolean hasNewVersion   = latestVersion.compareTo(openedVersion) > 0;
        // If the installed build is newer than the latest known version, the installed version is
        // shown here instead, so this row never shows an older version.
        Version maxVersion      = openedVersion.compareTo(latestVersion) > 0 ? openedVersion : latestVersion;

        currentVersionItem.setInfo(openedVersion.toDisplayString());
        newVersionItem.setInfo(maxVersion.toDisplayString());
        newVersionItem.setShowNewBadge(hasNewVersion);

        // Listeners are set again on every resume, because the update state can change between
        // visits.
        if (hasNewVersion) {
            newVersionItem.getLayout().setOnClickListener(v -> onNewVersionClick(v));
            updateButton.setOnClickListener(v -> onUpdateClick(v));
        }
        else {
            updateButton.setOnClickListener(v -> showVersionInfoDialog(v));
        }

        refreshHelper.refresh(true);
    }

    void onNewVersionClick(final View v) {
        startActivity(Intents.getBetweenUpdateIntent());
    }

    void onUpdateClick(final View v) {
        startActivity(Intents.getBetweenUpdateIntent());
    }

    void showVersionInfoDialog(final View v) {
        new AlertDialog.Builder(context)
            .setMessage(R.string.more_setting_version_info_message)
            .setPositiveButton(R.string.common_button_ok, null)
            .show();
    }

}
