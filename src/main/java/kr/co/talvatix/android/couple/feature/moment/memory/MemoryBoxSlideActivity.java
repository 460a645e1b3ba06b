/*
 * Runs the memory box slide show screen, which only injects itself from its own subcomponent of
 * the app graph before handing setup to CoupleActivity2.
 */
package kr.co.talvatix.android.couple.feature.moment.memory;

import android.os.Bundle;

import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.CoupleActivity2;

/**
 * The memory box slide show.
 */
public class MemoryBoxSlideActivity extends CoupleActivity2 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so CoupleActivity2's fields are already set when
        // its onCreate runs.
        CoupleApplication.get(this).getAppComponent().plus(new MemoryBoxSlideModule()).inject(this);
        super.onCreate(savedInstanceState);
    }
}
