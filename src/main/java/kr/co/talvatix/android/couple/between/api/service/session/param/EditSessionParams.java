/*
 * Builds the form fields for editSession, which is sent with @FieldMap. The Builder collects up to
 * six optional values. Its build() passes them to the private constructor, which puts only the
 * non-null ones into the map, so the request carries just the session fields the caller set.
 */
package kr.co.talvatix.android.couple.between.api.service.session.param;

import java.util.HashMap;

import kr.co.talvatix.android.couple.between.api.model.session.CSessionType;

public class EditSessionParams extends HashMap<String, String> {

    /**
     * Skips null arguments. For example, setName("a") plus setVersion("2") gives exactly the two
     * entries name=a and version=2.
     */
    private EditSessionParams(CSessionType sessionType, String agent, String name, String mcc, String mnc, String version) {
        super();
        if (sessionType != null) {
            // Sent as the session type's toString() text.
            put("type", sessionType.toString());
        }
        if (agent != null) {
            put("agent", agent);
        }
        if (name != null) {
            put("name", name);
        }
        if (mcc != null) {
            put("mcc", mcc);
        }
        if (mnc != null) {
            put("mnc", mnc);
        }
        if (version != null) {
            put("version", version);
        }
    }

    /**
     * Every field starts as null and each setter returns this for chaining. Calling build() again
     * gives a new map from the current values.
     */
    public static class Builder {
        private CSessionType sessionType;
        private String agent;
        private String name;
        private String mcc;
        private String mnc;
        private String version;

        public EditSessionParams build() {
            return new EditSessionParams(sessionType, agent, name, mcc, mnc, version);
        }

        public Builder setAgent(String agent) {
            this.agent = agent;
            return this;
        }

        public Builder setMcc(String mcc) {
            this.mcc = mcc;
            return this;
        }

        public Builder setMnc(String mnc) {
            this.mnc = mnc;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setSessionType(CSessionType sessionType) {
            this.sessionType = sessionType;
            return this;
        }

        public Builder setVersion(String version) {
            this.version = version;
            return this;
        }
    }
}
