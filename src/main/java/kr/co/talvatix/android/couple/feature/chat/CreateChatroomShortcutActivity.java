package kr.co.talvatix.android.couple.feature.chat;

import android.content.Intent;
import android.os.Bundle;

import kr.co.talvatix.android.couple.feature.CoupleActivity;
import kr.co.talvatix.android.couple.feature.NoPasscode;
import kr.co.talvatix.android.couple.utils.CoupleShortcutUtils;
import kr.co.talvatix.concurrent.CompleteCallback;

/**
 * Left out of the passcode lock, so a launcher can ask for the shortcut directly.
 */
@NoPasscode
public class CreateChatroomShortcutActivity extends CoupleActivity {

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // The shortcut intent is built asynchronously. The activity returns RESULT_OK with that
        // intent and finishes only when the callback runs.
        CoupleShortcutUtils.createChatroomShortcutIntent(this).addCompleteCallback(new CompleteCallback<Intent>() {
            @Override
            public void onComplete(Intent intent) {
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
