package kr.co.talvatix.android.couple.feature.home.photo;

import android.support.v4.app.Fragment;

import kr.co.talvatix.android.couple.feature.CoupleFragmentSingleActivity;

/**
 * Hosts the home-photo picker.
 */
public class ChangeHomePhotoActivity extends CoupleFragmentSingleActivity {

    @Override
    protected Fragment createFragment() {
        return new ChangeHomePhotoFragment();
    }
}
