/*
 * Forwards a view click to the activity's onUpClick, which finishes the screen; lambdaFactory$
 * wraps the given activity in a new listener.
 */
package kr.co.talvatix.android.couple.feature.redeem;

import android.view.View;

final class RedeemActivity$$Lambda$1 implements View.OnClickListener {
    private final RedeemActivity activity;

    private RedeemActivity$$Lambda$1(RedeemActivity redeemActivity) {
        this.activity = redeemActivity;
    }

    public static View.OnClickListener lambdaFactory$(RedeemActivity activity) {
        return new RedeemActivity$$Lambda$1(activity);
    }

    @Override
    public void onClick(View view) {
        this.activity.onUpClick(view);
    }
}
