/*
 * Carries the display data for one cell of the attachment keyboard grid. That data is a string
 * resource, a drawable resource, an active flag and two indicator flags, all fixed by the
 * constructor. Only the click listener can change later, and its setter returns the same object so
 * it can be chained right after construction.
 */
package kr.co.talvatix.android.couple.feature.chat.attachment;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.view.View;

public class AttachmentKeyboardGridItemViewModel {

    @StringRes
    private int stringId;
    @DrawableRes
    private int drawableId;

    private boolean active;
    private boolean indicatePremium;
    private boolean indicateAttention;

    private View.OnClickListener clickListener;

    /**
     * Passing zero for both resource ids makes a blank cell, and the grid adapter then clears the
     * image and shows empty text.
     */
    public AttachmentKeyboardGridItemViewModel(@StringRes int stringId, @DrawableRes int drawableId, boolean active, boolean indicatePremium, boolean indicateAttention) {
        this.stringId = stringId;
        this.drawableId = drawableId;
        this.active = active;
        this.indicatePremium = indicatePremium;
        this.indicateAttention = indicateAttention;
    }

    @StringRes
    public int getStringId() {
        return stringId;
    }

    @DrawableRes
    public int getDrawableId() {
        return drawableId;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isIndicatePremium() {
        return indicatePremium;
    }

    public boolean isIndicateAttention() {
        return indicateAttention;
    }

    public View.OnClickListener getOnClickListener() {
        return clickListener;
    }

    public AttachmentKeyboardGridItemViewModel setOnClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

}
