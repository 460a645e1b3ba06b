/*
 * Image view that, whichever constructor builds it, sets its image to the coupon search icon and
 * its background to the coupon panel drawable, replacing any image or background given in XML
 * attributes.
 */
package kr.co.talvatix.android.couple.feature.mobilecoupon;

import android.content.Context;
import android.util.AttributeSet;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.libs.ui.widget.ImageViewCompat;

public class MobileCouponSearchButton extends ImageViewCompat {

    public MobileCouponSearchButton(Context context) {
        super(context);
        applyDrawables();
    }

    public MobileCouponSearchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyDrawables();
    }

    public MobileCouponSearchButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyDrawables();
    }

    /**
     * Called after super in each constructor, so these drawables override any applied from attrs
     * during base construction.
     */
    private void applyDrawables() {
        setImageDrawable(getResources().getDrawable(R.drawable.btn_couponserch));
        setBackground(getResources().getDrawable(R.drawable.panel_couponbg));
    }

}
