/*
 * A CardView subclass that adds no behaviour: each of its three constructors passes its arguments
 * straight to the matching CardView constructor.
 */
package kr.co.talvatix.android.couple.widget;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;

/**
 * The app's card.
 */
public class CoupleCardView extends CardView {

    public CoupleCardView(Context context) {
        super(context);
    }

    public CoupleCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoupleCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
