package kr.co.talvatix.android.couple.feature.tutorial;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The tutorial overlay of the moments tab (R.layout.tutorial_moments).
 */
public class MomentTutorialLayout extends TutorialLayout {

    public MomentTutorialLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
