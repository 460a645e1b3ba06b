package kr.co.talvatix.android.couple.feature.tutorial;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The spotlight tooltip as the tutorial layouts and screens name it: a TutorialView whose spot
 * animation can be turned off.
 */
public class TooltipLayout extends TutorialView {

    public TooltipLayout(Context context) {
        super(context);
    }

    public TooltipLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TooltipLayout setUseSpotAnimation(boolean useSpotAnimation) {
        setUseAnimation(useSpotAnimation);
        return this;
    }
}
