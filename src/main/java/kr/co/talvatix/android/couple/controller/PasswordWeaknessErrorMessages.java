package kr.co.talvatix.android.couple.controller;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.error.CError;

/**
 * The message shown when the server refuses a new password as malformed.
 */
public final class PasswordWeaknessErrorMessages {

    public static int passwordErrorMsgResId(CError error) {
        return R.string.error_cause_malformed_password;
    }

    private PasswordWeaknessErrorMessages() {
    }
}
