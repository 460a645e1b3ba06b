/*
 * Click listener that holds one UserActivityItemSView and forwards every click to its onItemClick,
 * which passes the bound activity to the registered listener; instances are made only through
 * lambdaFactory$ because the constructor is private.
 */
package kr.co.talvatix.android.couple.feature.activity;

import android.view.View;

final /* synthetic */ class UserActivityItemSView$$Lambda$1 implements View.OnClickListener {
    private final UserActivityItemSView itemView;

    private UserActivityItemSView$$Lambda$1(UserActivityItemSView userActivityItemSView) {
        this.itemView = userActivityItemSView;
    }

    public static View.OnClickListener lambdaFactory$(UserActivityItemSView userActivityItemSView) {
        return new UserActivityItemSView$$Lambda$1(userActivityItemSView);
    }

    @Override
    public void onClick(View view) {
        this.itemView.onItemClick(view);
    }
}
