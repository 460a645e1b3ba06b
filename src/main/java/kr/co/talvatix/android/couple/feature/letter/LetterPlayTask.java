package kr.co.talvatix.android.couple.feature.letter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.IOException;

import kr.co.talvatix.android.couple.between.api.converter.LoganSquareAPIConverter;
import kr.co.talvatix.android.couple.between.api.model.letter.CLetter;
import kr.co.talvatix.android.couple.between.api.model.letter.CLetterContent;

/**
 * Builds the intents that open LetterPlayActivity: a letter (the screen loads it by id), the
 * letter being written (its content, to preview) or, with neither, the sample letter.
 */
public class LetterPlayTask {
    static final String EXTRA_LETTER_ID = "letter_id";
    static final String EXTRA_FROM_PARTNER = "from_partner";
    static final String EXTRA_CAN_REPLY = "can_reply";
    static final String EXTRA_PREVIEW_CONTENT = "preview_content";

    public static Intent intentPlay(Activity activity, CLetter letter, boolean fromPartner, boolean canReply) {
        return new Intent(activity, LetterPlayActivity.class)
                .putExtra(EXTRA_LETTER_ID, letter.getId())
                .putExtra(EXTRA_FROM_PARTNER, fromPartner)
                .putExtra(EXTRA_CAN_REPLY, canReply);
    }

    /**
     * The sample letter (strings letter_sample_pages), shown where the user has no letter yet.
     */
    public static Intent intentPlaySample(Context context) {
        return new Intent(context, LetterPlayActivity.class);
    }

    static Intent intentPreview(Context context, CLetterContent content) {
        try {
            return new Intent(context, LetterPlayActivity.class)
                    .putExtra(EXTRA_PREVIEW_CONTENT, LoganSquareAPIConverter.serialize(content));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
