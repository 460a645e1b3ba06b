/*
 * Adapts a ProfileEditView to TextView.OnEditorActionListener by forwarding each editor action,
 * with its view, action id and key event, to onNicknameEditorAction. That method's result is
 * returned as whether the action was consumed.
 */
package kr.co.talvatix.android.couple.feature.more;

import android.view.KeyEvent;
import android.widget.TextView;

final class ProfileEditViewLambda6 implements TextView.OnEditorActionListener {
    private final ProfileEditView profileEditView;

    private ProfileEditViewLambda6(ProfileEditView profileEditView) {
        this.profileEditView = profileEditView;
    }

    public static TextView.OnEditorActionListener lambdaFactory$(ProfileEditView profileEditView) {
        return new ProfileEditViewLambda6(profileEditView);
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        return this.profileEditView.onNicknameEditorAction(textView, i, keyEvent);
    }
}
