package kr.co.talvatix.android.couple.feature.home.photo;

import android.support.v4.app.Fragment;

import kr.co.talvatix.android.couple.feature.CoupleFragmentSingleActivity;

/**
 * Hosts the home-photo picker.
 */
public class ChangeHomePhotoActivity extends CoupleFragmentSingleActivity {

    @Override
    protected Fragment createFragment() {
        Fragment fragment = new ChangeHomePhotoFragment();
        // The fragment waits to be shown to the user before it loads the photo and the gallery;
        // here it is the whole screen, not a page that a pager shows later.
        fragment.setUserVisibleHint(true);
        return fragment;
    }
}
