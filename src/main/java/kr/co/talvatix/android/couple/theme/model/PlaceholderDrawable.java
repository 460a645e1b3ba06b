package kr.co.talvatix.android.couple.theme.model;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;

import kr.co.talvatix.android.couple.R;

/**
 * The plain grey that stands where an image could not be loaded.
 */
public class PlaceholderDrawable extends ColorDrawable {

    public PlaceholderDrawable(Context context) {
        super(context.getResources().getColor(R.color.multimedia_placeholder));
    }
}
