package kr.co.talvatix.android.couple.feature.appwidget;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import kr.co.talvatix.android.couple.rx.BasicSubscriber;
import kr.co.talvatix.android.couple.utils.CoupleShortcutUtils;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Answers the launcher's request for a shortcut to the chat: builds the chat shortcut (the
 * partner's round photo and name) and returns it as the result.
 */
public class ShortcutToChatConfigureActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        CoupleShortcutUtils.createShortcutIntent(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BasicSubscriber.<Intent>create().next(this::finishWithResult));
    }

    void finishWithResult(Intent shortcut) {
        setResult(RESULT_OK, shortcut);
        finish();
    }
}
