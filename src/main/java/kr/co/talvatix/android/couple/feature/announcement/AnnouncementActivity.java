package kr.co.talvatix.android.couple.feature.announcement;

import android.support.v4.app.Fragment;

import kr.co.talvatix.android.couple.feature.CoupleFragmentSingleActivity;

/**
 * Hosts the full-screen announcement; the url and content extras
 * (".feature.announcement.AnnouncementActivity.extra_url", "...extra_content") become the
 * fragment's arguments.
 */
public class AnnouncementActivity extends CoupleFragmentSingleActivity {

    @Override
    protected Fragment createFragment() {
        return new AnnouncementFragment();
    }
}
