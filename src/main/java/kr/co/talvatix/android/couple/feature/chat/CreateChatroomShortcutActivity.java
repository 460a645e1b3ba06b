/*
 * Answers a shortcut-creation request: on create it asks CoupleShortcutUtils for the shortcut
 * intent, and once that observable emits on the main thread it returns the intent with RESULT_OK.
 */
package kr.co.talvatix.android.couple.feature.chat;

import android.content.Intent;
import android.os.Bundle;

import kr.co.talvatix.android.couple.feature.CoupleActivity;
import kr.co.talvatix.android.couple.feature.NoPasscode;
import kr.co.talvatix.android.couple.utils.CoupleShortcutUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

@NoPasscode
public class CreateChatroomShortcutActivity extends CoupleActivity {

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        CoupleShortcutUtils.createShortcutIntent(this).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Intent>() {
            @Override
            public void call(Intent intent) {
                // setResult and finish run on the main thread because of observeOn, and only when
                // an intent is emitted.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
