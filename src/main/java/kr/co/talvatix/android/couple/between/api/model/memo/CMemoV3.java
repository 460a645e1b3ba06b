/*
 * Holds a memo in a shape with only two fields, its ownership state and its text, under the JSON
 * keys ownership_state and content. Each field has a getter and a setter.
 */
package kr.co.talvatix.android.couple.between.api.model.memo;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import kr.co.talvatix.between.api.model.memo.COwnershipState;

/**
 * API model read from the server's JSON; RMemoV3 is its stored copy.
 */
@JsonObject
public class CMemoV3 {

    /**
     * Null when the JSON has no ownership_state key.
     */
    @JsonField(name = "ownership_state")
    COwnershipState ownershipState;

    @JsonField(name = "content")
    String content;

    public COwnershipState getOwnershipState() {
        return ownershipState;
    }

    public void setOwnershipState(COwnershipState ownershipState) {
        this.ownershipState = ownershipState;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
