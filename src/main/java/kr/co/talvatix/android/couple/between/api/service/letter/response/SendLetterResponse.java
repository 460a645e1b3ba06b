package kr.co.talvatix.android.couple.between.api.service.letter.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import kr.co.talvatix.android.couple.between.api.model.letter.CLetter;

/**
 * The server's answer to a sent letter: the letter as stored.
 */
@JsonObject
public class SendLetterResponse {

    @JsonField(name = "letter")
    CLetter letter;

    public CLetter getLetter() {
        return letter;
    }
}
