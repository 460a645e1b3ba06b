/*
 * Hosts a single ChattingAttachFragment. Before the base setup runs, it injects itself through a
 * subcomponent built around its own lifecycle stream.
 */
package kr.co.talvatix.android.couple.feature.chat;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.CoupleFragmentSingleActivity;

/**
 * Hosts ChattingAttachFragment: takes a photo or picks one and returns the chosen files as
 * EXTRA_ATTACH_FILE_PATH_LIST.
 */
public class ChattingAttachActivity extends CoupleFragmentSingleActivity {

    public static final String EXTRA_ATTACH_FILE_PATH_LIST = "ChattingAttachActivity.EXTRA_ATTACH_FILE_PATH_LIST";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A new module and subcomponent are built for each instance, so the lifecycle bound for
        // injection is this activity's and not one that has been destroyed.
        CoupleApplication.get(this).getAppComponent()
                .plus(new ChattingAttachModule(lifecycle()))
                .inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected Fragment createFragment() {
        return new ChattingAttachFragment();
    }
}
