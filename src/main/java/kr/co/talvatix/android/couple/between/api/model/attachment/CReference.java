/*
 * Pairs a reference string with a CType read from the type key; the accessors pass values through
 * unchanged, and nothing checks that the two fit together.
 */
package kr.co.talvatix.android.couple.between.api.model.attachment;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import kr.co.talvatix.android.couple.between.api.model.CType;

/**
 * API model read from the server's JSON; RReference is its stored copy.
 */
@JsonObject
public class CReference {

    @JsonField(name = "reference")
    String reference;

    /**
     * Stays null when the type key is absent.
     */
    @JsonField(name = "type")
    CType type;

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public CType getType() {
        return type;
    }

    public void setType(CType type) {
        this.type = type;
    }
}
