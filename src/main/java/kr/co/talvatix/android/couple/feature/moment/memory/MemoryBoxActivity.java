package kr.co.talvatix.android.couple.feature.moment.memory;

import android.os.Bundle;

import kr.co.talvatix.android.couple.core.CoupleApplication;

/**
 * The memory box reached from the moments: the home's memory box screen, with its items drawn by
 * MemoryBoxItemView2, which opens moments from this activity.
 */
public class MemoryBoxActivity extends kr.co.talvatix.android.couple.feature.home.MemoryBoxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        CoupleApplication.get(this).getAppComponent().plus(new MemoryBoxModule()).inject(this);
        super.onCreate(savedInstanceState);
    }
}
