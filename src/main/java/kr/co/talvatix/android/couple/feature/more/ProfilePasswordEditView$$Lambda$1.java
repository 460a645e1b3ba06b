/*
 * Adapts a ProfilePasswordEditView to View.OnClickListener, so each click, with its clicked view,
 * is passed straight to that view's onUpButtonClick; callers build one through lambdaFactory$
 * because the constructor is private.
 */
package kr.co.talvatix.android.couple.feature.more;

import android.view.View;

final class ProfilePasswordEditView$$Lambda$1 implements View.OnClickListener {
    /**
     * The view whose up-button handler receives every click; fixed at construction.
     */
    private final ProfilePasswordEditView arg$1;

    private ProfilePasswordEditView$$Lambda$1(ProfilePasswordEditView profilePasswordEditView) {
        this.arg$1 = profilePasswordEditView;
    }

    public static View.OnClickListener lambdaFactory$(ProfilePasswordEditView profilePasswordEditView) {
        return new ProfilePasswordEditView$$Lambda$1(profilePasswordEditView);
    }

    @Override
    public void onClick(View view) {
        this.arg$1.onUpButtonClick(view);
    }
}
