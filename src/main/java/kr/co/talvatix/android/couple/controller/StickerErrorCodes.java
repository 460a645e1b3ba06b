package kr.co.talvatix.android.couple.controller;

import android.content.Context;
import android.widget.Toast;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.sticker.model.StickerErrorCode;

/**
 * The message shown for an error answer of the sticker server.
 */
public final class StickerErrorCodes {

    public static Toast makeToast(Context context, StickerErrorCode errorCode, int duration) {
        return Toast.makeText(context, R.string.sticker_common_error_message_process, duration);
    }

    private StickerErrorCodes() {
    }
}
