/*
 * A single-fragment screen hosting SelectMomentStoryImageFragment, opened through createIntent
 * with the story id.
 */
package kr.co.talvatix.android.couple.feature.moment;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import kr.co.talvatix.android.couple.feature.CoupleFragmentSingleActivity;
import kr.co.talvatix.android.libs.ui.BaseFragment;

public class SelectMomentStoryImageActivity extends CoupleFragmentSingleActivity {

    @Override
    protected Fragment createFragment() {
        return createImageFragment();
    }

    /**
     * Subclasses can override this to supply a different fragment.
     */
    protected BaseFragment createImageFragment() {
        return new SelectMomentStoryImageFragment();
    }


    /**
     * The id travels under the "extra_photo_story_id" key.
     */
    public static Intent createIntent(Context cxt, String photoStoryId) {
        Intent i = new Intent(cxt, SelectMomentStoryImageActivity.class);
        i.putExtra("extra_photo_story_id", photoStoryId);
        return i;
    }
}
