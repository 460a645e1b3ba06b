package kr.co.talvatix.android.couple.feature.letter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import kr.co.talvatix.android.couple.between.api.model.letter.CLetter;

/**
 * Builds the intent that opens a letter in LetterPlayActivity; the screen loads the letter by id.
 */
public class LetterPlayTask {
    static final String EXTRA_LETTER_ID = "letter_id";
    static final String EXTRA_FROM_PARTNER = "from_partner";
    static final String EXTRA_CAN_REPLY = "can_reply";

    public static Intent intentPlay(Activity activity, CLetter letter, boolean fromPartner, boolean canReply) {
        return new Intent(activity, LetterPlayActivity.class)
                .putExtra(EXTRA_LETTER_ID, letter.getId())
                .putExtra(EXTRA_FROM_PARTNER, fromPartner)
                .putExtra(EXTRA_CAN_REPLY, canReply);
    }

    /**
     * The letter screen with no letter id: the sample letter's content is not in the app (no
     * asset, string or server call holds it), so the screen opens empty.
     */
    public static Intent intentPlaySample(Context context) {
        return new Intent(context, LetterPlayActivity.class);
    }
}
