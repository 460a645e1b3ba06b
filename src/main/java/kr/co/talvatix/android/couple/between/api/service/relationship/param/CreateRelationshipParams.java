package kr.co.talvatix.android.couple.between.api.service.relationship.param;

import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.util.HashMap;

import kr.co.talvatix.android.couple.between.api.model.user.CPhoneNumber;

/**
 * Form fields of a pairing request: the user's own number and the partner's, each as LoganSquare
 * JSON. The server pairs the two users whose requests name each other.
 */
public final class CreateRelationshipParams extends HashMap<String, String> {

    private CreateRelationshipParams(CPhoneNumber from, CPhoneNumber to) {
        try {
            if (from != null) {
                put("from", LoganSquare.serialize(from));
            }
            if (to != null) {
                put("to", LoganSquare.serialize(to));
            }
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static class Builder {
        private CPhoneNumber from;
        private CPhoneNumber to;

        public CreateRelationshipParams build() {
            return new CreateRelationshipParams(from, to);
        }

        public Builder setFrom(CPhoneNumber from) {
            this.from = from;
            return this;
        }

        public Builder setTo(CPhoneNumber to) {
            this.to = to;
            return this;
        }
    }
}
