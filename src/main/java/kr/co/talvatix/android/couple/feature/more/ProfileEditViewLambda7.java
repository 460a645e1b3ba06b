/*
 * Click listener that holds one ProfileEditView and forwards every click, with the clicked view,
 * to its onBirthdayClick. The constructor is private, so lambdaFactory$ is the way to get one.
 */
package kr.co.talvatix.android.couple.feature.more;

import android.view.View;

final class ProfileEditViewLambda7 implements View.OnClickListener {
    private final ProfileEditView profileEditView;

    private ProfileEditViewLambda7(ProfileEditView profileEditView) {
        this.profileEditView = profileEditView;
    }

    public static View.OnClickListener lambdaFactory$(ProfileEditView profileEditView) {
        return new ProfileEditViewLambda7(profileEditView);
    }

    @Override
    public void onClick(View view) {
        this.profileEditView.onBirthdayClick(view);
    }
}
